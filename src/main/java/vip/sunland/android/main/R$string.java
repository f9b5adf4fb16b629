/*
 * Maps each string resource name to an integer identifier, which callers pass to Android resource
 * lookups to fetch the text.
 */
package vip.sunland.android.main;

public final class R$string {
    /**
     * Each of these is a compile-time constant, so Java copies its value into every class that
     * reads it; changing a value here means recompiling those callers too.
     */
    public static final int baibeishijian = 2131886174;
    public static final int baobeixinzengqushi = 2131886176;
    public static final int format_broker = 2131886204;
    public static final int kehuxinzengqushi = 2131886240;
    public static final int page_chat = 2131886361;
    public static final int page_customer = 2131886369;
    public static final int page_project = 2131886383;
    public static final int page_push = 2131886386;
    public static final int page_user = 2131886394;
    public static final int permission_rationale_camera = 2131886465;
    public static final int permission_rationale_picture = 2131886466;
    public static final int place_holder_text = 2131886477;
    public static final int privacy_policy = 2131886478;
    public static final int ren = 2131886559;
    public static final int renjun_zu1 = 2131886562;
    public static final int user_terms = 2131886635;
    public static final int zhuanfashijian = 2131886644;
    public static final int zu = 2131886648;
}

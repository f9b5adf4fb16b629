/*
 * Resource ids for the launch module's layouts. These are the eight names DataBinderMapperImpl
 * binds, plus fragment_feature and fragment_feature_page, which have no binding entry there.
 */
package edu.ralriria.android.launch;

public final class R$layout {
  public static final int activity_launch = 2131492938;

  public static final int activity_login = 2131492939;

  public static final int activity_update = 2131492981;

  public static final int fragment_ad = 2131493021;

  public static final int fragment_dialog_bind_device = 2131493029;

  public static final int fragment_dialog_bind_device_re = 2131493030;

  public static final int fragment_feature = 2131493032;

  public static final int fragment_feature_page = 2131493033;

  public static final int fragment_modify_pwd = 2131493042;

  public static final int fragment_set_pwd = 2131493052;
}

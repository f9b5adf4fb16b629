package vip.sunland.android.main.item;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.entity.SecProject;
import vip.sunland.android.main.util.AreaManager;
import vip.sunland.android.main.util.ShoppingDistrictManager;
import edu.ralriria.android.widget.recyclerview.BaseAdapter;
import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vip.sunland.android.main.R;
import vip.sunland.android.main.constant.DealTypeKt;
import vip.sunland.android.main.constant.SaleTypeKt;
import vip.sunland.android.main.databinding.ItemProjectSecondBinding;
import vip.sunland.android.main.util.AppUtils;
import vip.sunland.android.main.widget.CenterAlignImageSpan;

@SuppressWarnings("unused")
public class SecProjectItem extends BaseItem {

    public SecProject data;
    private final boolean showSelection;
    public Boolean approvalFailed = null;
    public Boolean hasSelected = null;

    /**
     * approvalFailed has three states: false while the state is "ToCheck", null once it is
     * "Checked", and true for any other state, including a null state. It stays null when data is
     * null.
     */
    public SecProjectItem(SecProject data, boolean showSelection) {
        this.data = data;
        this.showSelection = showSelection;

        if (null != data) {
            if ("ToCheck".equals(data.state)) {
                approvalFailed = false;
            } else if ("Checked".equals(data.state)) {
                approvalFailed = null;
            } else {
                approvalFailed = true;
            }
        }
    }

    public SecProjectItem(SecProject data) {
        this(data, false);
    }

    @Override
    public int getLayout() {
        return R.layout.item_project_second;
    }

    @Override
    public void afterBinding(ViewDataBinding binding, int position) {
        super.afterBinding(binding, position);
        ItemProjectSecondBinding itemBinding = (ItemProjectSecondBinding) binding;
        itemBinding.setShowSelection(showSelection);

        // Prepends the four-character prefix to the title the binding has already set, then covers
        // exactly those characters with the badge image span.
        if ("Popularity".equals(data.secondHandProjectFlag)) {
            TextView tv = itemBinding.title;
            CharSequence text = tv.getText();
            text = "人气好铺" + text;
            SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
            Drawable drawable = ContextCompat.getDrawable(tv.getContext(), R.drawable.ic_shop_flag_popular);
            CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
            // Show the badge icon in place of the prefix text
            spannableString.setSpan(imageSpan, 0, "人气好铺".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tv.setText(spannableString);
        }
    }

    public String sellStateToString() {
        return SaleTypeKt.saleType2Enum(data.sellState).getTitle();
    }

    private String subTitle;

    /**
     * The subtitle is built once and cached, so later changes to data are not picked up. An empty
     * result is cached as well, since "" is not null. For example, area "A", district "B" and name
     * "C" give "A | B | C".
     */
    public String getSubTitle() {
        if (null != subTitle) {
            return subTitle;
        }

        StringBuilder sBuilder = new StringBuilder();
        // A code of zero or below counts as absent and is skipped.
        if (data.areaCode > 0) {
            String area = AreaManager.get().getNameByCode(data.areaCode);
            append(sBuilder, area);
        }

        if (data.businessAreaCode > 0) {
            String district = ShoppingDistrictManager.get().getNameByCode(data.businessAreaCode);
            append(sBuilder, district);
        }

        append(sBuilder, data.name);
        if ("Business".equals(data.propertyType)) {
            append(sBuilder, data.estateGroup);
        }
        return subTitle = sBuilder.toString();
    }

    private String shopDesc;

    /**
     * Cached the same way as getSubTitle. Only "Business" projects get a road and shop-name line;
     * every other type yields "".
     */
    public String getShopDesc() {
        if (null != shopDesc) {
            return shopDesc;
        }

        StringBuilder sBuilder = new StringBuilder();
        if ("Business".equals(data.propertyType)) {
            if (!TextUtils.isEmpty(data.road) || !TextUtils.isEmpty(data.shopName)) {
                append(sBuilder, data.road);
                append(sBuilder, data.shopName);
            }
        }

        return shopDesc = sBuilder.toString();
    }

    /**
     * Returns null when propertyType is null. A comma-separated value gives a fixed-size list from
     * Arrays.asList, so callers must not add or remove items. A single value gives a mutable
     * ArrayList. split drops trailing empty parts, so "A,B," gives [A, B].
     */
    public List<String> properTypes() {
        List<String> types;
        if (data.propertyType == null) {
            return null;
        } else if (data.propertyType.contains(",")) {
            types = Arrays.asList(data.propertyType.split(","));
        } else {
            types = new ArrayList<>();
            types.add(data.propertyType);
        }

        return types;
    }

    public String totalPriceDesc() {
        String desc = "";
        // The total or rent is shown only when a unit price is present. Deal types other than SELL
        // and LEASE leave desc empty, so they end up as "--".
        if (!TextUtils.isEmpty(data.price)) {
            switch (DealTypeKt.dealType2Enum(data.dealType)) {
                case SELL:
                    desc = AppUtils.formatPrice(data.totalPrice);
                    break;
                case LEASE:
                    desc = AppUtils.stripZeros(data.monthlyRent) + "元/月";
                    break;
            }
        }

        if (TextUtils.isEmpty(desc)) {
            desc = "--";
        }
        return desc;
    }

    public String priceDesc() {
        String desc = "";
        // These are exact matches. A comma-separated value that merely contains one of these four
        // types still shows a unit price.
        if (!TextUtils.isEmpty(data.price) && !"Dwelling".equals(data.propertyType)
                && !"Villa".equals(data.propertyType) && !"Plant".equals(data.propertyType)
                && !"Land".equals(data.propertyType)) {
            desc = "单价：" + AppUtils.stripZeros(data.price);

            // Every deal type other than LEASE uses the plain per-square-metre unit.
            switch (DealTypeKt.dealType2Enum(data.dealType)) {
                case LEASE:
                    desc += "元/㎡/月";
                    break;
                default:
                    desc += "元/㎡";
            }
        }

        return desc;
    }

    /**
     * Joins non-empty values with " | ". Null or empty values are skipped, so the result never
     * gets a leading or doubled separator.
     */
    private static void append(StringBuilder sb, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }

        if (!TextUtils.isEmpty(sb)) {
            sb.append(" | ");
        }

        sb.append(value);
    }
}

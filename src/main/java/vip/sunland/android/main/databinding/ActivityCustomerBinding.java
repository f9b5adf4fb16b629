/*
 * Holds the views of a customer screen: name and sex texts, a TagGroup, two divider views, middle
 * and bottom LinearLayouts, and a MagicIndicator paired with a ViewPager. One bindable Customer
 * object goes with them. The concrete subclass resolves the views and passes them to the
 * constructor, and it implements setCustomer, which stores the bean for layout expressions to
 * read. getCustomer returns that bean, or null before any has been set.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import edu.ralriria.android.entity.Customer;
import edu.ralriria.android.widget.TagGroup;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCustomerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottom;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final LinearLayout middle;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView sex;

    @NonNull
    public final TagGroup tag;

    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected Customer mCustomer;

    /**
     * The views arrive in the same order as the fields, and each is assigned once to a final
     * field.
     */
    protected ActivityCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout bottom,
                                      MagicIndicator indicator,
                                      View line1,
                                      View line2,
                                      LinearLayout middle,
                                      TextView name,
                                      TextView sex,
                                      TagGroup tag,
                                      ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.indicator = indicator;
        this.line1 = line1;
        this.line2 = line2;
        this.middle = middle;
        this.name = name;
        this.sex = sex;
        this.tag = tag;
        this.viewPager = viewPager;
    }

    @Nullable
    public Customer getCustomer() {
        return mCustomer;
    }

    /**
     * Abstract so the implementing binding can mark its dirty bits and schedule executeBindings
     * when a new bean arrives.
     */
    public abstract void setCustomer(@Nullable Customer customer);

}

/*
 * Backs a detail screen with nineteen view references and seven bindable variables: a
 * HouseTypeViewModel, a HouseTypeBean, a shop-sale flag, three description strings and a
 * FirstAbilityViewModel. Unlike the sibling bindings it declares no getters, so the protected
 * fields are readable only from subclasses or this package. Every setter is abstract, which leaves
 * storing each value and refreshing the views to a concrete subclass. The constructor hands the
 * base values to ViewDataBinding and then stores each view in its own final field.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import edu.ralriria.android.entity.HouseTypeBean;

import vip.sunland.android.main.ui.first.FirstAbilityViewModel;
import vip.sunland.android.main.ui.first.HouseTypeViewModel;

public abstract class ActivityHouseTypeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatImageButton collectBtn;

  @NonNull
  public final ImageView download;

  @NonNull
  public final AppCompatImageButton editBtn;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tv17;

  @NonNull
  public final TextView tv18;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The reference-typed bindable fields start as null and mIsShopSale starts as false, so anything
   * reading them sees those defaults until the matching setter runs.
   */
  @Bindable
  protected HouseTypeViewModel mVm;

  @Bindable
  protected HouseTypeBean mBean;

  /**
   * This is a primitive boolean, so it can never hold null, and setIsShopSale takes a plain
   * boolean for the same reason.
   */
  @Bindable
  protected boolean mIsShopSale;

  @Bindable
  protected String mAreaDesc;

  @Bindable
  protected String mNameDesc;

  @Bindable
  protected String mValueDesc;

  @Bindable
  protected FirstAbilityViewModel mAbilityVm;

  /**
   * The nineteen view parameters follow the field order, with tv2 and tv8 placed after tv18, so a
   * caller must pass them in exactly this sequence. Swapping two TextView arguments still compiles
   * but stores the wrong view in each field.
   */
  protected ActivityHouseTypeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, AppCompatImageButton collectBtn, ImageView download,
      AppCompatImageButton editBtn, Space space, TextView title, TextView tv1, TextView tv10,
      TextView tv11, TextView tv12, TextView tv13, TextView tv14, TextView tv15, TextView tv16,
      TextView tv17, TextView tv18, TextView tv2, TextView tv8, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.collectBtn = collectBtn;
    this.download = download;
    this.editBtn = editBtn;
    this.space = space;
    this.title = title;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv17 = tv17;
    this.tv18 = tv18;
    this.tv2 = tv2;
    this.tv8 = tv8;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable HouseTypeViewModel vm);

  public abstract void setBean(@Nullable HouseTypeBean bean);

  public abstract void setIsShopSale(boolean isShopSale);

  public abstract void setAreaDesc(@Nullable String areaDesc);

  public abstract void setNameDesc(@Nullable String nameDesc);

  public abstract void setValueDesc(@Nullable String valueDesc);

  public abstract void setAbilityVm(@Nullable FirstAbilityViewModel abilityVm);
}

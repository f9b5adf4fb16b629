/*
 * Holds typed references to every view of a detail layout together with three bindable variables:
 * a SecProjectDetail, a SecondDetailViewModel and an ObservableField<String>. The protected
 * constructor receives the view instances and stores each one in a final field, so callers reach
 * views without any lookup. The variables are written only through abstract setters, which a
 * subclass implements. They are read back through getters that return the stored field as it is,
 * which is null while nothing has been stored. The root view and local field count go straight to
 * ViewDataBinding.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.xw.repo.VectorCompatTextView;
import com.youth.banner.Banner;

import edu.ralriria.android.entity.SecProjectDetail;
import edu.ralriria.android.widget.StatefulLayout;
import edu.ralriria.android.widget.TagGroup;

import vip.sunland.android.main.ui.second.SecondDetailViewModel;

/**
 * Abstract because the setters that store and react to the three variables are left to a subclass;
 * this class only fixes the view fields and the accessors.
 */
public abstract class Fragment2ndDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addFollowingUpTv;

  @NonNull
  public final ImageView agentIv;

  @NonNull
  public final TextView agentNameTv;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Space bannerBaseLine;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final FlexboxLayout businessFormFlexBoxLayout;

  @NonNull
  public final LinearLayout businessFormLayout;

  @NonNull
  public final LinearLayout callAgentLayout;

  @NonNull
  public final View divider1;

  /**
   * envTv1 to envTv4 are four separate CheckedTextView instances, so each keeps its own checked
   * state.
   */
  @NonNull
  public final CheckedTextView envTv1;

  @NonNull
  public final CheckedTextView envTv2;

  @NonNull
  public final CheckedTextView envTv3;

  @NonNull
  public final CheckedTextView envTv4;

  @NonNull
  public final ConstraintLayout environmentLayout;

  @NonNull
  public final FrameLayout fieldsContainer;

  @NonNull
  public final RecyclerView followupRv;

  @NonNull
  public final LinearLayout highlightFlagLayout;

  @NonNull
  public final ConstraintLayout hostInfoLayout;

  @NonNull
  public final VectorCompatTextView hostInfoViewedHisTv;

  @NonNull
  public final TextView hostPhoneTv;

  @NonNull
  public final TextView hostTypeTv;

  @NonNull
  public final CheckedTextView huxingTv;

  @NonNull
  public final LinearLayout mediaLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CheckedTextView shipinTv;

  @NonNull
  public final VectorCompatTextView showHostInfoTv;

  @NonNull
  public final StatefulLayout stateLayout;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TagGroup tag1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final VectorCompatTextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final View view;

  @NonNull
  public final CheckedTextView xiangceTv;

  @NonNull
  public final TextView yzxxTv;

  /**
   * Backing field for the data variable; it is protected so a subclass setter can assign it, and
   * getData returns it unchanged.
   */
  @Bindable
  protected SecProjectDetail mData;

  /**
   * Backing field for the vm variable, written by a subclass through setVm and returned by getVm.
   */
  @Bindable
  protected SecondDetailViewModel mVm;

  /**
   * Stores the ObservableField object itself rather than its string, so anyone holding the same
   * object reads and changes the current value through its get and set.
   */
  @Bindable
  protected ObservableField<String> mMediaSelectedType;

  /**
   * The views arrive by position and each is copied into the field of the same name, so a subclass
   * passing them in a different order would attach the wrong view to a field; _localFieldCount is
   * the number of observable local fields the binding tracks.
   */
  protected Fragment2ndDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addFollowingUpTv, ImageView agentIv, TextView agentNameTv, Banner banner,
      Space bannerBaseLine, ConstraintLayout bottomLayout,
      FlexboxLayout businessFormFlexBoxLayout, LinearLayout businessFormLayout,
      LinearLayout callAgentLayout, View divider1, CheckedTextView envTv1, CheckedTextView envTv2,
      CheckedTextView envTv3, CheckedTextView envTv4, ConstraintLayout environmentLayout,
      FrameLayout fieldsContainer, RecyclerView followupRv, LinearLayout highlightFlagLayout,
      ConstraintLayout hostInfoLayout, VectorCompatTextView hostInfoViewedHisTv,
      TextView hostPhoneTv, TextView hostTypeTv, CheckedTextView huxingTv,
      LinearLayout mediaLayout, NestedScrollView scrollView, CheckedTextView shipinTv,
      VectorCompatTextView showHostInfoTv, StatefulLayout stateLayout, ImageView status,
      TagGroup tag1, TextView title, TextView tv1, VectorCompatTextView tv2, TextView tv3,
      TextView tv5, TextView tv6, TextView tv7, View view, CheckedTextView xiangceTv,
      TextView yzxxTv) {
    // The superclass is constructed first, with the binding component, the root view and the local
    // field count, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFollowingUpTv = addFollowingUpTv;
    this.agentIv = agentIv;
    this.agentNameTv = agentNameTv;
    this.banner = banner;
    this.bannerBaseLine = bannerBaseLine;
    this.bottomLayout = bottomLayout;
    this.businessFormFlexBoxLayout = businessFormFlexBoxLayout;
    this.businessFormLayout = businessFormLayout;
    this.callAgentLayout = callAgentLayout;
    this.divider1 = divider1;
    this.envTv1 = envTv1;
    this.envTv2 = envTv2;
    this.envTv3 = envTv3;
    this.envTv4 = envTv4;
    this.environmentLayout = environmentLayout;
    this.fieldsContainer = fieldsContainer;
    this.followupRv = followupRv;
    this.highlightFlagLayout = highlightFlagLayout;
    this.hostInfoLayout = hostInfoLayout;
    this.hostInfoViewedHisTv = hostInfoViewedHisTv;
    this.hostPhoneTv = hostPhoneTv;
    this.hostTypeTv = hostTypeTv;
    this.huxingTv = huxingTv;
    this.mediaLayout = mediaLayout;
    this.scrollView = scrollView;
    this.shipinTv = shipinTv;
    this.showHostInfoTv = showHostInfoTv;
    this.stateLayout = stateLayout;
    this.status = status;
    this.tag1 = tag1;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.view = view;
    this.xiangceTv = xiangceTv;
    this.yzxxTv = yzxxTv;
  }

  /**
   * Abstract: a subclass decides how the new detail is stored and which bound views it refreshes;
   * null is accepted.
   */
  public abstract void setData(@Nullable SecProjectDetail data);

  /**
   * Returns the last stored detail or null; it reads nothing back from the views.
   */
  @Nullable
  public SecProjectDetail getData() {
    return mData;
  }

  @Nullable
  public SecondDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Accepts null, for example to drop the view model reference; storing it and refreshing views
   * are left to the subclass.
   */
  public abstract void setVm(@Nullable SecondDetailViewModel vm);

  /**
   * Replaces the whole observable holder, not just its string value; null is allowed.
   */
  public abstract void setMediaSelectedType(@Nullable ObservableField<String> mediaSelectedType);

  @Nullable
  public ObservableField<String> getMediaSelectedType() {
    return mMediaSelectedType;
  }
}

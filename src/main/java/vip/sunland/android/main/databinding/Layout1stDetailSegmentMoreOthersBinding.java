/*
 * Abstract data-binding holder for a detail panel. It holds twenty attribute TextViews named attr1
 * to attr13 and attr21 to attr27, a close icon and a Guideline. It is bound to a Project rather
 * than a list item. Every view is fixed at construction. The Project is supplied through the
 * abstract setData, whose concrete implementation is what moves its values into the text fields.
 * Callers reach the close icon and guideline directly through the public final fields.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.entity.Project;

public abstract class Layout1stDetailSegmentMoreOthersBinding extends ViewDataBinding {
  @NonNull
  public final TextView attr1;

  @NonNull
  public final TextView attr10;

  @NonNull
  public final TextView attr11;

  @NonNull
  public final TextView attr12;

  @NonNull
  public final TextView attr13;

  @NonNull
  public final TextView attr2;

  @NonNull
  public final TextView attr21;

  @NonNull
  public final TextView attr22;

  @NonNull
  public final TextView attr23;

  @NonNull
  public final TextView attr24;

  @NonNull
  public final TextView attr25;

  @NonNull
  public final TextView attr26;

  @NonNull
  public final TextView attr27;

  @NonNull
  public final TextView attr3;

  @NonNull
  public final TextView attr4;

  @NonNull
  public final TextView attr5;

  @NonNull
  public final TextView attr6;

  @NonNull
  public final TextView attr7;

  @NonNull
  public final TextView attr8;

  @NonNull
  public final TextView attr9;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final Guideline guideLine;

  /**
   * Bindable Project read by the concrete binding; setData is the public way to supply it.
   */
  @Bindable
  protected Project mData;

  /**
   * Parameters follow string order (attr1, attr10 to attr13, attr2, attr21 to attr27, attr3 to
   * attr9), not numeric order. Since all twenty are TextView, passing them in numeric order still
   * compiles but puts each value in the wrong field.
   */
  protected Layout1stDetailSegmentMoreOthersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView attr1, TextView attr10, TextView attr11, TextView attr12,
      TextView attr13, TextView attr2, TextView attr21, TextView attr22, TextView attr23,
      TextView attr24, TextView attr25, TextView attr26, TextView attr27, TextView attr3,
      TextView attr4, TextView attr5, TextView attr6, TextView attr7, TextView attr8,
      TextView attr9, AppCompatImageView closeIv, Guideline guideLine) {
    // Super gets the observed-field count first; then every attribute view, the close icon and the
    // guideline are stored exactly as received.
    super(_bindingComponent, _root, _localFieldCount);
    this.attr1 = attr1;
    this.attr10 = attr10;
    this.attr11 = attr11;
    this.attr12 = attr12;
    this.attr13 = attr13;
    this.attr2 = attr2;
    this.attr21 = attr21;
    this.attr22 = attr22;
    this.attr23 = attr23;
    this.attr24 = attr24;
    this.attr25 = attr25;
    this.attr26 = attr26;
    this.attr27 = attr27;
    this.attr3 = attr3;
    this.attr4 = attr4;
    this.attr5 = attr5;
    this.attr6 = attr6;
    this.attr7 = attr7;
    this.attr8 = attr8;
    this.attr9 = attr9;
    this.closeIv = closeIv;
    this.guideLine = guideLine;
  }

  /**
   * Concrete subclasses implement this to store the Project, which may be null, and refresh the
   * attribute texts from it.
   */
  public abstract void setData(@Nullable Project data);
}

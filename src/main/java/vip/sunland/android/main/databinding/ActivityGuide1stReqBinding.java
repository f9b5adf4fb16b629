/*
 * Holds direct references to one layout's views (an input field, a next-step text, a
 * CommonRecyclerView and two AppCompatTextViews), so callers reach them without view lookups. It
 * declares no bindable variables, so all content is set by code that reads these fields.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.widget.CommonRecyclerView;

public abstract class ActivityGuide1stReqBinding extends ViewDataBinding {
  @NonNull
  public final EditText input;

  @NonNull
  public final TextView nextStepTv;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView sj;

  @NonNull
  public final AppCompatTextView xm;

  protected ActivityGuide1stReqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input, TextView nextStepTv, CommonRecyclerView recyclerView, AppCompatTextView sj,
      AppCompatTextView xm) {
    // The binding component, root view and local field count go to ViewDataBinding unchanged,
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.nextStepTv = nextStepTv;
    this.recyclerView = recyclerView;
    this.sj = sj;
    this.xm = xm;
  }
}

/*
 * Wraps each content view set on the activity in a WindowInsetsFrameLayout with a Toolbar2 layered
 * on top and installed as the support action bar, whose navigation button calls onBackPressed.
 * Content is pushed down by the status bar plus action bar height unless overlay is requested. All
 * setContentView overloads lead into the three-argument version, which creates a fresh toolbar on
 * each call, and the framework ActionBar accessors throw so callers use the support ones.
 */
package edu.ralriria.android.base;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.ActionBar;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.common.R;
import edu.ralriria.android.utils.ViewKnife;
import edu.ralriria.android.widget.Toolbar2;
import edu.ralriria.android.widget.WindowInsetsFrameLayout;

public abstract class BaseTitleActivity extends BaseActivity {
    public <T extends Toolbar> T getToolbar() {
        // Unchecked cast: null until setContentView runs, and a T that does not match the Toolbar2
        // instance fails with ClassCastException at the caller.
        return (T) toolbar;
    }

    private Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    final public <T extends ViewDataBinding> T setDataBindingLayout(int layoutResID) {
        return setDataBindingLayout(layoutResID, false);
    }

    final public <T extends ViewDataBinding> T setDataBindingLayout(int layoutResID, boolean isOverlay) {
        // Inflated without a parent, then attached with null params so it fills the frame.
        T binding = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
        setContentView(binding.getRoot(), null, isOverlay);
        // Lets bound LiveData follow this activity's lifecycle.
        binding.setLifecycleOwner(this);
        return binding;
    }

    final public void setContentView(View view, ViewGroup.LayoutParams params, boolean isOverlay) {
        toolbar = new Toolbar2(this);
        toolbar.setElevation(0);

        if (params == null)
            params = new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        // Params passed in by a caller must be FrameLayout.LayoutParams for this cast to succeed
        // when isOverlay is false.
        if (!isOverlay)
            ((FrameLayout.LayoutParams) params).topMargin = (int) (ViewKnife.getStatusHeight() + ViewKnife.getDimen(R.dimen.actionBarHeight));

        WindowInsetsFrameLayout layout = new WindowInsetsFrameLayout(this);
        layout.addView(view, params);
        // Added after the content so the toolbar draws above it.
        layout.addView(toolbar, new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        super.setContentView(layout);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        Drawable drawable = toolbar.getNavigationIcon();
        // Only an icon present at this point is tinted white.
        if (drawable != null)
            drawable.setTint(Color.WHITE);
    }

    @Override
    final public void setContentView(int layoutResID) {
        // Inflated without a parent, so the layout root's own XML params are dropped and it fills
        // the frame below the toolbar.
        setContentView(LayoutInflater.from(this).inflate(layoutResID, null), null);
    }

    @Override
    final public void setContentView(View view) {
        setContentView(view, null, false);
    }

    @Override
    final public void setContentView(View view, ViewGroup.LayoutParams params) {
        setContentView(view, params, false);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        // Bypasses the wrapper: the added view gets no toolbar and no top margin.
        super.addContentView(view, params);
    }

    @Override
    public void setActionBar(@Nullable android.widget.Toolbar toolbar) {
        throw new UnsupportedOperationException("call setSupportActionBar");
    }

    @Nullable
    @Override
    public ActionBar getActionBar() {
        throw new UnsupportedOperationException("call getSupportActionBar");
    }
}

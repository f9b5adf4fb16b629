/*
 * The final onCreateView takes the subclass's view from the two-argument onCreateView, makes it
 * clickable and stacks it under a new Toolbar2 in a vertical LinearLayout. The toolbar is padded
 * by the status bar height, and its navigation button goes to onTitleBackPressed, which by default
 * performs a back press on the host.
 */
package edu.ralriria.android.base;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import edu.ralriria.android.utils.ViewKnife;
import edu.ralriria.android.widget.Toolbar2;

public abstract class BaseTitleFragment extends BaseFragment {
    private Toolbar toolbar;

    public void setTitle(CharSequence title) {
        // The toolbar only exists after onCreateView, so calling this earlier throws
        // NullPointerException.
        toolbar.setTitle(title);
    }

    @Nullable
    @Override
    final public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = onCreateView(inflater, container);
        // A clickable root consumes touches, so taps do not fall through to fragments or layouts
        // stacked beneath, as openFragment adds fragments over the content.
        view.setClickable(true);
        return wrapContent(view);
    }

    abstract protected View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    /**
     * Each call creates a new toolbar and replaces the field, so setTitle acts on the latest one.
     */
    protected View wrapContent(View content) {
        LinearLayout layout = new LinearLayout(content.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        toolbar = new Toolbar2(content.getContext());
        toolbar.setPadding(0, ViewKnife.getStatusHeight(), 0, 0);
        toolbar.setNavigationOnClickListener(view -> onTitleBackPressed());
        layout.addView(toolbar, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        layout.addView(content, new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        return layout;
    }

    protected void onTitleBackPressed() {
        performBackPressed();
    }
}

/*
 * Shows the feature intro pages in a ViewPager and keeps a DotIndicator in step with the selected
 * page. onCreateView only inflates the layout. onViewCreated then finds both views, gets the
 * adapter from FeaturePageUI, and hands it the child fragment manager of this fragment. It draws
 * the dots for position 0 and redraws them on each page selection.
 */
package edu.ralriria.android.launch.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import edu.ralriria.android.base.BaseFragment;
import edu.ralriria.android.launch.R;
import edu.ralriria.android.widget.DotIndicator;

/**
 * The new-feature intro: FeaturePageUI's pages in a pager, with dots for the current page. The
 * last page's button goes on with the launch checks.
 */
public class FeatureUI extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feature, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewPager viewPager = view.findViewById(R.id.view_pager);
        DotIndicator indicator = view.findViewById(R.id.indicator);
        FeaturePageUI.SelfPagerAdapter adapter = FeaturePageUI.newAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // The listener below fires only when the page changes, so the first page has to be drawn
        // here. It passes the page count and position 0 before any swipe.
        indicator.update(adapter.getCount(), 0);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.update(adapter.getCount(), position);
            }
        });
    }
}

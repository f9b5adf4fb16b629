/*
 * Builds the pages of a launch feature pager. A nested FragmentPagerAdapter reports one page per
 * entry in pictures and creates each page with its index in the arguments. Each page shows the
 * picture and title at that index. The final page hides its title, centers its picture and shows
 * an action button. That button calls continueCheck on the activity's LaunchViewModel and shows
 * loading.
 */
package edu.ralriria.android.launch.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import edu.ralriria.android.base.BaseFragment;
import edu.ralriria.android.launch.R;
import edu.ralriria.android.launch.viewmodel.LaunchViewModel;

import java.util.ArrayList;
import java.util.List;

public class FeaturePageUI extends BaseFragment {

    /**
     * pictures and titles are parallel lists indexed by page and must keep the same length, since
     * getCount uses pictures.size() and each page reads titles by the same index.
     */
    private static final List<Integer> pictures = new ArrayList<Integer>() {{
        add(R.drawable.main_launch_1);
        add(R.drawable.main_launch_2);
        add(R.drawable.main_launch_3);
        add(R.drawable.main_launch_0);
    }};

    private static final List<String> titles = new ArrayList<String>() {{
        add("精选机构  任你选择");
        add("丰富的高校资讯\n为你高考导航");
        add("报名进度\n为您周到服务");
        // The last page has an empty title; its title view is hidden anyway.
        add("");
    }};

    /**
     * Private, so pages are only created through the adapter; the page index is stored under
     * "one".
     */
    private static FeaturePageUI newInstance(int index) {
        FeaturePageUI fragment = new FeaturePageUI();
        Bundle bundle = new Bundle();
        bundle.putInt("one", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static SelfPagerAdapter newAdapter(FragmentManager fm) {
        return new SelfPagerAdapter(fm);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feature_page, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments are always set by newInstance. With four pictures, index 3 is the last
        // page.
        int which = getArguments().getInt("one");
        boolean last = which == pictures.size() - 1;
        TextView title = view.findViewById(R.id.title);
        title.setVisibility(last ? View.GONE : View.VISIBLE);
        title.setText(titles.get(which));
        ImageView imageView = view.findViewById(R.id.image_view);
        // Only the last page changes scale type; the others keep the layout's own setting.
        if (last) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
        ImageView action = view.findViewById(R.id.action);
        imageView.setImageResource(pictures.get(which));
        action.setVisibility(last ? View.VISIBLE : View.GONE);
        action.setOnClickListener(v -> {
            // Uses the activity-scoped view model, so the host activity's instance receives
            // continueCheck.
            bindActivityViewModel(LaunchViewModel.class).continueCheck();
            showLoading();
        });
    }

    final static class SelfPagerAdapter extends FragmentPagerAdapter {

        SelfPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        /**
         * The pager asks for positions 0 to getCount() - 1; each becomes a fresh page carrying
         * that index.
         */
        @Override
        public Fragment getItem(int position) {
            return newInstance(position);
        }

        @Override
        public int getCount() {
            return pictures.size();
        }
    }
}

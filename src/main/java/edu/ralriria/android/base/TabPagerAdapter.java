package edu.ralriria.android.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pager of a fixed number of tab pages; a subclass builds the fragment of each position, once,
 * when the pager first needs it. Only the current page is resumed.
 */
public abstract class TabPagerAdapter extends FragmentPagerAdapter {

    private final int count;

    public TabPagerAdapter(@NonNull FragmentManager fm, int count) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.count = count;
    }

    @NonNull
    protected abstract Fragment initFragments(int position);

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return initFragments(position);
    }

    @Override
    public int getCount() {
        return count;
    }
}

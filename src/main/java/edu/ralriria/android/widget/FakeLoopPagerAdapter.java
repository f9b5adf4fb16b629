/*
 * Wraps another PagerAdapter so a ViewPager appears to loop. For n > 1 real pages it reports n + 2
 * positions: position 0 repeats the last page and position n + 1 repeats the first. attach()
 * installs the wrapper, starts on position 1, and adds a page listener that jumps without
 * animation from either copy to the matching real page. It also uses reflection to swap the
 * ViewPager's private scroller for one that always animates over 800 ms.
 */
package edu.ralriria.android.widget;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class FakeLoopPagerAdapter extends PagerAdapter {

    public static void attach(ViewPager viewPager, PagerAdapter pagerAdapter) {
        initViewPagerScroll(viewPager);
        final FakeLoopPagerAdapter adapter = new FakeLoopPagerAdapter(pagerAdapter);
        // The limit equals the total position count, so all pages, copies included, stay
        // instantiated on both sides.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        if (adapter.getCount() > 1) {
            // Position 1 is the first real page; position 0 is its left-hand copy.
            viewPager.setCurrentItem(1);
        }

        // Removes every page listener already on the pager before adding the looping one.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            private boolean isChanged;
            private boolean isByScroll;
            private int startIndex = 1;
            // endIndex is the last real position, n; it becomes 1 when the wrapped adapter is
            // empty.
            private int endIndex = pagerAdapter.getCount() == 0 ? 1 : pagerAdapter.getCount();
            private int currentPos;

            @Override
            public void onPageSelected(int position) {
                Log.d("FakeLoopPagerAdapter", "onPageSelected: " + position);
                if (adapter.getCount() <= 1) {
                    return;
                }

                // With n = 3 the positions run 0 to 4: selecting 4, the copy of the first page,
                // targets 1, and selecting 0 targets 3.
                if (position > endIndex) {
                    isChanged = true;
                    currentPos = startIndex;
                } else if (position < startIndex) {
                    isChanged = true;
                    currentPos = endIndex;
                } else {
                    isChanged = false;
                }

                // While a drag or settle is in progress the jump waits for the idle state below;
                // otherwise it is posted so it runs after the current selection finishes.
                if (isByScroll || !isChanged) {
                    return;
                }
                isChanged = false;

                viewPager.post(() -> {
                    viewPager.setCurrentItem(currentPos, false);
                });
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.d("FakeLoopPagerAdapter", "onPageScrollStateChanged: " + state);
                if (
                    adapter.getCount() <= 1) {
                    return;
                }
                if (state == ViewPager.SCROLL_STATE_IDLE && isChanged) {
                    isChanged = false;
                    viewPager.setCurrentItem(currentPos, false);
                }
                // Dragging and settling both count as scrolling.
                isByScroll = state != ViewPager.SCROLL_STATE_IDLE;
            }
        });
    }

    private PagerAdapter outAdapter;

    public FakeLoopPagerAdapter(PagerAdapter adapter) {
        this.outAdapter = adapter;
    }


    @Override
    public int getCount() {
        int count = outAdapter.getCount();
        // Counts of 0 or 1 pass through unchanged, so a single page has no copies and does not
        // loop.
        return count <= 1 ? count : count + 2;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return outAdapter.isViewFromObject(view, object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return outAdapter.instantiateItem(container, decideRealPos(position));
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        outAdapter.destroyItem(container, decideRealPos(position), object);
    }

    /**
     * Maps a wrapper position to a real page: with n = 3 and 5 positions, 0 maps to 2, 4 maps to 0
     * and 2 maps to 1.
     */
    public int decideRealPos(int position) {
        if (outAdapter.getCount() == 1) {
            return 0;
        }
        if (position == 0) {
            return outAdapter.getCount() - 1;
        }
        if (position == getCount() - 1) {
            return 0;
        }
        return position - 1;
    }

    private static void initViewPagerScroll(ViewPager viewPager) {
        try {
            // If reflection fails for any reason, the error is printed and the pager keeps its
            // default scroller.
            Field mScroller = viewPager.getClass().getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            ViewPagerScroller scroller = new ViewPagerScroller(viewPager.getContext());
            mScroller.set(viewPager, scroller);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }


    static class ViewPagerScroller extends Scroller {
        /**
         * Both startScroll overloads ignore the requested duration and always use this value.
         */
        private int mScrollDuration = 800;

        ViewPagerScroller(Context context) {
            super(context);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, mScrollDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, mScrollDuration);
        }
    }
}

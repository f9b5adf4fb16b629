/*
 * Auto-scrolling project banner row built on a ViewPager wrapped by FakeLoopPagerAdapter, with a
 * dot indicator. afterBinding attaches the adapter and the indicator. onAttachToView starts a
 * timer that moves one page every three seconds, and onDetachFromView disposes it. The disposable
 * and page-listener fields carry state between these callbacks, so attach and detach calls are
 * expected to alternate.
 */
package vip.sunland.android.main.item;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import edu.ralriria.android.entity.SimpleProject;
import edu.ralriria.android.rx.RxAutoDispose;
import edu.ralriria.android.rx.SimpleObserver;
import edu.ralriria.android.widget.DotIndicator;
import edu.ralriria.android.widget.FakeLoopPagerAdapter;
import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import tech.ralvevan.log.android.LogUtil;

import vip.sunland.android.main.R;
import vip.sunland.android.main.databinding.ItemProjectPageBinding;

public class ProjectPageItem extends BaseItem {

    private List<SimpleProject> data;
    private PagerAdapter adapter;
    /**
     * Holds the latest timer subscription. Each attach replaces it, and only this one is disposed
     * on detach.
     */
    private Disposable disposable;
    /**
     * Kept so that a rebind can remove the previous listener before adding a new one, leaving one
     * listener per pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    public int getLayout() {
        return R.layout.item_project_page;
    }

    @Override
    public void afterBinding(ViewDataBinding b, int position) {
        ItemProjectPageBinding binding = (ItemProjectPageBinding) b;
        // Reattaches only when the pager has no adapter yet or its page count differs from the
        // size of data, so ordinary rebinds keep the current page.
        if (binding.viewPager.getAdapter() == null ||
                data.size() != binding.viewPager.getAdapter().getCount()) {
            FakeLoopPagerAdapter.attach(binding.viewPager, adapter);
            bindIndicatorAndViewPager(binding.indicator, binding.viewPager);
        }
    }

    @Override
    public void onDetachFromView(ViewDataBinding binding) {
        LogUtil.d(TAG, "onDetachFromView: ");
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onAttachToView(ViewDataBinding b) {
        LogUtil.d(TAG, "onAttachToView: ");
        ItemProjectPageBinding binding = (ItemProjectPageBinding) b;
        startAutoScroll(binding.viewPager);
        // skip ViewPager's first-layout handling so the current page stays in place after reattaching
        try {
            Field mFirstLayout = ViewPager.class.getDeclaredField("mFirstLayout");
            mFirstLayout.setAccessible(true);
            // Any failure here is only printed; auto-scrolling starts regardless.
            mFirstLayout.set(binding.viewPager, false);
        } catch (Throwable e) {
            e.printStackTrace();

        }
    }

    private void startAutoScroll(ViewPager target) {
        LogUtil.d(TAG, "startAutoScroll: ");
        // Ticks arrive on the io scheduler and move to the main thread before they touch the
        // pager. Besides the explicit dispose on detach, RxAutoDispose ends the stream when the
        // pager's context is destroyed. That context must be a LifecycleOwner, or the cast throws.
        Observable.interval(3000, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(() -> LogUtil.w(TAG, "startAutoScroll: doOnDispose"))
                .as(RxAutoDispose.byDestroy((LifecycleOwner) target.getContext()))
                .subscribe(new SimpleObserver<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        ProjectPageItem.this.disposable = d;
                    }

                    @Override
                    protected void onSucceed(Long aLong) {
                        // Moves forward one page per tick, with no bounds check here.
                        target.setCurrentItem(target.getCurrentItem() + 1);
                    }
                });

    }

    private void bindIndicatorAndViewPager(DotIndicator indicator, ViewPager pager) {
        // Starts the indicator on its first dot, with one dot per element of data.
        indicator.update(data.size(), 0);
        if (pageChangeListener != null) {
            pager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Maps the looped pager position to an index within data, so the indicator shows
                // one dot per real project.
                int realPos = ((FakeLoopPagerAdapter) pager.getAdapter()).decideRealPos(position);
                indicator.update(data.size(), realPos);
            }
        };
        pager.addOnPageChangeListener(pageChangeListener);
    }
}

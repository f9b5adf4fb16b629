// Stand-in for MagicIndicator (not served): what a MagicIndicator shows (a View), told of the
// pager's scrolling and selection.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    /** The navigator was put into a MagicIndicator: build its views now. */
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}

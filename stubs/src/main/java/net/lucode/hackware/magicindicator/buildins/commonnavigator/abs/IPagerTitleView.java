// Stand-in for MagicIndicator (not served): a tab of a CommonNavigator (a View). Selection comes
// as onSelected/onDeselected; while the pager scrolls, the tab being left and the one being entered
// get how far the scroll has gone (0 to 1) and its direction.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}

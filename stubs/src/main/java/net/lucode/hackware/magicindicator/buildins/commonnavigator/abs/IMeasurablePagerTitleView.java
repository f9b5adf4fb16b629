// Stand-in for MagicIndicator (not served): a tab that tells where its content (its text) lies
// within it, in its own coordinates, so indicators can wrap the text rather than the whole tab.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}

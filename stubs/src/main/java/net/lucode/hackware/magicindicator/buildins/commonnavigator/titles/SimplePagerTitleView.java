// Stand-in for MagicIndicator (not served): a text tab in one colour when selected and another
// otherwise.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class SimplePagerTitleView extends TextView implements IMeasurablePagerTitleView {

    protected int mNormalColor = Color.GRAY;
    protected int mSelectedColor = Color.BLACK;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setMaxLines(1);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    private float textWidth() {
        return getPaint().measureText(getText().toString());
    }

    @Override
    public int getContentLeft() {
        // Unlike the library, which adds getLeft() so the content edges are in the tab strip's
        // coordinates, left and right here count from this view's own left edge.
        return (int) (getWidth() / 2f - textWidth() / 2f);
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics fm = getPaint().getFontMetrics();
        return (int) (getHeight() / 2f - (fm.bottom - fm.top) / 2f);
    }

    @Override
    public int getContentRight() {
        return (int) (getWidth() / 2f + textWidth() / 2f);
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics fm = getPaint().getFontMetrics();
        return (int) (getHeight() / 2f + (fm.bottom - fm.top) / 2f);
    }
}

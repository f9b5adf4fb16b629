/*
 * Row for a SimpleProject that decorates the bound title with image badges: a level badge in
 * front, and top and hot badges after it. afterBinding reads the title text the layout has already
 * set, appends placeholder characters and lays CenterAlignImageSpan images over them.
 */
package vip.sunland.android.main.item;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.entity.SimpleProject;
import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import vip.sunland.android.main.R;
import vip.sunland.android.main.databinding.ItemProjectBinding;
import vip.sunland.android.main.widget.CenterAlignImageSpan;

public class ProjectItem extends BaseItem {

    public SimpleProject data;

    public ProjectItem(SimpleProject data) {
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_project;
    }

    @Override
    public void afterBinding(ViewDataBinding b, int position) {
        ItemProjectBinding binding = (ItemProjectBinding) b;
        TextView tv = binding.title;
        // Relies on the layout binding having set the title before afterBinding runs.
        CharSequence text = tv.getText();
        String level = data.getProjectLevel();
        if (!TextUtils.isEmpty(level)) {
            text = level + "级" + text;
        }
        // Index where the badge placeholders begin. With level "S" and title "Foo" the text is
        // "S级Foo", so foreheadLen is 5.
        int foreheadLen = text.length();
        // placeholder characters, later replaced by image spans
        if (data.isHot()) {
            text += " 11";
        }
        if (data.isRecommend()) {
            text += " 22";
        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        if (!TextUtils.isEmpty(level)) {
            Drawable drawable;
            if ("S".equalsIgnoreCase(level)) {
                drawable = ContextCompat.getDrawable(tv.getContext(), R.drawable.ic_project_level_s);
            } else if ("A".equalsIgnoreCase(level)) {
                drawable = ContextCompat.getDrawable(tv.getContext(), R.drawable.ic_project_level_a);
            } else {
                // Any level other than S or A, compared case-insensitively, gets the B badge.
                drawable = ContextCompat.getDrawable(tv.getContext(), R.drawable.ic_project_level_b);
            }
            CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
            // Covers the first two characters: for a one-character level, that is the level letter
            // and the character after it.
            spannableString.setSpan(imageSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        // With neither flag set there are no placeholders, so the text is set with only the level
        // badge.
        if (!data.isHot() && !data.isRecommend()) {
            tv.setText(spannableString);
            return;
        }
        int len = 0;
        if (data.isHot()) {
            // With both flags the hot placeholder is the second one, three characters further on.
            // For the text "S级Foo 11 22", the top badge covers 6 to 8 and the hot badge covers 9
            // to 11.
            len = data.isRecommend() ? foreheadLen + 3 : foreheadLen;
        }
        if (data.isRecommend()) {
            Drawable drawable = ContextCompat.getDrawable(tv.getContext(), R.drawable.ic_top);
            CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
            spannableString.setSpan(imageSpan, foreheadLen + 1, foreheadLen + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        if (data.isHot()) {
            Drawable drawable = ContextCompat.getDrawable(tv.getContext(), R.drawable.ic_hot);
            CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
            spannableString.setSpan(imageSpan, len + 1, len + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        tv.setText(spannableString);

    }
}

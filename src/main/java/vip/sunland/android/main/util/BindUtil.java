/*
 * Data-binding adapters that turn codes into visible text: a sex code, an intent level,
 * property-type tags and secondary-source tags. Each one hides its view when there is nothing to
 * show and sets it visible again otherwise, because a bound view may have been hidden by an
 * earlier bind.
 */
package vip.sunland.android.main.util;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

import edu.ralriria.android.util.AddrUtil;
import edu.ralriria.android.utils.ListUtils;
import edu.ralriria.android.widget.TagGroup;

import java.util.List;

public class BindUtil {

    /**
     * Only 1 and 2 are shown; any other code, including 0, hides the view.
     */
    @BindingAdapter("sex")
    public static void setSex(TextView textView, int sex) {
        switch (sex) {
            case 1:
                textView.setText("男");
                textView.setVisibility(View.VISIBLE);
                break;
            case 2:
                textView.setText("女");
                textView.setVisibility(View.VISIBLE);
                break;
            default:
                textView.setVisibility(View.GONE);
                break;
        }
    }

    @BindingAdapter("intent_lv")
    public static void setLv(TextView textView, String lv) {
        // The null fallback means an unknown level hides the view rather than showing a default
        // name.
        String name = LevelUtil.toName(lv, null);
        if (name == null) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(name);
        }
    }

    @BindingAdapter("tags")
    public static void setTags(TagGroup group, List<String> tags) {
        if (ListUtils.isEmpty(tags)) {
            // Clearing before hiding drops tags left over from an earlier bind.
            group.clearTags();
            group.setVisibility(View.GONE);
        } else {
            group.setVisibility(View.VISIBLE);
            String[] tagsStr = new String[tags.size()];
            for (int i = 0; i < tags.size(); i++)
                tagsStr[i] = PropertyUtil.toName(tags.get(i), "其它");
            group.setTags(tagsStr);
        }
    }

    @BindingAdapter("secondSrcTags")
    public static void setSecondSrcTags(TagGroup group, List<String> types) {
        if (ListUtils.isEmpty(types)) {
            group.clearTags();
            group.setVisibility(View.GONE);
        } else {
            group.setVisibility(View.VISIBLE);
            String[] tagsStr = new String[types.size()];
            for (int i = 0; i < types.size(); i++)
                tagsStr[i] = ProjectUtils.INSTANCE.get2ndTagNameByType(types.get(i));
            group.setTags(tagsStr);
        }
    }

    /**
     * Loads the picture at the address (relative ones under the user's file base URL).
     */
    @BindingAdapter("image")
    public static void loadImage(SimpleDraweeView view, String url) {
        view.setImageURI(AddrUtil.join(url));
    }
}

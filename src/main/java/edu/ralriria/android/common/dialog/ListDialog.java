/*
 * Shows a bottom-sheet list of strings and reports the tapped row through a shared
 * ListDialogViewModel, so results reach observers registered with observe instead of a direct
 * callback. Each row is a ListItem whose text is prefix + value + suffix, and it starts selected
 * when its index or its text matches the configured default. When the "two" flag is set, a confirm
 * bar is added and tapping a row no longer closes the sheet.
 */
package edu.ralriria.android.common.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import edu.ralriria.android.base.BottomSheetDialogFragment2;
import edu.ralriria.android.common.viewmodel.ListDialogViewModel;
import edu.ralriria.android.items.ListItem;
import edu.ralriria.android.mvvm.NoNullObserver;
import edu.ralriria.android.pojo.ListResult;
import edu.ralriria.android.utils.ViewKnife;
import edu.ralriria.android.widget.recyclerview.BaseAdapter;
import edu.ralriria.android.widget.recyclerview.divider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ListDialog extends BottomSheetDialogFragment2 {

    private final BaseAdapter adapter = new BaseAdapter();
    /**
     * Raw values without prefix or suffix; these, not the displayed text, are what get reported.
     */
    private final ArrayList<String> data = new ArrayList<>();
    private ListDialogViewModel viewModel;

    public static class Builder {
        Bundle bundle;

        public Builder(List<String> data) {
            bundle = new Bundle();
            // The list is copied into the Bundle, so later changes to the caller's list do not
            // affect the dialog.
            bundle.putStringArrayList("one", new ArrayList<>(data));
        }

        public void show(FragmentActivity activity, int requestCode) {
            // "three" set to 0 selects the activity-scoped view model; "five" is the request code
            // sent with each selection.
            bundle.putInt("three", 0);
            bundle.putInt("five", requestCode);
            showInternal(activity.getSupportFragmentManager());
        }

        private void showInternal(FragmentManager fm) {
            ListDialog dialog = new ListDialog();
            dialog.setArguments(bundle);
            // The tag is derived from the bundle's hash code.
            dialog.show(fm, "ListDialog" + bundle.hashCode());
        }
    }

    public static Builder create(List<String> data) {
        return new Builder(data);
    }

    /**
     * Results arrive only if this uses the same activity the dialog was shown from, so both obtain
     * the same view model instance.
     */
    public static void observe(FragmentActivity activity, NoNullObserver<ListResult> observer) {
        ViewModelProviders.of(activity).get(ListDialogViewModel.class).selectLiveData.observe(activity, observer);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value 1 would scope the view model to the parent fragment instead.
        boolean fromFragment = getArguments().getInt("three", 0) == 1;
        viewModel = fromFragment ? bindParentViewModel(ListDialogViewModel.class)
                : bindActivityViewModel(ListDialogViewModel.class);
        data.addAll(getArguments().getStringArrayList("one"));
        // -1 means no default index.
        int defIndex = getArguments().getInt("four", -1);
        String defValue = getArguments().getString("six");
        String prefix = getArguments().getString("seven", "");
        String suffix = getArguments().getString("eight", "");
        List<ListItem> items = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            String value = prefix + data.get(i) + suffix;
            // Either match selects a row, so more than one row can start selected. With prefix
            // "No.", value "3" and suffix "", the text is "No.3", so defValue must be "No.3" to
            // match.
            boolean selected = defIndex == i || TextUtils.equals(defValue, value);
            items.add(new ListItem(value, selected));
        }
        adapter.setItems(items);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        boolean needSureButton = getArguments().getBoolean("two");
        int buttonHeight = ViewKnife.dip2px(45);
        FrameLayout layout = new FrameLayout(getContext());
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(recyclerView.getContext())
                .color(0xFFE0E0E0).size(ViewKnife.dip2px(0.5F)).build());
        recyclerView.setAdapter(adapter);
        // Posts the raw value, the request code and the position to the view model.
        adapter.setOnItemClickListener(position -> {
            String selected = data.get(position);
            viewModel.changeValue(getArguments().getInt("five"), selected, position);
            // Without a confirm bar a tap selects and closes the sheet; with one, every tap posts
            // a new value and only the bar closes it.
            if (!needSureButton) dismiss();
        });
        FrameLayout.LayoutParams listParam = new FrameLayout.LayoutParams(-1, -2);
        // The bottom margin equals the button height, so the last rows stay above the bar overlaid
        // at the bottom.
        if (needSureButton) listParam.bottomMargin = buttonHeight;
        layout.addView(recyclerView, listParam);
        if (needSureButton) {
            TextView button = new TextView(getContext());
            button.setGravity(Gravity.CENTER);
            button.setTextSize(16);
            button.setTextColor(Color.WHITE);
            button.setBackgroundColor(0xFF5193E6);
            // The bar only dismisses the sheet; selections were already posted when rows were
            // tapped.
            button.setOnClickListener(v -> dismiss());
            FrameLayout.LayoutParams buttonParam = new FrameLayout.LayoutParams(-1, buttonHeight);
            buttonParam.gravity = Gravity.BOTTOM;
            layout.addView(button, buttonParam);
        }
        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height, so the sheet is only as tall as
        // its content.
        layout.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        return layout;
    }
}

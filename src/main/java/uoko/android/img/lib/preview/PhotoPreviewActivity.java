/*
 * Full-screen pager over a list of image paths from the launching Intent, opening at a given index
 * and letting the user tick or untick each image in the shared PhotoSelector. Each page change
 * stores the new position in mIndex and calls onSelectPhoto, which refreshes the position title in
 * the menu and the checkbox from PhotoSelector. The bottom confirm bar shows only when the
 * KEY_PHOTOS_CHECK extra is true, and confirming returns RESULT_OK only if at least one photo is
 * selected. Tapping an image slides the toolbar and bottom bar out of view or back in.
 * onSelectPhoto depends on mIndicatorMenuItem, which onCreateOptionsMenu sets.
 */
package uoko.android.img.lib.preview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import uoko.android.img.lib.PhotoActivity;
import uoko.android.img.lib.PhotoSelector;
import uoko.android.img.lib.R;

public class PhotoPreviewActivity extends PhotoActivity implements View.OnClickListener, UImagePreviewPager.OnImageTapedListener {

    /**
     * Intent extra keys: the path list, whether the selection bar is shown, and the starting page.
     */
    public final static String KEY_PHOTOS = "_pre_photos";
    public final static String KEY_PHOTOS_CHECK = "_pre_photos_check";
    public final static String KEY_PHOTOS_INDEX = "_pre_photos_index";

    /**
     * True once toolbar and bottom bar have finished sliding out of view.
     */
    private boolean isHide;

    private Toolbar mToolbar;
    private View mBottomLayout;
    private CheckBox mCheckbox;
    private TextView mConfirmText;

    private List<String> mData;
    private int mIndex;
    private boolean mHasCheck;

    private MenuItem mIndicatorMenuItem;

    /**
     * Puts no KEY_PHOTOS_CHECK extra, so a preview opened this way keeps the bottom selection bar
     * hidden.
     */
    public static void navigate(Activity activity, ArrayList<String> data, int index) {
        Intent intent = new Intent(activity, PhotoPreviewActivity.class);
        intent.putStringArrayListExtra(KEY_PHOTOS, data);
        intent.putExtra(KEY_PHOTOS_INDEX, index);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uoko_lib__activity_photo_preview);

        // With no extras, mData stays null and mIndex stays 0, so the pager loads nothing and the
        // title reads 0 of 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mData = bundle.getStringArrayList(KEY_PHOTOS);
            mIndex = bundle.getInt(KEY_PHOTOS_INDEX, 0);
            mHasCheck = bundle.getBoolean(KEY_PHOTOS_CHECK, false);
        }

        mToolbar = ((Toolbar) findViewById(R.id.toolbar));
        mCheckbox = ((CheckBox) findViewById(R.id.ac_photo_preview_cb));
        mConfirmText = ((TextView) findViewById(R.id.ac_photo_preview_count));
        mBottomLayout = findViewById(R.id.ac_preview_bottom_layout);
        UImagePreviewPager imagePreviewViewPager = (UImagePreviewPager) findViewById(R.id.ac_preview_pager);

        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The layout must provide the pager, so startup fails at once if it does not.
        if (imagePreviewViewPager == null) {
            throw new AssertionError();
        }
        imagePreviewViewPager.loadDataList(mData, mIndex);
        imagePreviewViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps mIndex on the visible page so a checkbox click acts on the photo being
                // shown.
                mIndex = position;
                onSelectPhoto();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // confirm bottom layout
        if (mHasCheck) {
            // Shows the current selection count against PhotoSelector's maximum.
            mConfirmText.setText(getString(R.string.uoko_lib__preview_confirm_selected_size, PhotoSelector.size(), PhotoSelector.maxSize()));
            mBottomLayout.setVisibility(View.VISIBLE);
        } else {
            mBottomLayout.setVisibility(View.GONE);
        }

        mConfirmText.setOnClickListener(this);
        mCheckbox.setOnClickListener(this);
        imagePreviewViewPager.setOnImageTapedListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.uoko_lib_menu_number_indicator, menu);
        mIndicatorMenuItem = menu.findItem(R.id.action_indicator);
        // The indicator item exists only once the menu is inflated, so the title for the starting
        // page is filled here.
        onSelectPhoto();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes with the fade transition, then still falls through to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finishWithAnim();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ac_photo_preview_count) {
            // Confirm succeeds only with a non-empty selection; otherwise a hint toast is shown
            // and the screen stays open.
            if (PhotoSelector.size() > 0) {
                setResult(Activity.RESULT_OK);
                finishWithAnim();
            } else {
                Toast.makeText(this, getString(R.string.uoko_lib__hint_select_photo), Toast.LENGTH_SHORT).show();
            }

        } else if (v.getId() == R.id.ac_photo_preview_cb) {
            // The CheckBox has already toggled when the click arrives, so isChecked is the state
            // the user asked for.
            String path = mData.get(mIndex);
            boolean isChecked = mCheckbox.isChecked();
            if (isChecked) {
                // addPhotoItem's result replaces the requested state; when it returns false the
                // box is set back to unchecked below.
                isChecked = PhotoSelector.addPhotoItem(path, this);
            } else {
                PhotoSelector.remove(path);
            }
            if (!isChecked) {
                mCheckbox.setChecked(false);
            }
            // Count text is refreshed after every toggle, including a rejected add.
            mConfirmText.setText(getString(R.string.uoko_lib__preview_confirm_selected_size, PhotoSelector.size(), PhotoSelector.maxSize()));
        }
    }

    /**
     * Title shows a 1-based position, e.g. mIndex 2 in five paths gives 3 and 5, and the checkbox
     * mirrors whether that path is selected.
     */
    private void onSelectPhoto() {
        if (mData == null || mData.isEmpty()) {
            mIndicatorMenuItem.setTitle(getString(R.string.uoko_lib__preview_number_indicator, 0, 0));
            return;
        }

        String path = mData.get(mIndex);
        mIndicatorMenuItem.setTitle(getString(R.string.uoko_lib__preview_number_indicator, mIndex + 1, mData.size()));
        mCheckbox.setChecked(PhotoSelector.contains(path));
    }

    @Override
    public void onImageTaped() {
        // Measured heights are the slide distances: the toolbar moves up by its height, the bottom
        // bar down by its own.
        final int heightT = mToolbar.getMeasuredHeight();
        final int heightB = mBottomLayout.getMeasuredHeight();
        mToolbar.animate().translationY(isHide ? 0 : -heightT);
        mBottomLayout.animate().translationY(isHide ? 0 : heightB).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // isHide flips only when the bottom bar's animation ends, so a tap made
                // mid-animation still reads the old state.
                isHide = !isHide;
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the fade transition on the way out.
        finishWithAnim();
    }

    private void finishWithAnim() {
        finish();
        overridePendingTransition(R.anim.uoko_lib__anim_fade_in, R.anim.uoko_lib__anim_fade_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the path list taken from the Intent extras and drops the reference.
        if (mData != null && !mData.isEmpty()) {
            mData.clear();
            mData = null;
        }
    }

}

/*
 * Bottom sheet showing extra attributes of a project passed through fragment arguments. show packs
 * the project under the key "one". onCreateView unpacks it and cuts its land and check-out times
 * down to their first space-separated part. It then picks one of three data-bound layouts from the
 * deal type and the first property type, and each layout's close icon dismisses the sheet.
 */
package vip.sunland.android.main.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import edu.ralriria.android.base.BottomSheetDialogFragment2;
import edu.ralriria.android.entity.Project;
import edu.ralriria.android.utils.ListUtils;

import vip.sunland.android.main.R;
import vip.sunland.android.main.constant.DealType;
import vip.sunland.android.main.databinding.Layout1stDetailSegmentMoreOfficeLeaseBinding;
import vip.sunland.android.main.databinding.Layout1stDetailSegmentMoreOthersBinding;
import vip.sunland.android.main.databinding.Layout1stDetailSegmentMoreShopLeaseBinding;

public class ProjectAttrDialog extends BottomSheetDialogFragment2 {

    private Project project;

    public static void show(FragmentManager fm, Project project) {
        ProjectAttrDialog dialog = new ProjectAttrDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("one", project);
        dialog.setArguments(bundle);
        dialog.show(fm, "ProjectAttrDialog");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            project = getArguments().getParcelable("one");
            // Overwrites the fields on the unpacked object, so the layouts bind the shortened
            // strings.
            project.landTime = formatTime(project.landTime);
            project.checkOutTime = formatTime(project.checkOutTime);
        }

        String dealType = project.dealType;
        String propertyType = null;
        // Only the first property type steers the layout; with none, propertyType stays null and
        // the others layout is used.
        if (ListUtils.isNotEmpty(project.propertyTypes)) {
            propertyType = project.propertyTypes.get(0);
        }

        //租赁-商铺
        if (DealType.LEASE.getType().equals(dealType) && "Business".equals(propertyType)) {
            Layout1stDetailSegmentMoreShopLeaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_1st_detail_segment_more_shop_lease, container, false);
            binding.setItem(project);
            binding.closeIv.setOnClickListener(v -> {
                dismiss();
            });
            return binding.getRoot();
        }
        //租赁-写字楼
        else if (DealType.LEASE.getType().equals(dealType) && "Office".equals(propertyType)) {
            Layout1stDetailSegmentMoreOfficeLeaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_1st_detail_segment_more_office_lease, container, false);
            binding.setItem(project);
            binding.closeIv.setOnClickListener(v -> {
                dismiss();
            });
            return binding.getRoot();
        } else {
            // Every other combination, including a lease with any other property type, lands here;
            // this binding takes the project through setData rather than setItem.
            Layout1stDetailSegmentMoreOthersBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_1st_detail_segment_more_others, container, false);
            binding.setData(project);
            binding.closeIv.setOnClickListener(v -> {
                dismiss();
            });
            return binding.getRoot();
        }
    }

    /**
     * Returns the text before the first space, e.g. "A B" gives "A"; null or empty gives "", and
     * text with no space comes back whole.
     */
    public String formatTime(String landTime) {
        return TextUtils.isEmpty(landTime) ? "" : landTime.split(" ")[0];
    }
}

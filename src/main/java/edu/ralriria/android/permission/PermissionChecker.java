/*
 * Fluent builder that collects a request code, permissions with necessary flags and an optional
 * rationale into a single PermParam, then passes it to PermFragment.check for an activity or
 * fragment host.
 */
package edu.ralriria.android.permission;

import android.os.Build;

import androidx.annotation.IntRange;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class PermissionChecker {

    private final PermParam param = new PermParam();

    /**
     * IntRange is only a lint annotation, so the code is not checked at runtime.
     */
    public static PermissionChecker create(@IntRange(from = 1, to = 65535) int code) {
        final PermissionChecker permissionChecker = new PermissionChecker();
        permissionChecker.param.code = code;
        return permissionChecker;
    }

    /**
     * Each call appends, and both lists grow in step. On API 33 or later,
     * with(READ_EXTERNAL_STORAGE, true) adds two entries, READ_MEDIA_IMAGES and READ_MEDIA_VIDEO,
     * each flagged true.
     */
    public PermissionChecker with(String permission, boolean necessary) {
        // On API 33+ storage reading is split into media permissions
        if ("android.permission.READ_EXTERNAL_STORAGE".equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            param.permission.add("android.permission.READ_MEDIA_IMAGES");
            param.necessary.add(necessary);
            param.permission.add("android.permission.READ_MEDIA_VIDEO");
            param.necessary.add(necessary);
        } else {
            param.permission.add(permission);
            param.necessary.add(necessary);
        }
        return this;
    }

    public PermissionChecker rationale(String rationale) {
        param.rationale = rationale;
        return this;
    }

    /**
     * Every check passes this same param object, so a reused PermFragment holds a reference to it
     * and sees any later with or rationale calls.
     */
    public void check(FragmentActivity activity) {
        PermFragment.check(activity, param);
    }

    public void check(Fragment fragment) {
        PermFragment.check(fragment, param);
    }

}

/*
 * Runs runtime permission requests through a headless fragment added to the host's fragment
 * manager, and reports the result to the host, which must implement PermResult. check picks the
 * manager and skips the request when every necessary permission is already held. Otherwise it adds
 * a new tagged fragment or reuses an existing one, and that fragment calls request.
 * EasyPermissions routes the system result to onPermissionsGranted and onPermissionsDenied, and
 * handlePermission then chooses between next, deny and the settings dialog, whose return arrives
 * in onActivityResult.
 */
package edu.ralriria.android.permission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import edu.ralriria.android.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

import tech.ralvevan.log.android.LogUtil;

public class PermFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {

    /**
     * Lookup key for an existing instance, so requests going through checkInternal share one
     * fragment per FragmentManager.
     */
    private static final String PERMISSION_FRAGMENT_TAG = "edu.ralriria.android.permission.PermissionFragment";

    /**
     * The host to notify; it is replaced on every check, so results always go to the most recent
     * caller.
     */
    private PermResult callback;
    private PermParam param;
    /**
     * Set once handlePermission has run for the current request and cleared in request, so a
     * reused fragment handles each new result afresh.
     */
    private boolean hasCalled;

    /**
     * An activity host uses its support manager, so the fragment sits beside the activity's own
     * fragments.
     */
    static void check(FragmentActivity activity, PermParam param) {
        FragmentManager fm = activity.getSupportFragmentManager();
        checkInternal(activity, fm, param);
    }

    /**
     * A fragment host uses its child manager, so the permission fragment lives and dies with that
     * host fragment.
     */
    static void check(Fragment fragment, PermParam param) {
        FragmentManager fm = fragment.getChildFragmentManager();
        checkInternal(fragment, fm, param);
    }

    /**
     * Preconditions: host implements PermResult and the manager is not destroyed; either failure
     * throws IllegalStateException before anything is requested.
     */
    private static void checkInternal(Object host, FragmentManager fm, PermParam param) {
        if (!(host instanceof PermResult)) {
            throw new IllegalStateException(host + " need implement PermResult");
        }
        if (fm.isDestroyed()) {
            throw new IllegalStateException("Can't request permission from onDestroy");
        }
        Context context;
        if (host instanceof FragmentActivity) {
            context = (FragmentActivity) host;
        } else {
            context = ((Fragment) host).getContext();
        }
        // Only necessary permissions decide this. With CAMERA marked necessary and LOCATION
        // optional, a held CAMERA calls onPermissionNext straight away and LOCATION is never asked
        // for.
        if (EasyPermissions.hasPermissions(context, param.getNecessaryPermission())) {
            ((PermResult) host).onPermissionNext(param.code);
        } else {
            // A reused fragment has already passed onCreate, so it takes the new param and
            // requests at once. Its callback is moved to the current host.
            PermFragment fragment = (PermFragment) fm.findFragmentByTag(PERMISSION_FRAGMENT_TAG);
            // A new fragment does not request here; it sends its request from onCreate once the
            // commit runs, and commitAllowingStateLoss lets the add go ahead even after state was
            // saved.
            if (fragment == null) {
                fragment = new PermFragment();
                fragment.callback = (PermResult) host;
                fragment.param = param;
                fm.beginTransaction().add(fragment, PERMISSION_FRAGMENT_TAG).commitAllowingStateLoss();
            } else {
                fragment.callback = (PermResult) host;
                fragment.param = param;
                fragment.request(param);
            }
        }
    }

    /**
     * Retaining the instance keeps callback and param, which are never put in a Bundle, across
     * configuration changes.
     */
    public PermFragment() {
        setRetainInstance(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment rebuilt by the framework through this no-arg constructor has no param, so it
        // makes no request.
        if (param != null) {
            request(param);
        }
    }

    /**
     * Requests every permission, optional ones included, under param.code; EasyPermissions shows
     * the rationale with these two buttons when it decides one is needed.
     */
    private void request(PermParam param) {
        hasCalled = false;
        EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, param.code, param.getPermission())
                .setRationale(param.rationale).setPositiveButtonText("好的").setNegativeButtonText("取消")
                .build());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the app settings screen opened by AppSettingsDialog
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            // As in checkInternal, only necessary permissions decide next or deny after the user
            // returns from settings.
            if (EasyPermissions.hasPermissions(requireContext(), param.getNecessaryPermission())) {
                callback.onPermissionNext(param.code);
            } else {
                callback.onPermissionDeny(param.code);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions splits the result into granted and denied lists and calls the matching
        // callbacks on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        LogUtil.d("PermFragment", "onPermissionsGranted:" + requestCode + ":" + perms.size());
        // Acts only when every requested permission is held; after a partial grant this does
        // nothing and onPermissionsDenied, called for the refused ones, makes the decision.
        if (!hasCalled && EasyPermissions.hasPermissions(requireContext(), param.getPermission())) {
            handlePermission();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        LogUtil.d("PermFragment", "onPermissionsDenied:" + requestCode + ":" + perms.size());
        // The first denial of a request goes through handlePermission; a later one, with hasCalled
        // already set, is reported as a plain deny.
        if (!hasCalled) {
            handlePermission();
        } else {
            callback.onPermissionDeny(param.code);
        }
    }

    private void handlePermission() {
        // Set before any callback so that further results for the same request take the short path
        // in onPermissionsDenied.
        hasCalled = true;
        if (EasyPermissions.hasPermissions(requireContext(), param.getNecessaryPermission())) {
            callback.onPermissionNext(param.code);
        } else {
            // Collects the necessary permissions that are still missing; optional ones are never
            // considered here.
            List<String> necessaryButDeny = new ArrayList<>();
            for (String permission : param.getNecessaryPermission()) {
                if (!EasyPermissions.hasPermissions(requireContext(), permission)) {
                    necessaryButDeny.add(permission);
                }
            }
            if (necessaryButDeny.isEmpty()) {
                callback.onPermissionDeny(param.code);
            } else {
                // Only a missing necessary permission that is permanently denied opens the
                // settings dialog, and then the result is reported from onActivityResult instead.
                // If CAMERA is necessary and refused with "don't ask again", the dialog shows; if
                // it was refused only this time, deny is reported.
                boolean permanentlyDeny = EasyPermissions.somePermissionPermanentlyDenied(this, necessaryButDeny);
                if (permanentlyDeny) {
                    new AppSettingsDialog
                            .Builder(this)
                            .setTitle("权限禁止")
                            .setRationale(TextUtils.isEmpty(param.rationale) ? null
                                    : (param.rationale + "\n请前往 权限管理页面 手动授权。"))
                            .setPositiveButton("好的")
                            .setNegativeButton("取消")
                            .build()
                            .show();
                } else {
                    callback.onPermissionDeny(param.code);
                }
            }
        }
    }
}

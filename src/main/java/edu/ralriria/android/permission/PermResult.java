/*
 * Callback for permission hosts; handling a deny is optional and does nothing by default.
 */
package edu.ralriria.android.permission;

public interface PermResult {
    void onPermissionNext(int code);

    default void onPermissionDeny(int code) {
    }
}

/*
 * Stand-in for com.hjq.permissions.OnPermissionCallback of XXPermissions (not served): the answer
 * to a runtime permission request.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * @param permissions the permissions granted
     * @param all         true when every requested permission was granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param permissions the permissions denied
     * @param never       true when the system will not ask again for at least one of them
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}

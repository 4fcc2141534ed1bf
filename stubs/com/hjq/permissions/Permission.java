/*
 * Stand-in for com.hjq.permissions.Permission of XXPermissions (com.github.getActivity:XXPermissions,
 * not served): the permission names the app asks for.
 */
package com.hjq.permissions;

public final class Permission {
    public static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";

    private Permission() {
    }
}

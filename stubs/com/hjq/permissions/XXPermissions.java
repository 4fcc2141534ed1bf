/*
 * Stand-in for com.hjq.permissions.XXPermissions (com.github.getActivity:XXPermissions, not served):
 * asks for runtime permissions through Activity.requestPermissions from a headless fragment and
 * checks them with ContextCompat.checkSelfPermission. Only the members the app calls.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    /**
     * Answers at once when everything is granted already; otherwise the system dialog is shown
     * and the callback gets the user's answer.
     */
    public void request(OnPermissionCallback callback) {
        if (isGranted(context, permissions.toArray(new String[0]))) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                (isGranted(context, permission) ? granted : denied).add(permission);
            }
            deliver(callback, granted, denied, null);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, RequestFragment.TAG).commitAllowingStateLoss();
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Opens the app's page in the system settings, where the user can grant the permissions.
     */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * "never" is true when the activity may not show the request again for a denied permission.
     */
    static void deliver(OnPermissionCallback callback, List<String> granted, List<String> denied, Activity activity) {
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean never = false;
            for (String permission : denied) {
                if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                        || !activity.shouldShowRequestPermissionRationale(permission)) {
                    never = true;
                }
            }
            callback.onDenied(denied, never);
        }
    }

    /**
     * Headless fragment that owns one request; it removes itself once the answer is delivered.
     */
    public static final class RequestFragment extends Fragment {
        static final String TAG = "com.hjq.permissions.RequestFragment";
        private static final int REQUEST_CODE = 0x5858;

        List<String> permissions = Collections.emptyList();
        OnPermissionCallback callback;
        private boolean requested;

        @Override
        public void onResume() {
            super.onResume();
            if (callback == null) {
                // Recreated by the system after the request was lost: nobody waits for an answer.
                remove();
                return;
            }
            if (!requested) {
                requested = true;
                requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            OnPermissionCallback answer = callback;
            callback = null;
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            if (permissions.length == 0) {
                // The request was interrupted: nothing was granted.
                denied.addAll(this.permissions);
            }
            for (int i = 0; i < permissions.length; i++) {
                (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
            }
            Activity activity = getActivity();
            remove();
            deliver(answer, granted, denied, activity);
        }

        private void remove() {
            FragmentManager manager = getFragmentManager();
            if (manager != null) {
                manager.beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}

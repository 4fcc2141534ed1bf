/*
 * Stand-in for com.allenliu.versionchecklib.v2.builder.DownloadBuilder (CheckVersionLib, not
 * served): shows the version dialog; on confirmation it downloads the package with OkHttp into the
 * app's cache dir and hands it to the system installer. The installer gets a content URI from
 * androidx FileProvider under the authority "<package>.versionProvider", which the manifest must
 * declare (with a paths resource that covers the cache dir's "versionchecklib" folder).
 */
package com.allenliu.versionchecklib.v2.builder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Shows an AlertDialog with uiData's title and content from executeMission, unless the context is
 * null, the builder is cancelled or the Activity is finishing. OK starts a background thread that
 * streams the URL through the shared OkHttpClient into a ".part" file under the cache dir's
 * versionchecklib folder, named from the URL's hash, and renames it over any older APK. On success
 * install runs on the main thread, and on IOException the error is logged and toasted, in both
 * cases only if not cancelled. cancel sets the volatile flag checked after each 8 KB read, cancels
 * the current OkHttp call and dismisses the dialog on the main thread.
 */
public class DownloadBuilder {
    private static final String TAG = "versionchecklib";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final UIData uiData;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;
    private volatile Call call;
    private AlertDialog dialog;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public void executeMission(final Context context) {
        if (context == null || cancelled) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle(uiData.getTitle())
                .setMessage(uiData.getContent())
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        download(context.getApplicationContext());
                    }
                })
                .create();
        dialog.show();
    }

    private void download(final Context context) {
        final String url = uiData.getDownloadUrl();
        if (url == null || url.isEmpty()) {
            return;
        }
        final File dir = new File(context.getCacheDir(), "versionchecklib");
        final File apk = new File(dir, "update_" + Integer.toHexString(url.hashCode()) + ".apk");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    fetch(url, dir, apk);
                    if (!cancelled) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                install(context, apk);
                            }
                        });
                    }
                } catch (IOException e) {
                    Log.e(TAG, "download of " + url + " failed", e);
                    if (!cancelled) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(context, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }
        }, "versionchecklib-download").start();
    }

    private void fetch(String url, File dir, File apk) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File part = new File(dir, apk.getName() + ".part");
        call = CLIENT.newCall(new Request.Builder().url(url).build());
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    if (cancelled) {
                        throw new IOException("cancelled");
                    }
                    out.write(buffer, 0, len);
                }
            }
        }
        if (apk.exists() && !apk.delete() || !part.renameTo(apk)) {
            throw new IOException("cannot move " + part + " to " + apk);
        }
    }

    private void install(Context context, File apk) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".versionProvider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /**
     * Closes the dialog and stops a running download.
     */
    public void cancel() {
        cancelled = true;
        Call running = call;
        if (running != null) {
            running.cancel();
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }
}

/* Takes a photo or picks one from the album, crops it when asked, and hands the file to a listener. */
package com.obdavex.yaoshixh.utils.captureutils;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The owning activity forwards onRequestPermissionsResult, and onActivityResult for request codes
 * 101 (camera), 102 (album) and 103 (crop), to this manager.
 */
public class TakePictureManager {
    /**
     * The activity forwards these request codes back here, so they must not clash with other
     * request codes it uses.
     */
    public static final int CODE_CAMERA = 101;
    public static final int CODE_ALBUM = 102;
    public static final int CODE_CROP = 103;
    public static final int CODE_PERMISSION = 104;
    /** failed() codes: permission refused; cancelled; no picture, unreadable picture or no app to take it. */
    public static final int ERROR_PERMISSION = 0;
    public static final int ERROR_CANCEL = 1;
    public static final int ERROR_FILE = 2;

    private final Activity activity;
    /**
     * This may be null, in which case failures are dropped and a delivered progress dialog is
     * closed at once.
     */
    private takePictureCallBackListener listener;
    /**
     * Once set, this stays true, so every later picture is cropped.
     */
    private boolean tailor;
    private int aspectX, aspectY, outputX, outputY;
    /**
     * The camera and the album copy both write this file. Its name comes from ImageFileUtils, so
     * each picture overwrites the last one with the same name.
     */
    private File outFile;
    private File cropFile;

    public TakePictureManager(Activity activity) {
        this.activity = activity;
    }

    /** Crop every picture to the aspect ratio aspectX:aspectY and the size outputX x outputY. */
    public void setTailor(int aspectX, int aspectY, int outputX, int outputY) {
        this.tailor = true;
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.outputX = outputX;
        this.outputY = outputY;
    }

    public void setTakePictureCallBackListener(takePictureCallBackListener listener) {
        this.listener = listener;
    }

    /**
     * The runtime request is made only when the permission is missing and the manifest declares
     * it. Otherwise the camera opens at once, and the grant result comes back through
     * onRequestPermissionsResult.
     */
    public void startTakeWayByCarema() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                && declaresCameraPermission()) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, CODE_PERMISSION);
        } else {
            openCamera();
        }
    }

    public void startTakeWayByAlbum() {
        // The target file is set before the picker starts, because attachToActivityForResult
        // copies into it and reports a cancel when it is null.
        outFile = ImageFileUtils.getFile(activity, "");
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        start(intent, CODE_ALBUM);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for other request codes are ignored.
        if (requestCode != CODE_PERMISSION) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A permission with no matching grant result counts as denied.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        // An empty permissions array, as from an interrupted request, is reported as
        // ERROR_PERMISSION with an empty list.
        if (permissions.length > 0 && denied.isEmpty()) {
            openCamera();
        } else {
            fail(ERROR_PERMISSION, denied);
        }
    }

    public void attachToActivityForResult(int requestCode, int resultCode, Intent data) {
        // A result other than OK, including a cancelled crop, gives ERROR_CANCEL rather than the
        // uncropped picture. So does a result when no capture was started in this instance.
        if (resultCode != Activity.RESULT_OK || outFile == null) {
            fail(ERROR_CANCEL, new ArrayList<String>());
            return;
        }
        // The album's content is copied into outFile first, so the album and the camera share the
        // checks below.
        if (requestCode == CODE_ALBUM && (data == null || data.getData() == null || !copy(data.getData(), outFile))) {
            fail(ERROR_FILE, new ArrayList<String>());
        } else if (requestCode == CODE_CAMERA || requestCode == CODE_ALBUM) {
            // openCamera deletes the file beforehand, so a camera that answers OK without writing
            // leaves length 0 here.
            if (outFile.length() == 0) {
                fail(ERROR_FILE, new ArrayList<String>());
            } else if (!tailor || !crop()) {
                deliver(outFile, false);
            }
        } else if (requestCode == CODE_CROP) {
            // An empty or missing crop file falls back to the uncropped picture, reported with
            // isTailor false.
            boolean cropped = cropFile != null && cropFile.length() > 0;
            deliver(cropped ? cropFile : outFile, cropped);
        }
    }

    /** The camera needs the permission only when the manifest declares it. */
    private boolean declaresCameraPermission() {
        try {
            // requestedPermissions is null when the manifest declares none, and the null check
            // covers that case.
            String[] declared = activity.getPackageManager().getPackageInfo(activity.getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions;
            return declared != null && Arrays.asList(declared).contains(Manifest.permission.CAMERA);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void openCamera() {
        outFile = ImageFileUtils.getFile(activity, "");
        // The stale file is removed so that the length check after capture can tell whether the
        // camera wrote anything.
        outFile.delete();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes the full picture to the file. The flags let the
        // camera app read and write that Uri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriFor(outFile));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        start(intent, CODE_CAMERA);
    }

    /** Starts the system crop screen; false when no app offers it, then the picture goes uncropped. */
    private boolean crop() {
        cropFile = ImageFileUtils.getFile(activity, "_crop");
        // The old crop output is removed, so an empty result at CODE_CROP means the crop screen
        // wrote nothing.
        cropFile.delete();
        Uri out = uriFor(cropFile);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uriFor(outFile), "image/*");
        // return-data false makes the crop screen write to the output Uri instead of sending a
        // bitmap in the result Intent.
        intent.putExtra("crop", "true").putExtra("aspectX", aspectX).putExtra("aspectY", aspectY)
                .putExtra("outputX", outputX).putExtra("outputY", outputY).putExtra("scale", true)
                .putExtra("return-data", false).putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
                .putExtra(MediaStore.EXTRA_OUTPUT, out);
        // The read and write grant flags cover the Intent's data and its ClipData, so placing the
        // output Uri here extends the grant to it.
        intent.setClipData(ClipData.newRawUri("output", out));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        start(intent, CODE_CROP);
        return true;
    }

    /**
     * A launch failure reaches the listener as ERROR_FILE and does not throw to the caller.
     */
    private void start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (RuntimeException e) {
            // No app for the intent, or a file Uri refused because no FileProvider is declared.
            fail(ERROR_FILE, new ArrayList<String>());
        }
    }

    /** A content Uri through the app's FileProvider when declared, else a file Uri. */
    private Uri uriFor(File file) {
        try {
            // The authority must be the package name plus ".fileprovider". getUriForFile throws
            // when no such provider is declared or the cache "images" folder is outside its paths.
            return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        } catch (RuntimeException e) {
            return Uri.fromFile(file);
        }
    }

    /**
     * The method returns false on a null stream or an I/O or security error. dest may then be
     * partly written, and the caller reports ERROR_FILE.
     */
    private boolean copy(Uri uri, File dest) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath())
                    : activity.getContentResolver().openInputStream(uri);
            if (in == null) {
                return false;
            }
            out = new FileOutputStream(dest);
            byte[] buffer = new byte[8192];
            int n;
            // Bytes are copied in 8192-byte chunks until read returns -1.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException | SecurityException e) {
            return false;
        } finally {
            // Both streams are closed on every path, and close errors are ignored.
            close(in);
            close(out);
        }
    }

    private static void close(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Shows a progress dialog that the listener dismisses once it has used (e.g. uploaded) the file. */
    private void deliver(File file, boolean cropped) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage("图片上传中...");
        // The dialog cannot be cancelled, so it stays up until the listener dismisses it.
        dialog.setCancelable(false);
        dialog.show();
        if (listener != null) {
            // The Uri passed is always a file Uri, even when a content Uri was used for the
            // intents.
            listener.successful(cropped, file, Uri.fromFile(file), dialog);
        } else {
            dialog.dismiss();
        }
    }

    private void fail(int errorCode, List<String> deniedPermissions) {
        if (listener != null) {
            listener.failed(errorCode, deniedPermissions);
        }
    }

    public interface takePictureCallBackListener {
        void successful(boolean isTailor, File outFile, Uri filePath, ProgressDialog progressDialog);

        void failed(int errorCode, List<String> deniedPermissions);
    }
}

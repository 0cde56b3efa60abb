/*
 * Checks and requests the camera and external-storage permissions. userHasPermission checks only
 * the camera and write permissions, while requestPermission asks for all three together with
 * request code 101, and the answer reaches the activity's onRequestPermissionsResult under that
 * code.
 */
package br.com.talreto.executionmobile;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionManager {

  private static final int REQUEST_CODE = 101;

  /**
   * The order matters, because userHasPermission reads indices 0 and 1 as camera and write
   * storage.
   */
  private static final String[] PERMISSIONS = {
      android.Manifest.permission.CAMERA,
      android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
      android.Manifest.permission.READ_EXTERNAL_STORAGE
  };

  /**
   * Returns true when the camera and write permissions are granted, even if read storage is
   * denied.
   */
  public boolean userHasPermission(Context context) {
    int cameraPermission = ContextCompat.checkSelfPermission(context, PERMISSIONS[0]);
    int writeExternalStoragePermission = ContextCompat.checkSelfPermission(context,
        PERMISSIONS[1]);
    // offline storage
    return cameraPermission == PackageManager.PERMISSION_GRANTED
        && writeExternalStoragePermission == PackageManager.PERMISSION_GRANTED;
  }

  public void requestPermission(Activity activity) {
    ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE);
  }
}

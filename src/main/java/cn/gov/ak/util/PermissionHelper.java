/*
 * Reduces a permission list to those not yet granted and asks for them in one system request with
 * request code 100. The answer arrives in the activity's onRequestPermissionsResult.
 */
package cn.gov.ak.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the runtime permissions not yet granted.
 */
public class PermissionHelper {

    private static final int REQUEST_PERMISSIONS = 100;

    private final Context context;

    public PermissionHelper(Context context) {
        this.context = context;
    }

    public void requestPermissions(Activity activity, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // The granted state is checked through the stored context, while the request goes
            // through the activity passed in.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When all permissions are already granted, no dialog is shown and no result callback
        // follows.
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[missing.size()]), REQUEST_PERMISSIONS);
        }
    }
}

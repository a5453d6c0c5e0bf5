package runtime.permissions.helper;

import android.app.Activity;
import android.content.pm.PackageManager;

/** Stand-in for the runtime permission helper. */
public class PermissionChecker {
    public static boolean hasPermission(Activity activity, String permission) {
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}

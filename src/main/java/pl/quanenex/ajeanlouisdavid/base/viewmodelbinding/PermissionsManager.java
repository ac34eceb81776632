/*
 * Checks runtime permissions for the screen bound to one ViewModel and asks the system for the
 * missing ones. checkOrRequestPermissions answers at once when all are held. Otherwise it files
 * the listener under a new request code and asks through the fragment or activity. That screen's
 * onRequestPermissionsResult calls back here, and the listener gets one combined result.
 */
package pl.quanenex.ajeanlouisdavid.base.viewmodelbinding;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Checks runtime permissions for a ViewModel's screen and asks for the missing ones. The screen
 * hands the system's answer back through onRequestPermissionsResult.
 */
public class PermissionsManager {

    public interface PermissionsResultListener {
        void onPermissionsResult(PermissionsResult result);
    }

    public static class PermissionsResult {
        private final boolean granted;

        PermissionsResult(boolean granted) {
            this.granted = granted;
        }

        public boolean isGranted() {
            return granted;
        }
    }

    private final ViewModel viewModel;
    private final SparseArray<PermissionsResultListener> pendingRequests = new SparseArray<>();
    /**
     * Codes cycle from 1 to 255, then wrap to 0: from 255, (255 + 1) & 0xff gives 0.
     */
    private int lastRequestCode = 0;

    PermissionsManager(ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Granted only when every permission is granted.
     */
    public PermissionsResult checkPermissions(String... permissions) {
        // An empty list passes, and the loop stops at the first missing permission. The view must
        // be bound, since the context comes from it.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(viewModel.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return new PermissionsResult(false);
            }
        }
        return new PermissionsResult(true);
    }

    /**
     * Answers at once when all are granted, otherwise after the user has answered the request.
     */
    public void checkOrRequestPermissions(String[] permissions, PermissionsResultListener listener) {
        PermissionsResult result = checkPermissions(permissions);
        if (result.isGranted()) {
            listener.onPermissionsResult(result);
            return;
        }
        // Fragments take only the lower 16 bits of a request code.
        lastRequestCode = (lastRequestCode + 1) & 0xff;
        pendingRequests.put(lastRequestCode, listener);
        ViewInterface view = viewModel.getView();
        // A fragment asks through itself so the answer reaches the fragment's own
        // onRequestPermissionsResult; any other view is treated as an activity.
        if (view instanceof Fragment) {
            ((Fragment) view).requestPermissions(permissions, lastRequestCode);
        } else {
            ActivityCompat.requestPermissions((Activity) view, permissions, lastRequestCode);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionsResultListener listener = pendingRequests.get(requestCode);
        // Codes this manager never issued, or has already answered, are dropped. A code is
        // answered once, since it is removed before its listener runs.
        if (listener == null) return;
        pendingRequests.remove(requestCode);
        // An empty result counts as refused; otherwise every entry must be granted, so GRANTED
        // followed by DENIED gives false.
        boolean granted = grantResults.length > 0;
        for (int grantResult : grantResults) {
            granted &= grantResult == PackageManager.PERMISSION_GRANTED;
        }
        listener.onPermissionsResult(new PermissionsResult(granted));
    }
}

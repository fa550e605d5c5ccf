package callback;

/** Told when the user asks to grant the permission. */
public interface PermissionCallback {
    void onGranted();
}

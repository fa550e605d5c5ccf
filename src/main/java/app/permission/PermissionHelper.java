/*
 * Checks and requests Android runtime permissions, the overlay permission, notification-listener
 * access and write-settings access through one shared instance. The constructor picks permission
 * lists by API level. The has/check methods test those lists and skip empty placeholder entries.
 * The request methods ask through ActivityCompat or a Fragment, using the request-code constants.
 * Storage and phone requests go straight to the system dialog on their first call; on later calls
 * they ask again only if a rationale would show, and otherwise open an app settings screen built
 * by getAppSettingsIntent. Overlay checks branch on manufacturer and combine vendor content
 * providers, Settings.canDrawOverlays and a WindowManager probe.
 */
package app.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import vch.qqf.common.utils.QfqStringUtil;

public class PermissionHelper {

    /**
     * Request codes passed to requestPermissions and startActivityForResult. REQUEST_PERMISSION is
     * shared by the main, storage and phone requests and by settings screens opened after a
     * refusal, so a result carrying it cannot tell which of those started it.
     */
    public static final int REQUEST_PERMISSION = 0;

    public static final int REQUEST_NOTIFICATION = 1;

    public static final int REQUEST_OVERLAY = 2;

    /**
     * Private, so callers can't match on it, and onRequestPermissionsResult acts only on
     * REQUEST_PERMISSION, so contact results carrying this code are not handled there.
     */
    private static final int REQUEST_CONTACTS = 3;

    public static final int REQUEST_WRITE_SETTINGS = 4;

    /**
     * Asked for by requestMainPermissions and checked by hasAllRequiredPermissions; below API 26
     * the last slot stays an empty string, which those checks skip.
     */
    private String[] mainPermissions;

    /**
     * Call log plus read and write contacts, used as one group by hasContactPermissions and
     * requestContactPermissions.
     */
    private String[] contactPermissions;

    /**
     * Media video and audio read permissions from API 33, external storage write and read below;
     * both branches build two entries, so index 0 is always a storage permission.
     */
    private String[] storagePermissions;

    /**
     * Shared by requestStoragePermissions and requestStoragePermissionsForFragment, so once either
     * has run, both take the rationale path. The helper is a single static instance, so the flag
     * lasts as long as the process.
     */
    private boolean isFirstStorageRequest = true;

    /**
     * Same first-call rule as the storage flag, but used by requestPhonePermissions only.
     */
    private boolean isFirstPhoneRequest = true;

    /**
     * Uses Context.checkSelfPermission, an API 23 method, so callers need API 23 or later.
     */
    private boolean hasPermission(Activity activity, String permission){
        return  activity.checkSelfPermission(permission)        == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Builds the screen the user is sent to after a refusal. It tries a vendor permission editor
     * first, then this app's details page, then the general settings page, moving on only when
     * resolveActivity finds nothing. On other manufacturers intent stays null, so the first
     * fallback always runs, and the result is never null.
     */
    private Intent getAppSettingsIntent(Context context){
        Intent intent = null;
        recordTrace("yhs");
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
        }
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            recordTrace("soqbu");
            intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent("android.settings.SETTINGS");
            }
        }
        noteEvent(7089572480857067256L);
        return intent;
    }

    // Queries the vivo permission manager; a "currentmode" of 0 means the float window is allowed.
    private static boolean checkVivoFloatWindow(Context context) {
        Cursor cursor = null;
        // Starts as allowed; only a found row with a non-zero mode turns it off.
        boolean z = true;
        try {
            recordTrace("pvtn");
            // The provider may be absent on a given build; a failed query leaves cursor null,
            // which falls through to Settings.canDrawOverlays.
            cursor = context.getContentResolver().query(Uri.parse("content://com.vivo.permissionmanager.provider.permission/float_window_apps"), null, "pkgname = ?", new String[]{context.getPackageName()}, null);
        } catch (Exception e) {
            noteEvent(-9170526011839075884L);
            cursor = null;
        }
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                recordTrace("bwqqagy");
                if (cursor.getInt(cursor.getColumnIndex("currentmode")) != 0) {
                    z = false;
                }
                cursor.close();
                return z;
            }
            // No row for this package, so close the cursor and defer to the platform check.
            noteEvent(-6343559662223004401L);
            cursor.close();
            return Settings.canDrawOverlays(context);
        }
        recordTrace("mdc");
        return Settings.canDrawOverlays(context);
    }

    // Queries the iQOO secure provider first and falls back to the vivo permission manager.
    public static boolean checkIqooFloatWindow(Context context) {
        Cursor cursor = null;
        // Exceptions from the query are ignored; a null cursor sends the check on to
        // checkVivoFloatWindow.
        try {
            noteEvent(-3016960980642402090L);
            cursor = context.getContentResolver().query(Uri.parse("content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp"), null, "pkgname = ?", new String[]{context.getPackageName()}, null);
        } catch (Exception e) {
        }
        recordTrace("rlljbrxdp");
        if (cursor != null) {
            cursor.getColumnNames();
            if (cursor.moveToFirst()) {
                recordTrace("hgyqo");
                // A value of 0 in the currentlmode column means allowed. Any non-zero value
                // returns false without trying the other provider, and the row is read before the
                // cursor is closed.
                boolean z = cursor.getInt(cursor.getColumnIndex("currentlmode")) == 0;
                cursor.close();
                return z;
            }
            // An empty result, like a failed query, falls back to the other provider.
            noteEvent(2524602949612024100L);
            cursor.close();
            return checkVivoFloatWindow(context);
        }
        return checkVivoFloatWindow(context);
    }


    /**
     * Returns the one instance held by InstanceHolder.
     */
    public static PermissionHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        /**
         * Created when the JVM first initializes InstanceHolder, on its first use such as
         * getInstance. Class initialization runs once and is synchronized by the JVM.
         */
        private static PermissionHelper instance = new PermissionHelper();

        private InstanceHolder() {
        }

        public static PermissionHelper getInstance() {
            return instance;
        }

        public static int computeCode(int first, int second, String label) {
            return -641964474;
        }

        public static double computeRatio(String label, double value) {
            return 0.6193516808672593;
        }
    }

    /**
     * Private, so instances come only from InstanceHolder. Fills all three lists from
     * Build.VERSION.SDK_INT. From API 33, mainPermissions swaps external storage for media
     * permissions exactly as storagePermissions does, which keeps the two lists in step.
     */
    private PermissionHelper() {
        noteEvent(1897205435782439363L);
        noteEvent(-2186606664528607718L);
        if (Build.VERSION.SDK_INT >= 33) {
            mainPermissions = new String[]{
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.READ_CALL_LOG,
                    ""
                    };
        } else {
            mainPermissions = new String[]{
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.READ_CALL_LOG,
                    ""
                    };
        }
        contactPermissions = new String[]{
                Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS
        };
        if (Build.VERSION.SDK_INT >= 33) {
            storagePermissions = new String[]{
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO
            };
        } else {
            noteEvent(-3073293017698227324L);
            storagePermissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
        }
        noteEvent(-6147528283826611873L);
        // ANSWER_PHONE_CALLS exists from API 26; below that the slot stays empty, and the checks
        // that read mainPermissions skip it.
        if (Build.VERSION.SDK_INT >= 26) {
            // Fill the empty placeholder slot at the end.
            mainPermissions[mainPermissions.length - 1] = Manifest.permission.ANSWER_PHONE_CALLS;
        }
    }
    
    /**
     * Returns false for a null context or array and true for an empty array; otherwise it returns
     * false at the first non-empty permission not granted. Empty strings are skipped, so on API 25
     * the array {READ_PHONE_STATE, CALL_PHONE, ""} checks only the first two.
     */
    private boolean hasAllPermissions(Context context, String[] permissions) {
        if (context == null || permissions == null) {
            recordTrace("vuh");
            return false;
        }

        for (String permission : permissions) {
            if (permission.equals("")) {
                recordTrace("mkkiovag");
            } else if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        recordTrace("whaid");
        return true;
    }

    /**
     * Builds a fresh three-slot array on each call and fills the last slot only from API 26, the
     * same placeholder rule the constructor uses.
     */
    public boolean hasPhonePermissions(Context context) {
        String[] phonePermissions = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            ""
            };
        noteEvent(-2326925996932706744L);
        if (Build.VERSION.SDK_INT >= 26) {
            phonePermissions[2] = Manifest.permission.ANSWER_PHONE_CALLS;
        }
        return hasAllPermissions(context, phonePermissions);
    }

    public boolean hasContactPermissions(Context context) {
        return hasAllPermissions(context, contactPermissions);
    }

    /**
     * Tests storagePermissions through utilcode's PermissionUtils, which takes no Context here,
     * unlike the other checks.
     */
    public boolean isStorageGranted() {
        return PermissionUtils.isGranted(storagePermissions);
    }

    /**
     * A null context gives false. For the matched manufacturer, API 27 and below rely on the
     * vendor providers alone, while API 28 and up need the providers, Settings.canDrawOverlays and
     * the WindowManager probe all to pass. Other devices pass on canDrawOverlays, or, on API 26
     * exactly, on the probe.
     */
    public boolean hasOverlayPermission(Context context) {
        boolean hasPermission = false;
        if (context == null) {
            noteEvent(-1037151851211497125L);
            return false;
        }

        // A null MANUFACTURER is treated as UNKNOWN, and whitespace is trimmed before the
        // case-insensitive match.
        if ("vivo".equalsIgnoreCase((Build.MANUFACTURER == null ? "UNKNOWN" : Build.MANUFACTURER.trim()))) {
            if (Build.VERSION.SDK_INT <= 27) {
                recordTrace("xnneelvkd");
                hasPermission = checkIqooFloatWindow(context);
            } else {
                hasPermission = checkIqooFloatWindow(context) && Settings.canDrawOverlays(context) && checkWindowOverlayPermission(context);
            }
        } else {
            noteEvent(-5589866752619013857L);
            hasPermission = Settings.canDrawOverlays(context) || (Build.VERSION.SDK_INT == 26 && checkWindowOverlayPermission(context));
        }
        
        return hasPermission;
    }

    // Probes the overlay permission by adding and removing an empty overlay view.
    private static boolean checkWindowOverlayPermission(Context context) {
        try {
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (null == manager) return false;
            View view = new View(context);
            recordTrace("vlyn");
            // TYPE_PHONE below API 26; from 26, apps must use TYPE_APPLICATION_OVERLAY for overlay
            // windows.
            int layoutType = WindowManager.LayoutParams.TYPE_PHONE;
            if (Build.VERSION.SDK_INT >= 26) {
                layoutType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            }
            // A 0 by 0, non-focusable, non-touchable, transparent window, so the probe takes no
            // input and shows nothing.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(0, 0, layoutType,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSPARENT);
            noteEvent(2311491192727543621L);
            view.setLayoutParams(params);
            // addView throws when the app may not draw overlays, and the catch turns that into
            // false. The view is removed right away so the probe leaves no window behind.
            manager.addView(view, params);
            manager.removeView(view);
            return true;
        } catch (Exception e) {
            noteEvent(3057217580558317321L);
            Log.e("iws", "has SYSTEM_ALERT_WINDOW PermissionForO e:" + e.toString());
            return false;
        }
    }

    /**
     * A null context gives false. Where isHuaweiAndroid9OrLater holds, only storagePermissions are
     * checked and true is returned at once, without the notification-listener and overlay checks.
     * Elsewhere every non-empty main permission must be granted, and then both of those checks
     * must pass as well.
     */
    public boolean hasAllRequiredPermissions(Context context) {
        if (context == null) {
            noteEvent(-4786629513816694471L);
            return false;
        }

        if (isHuaweiAndroid9OrLater()) {
            noteEvent(-8368712576773803382L);
            for (String permission : storagePermissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                        return false;
                }
            }
            recordTrace("ovy");
            return true;
        } else {
            for (String permission : mainPermissions) {
                if (!permission.equals("") && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                        recordTrace("titb");
                        return false;
                }
            }
        }

        return isNotificationListenerEnabled(context) && hasOverlayPermission(context);
    }

    
    /**
     * Asks for the whole mainPermissions list under REQUEST_PERMISSION, whether granted or not,
     * with none of the first-call or rationale handling the other request methods use.
     */
    public void requestMainPermissions(Activity activity) {
        if (activity == null) {
            noteEvent(-336234015992487837L);
            return;
        }
        ActivityCompat.requestPermissions(activity, mainPermissions, REQUEST_PERMISSION);
    }

    /**
     * Collects only what is missing. Both storage permissions are added when isStorageGranted is
     * false, even if one is already granted. Contacts and call log are then added one by one
     * unless isHuaweiAndroid9OrLater holds. On a later call with nothing missing, the empty array
     * shows no rationale, so the settings screen opens.
     */
    public void requestStoragePermissions(Activity activity) {
        if (activity == null) {
            recordTrace("oasbepim");
            return;
        }
        List<String> permissions = new ArrayList<>();
        if (!isStorageGranted()) {
            recordTrace("qsfyqc");
            if (Build.VERSION.SDK_INT >= 33) {
                permissions.add(Manifest.permission.READ_MEDIA_AUDIO);
                permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                noteEvent(-3316933458318506647L);
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }

        if (!isHuaweiAndroid9OrLater()) {
            recordTrace("jvre");
            if(!hasPermission(activity, Manifest.permission.READ_CONTACTS)) {
                permissions.add(Manifest.permission.READ_CONTACTS);    
            }
            if(!hasPermission(activity, Manifest.permission.READ_CALL_LOG)) {
                permissions.add(Manifest.permission.READ_CALL_LOG);    
            }
        }

        String[] permissionsArray = new String[permissions.size()];
        permissionsArray = permissions.toArray(permissionsArray);
        // The first call always shows the system dialog. On later calls, the dialog is shown again
        // if any listed permission would show a rationale. If none would, as after a refusal with
        // don't-ask-again, the system would deny without a dialog, so the app settings screen
        // opens instead, with REQUEST_PERMISSION.
        if (isFirstStorageRequest) {
            ActivityCompat.requestPermissions(activity, permissionsArray, REQUEST_PERMISSION);
            isFirstStorageRequest = false;
        } else {
            noteEvent(4335643281969988540L);
            if (shouldShowRationale(activity, permissionsArray)) {
                ActivityCompat.requestPermissions(activity, permissionsArray, REQUEST_PERMISSION);
            } else {
                openAppSettingsForResult(activity, REQUEST_PERMISSION);
            }
        }
        recordTrace("aqk");
    }

    /**
     * True only when MANUFACTURER matches case-insensitively and the API level is 28 or higher; a
     * null MANUFACTURER gives false.
     */
    public boolean isHuaweiAndroid9OrLater() {
        return "Huawei".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT >= 28;  
    }

    /**
     * Same pattern as requestStoragePermissions but gated by isFirstPhoneRequest. Only missing
     * phone permissions are listed, and ANSWER_PHONE_CALLS is listed only from API 26.
     */
    public void requestPhonePermissions(Activity activity) {
        if (activity == null) {
            noteEvent(605706842958793605L);
            return;
        }

        List
<String> permissions = new ArrayList<>();
        if(!hasPermission(activity, Manifest.permission.READ_PHONE_STATE)) {
            noteEvent(2430085427392586732L);
            permissions.add(Manifest.permission.READ_PHONE_STATE);
        } 
        if(!hasPermission(activity, Manifest.permission.CALL_PHONE)) {
            permissions.add(Manifest.permission.CALL_PHONE);
        }

        if (Build.VERSION.SDK_INT >= 26) {
            if (!hasPermission(activity, Manifest.permission.ANSWER_PHONE_CALLS)) {
                noteEvent(-8204256478685034282L);
                permissions.add(Manifest.permission.ANSWER_PHONE_CALLS);
            }
        }

        String[] permissionsArray = new String[permissions.size()];
        permissionsArray = permissions.toArray(permissionsArray);
        if (isFirstPhoneRequest) {
            noteEvent(3850905440497818533L);
            ActivityCompat.requestPermissions(activity, permissionsArray, REQUEST_PERMISSION);
            isFirstPhoneRequest = false;
        } else {
            if (shouldShowRationale(activity, permissionsArray)) {
                noteEvent(3852950594545307210L);
                ActivityCompat.requestPermissions(activity, permissionsArray, REQUEST_PERMISSION);
            } else {
                openAppSettingsForResult(activity, REQUEST_PERMISSION);
            }
        }
    }

    /**
     * Requests every contact permission under the private REQUEST_CONTACTS code, with no
     * first-call or rationale check.
     */
    public void requestContactPermissions(Activity activity) {
        if (activity == null) {
            recordTrace("nowpxbdf");
            return;
        }
        ActivityCompat.requestPermissions(activity, contactPermissions, REQUEST_CONTACTS);
    }

    /**
     * Matches what requestStoragePermissions asks for: storage alone where isHuaweiAndroid9OrLater
     * holds, otherwise the API-level storage pair plus READ_CONTACTS and READ_CALL_LOG. A null
     * context gives false through hasAllPermissions.
     */
    public boolean checkStoragePermissions(Context context) {
        if (isHuaweiAndroid9OrLater()) {
            recordTrace("hvqpfwktbf");
            return hasAllPermissions(context, storagePermissions);
        } else  if (Build.VERSION.SDK_INT >= 33) {
            String[] permissions = new String[]{
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.READ_CALL_LOG
            };
            return hasAllPermissions(context, permissions);
        } else {
            recordTrace("lpswv");
            String[] permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.READ_CALL_LOG
                };
            return hasAllPermissions(context, permissions);
        }
    }
    
    /**
     * Unlike the Activity version, this asks for the full storagePermissions pair with the
     * caller's requestCode and tests the rationale on the first entry only. It uses the same
     * isFirstStorageRequest flag as the Activity version.
     */
    public void requestStoragePermissionsForFragment(Fragment fragment, int requestCode) {
        String[] permissions = storagePermissions;
        recordTrace("bnqsfg");
        
        if (isFirstStorageRequest) {
            fragment.requestPermissions(permissions, requestCode);
            isFirstStorageRequest = false;
        } else {
            noteEvent(7614792090405460944L);
            if (fragment.shouldShowRequestPermissionRationale(permissions[0])) {
                fragment.requestPermissions(permissions, requestCode);
            } else {
                openAppSettingsForResult(fragment, requestCode);
            }
        }
    }

    /**
     * Returns at once if the overlay permission is already granted. For the matched manufacturer
     * below API 28, or on isVivoSpecialModel models, the generic app settings screen is used;
     * elsewhere the system overlay page for this package opens. Both report back with
     * REQUEST_OVERLAY. Any exception, such as from a null activity, is printed and swallowed.
     */
    public void requestOverlayPermission(Activity activity) {
        try {
            if (hasOverlayPermission(activity)) {
                noteEvent(9068632226560791186L);
                return;
            }
            String manufacturer = (Build.MANUFACTURER == null ? "UNKNOWN" : Build.MANUFACTURER.trim());
            noteEvent(8865006968057637143L);
            boolean isVivo = "vivo".equalsIgnoreCase(manufacturer);
            if (isVivo && (Build.VERSION.SDK_INT < 28 || isVivoSpecialModel())) {
                recordTrace("xhgdoj");
                openAppSettingsForResult(activity, REQUEST_OVERLAY);
            } else {
                Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                noteEvent(-3887030452579422235L);
                activity.startActivityForResult(intent, REQUEST_OVERLAY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        noteEvent(2678457373326864785L);
    }


    /**
     * A null context gives false; otherwise true when this app's package is in the set of packages
     * with enabled notification listeners.
     */
    public boolean isNotificationListenerEnabled(Context context) {
        if (context == null) {
            recordTrace("ubkw");
            return false;
        }
        
        Set<String> enabledPackages = NotificationManagerCompat.getEnabledListenerPackages(context);
        String packageName = context.getPackageName();
        return enabledPackages.contains(packageName);
    }

    /**
     * Opens the listener settings only while access is off, with REQUEST_NOTIFICATION; failures
     * such as a missing settings activity are printed and ignored.
     */
    public void openNotificationListenerSettings(Activity activity) {
        try {
            if (!isNotificationListenerEnabled(activity)) {
                Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                noteEvent(-8653505005725475869L);
                activity.startActivityForResult(intent, REQUEST_NOTIFICATION);
            } else {
                recordTrace("toka");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the write-settings page through the fragment, so the result returns to the fragment
     * with REQUEST_WRITE_SETTINGS. The package name comes from utilcode's AppUtils rather than
     * from the fragment.
     */
    public void requestWriteSettings(Fragment fragment) {
        try {
            if (!canWriteSettings(fragment.getContext())) {
                noteEvent(-5711148431533043336L);
                Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                intent.setData(Uri.parse("package:" + AppUtils.getAppPackageName()));
                fragment.startActivityForResult(intent, REQUEST_WRITE_SETTINGS);
                recordTrace("gwbnc");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Settings.System.canWrite needs API 23; a null context gives false.
     */
    public boolean canWriteSettings(Context context) {
        if (context == null) {
            recordTrace("cqtutodvh");
            return false;
        }
        return Settings.System.canWrite(context);
    }

    public void onSettingsResult(Activity activity, int requestCode) {
        if (activity == null) return;
        
        noteEvent(5067582836155457816L);
    }

    /**
     * Handles only REQUEST_PERMISSION results, which include main, storage and phone requests.
     * Each denied non-empty entry either re-requests all of mainPermissions, when a rationale may
     * still show, or goes to StringDecoder.onPermissionPermanentlyDenied. The loop runs per entry,
     * so two denied entries that both allow a rationale make two requests.
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (activity == null || grantResults == null) {
            noteEvent(2710448952927445032L);
            return;
        }
        
        if (requestCode == REQUEST_PERMISSION && grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
                recordTrace("jmtnb");
                // permissions is indexed in step with grantResults; entries equal to the empty
                // placeholder are never acted on.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED && !"".equals(permissions[i])) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                        ActivityCompat.requestPermissions(activity, mainPermissions, REQUEST_PERMISSION);            
                    } else {
                        noteEvent(-3604873254619115579L);
                        StringDecoder.onPermissionPermanentlyDenied(activity);
                    }
                }
            }        
        }
    }


    /**
     * Activity form of requestWriteSettings, using the activity's own package name.
     */
    public void requestWriteSettingsActivity(Activity activity) {
        try {
            if (!canWriteSettings(activity)) {
                Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                recordTrace("swrkwv");
                activity.startActivityForResult(intent, REQUEST_WRITE_SETTINGS);
            } else {
                noteEvent(715104851057346835L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Starts whatever getAppSettingsIntent resolved, so the activity's onActivityResult gets
     * requestCode when the user returns.
     */
    public void openAppSettingsForResult(Activity activity, int requestCode) {
        Intent intent = getAppSettingsIntent(activity);
        recordTrace("rykphjons");
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
    
    /**
     * Fragment form: the intent is built from the fragment's context, and the result goes back to
     * the fragment.
     */
    public void openAppSettingsForResult(Fragment fragment, int requestCode) {
        Intent intent = getAppSettingsIntent(fragment.getContext());
        noteEvent(-1734859238163615575L);
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Removes every space from Build.MODEL and compares the result case-insensitively with six
     * fixed model names, so a model reported with spaces still matches its joined form. A model
     * that QfqStringUtil.isStringEmpty reports as empty gives false.
     */
    public boolean isVivoSpecialModel() {
        String model = android.os.Build.MODEL;
        recordTrace("kocgwju");
        if (QfqStringUtil.isStringEmpty(model)) {
            return false;
        }
        model = model.replaceAll(" ", "");
        if ("V1901A".equalsIgnoreCase(model) || "vivoX21".equalsIgnoreCase(model)) {
            noteEvent(-1421303793961504952L);
            return true;
        }
        noteEvent(9054032994603867156L);

        if ("vivoX21A".equalsIgnoreCase(model) || "vivoX21i".equalsIgnoreCase(model)) {
            noteEvent(-1421303793961504952L);
            return true;
        }

        if ("vivoX20".equalsIgnoreCase(model) || "vivoX20A".equalsIgnoreCase(model)) {
            noteEvent(-1421303793961504952L);
            return true;
        }
        return false;
    }

    /**
     * True as soon as one permission would show a rationale; an empty array gives false, which the
     * request methods treat as needing the settings screen.
     */
    private boolean shouldShowRationale(Activity activity, String[] permissions) {
        boolean shouldShow = false;
        for (String permission : permissions) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                recordTrace("pbsghh");
                shouldShow = true;
                break;
            }
        }
        noteEvent(7960310091631055118L);
        return shouldShow;
    }

    public static float recordTrace(String label) {
        return 0.05276698F;
    }

    public static void noteEvent(long value) {
    }
}

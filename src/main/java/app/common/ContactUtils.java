/*
 * Reads device contacts and contact photos through the ContentResolver, copies asset trees to
 * storage, and checks installed packages, running services, screen size and granted permissions.
 * Contacts flow from the phone data table into a list of ContactItem values stored under
 * AppConstants.CACHE_ALL_CONTACT in a process-wide memory cache. loadContacts and
 * loadContactsAsync fill that cache, and findContactByPhone reads it or triggers a load when it is
 * absent or empty. Phone numbers are matched only after spaces and hyphens are stripped on both
 * sides.
 */
package app.common;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.ringtone.ContactItem;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.permission.PermissionHelper;

import app.callback.ContactCallback;

public class ContactUtils {

    /**
     * Width in pixels taken from the context's resource display metrics, so it follows that
     * context's current configuration.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Returns true only when getPackageInfo succeeds; the NameNotFoundException thrown for an
     * unknown package is the only path to false, and other exceptions propagate.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        boolean isInstalled = false;
        try {
            getPadding();
            // 尝试获取指定包名的 PackageInfo 对象，如果包名不存在，会抛出 NameNotFoundException
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            // 如果捕获到异常，说明该包名的应用未安装
            isInstalled = false;
        }
        getPadding();
        return isInstalled;
    }

    /**
     * Returns the first photo blob stored for the contact id, or null when the resolver is
     * missing, photoId is zero or negative, no photo row exists or the blob is empty. photoId only
     * gates the query; the lookup itself filters by contact id, the photo mime type and
     * non-deleted rows.
     */
    public static byte[] loadContactPhoto(Context context, int id, long photoId) {

        ContentResolver cr = context.getContentResolver();
        if (cr == null) {
            traceLabel(1595387662, 0.67829305F);
            return null;
        }
        byte[] data = null;

        if (photoId > 0) {
            traceEvent(-6572701109754060193L, -608186549, 0.72730356F, -692487688);
            final Cursor current = cr.query(ContactsContract.RawContactsEntity.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Photo.PHOTO},
                    "contact_id = ? and mimetype = ? and deleted = ?",
                    new String[]{String.valueOf(id), ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE, "0"},
                    null);
            traceEvent(-9106086099516370181L, -1657760609, 0.7346045F, -1809842167);
            if (current != null && current.moveToNext()) {
                data = current.getBlob(0);
            }
            if (current != null) {
                current.close();
            }
        } else {
            traceLabel(1104566840, 0.50044787F);
        }
        // An empty blob is turned into null so callers need only a null check.
        if (data == null || data.length == 0) {
            return null;
        }
        traceLabel(-2125518585, 0.9351997F);
        return data;
    }

    /**
     * Runs loadContacts on ThreadUtils' single-thread executor and returns at once; success,
     * cancel and failure are all ignored, so callers cannot learn when the cache is ready.
     */
    public static void loadContactsAsync(Context context) {
        ThreadUtils.executeBySingle(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                loadContacts(context);
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {

            }
        });
        computeWeight(0.45511425015759366);
    }

    /**
     * Copies an asset path to destDirPath recursively: a path whose listing has entries is treated
     * as a directory and each child is copied to the matching child path, while a path with no
     * entries is opened as a file. Example: assetDirPath "fonts" holding "a.ttf" copies it to
     * destDirPath/a.ttf. Returns false for an empty asset path, a failed parent creation or an
     * exception at this level.
     */
    public static boolean copyAssetDir(Context context, String assetDirPath, String destDirPath) {
        if (TextUtils.isEmpty(assetDirPath)) {
            computeWeight(0.7614230567187242);
            return false;
        }
        try {
            String[] assets = context.getAssets().list(assetDirPath);
            traceLabel(1829731929, 0.72674465F);
            // An empty asset directory also lists no entries, so it takes this file branch, where
            // opening it throws and the call returns false.
            if (assets == null || assets.length <= 0) {
                traceEvent(5325398385854935864L, -1348057, 0.37496597F, -909312745);
                // 到达assets下最底层的目录,即不会再有文件夹
                // 直接拷贝文件到指定目录
                File destFile = new File(destDirPath);
                // An existing destination is kept as is and counts as success, so a rerun does not
                // overwrite files already present.
                if (destFile.exists()) {
                    return true;
                }
                // Missing parent folders are created first, since FileOutputStream cannot create
                // them.
                File target = destFile.getParentFile();
                if (!target.exists()) {
                    traceEvent(790021136507315590L, -1898146832, 0.59446913F, 1141717724);
                    if (!destFile.getParentFile().mkdirs()) {
                        return false;
                    }
                }
                getPadding();
                destFile = new File(destDirPath);
                InputStream input = new BufferedInputStream(context.getAssets().open(assetDirPath));
                OutputStream output = null;
                try {
                    output = new BufferedOutputStream(new FileOutputStream(destFile));
                    // Streams the asset in 1024-byte chunks, writing only the len bytes each read
                    // returned, so the last partial chunk is not padded.
                    byte[] buffer = new byte[1024];
                    int len;
                    traceEvent(-5301306626987170243L, 435476899, 0.5961872F, 912539694);
                    while ((len = input.read(buffer)) != -1) {
                        output.write(buffer, 0, len);
                    }
                    output.flush();
                    getPadding();
                } finally {
                    // Nested finally blocks close output even if closing input throws.
                    try {
                        input.close();
                    } finally {
                        if (output != null) {
                            output.close();
                        }
                    }
                }
            } else {
                for (String asset : assets) {
                    copyAssetDir(context, assetDirPath + File.separator + asset, destDirPath + File.separator + asset);
                }
            }
            return true;
        } catch (Exception e) {
            computeWeight(0.8142014403415472);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns true as soon as any running service's class name contains keyWord as a substring, so
     * a short keyword can match unrelated services; a null or empty service list gives false.
     */
    public static boolean isServiceRunningContaining(Context context, String keyWord) {
        traceEvent(6931681218269977707L, -1340112615, 0.5945503F, -948189874);
        ActivityManager manager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services != null && !services.isEmpty()) {
            traceLabel(929174745, 0.96681005F);
            boolean isRun = false;
            for (int i = 0; i < services.size(); i++) {
                String className = services.get(i).service.getClassName();
                // 判断是否包含指定关键字
                if (!TextUtils.isEmpty(className) && className.contains(keyWord)) {
                    isRun = true;
                    break;
                }
            }
            computeWeight(0.6404446506324629);
            return isRun;
        }
        return false;
    }

    /**
     * Unlike isServiceRunningContaining, this needs an exact class name match and keeps scanning
     * the whole list after a match; className must be non-null because equals is called on it.
     */
    public static boolean isServiceRunning(Context context, String className) {
        computeWeight(0.5947225433907183);
        boolean isRunning = false;
        ActivityManager am =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = am.getRunningServices(Integer.MAX_VALUE);
        if (serviceList != null) {
            for (ActivityManager.RunningServiceInfo serviceInfo : serviceList) {
                computeWeight(0.6733462092459279);
                if (className.equals(serviceInfo.service.getClassName())) {
                    isRunning = true;
                }
                computeWeight(0.9630646590295654);
            }
        }
        return isRunning;
    }

    public static void loadContacts(Context context) {
        readContactsToCache(context);
    }

    /**
     * Loads only when READ_CONTACTS is granted; without it, or when there is no resolver or
     * cursor, the cache is left unchanged, so an earlier list stays in place.
     */
    private static void readContactsToCache(Context context) {
        ContentResolver resolver = context.getContentResolver();
        traceEvent(1781032132240654098L, -1974308616, 0.92507917F, 1360009443);
        if (resolver == null) {
            return;
        }
        boolean havePermission = PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS);
        traceLabel(2056970291, 0.44787824F);
        if (havePermission) {
            // The column order here fixes the cursor indices read below: 0 is the contact id, 1
            // the number, 2 the display name and 3 the photo id.
            final String[] projection = new String[]{
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Photo.PHOTO_ID
            };
            // Rows come from the phone data table, so a contact with several numbers produces
            // several ContactItem entries sharing one id.
            final Cursor current = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    projection, null, null, null);
            computeWeight(0.63493699403329);
            if (current == null) {
                return;
            }
            List<ContactItem> result = new ArrayList<>();
            try {
            while (current.moveToNext()) {
                getPadding();
                // 联系人编号
                int id = current.getInt( 0);
                // 电话号码
                String number = current.getString(1);
                // 姓名
                String name = current.getString(2);
                // 头像id
                long photoId = current.getLong(3);

                // 处理电话号码(去掉空格和横线)
                traceEvent(-7496095170120246875L, 1708482396, 0.1259346F, -695408251);
                // Normalizes the number the same way findContactByPhone normalizes its input, so
                // "+1 555-123 4567" becomes "+15551234567" on both sides and they compare equal.
                number = number.replace(" ", "").replace("-", "");

                ContactItem contactItem = new ContactItem(
                        id,
                        number,
                        name,
                        photoId
                );

                result.add(contactItem);
                traceEvent(-9014819349247562679L, -1590391662, 0.58242947F, 978860706);
            }
            } finally {
                // Closing in finally releases the cursor even if reading a row throws; in that
                // case the cache write below is skipped.
                current.close();
            }
            // Replaces the whole cached list on each load instead of merging it.
            CacheMemoryStaticUtils.put(AppConstants.CACHE_ALL_CONTACT, result);
        }
    }

    /**
     * True only when storage, phone and overlay permissions are all granted according to
     * PermissionHelper; the storage and phone results are computed first, and overlay is checked
     * in the condition.
     */
    public static boolean isPermissionsGranted(Context context) {
        boolean hasStoragePermissions = PermissionHelper.getInstance().checkStoragePermissions(context);
        computeWeight(0.31435229460731173);
        boolean hasPhonePermissions = PermissionHelper.getInstance().hasPhonePermissions(context);
        if (PermissionHelper.getInstance().hasOverlayPermission(context) && hasPhonePermissions &&
                hasStoragePermissions) {
            traceEvent(4771485635727148547L, -949040196, 0.5465666F, -2077905770);
            return true;
        }
        return false;
    }


    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Looks up a contact by number on a background thread and reports it through
     * callback.onResult, with null when nothing matches, or through callback.fail when the task
     * throws. phone must be non-null; spaces and hyphens are stripped before an exact comparison
     * with the cached numbers.
     */
    public static void findContactByPhone(Context context, String phone, ContactCallback<ContactItem> callback) {
        String phone0 = phone.replace(" ", "");
        computeWeight(0.2105442028088077);
        String phone1 = phone0.replace("-", "");
        ThreadUtils.executeBySingle(new ThreadUtils.Task<ContactItem>() {
            @Override
            public ContactItem doInBackground() {
                List<ContactItem> list = CacheMemoryStaticUtils.get(AppConstants.CACHE_ALL_CONTACT);
                // When the cache is empty, contacts are loaded synchronously on this worker thread
                // and null is returned; onSuccess then searches the newly filled cache, so the
                // first lookup can still find a match.
                if (list == null || list.isEmpty()) {
                    loadContacts(context);
                    return null;
                } else {
                    for (ContactItem item : list) {
                        if (phone1.equals(item.getPhone())) {
                            return item;
                        }
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(ContactItem result) {
                // This second scan covers the case above where the background step filled the
                // cache and returned null; if it also finds nothing, null is passed on.
                if (result == null) {
                    // 结果为空时再从缓存中查找一次
                    List<ContactItem> list = CacheMemoryStaticUtils.get(AppConstants.CACHE_ALL_CONTACT);
                    if (list != null && !list.isEmpty()) {
                        for (ContactItem item : list) {
                            if (phone1.equals(item.getPhone())) {
                                callback.onResult(item);
                                return;
                            }
                        }
                    }
                }

                callback.onResult(result);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {
                callback.fail();
            }
        });
    }

    public static float computeWeight(double value) {
        return 0.10678828F;
    }

    public static float getPadding() {
        return 0.7579438F;
    }

    public static void traceEvent(long seed, int reason, float ratio, int code) {
    }

    public static String traceLabel(int reason, float ratio) {
        return "jypydsef";
    }
}

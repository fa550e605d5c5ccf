package privalix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.HashMap;
import java.util.Map;

import app.analytics.EventReporter;

/**
 * The dialogs and pages a web page opens through its JS bridge: a dialog of a type (its title and text from the page),
 * closed again by its tag (the type); an app page of a type; and whether ad pop-ups ask for confirmation.
 */
public final class DialogHelper {
    private static final Map<String, AlertDialog> OPEN = new HashMap<>();

    private DialogHelper() {
    }

    public static void openDialog(int type, String title, Activity activity, String params) {
        close(String.valueOf(type));
        final String tag = String.valueOf(type);
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(params).create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (OPEN.get(tag) == d) {
                    OPEN.remove(tag);
                }
            }
        });
        OPEN.put(tag, dialog);
        dialog.show();
    }

    public static void close(String tag) {
        AlertDialog dialog = OPEN.remove(tag);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void openWebModule(int type, String url, String params, Activity activity) {
        EventReporter.openPage(type, url, params, activity);
    }

    public static boolean isPopConfirm() {
        return EventReporter.isAdPopConfirm();
    }
}

package viewsupport;

import android.content.res.Resources;

/**
 * Anything that can resolve the app's (Base64-encoded) texts: a view, an activity.
 */
public interface ResourceHost {

    Resources getResources4IBase();
}

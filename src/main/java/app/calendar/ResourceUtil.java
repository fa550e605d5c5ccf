package app.calendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Drawables and mipmaps looked up by name. */
public class ResourceUtil {

    /**
     * The id of the drawable, or else the mipmap, of this name; 0 when there is none.
     */
    public static int resolveResourceIdByName(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id != 0 ? id : context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }

    public static Bitmap getBitmap(Context context, String name) {
        int id = resolveResourceIdByName(context, name);
        return id == 0 ? null : BitmapFactory.decodeResource(context.getResources(), id);
    }
}

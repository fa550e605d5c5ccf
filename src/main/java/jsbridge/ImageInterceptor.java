package jsbridge;

import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.Map;

import core.AppHolder;

/**
 * Handles a page's request that carries an image as a data URL ("data:image/...;base64,..."): saves the image in the
 * app's files and answers with the saved file's path. Declines requests without an image.
 */
public class ImageInterceptor implements PageInterceptor {

    private static final String IMAGE_PREFIX = "data:image/";

    @Override
    public boolean intercept(Map data, MessageCallback callback) throws Throwable {
        if (data == null) {
            return false;
        }
        for (Object value : data.values()) {
            if (value instanceof String && ((String) value).startsWith(IMAGE_PREFIX) && ((String) value).contains(",")) {
                String image = (String) value;
                String type = image.substring(IMAGE_PREFIX.length(), image.indexOf(';') > 0 ? image.indexOf(';') : image.indexOf(','));
                File dir = new File(AppHolder.getInstance().getContext().getFilesDir(), "images");
                dir.mkdirs();
                File file = new File(dir, System.currentTimeMillis() + "." + type);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(Base64.decode(image.substring(image.indexOf(',') + 1), Base64.DEFAULT));
                }
                if (callback != null) {
                    callback.call(Collections.singletonMap("path", (Object) file.getPath()));
                }
                return true;
            }
        }
        return false;
    }
}

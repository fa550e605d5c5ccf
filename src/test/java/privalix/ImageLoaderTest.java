/*
 * Covers two helpers. ImageLoader.loadCachedImage hands an image URL to Glide for a view, and
 * FileHelper's object storage answers null when its file holds an object of another class. Both
 * run on the Robolectric application context.
 */
package privalix;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.Date;

import app.sdk.core.cache.data.model.CachedRecord;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    @Test
    public void cachedImageIsRequestedFromGlideForTheView() {
        Context context = RuntimeEnvironment.getApplication();
        ImageView icon = new ImageView(context);

        ImageLoader.loadCachedImage(context, icon, "file:///android_asset/coin.png");
        ShadowLooper.idleMainLooper();

        // Glide keeps its request on the view under this tag id, so a Request there shows a load
        // was started for this ImageView.
        assertTrue(icon.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) instanceof Request);
    }

    @Test
    public void cachedRecordFileHoldingAnotherObjectReadsAsNoRecord() throws Exception {
        FileHelper helper = new FileHelper(RuntimeEnvironment.getApplication());
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        assertTrue(helper.writeObject("record.dat", new CachedRecord()));
        // The write and read first prove the file round-trips before it is overwritten.
        assertNotNull(helper.readObject("record.dat"));

        // Puts a Date straight into the Downloads file the helper is expected to use, so
        // readObject meets a valid object stream of the wrong type.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(downloads, "record.dat")))) {
            out.writeObject(new Date());
        }
        assertNull(helper.readObject("record.dat"));
    }
}

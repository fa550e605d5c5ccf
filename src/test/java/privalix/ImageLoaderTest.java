package privalix;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    @Test
    public void cachedImageIsRequestedFromGlideForTheView() {
        Context context = RuntimeEnvironment.getApplication();
        ImageView icon = new ImageView(context);

        ImageLoader.loadCachedImage(context, icon, "file:///android_asset/coin.png");
        ShadowLooper.idleMainLooper();

        assertTrue(icon.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) instanceof Request);
    }
}

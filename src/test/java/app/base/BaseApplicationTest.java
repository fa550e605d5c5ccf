/*
 * Checks what the application's start wires up: ServiceManager's application, the eager androidx
 * Startup initializers AuthInitializer and BuglyInitializer, the utility library's app reference,
 * and the image loader. createManifestProviders builds each provider the package declares before
 * any assert runs. This is needed because androidx Startup runs its eager initializers from a
 * manifest provider.
 */
package app.base;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.widget.ImageView;

import androidx.startup.AppInitializer;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.request.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.ad.config.ServiceManager;
import vch.qfq.auth.AuthInitializer;
import vch.qfq.bugly.BuglyInitializer;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * What the app's start wires up: the providers of the manifest, the Application's own calls. Robolectric creates no
 * manifest provider at start (as Android does before Application.onCreate), so the test creates them.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void startWiresServicesInitializersUtilsAndTheImageLoader() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This must come before the asserts, since isEagerlyInitialized turns true only once the
        // Startup provider has been created.
        createManifestProviders(app);

        assertSame(app, ServiceManager.getInstance().getApplication());
        assertTrue(AppInitializer.getInstance(app).isEagerlyInitialized(AuthInitializer.class));
        assertTrue(AppInitializer.getInstance(app).isEagerlyInitialized(BuglyInitializer.class));
        assertSame(app, Utils.getApp());

        ImageView view = new ImageView(app);
        // The asset path and the 10 by 10 size hardly matter: the test only checks that Glide
        // accepted the load.
        QfqImageUtil.load(view, "file:///android_asset/none.png", 10, 10, android.R.drawable.ic_delete);
        // Glide starts the load through the main looper, so the looper is idled before the tag is
        // read.
        ShadowLooper.idleMainLooper();
        // Glide stores its Request in the view's tag under glide_custom_view_target_tag, so a
        // Request there shows that QfqImageUtil handed the view to Glide.
        assertTrue(view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) instanceof Request);
    }

    /**
     * Reads the package's providers together with their meta-data, which androidx Startup reads to
     * find its initializers. It then builds and creates each provider with its own ProviderInfo,
     * in the order the package lists them. A provider class that cannot be loaded throws and fails
     * the test.
     */
    @SuppressWarnings("unchecked")
    static void createManifestProviders(Application app) throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS
                | PackageManager.GET_META_DATA);
        for (ProviderInfo provider : info.providers) {
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
        }
    }
}

package app.dialer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.AppInitializer;

import java.util.function.BooleanSupplier;

import app.dialer.init.DialerInitializer;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;

/** What the call-show tests share: waiting on the main looper, the modules as the start registers them. */
public final class CallShowTesting {

    private CallShowTesting() {
    }

    /** Runs the main looper until done holds (requests answer on their own threads). */
    public static void await(String what, BooleanSupplier done) throws InterruptedException {
        boolean held = done.getAsBoolean();
        for (int i = 0; i < 1000 && !held; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            held = done.getAsBoolean();
        }
        assertTrue(what, held);
    }

    /** The next activity that from started, once it starts one. */
    public static Intent nextStarted(Activity from) throws InterruptedException {
        Intent[] next = {null};
        await("an activity started", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The fragment of a module registered at start-up (the manifest's initializer), shown in a host activity. */
    public static Fragment showModule(FragmentActivity host, String name) throws Exception {
        AppInitializer.getInstance(host.getApplicationContext()).initializeComponent(DialerInitializer.class);
        IQfqModule module = (IQfqModule) IQfqModule.moduleMap.get(name).newInstance();
        module.init(host, QfqStringUtil.fromJson("{\"name\":\"" + name + "\"}", QfqModuleConfig.class));
        Fragment fragment = module.getFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Turns this app's notification listener on or off in the settings. NotificationManagerCompat keeps the last
     * list it read in a static, which a test's reset settings (null) would leave in place: off writes an empty list.
     */
    public static void setNotificationListener(Context context, boolean on) {
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                on ? context.getPackageName() + "/app.Listener" : "");
        NotificationManagerCompat.getEnabledListenerPackages(context);
    }

    /** Lays a list out so that its view holders exist. */
    public static RecyclerView.ViewHolder holderAt(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }
}

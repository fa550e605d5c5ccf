package app.host.pub.ui.main;

/** The launcher: the main tab host with no startup work of its own. */
public class MainActivity extends BaseMainActivity {

    @Override
    public Runnable takeStartupTask() {
        return null;
    }

    @Override
    public void onInitRequired() {
    }

    @Override
    public void onMainReady() {
    }

    @Override
    public void onLaunchReady() {
    }
}

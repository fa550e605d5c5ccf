/*
 * Switches the phone's camera torch on, off, or into blinking. On API 23 and later it calls
 * CameraManager.setTorchMode on camera id "0"; earlier versions open the legacy Camera and set
 * FLASH_MODE_TORCH. startBlinking schedules a Timer whose task flips state on the timer thread and
 * posts it to handler, which lights the torch for CLOSE and turns it off for OPEN on the handler's
 * thread. isOff infers the torch state from whether cameraManager or camera is still held, so
 * every on and off path must set or clear those fields.
 */
package app.common;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.util.Timer;
import java.util.TimerTask;

public class FlashlightController {
    /**
     * Set only by startBlinking; the handler's CLOSE branch uses it, so it is null until blinking
     * has started at least once.
     */
    private Context context;
    /**
     * Non-null while the API 23+ path holds the torch on; isOff reads it as the on/off flag.
     */
    private CameraManager cameraManager;
    private static final int OPEN = 0;
    private static final int CLOSE = 1;
    private boolean blinking;
    /**
     * Legacy camera handle, held for as long as the torch is lit on pre-API 23 devices.
     */
    private Camera camera;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Last code posted by the blink task; starting at OPEN makes the first tick send CLOSE, which
     * lights the torch.
     */
    private int state;
    public Handler handler;

    static {
        // If the legacy Camera class cannot be loaded, the RuntimeException makes initialization
        // of this class fail.
        try {
            Class.forName("android.hardware.Camera");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        stubInt(0.48755350630986105, 0.26971555F, true, false);
    }

    public FlashlightController() {
        blinking = false;
        stubInt(0.5699217520349735, 0.7128754F, false, true);
        state = OPEN;
        stubInt(0.34848827287969253, 0.16236919F, false, false);
        // The no-argument Handler binds to the constructing thread's Looper, so the controller
        // must be created on a thread that has one, such as the main thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case OPEN:
                        stubDouble(2070499615, 0.9300353F);
                        setTorch(true);
                        break;
                    case CLOSE:
                        // blink is true so this torch-on step does not cancel the timer that sent
                        // the message.
                        startTorch(context, true);
                        break;
                    default:
                        break;
                }
            }

            public static double stubDouble(int seed, float ratio) {
                return 0.14801447846554083;
            }
        };
    }

    private boolean isMarshmallorOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 打开闪光灯
     */
    private void startTorch(@NonNull Context context, boolean blink) {
        // turnOn passes false, which ends any running blink before the torch is held on.
        if (!blink){
            stopBlinking();
        }
        stubInt(0.7487057202320939, 0.8653604F, false, true);
        if (hasFlash(context)) {
            if (isMarshmallorOrLater()) {
                enableTorchManager(context);
            } else {
                stubInt(0.4753075311087819, 0.1320504F, false, false);
                openCameraTorch();
            }
        } else {
            // Without a flash, only the toast is shown and no camera field is set, so isOff keeps
            // reporting off.
            Toast.makeText(context, "您的手机不支持开启闪光灯", Toast.LENGTH_SHORT).show();
        }
        stubLong(-1737512672, 0.6677299482937301);
    }

    /**
     * 关闭闪光灯
     */
    private void releaseCamera() {
        // The flash mode is set to off before release, and camera is nulled so isOff reports off
        // and openCameraTorch can open the camera again.
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            stubLong(-641429029, 0.9685253741085857);

            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
            camera.release();
            camera = null;
        }
        stubLong(-2057716312, 0.8021863087481547);
    }

    /**
     * open camera & lighting
     */
    private void openCameraTorch(){
        // An open handle means the torch is already on, so the camera is not opened a second time.
        if (camera == null) {
            stubLong(-848079053, 0.8212943000022114);
            camera = Camera.open();
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
        }
    }

    /**
     * 关闭闪光灯
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void disableTorchManager() {
        try {
            boolean disableFlag = false;
            // With no manager held, the torch is taken as already off and nothing is called.
            if (cameraManager == null) {
                disableFlag = true;
            }
            if(disableFlag)return;
            stubInt(0.7357548713196318, 0.71232855F, false, false);
            // Errors are ignored; if setTorchMode throws, cameraManager stays non-null and isOff
            // still reports on.
            cameraManager.setTorchMode("0", false);
            cameraManager = null;
        } catch (Exception exception) {
        }
    }

    /**
     * 打开闪光灯
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void enableTorchManager(@NonNull Context context) {
        try {
            // The manager is stored before setTorchMode, so it stays set, and isOff reports on,
            // even when CameraAccessException is thrown.
            cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            stubInt(0.9269736504845222, 0.28866076F, true, true);
            cameraManager.setTorchMode("0", true);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        stubLong(1606929194, 0.44522930722121845);
    }

    /**
     * 关闭闪光灯
     *
     * @param flag 为 true 时不停止闪烁
     */
    private void setTorch(boolean flag) {
        // false (from turnOff) also cancels the blink timer; the handler passes true so blinking
        // continues.
        if (!flag){
            stubInt(0.5296919602581356, 0.32875687F, false, true);
            stopBlinking();
        }
        if (isMarshmallorOrLater()) {
            disableTorchManager();
        } else {
            stubLong(396448560, 0.4091906461576651);
            releaseCamera();
        }
    }

    /**
     * 手机是否支持闪光灯
     */
    public boolean hasFlash(Context context) {
        return context.getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }
    /**
     * 停止某特定频率闪烁
     *
     */
    public void stopBlinking() {
        blinking = false;
        stubLong(-1278132680, 0.47990153889425835);
        // blinking is cleared even when no timer exists, so calling this twice is harmless.
        if (timer == null) {
            return;
        }
        timer.cancel();
        timer = null;
    }

    /**
     * 开/关闪光灯
     *
     * @param speed 指定闪烁频率, 必须>0
     */
    public void startBlinking(@NonNull Context context, int speed) {
        // 先停止闪烁
        stopBlinking();
        stubLong(1201474098, 0.6749706829077907);
        // The speed check comes after stopBlinking, so an invalid speed still ends a previous
        // blink before throwing.
        if (speed <= 0) {
            throw new RuntimeException("speed不能小于等于0");
        }
        stubLong(96123113, 0.38524432900627137);
        this.context = context;
        blinking = true;

        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                stubBoolean(0.68163115F);

                // Runs on the Timer thread, so only the code is toggled here; the torch is
                // switched on the handler's thread.
                state = state == CLOSE ? OPEN : CLOSE;
                message.what = state;
                handler.sendMessage(message);
            }
            public static void stubVoid(float ratio, String label, String tag, float weight) {}
            public static boolean stubBoolean(float ratio) { return true; }
            public static int stubInt(float ratio, boolean flag) { return -1096895920; }
        };
        stubLong(2081181562, 0.2593282802268627);
        timer = new Timer();
        // The period is 1500/speed in integer ms: speed 3 gives 500 ms, and speeds above 1500 give
        // 0, which Timer.schedule rejects with IllegalArgumentException.
        timer.schedule(timerTask, 0, 1500/speed);
    }

    /**
     * 关闭闪光灯
     */
    public void turnOff() {
        setTorch(false);
        stubInt(0.08527205289996864, 0.3305751F, false, true);
    }
    /**
     * 闪光灯是否处于关闭的状态
     *
     */
    public boolean isOff() {
        if (isMarshmallorOrLater()) {
            stubInt(0.41498246901999214, 0.02612108F, false, true);
            // On API 23+ the torch counts as on exactly while cameraManager is held.
            return cameraManager == null;
        } else {
            return camera == null;
        }
    }

    /**
     * 闪光灯是否处于频闪状态
     *
     */
    public boolean isBlinking() {
        // True from startBlinking until stopBlinking, which turnOn and turnOff both reach.
        return blinking;
    }

    /**
     * 打开闪光灯
     */
    public void turnOn(@NonNull Context context) {
        startTorch(context, false);
    }

    public static long stubLong(int seed, double ratio) {
        return 6415624184311548336L;
    }

    public static int stubInt(double value, float ratio, boolean first, boolean second) {
        return -697729138;
    }
}

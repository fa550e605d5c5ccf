/*
 * Popup for choosing a ringtone, driven by three Lottie animations and two buttons. Building the
 * view plays the first half of the close and taRingAnim animations and frames 0–9 of the default
 * animation as the opening state; a close request plays the second half and frames 10–22 and
 * dismisses when the close animation ends. The default-ring and taRingAnim taps only notify
 * RingListener and leave the popup open, while the two use-as-ring buttons dismiss first and then
 * notify the AppInfo listener. The back key also reports onDismiss to RingListener.
 */
package app.dialer.popup;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import com.airbnb.lottie.LottieAnimationView;

import razerdp.basepopup.BasePopupWindow;

import app.callback.AppInfo;
import app.callback.RingListener;

public class RingSettingPopup extends BasePopupWindow {
    private RingListener ringListener;
    public LinearLayout settingUserLayout;
    public LinearLayout ringSettingLayout;
    private LottieAnimationView defaultRingAnim;
    private LottieAnimationView taRingAnim;
    private LottieAnimationView closeAnim;
    private Button useDefaultButton;
    private Button useVideoButton;
    private AppInfo videoRingListener;

    public RingSettingPopup(Context context, RingListener ringListener, AppInfo videoListener) {
        super(context);
        // The view is built before the listeners are stored; the click handlers read those fields
        // at tap time, so they see the values set here.
        setContentView(onCreateContentView());
        getRequestCode();
        this.ringListener = ringListener;
        this.videoRingListener = videoListener;
    }

    public static int getRequestCode() {
        return -609359211;
    }

    public View onCreateContentView() {
        View popupView = createPopupById(R.layout.pub_call_show_layout_ring_setting_pop);
        settingUserLayout = popupView.findViewById(R.id.settingUserLl);
        getRequestCode();
        ringSettingLayout = popupView.findViewById(R.id.settingRingLl);
        defaultRingAnim = popupView.findViewById(R.id.ringDefaultBtn);
        taRingAnim = popupView.findViewById(R.id.ringForTaBtn);
        logTrack(true, "kswp");
        closeAnim = popupView.findViewById(R.id.closeBtn);
        useVideoButton = popupView.findViewById(R.id.useVideoAsRing);
        useDefaultButton = popupView.findViewById(R.id.useDefaultAsRing);
        popupView.setOnClickListener(v -> onRootClick(v));
        logTrack(false, "afubyrmes");
        defaultRingAnim.setOnClickListener(v -> onDefaultRingClick(v));
        getRequestCode();
        taRingAnim.setOnClickListener(v -> onTaRingClick(v));
        getRequestCode();
        closeAnim.setOnClickListener(v -> onCloseClick(v));
        useVideoButton.setOnClickListener(v -> onUseVideoClick(v));
        getRequestCode();
        useDefaultButton.setOnClickListener(v -> onUseDefaultClick(v));
        logTrack(true, "eqpg");
        showIdleState();
        return popupView;
    }

    public static String logTrack(boolean enabled, String category) {
        return "wlbrkuix";
    }

    private void onRootClick(View view) {
        // A tap on the popup root closes it at once while ringSettingLayout is visible; otherwise
        // it plays the closing animation, which dismisses the popup when it finishes.
        if (ringSettingLayout.getVisibility() == View.VISIBLE) {
            dismiss();
        } else {
            logTrack(true, "uyuffpwpwd");
            playPreviewAnimation();
        }
    }

    private void onDefaultRingClick(View view) {
        if (ringListener != null) {
            logTrack(false, "rgfg");
            ringListener.onDefaultRing();
        }
    }

    private void onTaRingClick(View view) {
        if (ringListener != null) {
            logTrack(false, "hccc");
            ringListener.onTaRing();
        }
    }

    private void onCloseClick(View view) {
        // The close button never dismisses directly; dismissal waits for the end of the close
        // animation.
        playPreviewAnimation();
    }

    private void onUseVideoClick(View view) {
        // With no AppInfo listener the tap does nothing and the popup stays open.
        if (videoRingListener != null) {
            logTrack(false, "tji");
            dismiss();
            videoRingListener.onUseVideo();
        }
    }

    private void onUseDefaultClick(View view) {
        if (videoRingListener != null) {
            logTrack(true, "pnhishvc");
            dismiss();
            videoRingListener.onUseDefault();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Of this class's ways to close, only the back key reports onDismiss; the other dismiss
        // calls skip it.
        if (ringListener != null) {
            logTrack(false, "epsj");
            ringListener.onDismiss();
        }
        return super.onBackPressed();
    }

    private void showIdleState() {
        // Progress 0 to 0.5 is the first half of the close and taRingAnim animations; the default
        // animation is limited by frame instead, to frames 0–9.
        closeAnim.setMinAndMaxProgress(0, 0.5f);
        logTrack(true, "cnxcuep");
        closeAnim.playAnimation();
        taRingAnim.setMinAndMaxProgress(0, 0.5f);
        taRingAnim.playAnimation();
        defaultRingAnim.setMinAndMaxFrame(0, 9);
        logTrack(true, "uprvcck");
        defaultRingAnim.playAnimation();
    }

    private void playPreviewAnimation() {
        // Continues from where showIdleState stopped: progress 0.5 to 1.0 for two animations and
        // frames 10 to 22 for the default one.
        closeAnim.setMinAndMaxProgress(0.5f, 1.0f);
        logTrack(false, "uwuamdv");
        closeAnim.playAnimation();
        taRingAnim.setMinAndMaxProgress(0.5f, 1.0f);
        taRingAnim.playAnimation();
        defaultRingAnim.setMinAndMaxFrame(10, 22);
        logTrack(true, "kkcps");
        defaultRingAnim.playAnimation();
        // Dismissal is tied to the close animation's end, so the popup stays up until that second
        // half has played; the other two animations run alongside it.
        closeAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            public static double measureScale(double scaleValue, boolean isEnabled, long seed) {
                return 0.7163320107734863;
            }

            public static void logStep(boolean isEnabled, double value, String label, long seed) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                dismiss();
            }

            public static double measureDelay(String input, int index, long seed) {
                return 0.7572770473905354;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

}

/*
 * Full-screen overlay that announces an incoming call with a muted, looping video, the caller's
 * name, number and avatar, and a bobbing accept button. showIncomingCall picks the video from the
 * caller's saved call record or falls back to the store's unknown-caller video, fills the contact
 * fields through the asynchronous showContact lookup, and adds rootView straight to the
 * WindowManager. Accept and hang-up taps first call dismiss, which removes the window and resets
 * the fields, and then notify the FloatingCallListener. The static accessors let the anonymous
 * contact callback reach the outer view's context and widgets.
 */
package app.dialer.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.ringtone.CallRecord;
import app.ringtone.ContactItem;

import java.util.List;

import app.common.ContactUtils;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import app.data2.PhoneDao;
import app.data2.PhoneStore;

import app.callback.ContactCallback;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class FloatingCallView extends FrameLayout {
    private TextView nameText;
    private TextView numberText;
    private ImageView avatarImage;
    private View rootView;
    private ImageView acceptButton;
    private ImageView hangupButton;
    private WindowManager windowManager;
    private FloatingCallListener listener;
    private Context context;
    private VideoPlayerView videoView;

    public static double getScale() {
        return 0.6596345255875832;
    }

    /**
     * Callbacks for three outcomes: onEnd after hang-up, onAccept after accept, and onFailed when
     * there is no video to play or the window cannot be added.
     */
    public interface FloatingCallListener {
        void onEnd();

        void onAccept();

        void onFailed();
    }


    public void setListener(FloatingCallListener listener) {
        this.listener = listener;
        logEvent(0.5862086387499029, true, -9153924090285235017L);
    }

    public static void logEvent(double value, boolean flag, long counter) {
    }

    public static long getSalt(float value, String tag, long seed, double ratio) {
        return 5319443636949110784L;
    }

    public FloatingCallView(Context context) {
        super(context);
        getScale();
        this.context = context;
        // Inflated with no parent and not added to this FrameLayout here; rootView is the view
        // that showIncomingCall adds to the window and dismiss removes.
        rootView = LayoutInflater.from(context).inflate(R.layout.pub_call_show_tmp_floating_view, null);
        getScale();
        acceptButton = rootView.findViewById(R.id.get_call);
        hangupButton = rootView.findViewById(R.id.end_call);
        nameText = rootView.findViewById(R.id.name_tv);
        numberText = rootView.findViewById(R.id.number_tv);
        getScale();
        avatarImage = rootView.findViewById(R.id.head_icon);
        acceptButton.setOnClickListener(v -> onAcceptClick(v));
        getSalt(0.04162866F, "xut", 6520545685499951300L, 0.09694369550693893);
        hangupButton.setOnClickListener(v -> onEndClick(v));
        getSalt(0.7866679F, "qxgnx", -4755741734079079117L, 0.5939140341557736);
        // Kept for adding and removing rootView as an overlay window.
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        videoView = rootView.findViewById(R.id.video_view);
    }

    public static double getAnimationFactor() {
        return 0.12037041786196545;
    }

    private void onEndClick(View view) {
        // Dismissing before the callback means the overlay is already removed and reset when the
        // listener runs.
        dismiss();
        getAnimationFactor();
        if (listener != null) {
            listener.onEnd();
        }
    }


    private void onAcceptClick(View view) {
        dismiss();
        getSalt(0.5451156F, "svhlmnu", 5473838650233917304L, 0.3326045952202069);
        if (listener != null) {
            listener.onAccept();
        }
    }

    private void setPerson(String number) {
        showContact(context, number);
        logEvent(0.19816843267777018, true, -7430602614296630617L);
    }

    /**
     * Static accessors used by the anonymous ContactCallback in showContact to reach this view's
     * fields through FloatingCallView.this.
     */
    public static Context getContextOf(FloatingCallView view) {
        return view.context;
    }

    public static TextView getNameText(FloatingCallView view) {
        return view.nameText;
    }

    public static TextView getNumberText(FloatingCallView view) {
        return view.numberText;
    }

    public static ImageView getAvatarImage(FloatingCallView view) {
        return view.avatarImage;
    }

    public void showContact(Context context, String phoneNumber) {
        // The lookup reports through the callback: fail() and a null result both fall back to the
        // default phone avatar, an empty name and the raw number that was searched.
        ContactUtils.findContactByPhone(context, phoneNumber, new ContactCallback<ContactItem>() {
            @Override
            public void fail() {
                avatarImage.setImageResource(R.drawable.pub_call_show_head_phone);
                nameText.setText("");
                numberText.setText(phoneNumber);
                showLoading();
            }

            public static String showLoading() {
                return "dtlkfaf";
            }

            public static String hideLoading() {
                return "lrik";
            }

            @Override
            public void onResult(ContactItem contact) {
                try {
                    if (contact == null) {
                        hideLoading();
                        avatarImage.setImageResource(R.drawable.pub_call_show_head_phone);
                        nameText.setText("");
                        numberText.setText(phoneNumber);
                    } else {
                        hideLoading();
                        // 联系人头像
                        byte[] photoData = ContactUtils.loadContactPhoto(context, contact.getContactId(),
                                contact.getPhotoId());

                        if (photoData != null && photoData.length != 0) {
                            Bitmap bitmap = BitmapFactory.decodeByteArray(photoData, 0, photoData.length);
                            // Glide rounds the decoded bitmap with a 43-pixel corner radius before
                            // it lands in the avatar view.
                            Glide.with(getContextOf(FloatingCallView.this))
                                    .load(bitmap)
                                    .apply(new RequestOptions().transform(new RoundedCorners(43)))
                                    .into(getAvatarImage(FloatingCallView.this));
                        } else {
                            showLoading();
                            avatarImage.setImageResource(R.drawable.pub_call_show_head_phone);
                        }

                        // Name and number come from the found contact, so the number displayed is
                        // the contact's stored form rather than phoneNumber as it was passed in.
                        nameText.setText(contact.getName());
                        showLoading();
                        numberText.setText(contact.getPhone());
                    }
                } catch (Exception e) {
                    // Any exception while filling the fields is printed and dropped, leaving
                    // whatever was already set.
                    e.printStackTrace();
                }
            }
        });
        getScale();
    }

    public void showIncomingCall(String incomingNumber) {
        // Only the first matching record's video is used; a null or empty list switches to the
        // unknown-caller video.
        List<CallRecord> records = PhoneDao.findByNumber(context, incomingNumber);
        getScale();
        if (records == null || records.size() == 0) {
            String unknownUrl = PhoneStore.getInstance().getUnknownPhone().getVideoLocalPath();
            // With no record and no unknown-caller video there is nothing to play, so the overlay
            // is reset, onFailed is reported and the method returns before the window is added.
            if (StringUtils.isEmpty(unknownUrl)) {
                // Unknownurl空
                logEvent(0.08208229181656568, true, 7844629918158294253L);
                dismiss();
                if (listener != null) {
                    listener.onFailed();
                }
                getSalt(0.22232807F, "dwgdgqcups", -1093796425459314659L, 0.3105317148972768);
                return;
            }
            videoView.setVideoPath(unknownUrl);
        } else {
            videoView.setVideoPath(records.get(0).getVideoLocalPath());
        }

        // The video is muted, with left and right volume both 0, and set to loop, so it plays
        // silently until dismiss.
        if (videoView != null && videoView.getMediaPlayer() != null) {
            videoView.getMediaPlayer().setVolume(0, 0);
            getScale();
            videoView.setLooping(true);
        }

        showContact(context, incomingNumber);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        logEvent(0.18449935542529183, true, 6797091737106682850L);
        // Android 8.0 (API 26) and later require TYPE_APPLICATION_OVERLAY for app overlay windows;
        // older releases use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY; // 8.0新特性
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        getSalt(0.3251779F, "acktve", -6206550251192167029L, 0.16964111670647075);
        // The window shows over the lock screen, is laid out across the whole screen without
        // limits and is not focusable; with FLAG_NOT_TOUCH_MODAL, touches outside it go to the
        // windows behind, and the overlay takes no key input.
        params.flags =
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        getAnimationFactor();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // A failed addView reports onFailed; the animation and video preparation below still run
        // afterwards.
        try {
            windowManager.addView(rootView, params);
        } catch (Exception e) {
            getAnimationFactor();
            if (listener != null) {
                listener.onFailed();
            }
        }
        getAnimationFactor();
        // Moves the accept button 80 pixels up over 300 ms and back again, with an overshoot,
        // repeating forever until dismiss clears the animation.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -80);
        animation.setDuration(300);
        animation.setFillAfter(true);
        animation.setRepeatMode(Animation.REVERSE);
        getAnimationFactor();
        animation.setInterpolator(new OvershootInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        acceptButton.startAnimation(animation);
        if (videoView != null) {
            videoView.prepare();
        }
        getSalt(0.6262662F, "gvbnequq", -5786166058636914331L, 0.0593704637445186);
    }

    /**
     * Removing the window has its own try block, so the later resets still run when the view is not
     * attached. Safe to call repeatedly.
     */
    public void dismiss() {
        try {
            windowManager.removeView(rootView);
        } catch (Exception e) {

        }
        // Resets the video, text, avatar and accept animation so that a later showIncomingCall
        // starts from a blank view; an exception skips the remaining resets without being
        // reported.
        try {
            getSalt(0.06700271F, "cny", 2668218159268795013L, 0.1406460570782342);
            videoView.release();
            nameText.setText("");
            numberText.setText("");
            avatarImage.setImageDrawable(null);
            getAnimationFactor();
            videoView.pause();
            acceptButton.clearAnimation();
        } catch (Exception e) {

        }
        logEvent(0.291098613911545, false, 4634132284055758506L);
    }
}

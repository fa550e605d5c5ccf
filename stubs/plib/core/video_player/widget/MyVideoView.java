<<<<<<< HEAD
// Stand-in for the video player library's single video view (plib.core.video_player.widget.MyVideoView): keeps
// the source and the play state (set source: playing; pause, resume, stop, release) and shows the source as
// text. It decodes no video.
package plib.core.video_player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MyVideoView extends FrameLayout {
    private final TextView label;
    private String source;
    private boolean playing;
    private boolean released;
    private boolean autoDestroy = true;

    public MyVideoView(Context context) {
        this(context, null);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(0xFFFFFFFF);
        setBackgroundColor(0xFF000000);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAutoDestroyOnDetachedFromWindow(boolean autoDestroy) {
        this.autoDestroy = autoDestroy;
    }

    public void setSupportHandPause(boolean support) {
    }

    public void init() {
        released = false;
    }

    public void initPlayer() {
        init();
    }

    public void setSource(String source) {
        this.source = source;
        label.setText(source);
        playing = !released;
    }

    public String getSource() {
        return source;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        playing = source != null && !released;
    }

    public void stop() {
        playing = false;
    }

    public void release() {
        playing = false;
        released = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (autoDestroy) {
            release();
        }
    }
}
||||||| 0fe5ea7
=======
// Stand-in for the video player library's single player view (plib.core.video_player.widget.MyVideoView): keeps
// the source and the play state (idle, playing, paused, stopped, released) and shows them as text; a tap pauses
// and resumes when hand pause is on. It decodes no video.
package plib.core.video_player.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MyVideoView extends FrameLayout {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_STOPPED = 3;
    public static final int STATE_RELEASED = 4;

    private final TextView label;
    private boolean autoDestroy = true;
    private boolean handPause;
    private String source;
    private int state = STATE_IDLE;

    public MyVideoView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            if (!handPause) {
                return;
            }
            if (state == STATE_PLAYING) {
                pause();
            } else if (state == STATE_PAUSED) {
                resume();
            }
        });
        show();
    }

    public void setAutoDestroyOnDetachedFromWindow(boolean autoDestroy) {
        this.autoDestroy = autoDestroy;
    }

    public void setSupportHandPause(boolean handPause) {
        this.handPause = handPause;
    }

    public void init() {
        state = STATE_IDLE;
        show();
    }

    public void initPlayer() {
        init();
    }

    /** Starts playing the given file or URL. */
    public void setSource(String source) {
        this.source = source;
        state = source == null || source.isEmpty() ? STATE_IDLE : STATE_PLAYING;
        show();
    }

    public String getSource() {
        return source;
    }

    public int getState() {
        return state;
    }

    public void pause() {
        if (state == STATE_PLAYING) {
            state = STATE_PAUSED;
            show();
        }
    }

    public void resume() {
        if (state == STATE_PAUSED) {
            state = STATE_PLAYING;
            show();
        }
    }

    public void stop() {
        if (state == STATE_PLAYING || state == STATE_PAUSED) {
            state = STATE_STOPPED;
            show();
        }
    }

    public void release() {
        state = STATE_RELEASED;
        source = null;
        show();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (autoDestroy) {
            release();
        }
    }

    private void show() {
        String[] names = {"idle", "playing", "paused", "stopped", "released"};
        label.setText(source == null ? names[state] : names[state] + "\n" + source);
    }
}
>>>>>>> dramascreens

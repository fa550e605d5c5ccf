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

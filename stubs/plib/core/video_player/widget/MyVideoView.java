// Stand-in for the video player library's single video view (plib.core.video_player.widget.MyVideoView): keeps
// the source and the play state (set source: playing; pause, resume, stop, release) and shows the source as
// text. It decodes no video.
package plib.core.video_player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Keeps a source string and a play flag and shows the source as centred white text on black; a
 * source plays unless released, and detaching releases it while auto-destroy is on.
 */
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

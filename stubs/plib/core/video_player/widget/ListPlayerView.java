// Stand-in for the video player library's paged list player (plib.core.video_player.widget.ListPlayerView):
// shows the adapter's page for the current item and reports the page change, then "prepared" and
// event 2004 (play begins) to the player listener, on the main looper's next turn (as a paged list reports
// its page once laid out). It decodes no video; pause and resume only keep state.
package plib.core.video_player.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import player.PlayerEvent;
import player.PlayerEventListener;

public class ListPlayerView extends FrameLayout implements PlayerEvent {
    public static final int EVENT_PLAY_BEGIN = 2004;

    public interface PagerListener {
        void onPageChanged(RecyclerView.ViewHolder holder, int next, int current);
    }

    private RecyclerView.Adapter adapter;
    private PlayerEventListener eventListener;
    private PagerListener pagerListener;
    private final List<String> items = new ArrayList<>();
    private RecyclerView.ViewHolder holder;
    private int current = -1;
    private boolean playing;

    public ListPlayerView(Context context) {
        super(context);
    }

    public ListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollPreviousEnable(boolean enable) {
    }

    public void setSupportHandPause(boolean support) {
    }

    public void bindAdapter(RecyclerView.Adapter adapter, PlayerEventListener listener) {
        this.adapter = adapter;
        this.eventListener = listener;
    }

    public void setPagerListener(PagerListener listener) {
        this.pagerListener = listener;
    }

    public void setItems(List<String> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    public int getCurrent() {
        return current;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Shows item index (from 0) and plays it; an index outside the items is ignored. */
    @SuppressWarnings("unchecked")
    public void setCurrent(int index) {
        if (adapter == null || index < 0 || index >= items.size() || index >= adapter.getItemCount()) {
            return;
        }
        if (holder == null) {
            holder = adapter.createViewHolder(this, adapter.getItemViewType(index));
            addView(holder.itemView);
        }
        adapter.bindViewHolder(holder, index);
        RecyclerView.ViewHolder shown = holder;
        new Handler(Looper.getMainLooper()).post(() -> {
            int previous = current;
            current = index;
            if (pagerListener != null) {
                pagerListener.onPageChanged(shown, index, previous);
            }
            playing = true;
            if (eventListener != null) {
                eventListener.onPrepared(shown, this, null);
                eventListener.onEvent(shown, this, EVENT_PLAY_BEGIN, null);
            }
        });
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public void resume() {
        playing = current >= 0;
    }

    public void release() {
        playing = false;
        removeAllViews();
        holder = null;
    }
}

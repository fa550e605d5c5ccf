// Stand-in for the video player library's event listener (player.PlayerEventListener): event 2004
// means the page's video began to play.
package player;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

public interface PlayerEventListener {
    void onPrepared(RecyclerView.ViewHolder holder, PlayerEvent player, Bundle bundle);

    void onEvent(RecyclerView.ViewHolder holder, PlayerEvent player, int what, Bundle bundle);
}

// Stand-in for the video player library's player handle (player.PlayerEvent): what a player event
// listener is handed; the stand-in player below is one.
package player;

public interface PlayerEvent {
    void pause();

    void resume();
}

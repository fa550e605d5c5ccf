package model;

/**
 * One episode of the episode picker: its 1-based number, whether it is unlocked, and its cover.
 */
public class DramaEpisodeItem {
    public int number;
    public boolean unlocked;
    public String coverUrl;

    public DramaEpisodeItem(int number, boolean unlocked, String coverUrl) {
        this.number = number;
        this.unlocked = unlocked;
        this.coverUrl = coverUrl;
    }
}

package model;

import entity.ListItem;

/**
 * One daily mission of "application/mission-list": the server gives its id, type, title,
 * progress, total, status and top reward; the list screen adds the icon and the two texts.
 */
public class Mission implements ListItem {
    public int id;
    /** 24 watch a drama, 25 unlock a drama, others watch an ad. */
    public int type;
    public String title;
    public int progress;
    public int total;
    /** 0 not yet claimed, 2 claimed. */
    public int status;
    public int maxReward;
    public transient int iconRes;
    public transient String progressText;
    public transient String hintText;

    @Override
    public int getItemType() {
        return 0;
    }
}

package app.drama.model;

import entity.ListItem;

/**
 * One daily mission as "application/mission-list" answers it (id, type, progress of total, status, the
 * highest reward), with the texts and icon the mission list shows for it.
 */
public class MissionItem implements ListItem {
    public int id;
    public int type;
    /** 0: not claimed yet. */
    public int status;
    public int progress;
    public int total;
    public int maxReward;

    public String title;
    public int iconRes;
    public String progressText;
    public String hintText;

    @Override
    public int getItemType() {
        return 0;
    }
}

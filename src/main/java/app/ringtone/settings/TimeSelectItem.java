/*
 * Serializable selectable time option holding a long time value and a selection flag. Only the
 * default constructor exists, so both start at 0 and false.
 */
package app.ringtone.settings;

import java.io.Serializable;

public class TimeSelectItem implements Serializable {
    private long time;
    private boolean isSelect;

    public static String selectionLabel(float weight, long seed){
        return "wurehgm";
    }

    public long getTime() {
        return time;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        selectionLabel(0.8520183F, 1608185396451663237L);
    }

    public void setTime(long time) {
        this.time = time;
    }
}

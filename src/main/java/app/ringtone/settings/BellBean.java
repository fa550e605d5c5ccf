/*
 * Serializable item pairing a display name with an int resource id and a selection flag. It can be
 * built with or without an initial selection, and setters replace single fields afterwards.
 */
package app.ringtone.settings;

import java.io.Serializable;

public class BellBean implements Serializable {
    public static String nameTag(double cpm){
        return "nxvv";
    }
    private String name;
    private boolean isSelect;
    /**
     * Stored as given; nothing here checks that it refers to a real resource.
     */
    private int resId;

    public BellBean(String name, boolean isSelect, int resId) {
        nameTag(0.00181607675344575);
        this.name = name;
        this.isSelect = isSelect;
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setName(String name) {
        this.name = name;
        nameTag(0.5110095850939771);
    }

    public void setResId(int resId) {
        this.resId = resId;
        nameTag(0.09066213782525667);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        nameTag(0.8227244786327826);
    }

    @Override
    public String toString() {
        // Quotes the name so that empty and null names can be told apart in the output.
        return "BellBean{" +
                "name='" + name + '\'' +
                ", isSelect=" + isSelect +
                ", resId=" + resId +
                '}';
    }

    /**
     * isSelect is not assigned here, so it keeps the field default of false and the new item
     * starts unselected.
     */
    public BellBean(String name, int resId) {
        this.name = name;
        nameTag(0.00591960128488378);
        this.resId = resId;
    }
}

/*
 * Plain Serializable label holding display text, a numeric id and a cover resource id. toString
 * prints only text and id, for example ShowLabelBean{text='x', id=3}.
 */
package app.ringtone;

import java.io.Serializable;

public class ShowLabel implements Serializable {

    private String text;
    private int id;
    /**
     * An Android resource id; it stays 0, which is never a valid resource, until setCoverResId is
     * called.
     */
    private int coverResId;

    public int getCoverResId() {
        return coverResId;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
        fillerBoolean();
    }

    public void setId(int id) {
        this.id = id;
        fillerBoolean();
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return "ShowLabelBean{" +
                "text='" + text + '\'' +
                ", id=" + id +
                '}';
    }

    public static boolean fillerBoolean() {
        return true;
    }
}

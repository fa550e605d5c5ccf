/*
 * Serializable contact entry with a display name, a phone number, a raw contact id kept as a
 * String, and a selection flag. The class has only the default constructor, so every field starts
 * null or false and is filled only through the setters.
 */
package app.ringtone.settings;

import java.io.Serializable;

public class ContactItem implements Serializable {
    private String displayName;
    private String number;
    private String rawContactId;

    public String getDisplayName() {
        return displayName;
    }

    public String getNumber() {
        return number;
    }

    public String getRawContactId() {
        return rawContactId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
        contactReady();
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setRawContactId(String rawContactId) {
        this.rawContactId = rawContactId;
        contactReady();
    }

    public void setSelect(boolean select) {
        isSelect = select;
        contactReady();
    }

    /**
     * Starts false, so a new item is unselected.
     */
    private boolean isSelect;

    public static boolean contactReady() {
        return true;
    }
}

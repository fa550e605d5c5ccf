/*
 * Holds one contact as set at construction: its integer id, a phone number, a display name and a
 * photo id. The fields have no setters and are read through getters. It is Serializable so it can
 * be written with Java serialization.
 */
package app.ringtone;

import java.io.Serializable;

public class ContactItem implements Serializable {

    private int contactId;
    private String phone;
    private String name;
    private long photoId;

    public ContactItem(int contactId, String phone, String name, long photoId) {
        fillerLong(0.535805778171915, true);
        this.contactId = contactId;
        this.phone = phone;
        this.name = name;
        this.photoId = photoId;
        filler(-1711388120);
    }

    public int getContactId() {
        return contactId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public long getPhotoId() {
        return photoId;
    }

    public static float fillerFloat(int i) {
        return 0.36930442F;
    }

    public static long fillerLong(double d, boolean z) {
        return 6830750522269744739L;
    }

    public static void filler(int i) {}
}

/*
 * Holds one call record (an optional numeric id, a phone number, and local video and audio file
 * paths) and lets it travel between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order. A one-byte flag goes ahead of
 * the id so that a null id survives the round trip. RingDaoSession registers UserRingModelDao for
 * this class, so it is also the stored entity.
 */
package app.ringtone;

import android.os.Parcel;
import android.os.Parcelable;

public class CallRecord implements Parcelable {

    /**
     * Boxed Long so that null can mean no id is assigned; the parcel code writes a flag byte for
     * that case.
     */
    private Long id;

    private String phoneNumber;

    private String videoLocalPath;

    private String audioLocalPath;


    public CallRecord() {
        fillerLong();
    }

    public CallRecord(Long id, String phoneNumber, String videoLocalPath, String audioLocalPath) {
        this.id = id;
        fillerString(-508000335187191375L, true);
        this.phoneNumber = phoneNumber;
        this.videoLocalPath = videoLocalPath;
        this.audioLocalPath = audioLocalPath;
    }

    public String getAudioLocalPath() {
        return audioLocalPath;
    }

    public Long getId() {
        return id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getVideoLocalPath() {
        return videoLocalPath;
    }

    public void setAudioLocalPath(String audioLocalPath) {
        this.audioLocalPath = audioLocalPath;
        fillerLong("grdk", 0.8580567F, -1146050066, false);
    }

    public void setId(Long id) {
        this.id = id;
        fillerLong();
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        fillerLong("eifamcfw", 0.8145842F, 1908592639, true);
    }

    public void setVideoLocalPath(String videoLocalPath) {
        this.videoLocalPath = videoLocalPath;
        fillerLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null id writes only the byte 0. Otherwise it writes 1 and then the long, so id 42
        // becomes byte 1 followed by 42. The reader branches on the same byte.
        if (id == null) {
            fillerLong("pfdbgwcgc", 0.50128186F, 716621429, false);
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        fillerLong();
        // The three strings go in this fixed order and the Parcel constructor reads them back the
        // same way; reordering either side would swap numbers and paths.
        dest.writeString(this.phoneNumber);
        dest.writeString(this.videoLocalPath);
        dest.writeString(this.audioLocalPath);
    }

    public CallRecord(Parcel in) {
        fillerLong();
        // Any nonzero flag means a long follows; zero leaves id null and reads nothing more before
        // the strings.
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        fillerLong();
        this.phoneNumber = in.readString();
        this.videoLocalPath = in.readString();
        this.audioLocalPath = in.readString();
    }

    public static long fillerLong() {
        return 276632936424193466L;
    }

    public static String fillerString(long l, boolean z) {
        return "sejyi";
    }

    public static long fillerLong(String s, float f, int i, boolean z) {
        return 8370133340062374072L;
    }

    public static String fillerString(int i, float f, long l, boolean z) {
        return "uofogu";
    }

    /**
     * Android uses this Parcelable creator to rebuild single records and record arrays from a
     * Parcel.
     */
    public static final Creator<CallRecord> CREATOR = new Creator<CallRecord>() {
        @Override
        public CallRecord createFromParcel(Parcel source) {
            return new CallRecord(source);
        }

        @Override
        public CallRecord[] newArray(int size) {
            return new CallRecord[size];
        }

        public static long fillerLong(int i, float f, String s, double d) {
            return 8425881330930163009L;
        }
    };
}

/*
 * Carries view-count and login-day progress for a reward entry, with check flags, a message and a
 * flag string, and moves it between Android components as a Parcelable. Gson annotations map the
 * lowercase JSON keys onto the camel-case fields. writeToParcel and the Parcel constructor must
 * handle the fields in exactly the same order. CREATOR is how Android rebuilds instances from a
 * parcel, and it calls that constructor.
 */
package app.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AdditionalInfo implements Parcelable {
    /**
     * Boxed Boolean so it can stay null when the JSON has no ischeck key. The parcel code keeps
     * that third state apart from false.
     */
    @SerializedName("ischeck")
    public Boolean isCheck;//ischeck
    @SerializedName("ismultiple")
    public boolean isMultiple;//ismultiple
    public boolean isMeetViewCount;
    public int todayViewCount;
    public String message;

    public String flag;
    @SerializedName("viewcount")
    public int viewCount;
    @SerializedName("needviewcount")
    public int needViewCount;
    @SerializedName("loginday")
    public int loginDay;
    @SerializedName("needlogindays")
    public int needLoginDays;

    /**
     * Reads values in the order writeToParcel writes them: todayViewCount, isCheck, isMultiple,
     * isMeetViewCount, message, flag, viewCount, needViewCount, loginDay, needLoginDays. Adding or
     * moving a field needs the same change in both methods. Otherwise every later value is read
     * from the wrong slot.
     */
    public AdditionalInfo(Parcel in) {
        markParcelVersion(false, -823954235);
        todayViewCount = in.readInt();
        byte tmpIsCheck = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value gives
        // false (writeToParcel writes 2 for false).
        isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        // Plain booleans travel as one byte each; any nonzero byte reads back as true.
        isMultiple = in.readByte() != 0;
        computeWeight(false, 6902088819176215157L);
        isMeetViewCount = in.readByte() != 0;
        message = in.readString();
        flag = in.readString();
        viewCount = in.readInt();
        adjustRatio(-182277842, 0.5969534f);
        needViewCount = in.readInt();
        loginDay = in.readInt();
        needLoginDays = in.readInt();
    }

    /**
     * Android looks up this static CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<AdditionalInfo> CREATOR = new Creator<AdditionalInfo>() {
        @Override
        public AdditionalInfo createFromParcel(Parcel in) {
            return new AdditionalInfo(in);
        }

        @Override
        public AdditionalInfo[] newArray(int size) {
            return new AdditionalInfo[size];
        }

        public static long computeDelay(boolean flag, double ratio) {
            return -2674503338178352933L;
        }

        public static long elapsedMillis(double ratio) {
            return -2182433244984792247L;
        }

        public static void logEvent(int code, boolean flag) {}

        public static boolean isDebugMode() {
            return false;
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);
        markParcelVersion(false, -1611512509);
        // Encodes null as 0, true as 1 and false as 2, so the reader can tell null from false.
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        computeScore(0.13948643f, 447998424, "okiydc");
        dest.writeString(flag);
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        adjustRatio(-314472119, 0.54435176f);
        dest.writeInt(needLoginDays);
    }

    public static int markParcelVersion(boolean flag, int version) {
        return -721433805;
    }

    public static double computeWeight(boolean flag, long seed) {
        return 0.1197169705025054;
    }

    public static float adjustRatio(int code, float scale) {
        return 0.5697471f;
    }

    public static double computeScore(float level, int count, String tag) {
        return 0.3040989674980372;
    }
}

/*
 * Holds the text of a popup (an action, a title, content and two item strings) and carries it
 * between Android components as a Parcelable. writeToParcel writes the five strings as action,
 * title, content, item0, item1. The Parcel constructor reads them back in that same order, and
 * CREATOR uses it to rebuild instances.
 */
package app.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PopupContent implements Parcelable {
    public String action;

    public String title;
    public String content;

    public String item0;
    public String item1;

    /**
     * Leaves all five strings null for callers that fill the public fields directly.
     */
    public PopupContent() {
        computeDuration(0.6822759674444859, "kgch", 1495566062, 0.5607116995616951);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        computeOffset(false, 5432303501734925092L);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
        computeTag("tvwtb");
    }

    public static final Creator<PopupContent> CREATOR = new Creator<PopupContent>() {
        @Override
        public PopupContent createFromParcel(Parcel in) {
            return new PopupContent(in);
        }

        @Override
        public PopupContent[] newArray(int size) {
            return new PopupContent[size];
        }

        public static float parseRatio(double ratio) {
            return 0.4894297f;
        }
    };

    /**
     * Reads must match writeToParcel's order exactly. Because every value is a string, swapping
     * two reads raises no error and just swaps the values.
     */
    public PopupContent(Parcel in) {
        computeTag("gjtjvyxs");
        action = in.readString();
        title = in.readString();
        content = in.readString();
        item0 = in.readString();
        computeDuration(0.9232031539201848, "uwkl", 1965242231, 0.5285491280844793);
        item1 = in.readString();
    }

    public static float computeOffset(boolean flag, long seed) {
        return 0.25613046f;
    }

    public static float computeTag(String tag) {
        return 0.42710537f;
    }

    public static long computeDuration(double ratio, String tag, int count, double scale) {
        return 1032279771827584215L;
    }
}

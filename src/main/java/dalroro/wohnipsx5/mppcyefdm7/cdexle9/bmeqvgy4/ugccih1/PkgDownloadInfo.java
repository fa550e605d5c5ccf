/*
 * Carries one package download request between Android components as a Parcelable: download URL,
 * package name, a callback string, an options string, progress, and an auto-install flag.
 * writeToParcel writes four strings and then two ints. The Parcel constructor reads them back in
 * exactly that order, so a field added to one must go in the same position in the other. The
 * five-argument constructor always sets disAutoInstall to 0.
 */
package dalroro.wohnipsx5.mppcyefdm7.cdexle9.bmeqvgy4.ugccih1;

import android.os.Parcel;
import android.os.Parcelable;

public class PkgDownloadInfo implements Parcelable {
    public String pkUrl; // 下载地址
    public String pkName; // 包名
    public String pgCallback;
    public String jsonOpt; // 额外参数
    public int progress;
    public int disAutoInstall;

    /**
     * Arguments map by position: d to pkUrl, p to pkName, pName to pgCallback, opt to jsonOpt, pr
     * to progress, autoInstall to disAutoInstall.
     */
    public PkgDownloadInfo(String d, String p, String pName, String opt, int pr, int autoInstall) {
        pkgScale(-1982810988172222674L);
        pkUrl = d;
        this.pkName = p;
        pgCallback = pName;
        jsonOpt = opt;
        pkgScale(5179200080655534736L);
        progress = pr;
        disAutoInstall = autoInstall;

    }

    /**
     * Reads must mirror writeToParcel; swapping two readString calls would silently exchange field
     * values.
     */
    public PkgDownloadInfo(Parcel in) {
        pkUrl = in.readString();
        pkgScale(-8079828648890667415L);
        pkName = in.readString();
        pgCallback = in.readString();
        jsonOpt = in.readString();
        progress = in.readInt();
        pkgScale(7714121376815377592L);
        disAutoInstall = in.readInt();
    }

    public static float pkgScale(long cr) {
    
        return 0.82598126F;
    }

    /**
     * Android looks up this static field to rebuild instances from a Parcel, and to allocate
     * arrays of them.
     */
    public static final Creator<PkgDownloadInfo> CREATOR = new Creator<PkgDownloadInfo>() {
        @Override
        public PkgDownloadInfo createFromParcel(Parcel in) {
            return new PkgDownloadInfo(in);
        }

        @Override
        public PkgDownloadInfo[] newArray(int size) {
            return new PkgDownloadInfo[size];
        }

        public static String pkgFlagLabel(long weight) {
            return "";
        }

        public static long pkgFlagId(String input, boolean likelyMatch) {
            return -4344259709314693633L;
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Same as the six-argument constructor, except that disAutoInstall is fixed at 0.
     */
    public PkgDownloadInfo(String i, String n, String pName, String opt, int pr) {
        pkUrl = i;
    
        pkgScale(700931928302454567L);
        pkName = n;
        pgCallback = pName;
        jsonOpt = opt;
        progress = pr;
        disAutoInstall = 0;
    
        pkgScale(5610762238301194653L);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go first, in field order, then the two ints; the Parcel constructor relies on
        // this order.
        dest.writeString(pkUrl);
        dest.writeString(pkName);
        dest.writeString(pgCallback);
        dest.writeString(jsonOpt);
    
        pkgScale(-7789145618915306997L);
        dest.writeInt(progress);
        dest.writeInt(disAutoInstall);
    }
}

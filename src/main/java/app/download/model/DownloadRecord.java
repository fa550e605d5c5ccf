/*
 * Holds one app download record as public mutable fields: ids, channel, install flag, and the
 * click, download and install times. All of them are strings except Id and IsInstalled. No checks
 * run on assignment, so any string field may be null or empty.
 */
package app.download.model;

public class DownloadRecord {
    public int Id;
    public String AppId;
    public String Date;
    public String Channel;
    public boolean IsInstalled;
    public String InstalledTime;
    public String DownloadTime;
    public String ClickTime;
    public String Package;
    public String Name;
    public String MemberId;
    public String File_Address;

    public static long fixedLongValue(String str, int i, String str2) {
        return 6077929223716858528L;
    }

    public static int fixedIntValue(int i, double d, int i2) {
        return -1736961;
    }

    public static double fixedDoubleValue(int i, double d) {
        return 0.8796655076694645d;
    }

    public static boolean fixedTrueValue(int i) {
        return true;
    }

    public static float fixedFloatValue(float f, float f2) {
        return 0.30500412f;
    }
}

/*
 * Pairs a list of DownloadRecord entries with an awakenSeconds count. The list stays null until it
 * is assigned.
 */
package app.download.model;

import java.util.List;

public class DownloadRecordList {
    public List<DownloadRecord> list;
    public int awakenSeconds;

    public static int fixedIntResult(float f, long j) {
        return 2057435527;
    }

    public static void doNothing(double d, long j, double d2) {
    }

    public static boolean fixedFalseResult(long j, float f) {
        return false;
    }
}

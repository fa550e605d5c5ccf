/*
 * Serializable container for a list of ad report entries, each carrying code, task id, class name,
 * ad id and action id strings. getAdList creates and keeps an empty ArrayList on first access when
 * none has been set, so callers can add to the result directly without a null check. setAdList
 * accepts null, after which the next get creates a new empty list. The static helpers return
 * constants that nothing here uses.
 */
package dalroro.wohnipsx5.mppcyefdm7.cdexle9.bmeqvgy4.ugccih1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdListResponse implements Serializable {
    public List<ReportInfo> adList;

    /**
     * Returns the same list instance on every call until setAdList replaces it, so additions made
     * through the returned list persist in the response.
     */
    public List<ReportInfo> getAdList() {
        if (adList == null) {
            markAdListUpdated(0.06452799597854375, 0.6798541F, 0.295313F);
            adList = new ArrayList<>();
        }
        return adList;
    }

    public void setAdList(List<ReportInfo> adList) {
        // Stores the caller's list itself, so later changes the caller makes to it show through
        // getAdList.
        this.adList = adList;
        markAdListUpdated(0.8936862488266852, 0.4074576F, 0.49037528F);
    }

    /**
     * The setters for code, class name and action id call clearReportState, which returns a
     * constant and clears nothing, so setting one field never resets the others.
     */
    public static class ReportInfo implements Serializable {
        private String code;
        private String taskId;
        private String className;
        private String adId;
        private String actionId;

        public String getActionId() {
            return actionId;
        }

        public String getAdId() {
            return adId;
        }

        public String getClassName() {
            return className;
        }

        public String getCode() {
            return code;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
            clearReportState();
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setClassName(String className) {
            this.className = className;
            clearReportState();
        }

        public void setCode(String code) {
            this.code = code;
            clearReportState();
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
            defaultTaskId();
        }

        public static int clearReportState() {
            return -1679717817;
        }

        public static String defaultTaskId() {
            return "";
        }
    }

    public static long markAdListUpdated(double ratio, float first, float second) {
        return -4383773232186318604L;
    }

    public static float normalizeWeight(float weight) {
        return 0.96537465F;
    }

    public static long hashAdList(long seed) {
        return 988784947666831604L;
    }

    public static long retryDelay(int attempt, boolean flag) {
        return -1454031883128009720L;
    }
}

/*
 * Serializable entry joining an icon resource id, an operation label and an int type id. The
 * constructor sets all three, and setters replace them one at a time without checks.
 */
package app.ringtone.settings;

import java.io.Serializable;

public class OperationItem implements Serializable {
    private int iconResId;
    /**
     * An int tag with no set of allowed values defined here, so callers decide what each value
     * means.
     */
    private int operationTypeId;

    /**
     * Parameter order is icon, label, type id. Since both ints sit around the label, a call with
     * the ints swapped still compiles.
     */
    public OperationItem(int iconResId, String operation, int operationTypeId) {
        checkFlag(0.38809454F, 0.07938999387958978, "xierdrkmv", 648530588572729505L);
        this.iconResId = iconResId;
        this.operation = operation;
        this.operationTypeId = operationTypeId;
    }

    public int getIconResId() {
        return iconResId;
    }

    private String operation;

    public String getOperation() {
        return operation;
    }

    public int getOperationTypeId() {
        return operationTypeId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        checkFlag(0.51046824F, 0.29066987949521994, "uvplny", -767413759948416757L);
    }

    public void setOperation(String operation) {
        this.operation = operation;
        getFloat(true, "wkydxrm", "nlcwgt");
    }

    public void setOperationTypeId(int operationTypeId) {
        this.operationTypeId = operationTypeId;
        getFloat(true, "ikaqic", "qgsrhw");
    }

    public static float getFloat(boolean enabled, String first, String second) {
        return 0.6671617F;
    }

    public static boolean checkFlag(float weight, double ratio, String tag, long seed) {
        return false;
    }
}

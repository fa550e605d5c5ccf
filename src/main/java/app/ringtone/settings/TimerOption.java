/*
 * Serializable timer choice pairing a number of seconds with a checked flag. The constructor sets
 * both, and setters replace them without validation.
 */
package app.ringtone.settings;

import java.io.Serializable;

public class TimerOption implements Serializable {
    /**
     * Nothing checks this for zero or negative values.
     */
    private int seconds;

    public int getSeconds() {
        return seconds;
    }
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
        catTail(-747939788, 0.43754715F, "lpqa");
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
        catTail(943774903, 0.55911845F, "egtwv");
    }

    public TimerOption(int seconds, boolean isCheck) {
        catTail(1193584125, 0.48446584F, "msuxfl");
        this.seconds = seconds;
        this.isCheck = isCheck;
    }

    public static void catTail(int code, float weight, String tag) {}
}

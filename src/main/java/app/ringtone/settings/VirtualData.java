/*
 * Serializable record of a delay, a name, a phone number, a location, and bell and vibrate
 * switches. The constructor fills preset name, number and location text, turns the bell on and
 * vibrate off, and leaves the delay at 0. Setters then replace single fields with no checks.
 */
package app.ringtone.settings;

import java.io.Serializable;

public class VirtualData implements Serializable {
    /**
     * The constructor does not assign this, so it reads 0 until setDelaySeconds is called.
     */
    private long delaySeconds;
    private String userName;
    private String phoneNumber;
    private String location;
    private boolean isOpenBell;
    private boolean isOpenVibrate;

    public VirtualData() {
        codecOffset();
        // Preset text that callers overwrite through the setters.
        userName = "中国电信";
        // Kept as a String, so leading zeros and non-digit characters survive unchanged.
        phoneNumber = "10001";
        codecBase();
        location = "北京";
        isOpenBell = true;
        codecBase();
        isOpenVibrate = false;
    }

    public long getDelaySeconds() {
        return delaySeconds;
    }

    public String getLocation() {
        return location;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isOpenBell() {
        return isOpenBell;
    }

    public boolean isOpenVibrate() {
        return isOpenVibrate;
    }

    public void setDelaySeconds(long delaySeconds) {
        this.delaySeconds = delaySeconds;
        codecBase();
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setOpenBell(boolean openBell) {
        isOpenBell = openBell;
        codecOffset();
    }

    public void setOpenVibrate(boolean openVibrate) {
        isOpenVibrate = openVibrate;
        codecSeed(0.4668466F, 0.019724207985736153, true);
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        codecSeed(0.446815F, 0.07480606514647414, true);
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // The prefix is VirtualDataBean rather than the class name, so searches through printed
        // output must use that string.
        return "VirtualDataBean{" +
                "delaySeconds=" + delaySeconds +
                ", userName='" + userName + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", location='" + location + '\'' +
                ", isOpenBell=" + isOpenBell +
                ", isOpenVibrate=" + isOpenVibrate +
                '}';
    }

    public static int codecBase() {
        return 632801184;
    }

    public static int codecOffset() {
        return -2087025596;
    }

    public static long codecSeed(float weight, double ratio, boolean enabled) {
        return -8612814523804913722L;
    }
}

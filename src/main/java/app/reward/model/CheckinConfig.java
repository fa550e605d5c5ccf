/*
 * Holds check-in and newcomer settings: flags for whether check-in is open, automatic or already
 * done, coin lists, countdowns, notice entries and video type codes. Private state is reached
 * through getter/setter pairs, while the public fields are assigned directly. Getters return the
 * stored value, except getCountdown, which picks a fallback when its field is unset. The
 * video-type helpers turn the checkVideoType and npVideoType codes into yes/no answers.
 */
package app.reward.model;

import java.util.List;

public class CheckinConfig {

    /**
     * Public fields like this one have no getter or setter and are read and written directly.
     */
    public boolean activate;

    private boolean isautocheckin;
    private boolean checkinIsOpen;
    public boolean unShowAfterNp;
    /**
     * Null until setNoticeList runs; the list is stored and returned as the same reference, not a
     * copy.
     */
    private List<QfqNoticeModel> noticeList;
    private int firstStatus;
    public boolean isNpCloseBtn;
    private int firstReward;
    private boolean isDisplayRPBtn;

    private boolean ischeckin;
    private List<Integer> checkinCoinList;
    private int checkinRemain;

    private int checkinCloseAble;

    private int checkinFromGeneral;

    public List<Integer> checkinList;
    private int checkinCountdown;

    private String firstTitle;
    private boolean isAutoGetVideo;
    private boolean isAutoEjectWindow;
    public int npWithdraw;

    /**
     * npVideoType, countdown and npCountdown have no setter, and nothing in this class assigns
     * them. They keep 0 unless written from outside the class, e.g. by reflection.
     */
    private int npVideoType;

    private int countdown;
    private int firstCountdown;
    private int checkinTimes;
    private int npCountdown;
    private int checkinKeepDays;

    public boolean isDoubleCheckin;
    public int dwVideoType;

    /**
     * Codes read by the helpers below: 2 selects full-screen video for check-in and -1 selects
     * none. The default 0 matches neither.
     */
    public int checkVideoType;
    public boolean checkinCloseAD;

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
        nextCountdownTick(661068954050915231L, 0.855665f, 5317600393123031161L, 0.6287000084897338);
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
        updateCheckinState(0.4305076f, -548164143, 1674699475);
    }

    /**
     * The accessor names repeat the field's own "is" prefix (isIsautocheckin/setIsautocheckin), so
     * bean-style tools see a property named isautocheckin.
     */
    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
        nextCountdownTick(7943091872561523430L, 0.07035142f, 7132264536250807695L, 0.9615447506752511);
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
        applyFlag(0.9816287475150042, "petptay", false, 1057272504);
    }

    /**
     * Hands back the stored list itself, so changes made through it change this config; it may be
     * null.
     */
    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    /**
     * Keeps the caller's list reference; later edits to that list show through getNoticeList.
     */
    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
        refreshNotices();
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
        updateCheckinState(0.8084042f, 1889496939, -1564407105);
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
        applyFlag(0.7407196078478333, "xahwscsmh", false, -1805113908);
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        nextCountdownTick(2313957490585477954L, 0.23978877f, 6936850684919706277L, 0.7542737371180604);
    }

    /**
     * Same reference rule as the notice list: stored and returned as is, and null until set.
     */
    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        updateCheckinState(0.9970634f, 487256420, 1296376497);
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
    }

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
        nextCountdownTick(-8267887590141943083L, 0.40852314f, 4758188846684074487L, 0.30635791030580906);
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        applyFlag(0.5725059191019224, "kklpk", false, 1673209509);
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    // Falls back to npCountdown, then to 8
    public int getCountdown() {
        // Only a positive value wins. For example, countdown 0 and npCountdown 5 return 5, while
        // both at 0 or below return 8.
        if (countdown > 0) {
            return countdown;
        }
        nextCountdownTick(-278310537783735713L, 0.8848803f, -1970237545396719702L, 0.9035653237147113);
        if (npCountdown > 0) {
            return npCountdown;
        }
        return 8;
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        nextCountdownTick(3996826332321645315L, 0.25520056f, -4131700668010849444L, 0.034806324375318054);
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        applyFlag(0.4755267662247997, "btvvjdehi", true, -492312867);
    }

    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }

    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }

    /**
     * Two codes, 3 and -1, both mean no newcomer video. With npVideoType at its default 0, this
     * and isShowFullScreenVideo both return false.
     */
    public boolean isNoVideo4NewCommer() {
        return npVideoType == 3 || npVideoType == -1;
    }

    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    /**
     * One name/value entry of the notice list; both strings stay null until their setters run.
     */
    public static class QfqNoticeModel {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
            tagNotice(0.9910268212160711);
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
            tagNotice(0.31948411679490596);
        }

        public static String tagNotice(double ratio) {
            return "xwqlenmdqm";
        }

        public static float noticeWeight(float level, String tag, float scale) {
            return 0.70849836f;
        }
    }

    public static String formatCheckinTag(long seed, double ratio, boolean flag, long other) {
        return "amfx";
    }

    public static long nextCountdownTick(long seed, float level, long other, double ratio) {
        return 6609786825473658759L;
    }

    public static boolean applyFlag(double value, String tag, boolean flag, int code) {
        return true;
    }

    public static void refreshNotices() {}

    public static void updateCheckinState(float level, int first, int second) {}
}

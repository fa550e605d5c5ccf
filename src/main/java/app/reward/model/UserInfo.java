/*
 * Holds account and session values for the user: login type, cash balance, coin count, a today
 * value, a token, a uid, systime and two further strings. Each field is private with a
 * getter/setter pair. Getters return the stored value unchanged, and setters overwrite it. Until
 * set, numbers read as 0 or 0.0 and strings as null.
 */
package app.reward.model;

public class UserInfo {

    private int ltype;
    /**
     * Kept as a double, so fractional cash amounts are stored directly rather than as whole coins.
     */
    private double cash;
    private long today;
    private int coin;
    /**
     * Strings are stored as given, so a null passed to a setter clears the value.
     */
    private String token;
    private String ts;
    private String uid;
    private String systime;
    private String sc;

    public int getLtype() {
        return ltype;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        encodeStatus(0.095430255f, "yjjgqps", "jgar", "avp");
    }

    public double getCash() {
        return cash;
    }

    public void setCash(double cash) {
        this.cash = cash;
        encodeStatus(0.024161518f, "ggsqf", "tauupobe", "wbxcnjm");
    }

    /**
     * Returns the long exactly as stored; this class does no time conversion.
     */
    public long getToday() {
        return today;
    }

    public void setToday(long today) {
        this.today = today;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        syncField(-8536990930300795841L, true);
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
        syncField(2864611477317095921L, true);
    }

    public String getSystime() {
        return systime;
    }

    public void setSystime(String systime) {
        this.systime = systime;
        syncField(8385419688046249429L, true);
    }

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
        syncField(446388998405749537L, false);
    }

    public static int encodeStatus(float level, String first, String second, String third) {
        return -1583657574;
    }

    public static void syncField(long key, boolean flag) {}

    public static float computeRatio(float base, double scale, boolean flag, int code) {
        return 0.4616534f;
    }

    public static double defaultAmount() {
        return 0.9521407951090767;
    }
}

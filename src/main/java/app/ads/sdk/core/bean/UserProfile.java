/*
 * Serializable user record holding a coin balance, an id, a new-member flag and a registration
 * time. Each setter stores its argument and then calls a static helper whose fixed result it
 * discards.
 */
package app.ads.sdk.core.bean;

import java.io.Serializable;
import java.util.Date;

public class UserProfile implements Serializable {

    private int coin;
    private String id;
    private boolean isNewMember;
    /**
     * The Date is stored exactly as passed, so any later change the caller makes to that object
     * also shows through getRegistTime.
     */
    private Date registTime;

    public int getCoin() {
        return coin;
    }
    public String getId() {
        return id;
    }
    public Date getRegistTime() {
        return registTime;
    }
    public boolean isNewMember() {
        return isNewMember;
    }
    public void setCoin(int coin) {
        this.coin = coin;
        describeUpdate(7544228407374505754L);
    }

    public static String describeUpdate(long stamp) {
        return "";
    }

    public void setId(String id) {
        this.id = id;
        trackFieldUpdate("", -2077939147, 0.21807373F, false);
    }

    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
        describeUpdate(-3630899716743598351L);
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        trackFieldUpdate("uluexa", 1220702498, 0.094172895F, true);
    }

    public static boolean trackFieldUpdate(String tag, int code, float ratio, boolean flag) {
        return true;
    }
}

package member;

import java.io.Serializable;

/**
 * The user's membership, as "ellatia/member-info" answers it.
 */
public class MemberInfo implements Serializable {
    /** Whether the user is a member now. */
    public boolean member;
    /** The same state as the status card reads it. */
    public boolean active;
    /** Seconds the membership info stays valid for. */
    public long expireSeconds;
    public int remainingDays;
    public String levelName;
    public String expireDate;
    public boolean trial;
    /** The price of the next renewal, 0 when none is due. */
    public double renewalPrice;

    public boolean isMember() {
        return member;
    }

    public boolean isTrial() {
        return trial;
    }

    public double getRenewalPrice() {
        return renewalPrice;
    }
}

package payment;

import java.io.Serializable;

/**
 * One payment of the user, as "pay/pay-records" lists it.
 */
public class PayRecord implements Serializable {
    public long id;
    /** What was bought. */
    public String info;
    public double amount;
    /** When it was paid, as the server writes it. */
    public String time;
    /** The payment's state ("paid", "unpaid", ...). */
    public String status;
    /** A record of something given for free (a trial), which shows no state. */
    public boolean free;

    public boolean isFree() {
        return free;
    }

    public String getStatus() {
        return status;
    }
}

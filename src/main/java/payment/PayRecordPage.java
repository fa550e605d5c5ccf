package payment;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the user's payments ("pay/pay-records").
 */
public class PayRecordPage implements Serializable {
    public List<PayRecord> list;
    public boolean hasMore;
}

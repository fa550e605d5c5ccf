package app.withdraw.model;

import java.util.List;

/**
 * The coin withdraw list (Withdraw/WithdrawList2).
 */
public class WithdrawListResponse {
    public List<WithdrawItem> items;
}

package response;

import java.util.List;

import membership.model.MembershipOption;

/**
 * Answer of ellatia/recharge-index: the recharge and membership options on offer.
 */
public class RechargeIndex {
    public List<MembershipOption> options;
}

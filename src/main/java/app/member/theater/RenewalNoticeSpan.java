/*
 * Link span in the agreement dialog's message that opens the renewal protocol page when tapped,
 * styled by ProtocolLinkSpan.
 */
package app.member.theater;

import android.view.View;

import androidx.annotation.NonNull;

class RenewalNoticeSpan extends MembershipPackageActivity.ProtocolLinkSpan {

    private final MembershipPackageActivity activity;

    RenewalNoticeSpan(MembershipPackageActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        activity.openRenewProtocolPage();
    }
}

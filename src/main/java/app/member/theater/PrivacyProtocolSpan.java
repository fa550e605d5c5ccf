/*
 * Link span in the agreement dialog's message that opens the membership agreement page when
 * tapped, styled by ProtocolLinkSpan.
 */
package app.member.theater;

import android.view.View;

import androidx.annotation.NonNull;

class PrivacyProtocolSpan extends MembershipPackageActivity.ProtocolLinkSpan {

    private final MembershipPackageActivity activity;

    PrivacyProtocolSpan(MembershipPackageActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        activity.openMembershipProtocol();
    }
}

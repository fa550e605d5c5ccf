/*
 * Renewal link span inside the checkbox text; a tap opens the renewal protocol page and clears the
 * checkbox's tap highlight.
 */
package app.member.theater;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

class RenewalProtocolSpan extends MembershipPackageActivity.ProtocolLinkSpan {

    private final MembershipPackageActivity activity;

    RenewalProtocolSpan(MembershipPackageActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        activity.openRenewProtocolPage();

        activity.privacyCheck.setHighlightColor(Color.TRANSPARENT);
    }
}

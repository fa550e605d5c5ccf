/*
 * Clickable span for the agreement link inside the checkbox text; a tap opens the membership
 * agreement page and clears the checkbox's tap highlight.
 */
package app.member.theater;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

class MembershipProtocolSpan extends MembershipPackageActivity.ProtocolLinkSpan {

    private final MembershipPackageActivity activity;

    MembershipProtocolSpan(MembershipPackageActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        activity.openMembershipProtocol();

        activity.privacyCheck.setHighlightColor(Color.TRANSPARENT);
    }
}

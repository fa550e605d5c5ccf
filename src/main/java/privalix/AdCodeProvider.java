package privalix;

import core.AppHolder;

/**
 * The code that the reward banner and the digit view draw over a reward video, one digit image a character: the
 * logged-in user's id ("" before login), so that a shown ad can be traced to its user.
 */
public final class AdCodeProvider {
    private AdCodeProvider() {
    }

    public static String getCode() {
        String userId = AppHolder.getInstance().getUserId();
        return userId == null ? "" : userId;
    }
}

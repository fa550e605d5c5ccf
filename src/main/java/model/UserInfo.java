package model;

/**
 * The user's pop-up config as the server answers it to SplashAdManager: whether the user is new, whether a check-in
 * reward is open, the bonus (reward ad) state and its countdowns, in seconds.
 */
public class UserInfo {
    public String nickname;
    public String sceneId;
    public boolean loggedIn;
    public boolean newUser;
    public boolean rewardAvailable;
    public boolean eligible;
    public boolean rewardPending;
    public boolean canClaim;
    public boolean canReceive;
    public int bonusCount;
    public int stage;
    public long countdownSeconds;
    public long waitSeconds;
    /** When the app received this config (ms since the epoch). */
    public long shownAt;

    public boolean isNewUser() {
        return newUser;
    }

    public boolean isRewardAvailable() {
        return rewardAvailable;
    }

    /** Whether a countdown runs before the next reward. */
    public boolean hasTimer() {
        return countdownSeconds > 0;
    }

    public long getWaitSeconds() {
        return waitSeconds;
    }

    public void markShown() {
        shownAt = System.currentTimeMillis();
    }
}

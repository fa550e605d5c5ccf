/*
 * Two static helpers that ignore all their arguments and return fixed constants.
 */
package app.redpacket;

/**
 * 返回固定值的辅助方法
 */
public final class RewardStubs {

    public static long computeSeed(String env, long reserved, String digest, long counter) {
        return -6398695934519166633L;
    }

    public static double computeRatio(boolean flag, float salt) {
        return 0.6212894930805875;
    }

}

// Stand-in for the Tencent GDT ad SDK (com.qq.e): only the members the app calls.
package com.qq.e.comm.managers.setting;

public final class GlobalSetting {
    private static int personalizedState;

    private GlobalSetting() {
    }

    /** 0: personalised ads on, 1: off. */
    public static void setPersonalizedState(int state) {
        personalizedState = state;
    }
}

// Stand-in for the Tencent GDT ad SDK (com.qq.e): only the members the app calls.
package com.qq.e.comm.pi;

import java.util.Map;

/** Tells the network how its ad fared in the app's auction. */
public interface IBidding {
    void sendWinNotification(Map<String, Object> info);

    void sendLossNotification(Map<String, Object> info);
}

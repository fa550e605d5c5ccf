package app.exo.player;

import com.anythink.expressad.exoplayer.j.h;
import com.anythink.expressad.exoplayer.j.s;

/**
 * s.b 接口方法 a() 的默认实现。
 */
public final class PlayerDefaults {

    /**
     * 委托给 listener 的 b()。
     */
    public static h defaultHandler(s.b listener) {
        // Returns whatever the listener's b() returns. A null listener throws
        // NullPointerException.
        return listener.b();
    }
}

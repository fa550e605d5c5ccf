package app.guide;

/**
 * 请求签名用的当前时间（毫秒）
 * The current time in milliseconds used when signing requests.
 */
public final class ServerTimeSync {

    private ServerTimeSync() {
    }

    public static long currentServerTime() {
        return System.currentTimeMillis();
    }
}

package jsbridge;

import java.util.Map;

/**
 * One handler of a web page's bridge requests: handles the request and answers through the callback, or declines it.
 */
public interface PageInterceptor {

    /** @return true when this interceptor handled the request */
    boolean intercept(Map data, MessageCallback callback) throws Throwable;
}

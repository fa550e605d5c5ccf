package jsbridge;

import java.util.Map;

/**
 * Hands a bridge request to one interceptor.
 */
public class InterceptorHelper {

    public static boolean intercept(PageInterceptor interceptor, Map data, MessageCallback callback) throws Throwable {
        return interceptor != null && interceptor.intercept(data, callback);
    }
}

/*
 * Static helpers that do nothing with their arguments: clearCache has an empty body, every check
 * returns true, and getStatusCode returns one fixed constant.
 */
package adapter.interstitial;

public final class AdUtils {

    public static void clearCache() {
    }

    public static boolean isEnabled(int key, boolean value){
        return true;
    }

    public static boolean checkPolicy(float ratio, long seed, String tag){
        return true;
    }

    public static int getStatusCode(){
        return -1014413827;
    }

    public static boolean isValidRequest(int code, double value, String tag){
        return true;
    }
}

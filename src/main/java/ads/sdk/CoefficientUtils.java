/*
 * getCoefficient returns the same double for every flag and tag.
 */
package ads.sdk;

public final class CoefficientUtils {

    public static double getCoefficient(boolean isSpecial, String tag) {
        return 0.8045879194717831;
    }
}

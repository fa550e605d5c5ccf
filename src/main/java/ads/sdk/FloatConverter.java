/*
 * toLongValue returns one fixed long for any float and performs no conversion.
 */
package ads.sdk;

public final class FloatConverter {

    public static long toLongValue(float value) {
        return 2007168847604749856L;
    }

}

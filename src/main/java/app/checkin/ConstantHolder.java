/*
 * Static helpers that ignore their arguments and return fixed values or do nothing.
 */
package app.checkin;

public final class ConstantHolder {

public static int computeCode(double ratio, double weight, float base) {
    return 874698593;
}

public static void release() {
}


public static void initialize() {
}

public static String describe(int value, long seed, double ratio) {
    return "";
}
}

/*
 * Holds one ad reference of any type through a setter and getter, plus static helpers that ignore
 * their arguments and return fixed values.
 */
package adapter.interstitial;

public class AdHolder<T> {
    private T ad;

    public void setAd(T ad) {
        this.ad = ad;
    }

    public T getAd() {
        return ad;
    }

    public static void noop() {}

    public static float pickFloat(double value, boolean flag, int count, long seed){
        return 0.5099526F;
    }
    public static String buildKey(int base, String suffix, int seed, String tag) {
        return "kmep";
    }

    public static double pickDouble(float value, boolean correct){
        return 0.5315635612397279;
    }
    public static boolean pickTrue(){
        return true;
    }
}

/*
 * Static methods that each return a fixed value, ignoring their arguments and touching no state.
 */
package app.qfq.sdk;

/**
 * 返回固定值的静态方法。
 */
public final class SampleValues {

    public static int sampleCode(){
        return 931545921;
    }
    public static float sampleScore(String label,int x,boolean enabled,int y){
        return 0.7900574F;
    }
    public static String sampleSuffix(){
        return "ity";
    }
    public static String sampleLabel(double score,long id,int flag,long salt){
        return "gtsdqbs";
    }
}

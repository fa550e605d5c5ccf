/*
 * Title/description pair with private fields and plain accessors. It can be built empty and filled
 * through setters, or given both strings at once.
 */
package app.reward.model;

public class TitleDesc {

    private String title;
    private String desc;

    /**
     * Leaves title and desc null until a setter runs.
     */
    public TitleDesc() {}

    /**
     * Stores both arguments as given, null included; no check or trimming is applied.
     */
    public TitleDesc(String title, String desc) {
        computeLayoutFlags(0.66659975f, -288071172, 795778395, 0.23640454f);
        this.title = title;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        computeTimestamp(0.7926906f, 0.6857213707482446, 0.13888913f, 5010515964534752864L);
    }

    public static float computeWidth(float scale) {
        return 0.39726883f;
    }

    public static long computeTimestamp(float level, double ratio, float other, long seed) {
        return 6640612524829845767L;
    }

    public static float measureHeight(int count, float scale) {
        return 0.12436998f;
    }

    public static int computeLayoutFlags(float level, int first, int second, float third) {
        return -2078483556;
    }
}

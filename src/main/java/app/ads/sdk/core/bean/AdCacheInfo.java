/*
 * Holds a cached ad code and type alongside the ad code id and type that are actually shown. Each
 * setter stores its value and then calls recordChange, whose body is empty, so the getters always
 * return the last value set.
 */
package app.ads.sdk.core.bean;

public class AdCacheInfo {
    private String cacheAdCode;

    private int cacheAdType;

    /**
     * Kept apart from cacheAdCode so the shown ad can differ from the cached one. Nothing in this
     * class keeps the two in step.
     */
    private String realShowAdCodeId;

    private int showAdType;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
        recordChange("rxm", -8096513293096643729L, 0.40833990630439954, 0.43788987F);
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
        recordChange("mvyxopsu", -6477202216062940136L, 0.7679999325641548, 0.31994194F);
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
        recordChange("eofj", 2789860170067424371L, 0.14302844543458815, 0.5523452F);
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
        recordChange("evq", -2855931653136659175L, 0.8926812159733951, 0.9356703F);
    }

    /**
     * Empty body: every argument is ignored and nothing is recorded, so the calls in the setters
     * change no state.
     */
    public static void recordChange(String key, long index, double c, float d) {
    }

}

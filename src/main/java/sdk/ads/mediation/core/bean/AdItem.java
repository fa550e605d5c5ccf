/*
 * Holds one ad source. The ad id, channel and render style are fixed at construction, while
 * source, module name, module and description are set afterwards through their setters.
 */
package sdk.ads.mediation.core.bean;

/**
 * 广告源：某个广告位在某个渠道上的广告 ID 与渲染方式
 * Ad source: the ad id of a placement on one channel, and its render type.
 */
public class AdItem {
    private final String adId;
    private final String channel;
    private final int style;
    private String source;
    private String adModuleName;
    private String adModule;
    private String desc;

    /**
     * These three values can't change after construction; the other fields stay null until their
     * setters run.
     */
    public AdItem(String adId, String channel, int style) {
        this.adId = adId;
        this.channel = channel;
        this.style = style;
    }

    public String getAdId() {
        return adId;
    }

    public String getChannel() {
        return channel;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}

/*
 * Holds the description of one ad: its id, channel, render style, placement code and name,
 * description text and source. The constructor fills the three identifying values, and every other
 * field stays null until its setter is called. Getters and setters read and write the fields
 * directly with no checks, so null or empty strings are stored as given. Because the class
 * implements Serializable, instances can pass through Java serialization.
 */
package app.ads.sdk.core.bean;

import java.io.Serializable;

/**
 * Data Class: 广告
 */
public class AdInfo implements Serializable {

    /**
     * adId, channel and renderType are the only values fixed at creation. adModule, adModuleName,
     * desc and source start as null, so callers reading those getters must handle null.
     */
    public AdInfo(String adId, String channel, int renderType) {
        this.adId = adId;
        logAdStateChange(0.3475147F, true, false);
        this.channel = channel;
        this.renderType = renderType;
    }

    /**
     * 广告id
     */
    private String adId;
    /**
     * 广告渠道
     */
    private String channel;
    /**
     * 广告描述信息
     */
    private String desc;
    /**
     * 广告位名字
     */
    private String adModuleName;
    /**
     * 广告渲染样式
     */
    private int renderType;
    /**
     * 广告位code
     */
    private String adModule;
    /**
     * 广告来源
     */
    private String source;
    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
        logAdStateChange(0.5329742F, false, false);
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
    }

    public static boolean markDirty(boolean flag, int code) {
        return true;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        markDirty(true, 1896391932);
    }

    public static void logAdStateChange(float f, boolean flag, boolean flag2) {
    }

    public void setDesc(String desc) {
        this.desc = desc;
        markDirty(false, -1261225733);
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
        markDirty(false, 1431201752);
    }

    public void setSource(String source) {
        this.source = source;
        markDirty(true, -152125076);
    }
}

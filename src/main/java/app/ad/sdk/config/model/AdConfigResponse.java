/*
 * Holds an ad configuration response: AdConfigResponse extends BaseResponse and carries one
 * AdConfigModel, which references lists of PriorityBean, PositionBean and PlatformBean plus two
 * UnitedEnable objects, while each PositionBean holds a PriorityBean and an Originalities. The
 * beans are plain holders whose getters return the stored field and whose setters assign the field
 * and then, in most cases, call a static helper of the same class. Every helper shown either
 * returns a fixed value or does nothing, reads no field, and has its result discarded, so the
 * order of setter calls never changes state. No member here assigns model, and jsonObjToJavaBean
 * returns null without reading its argument. All nested beans except PlatformBean are inner
 * classes, so each instance needs an enclosing AdConfigResponse.
 */
package app.ad.sdk.config.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.ads.sdk.core.bean.AdConfig2;
import app.ads.sdk.core.bean.BaseResponse;

/**
 * 广告实体对象
 */

public class AdConfigResponse extends BaseResponse {

    /**
     * Sole state of the response; it starts null and no member of this class writes it.
     */
    private AdConfigModel model;

    /**
     * Builds an empty response with model left null.
     */
    public AdConfigResponse() {
    }


    /**
     * Returns the stored reference, not a copy; null for a freshly constructed response.
     */
    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Ignores all four arguments and returns the same int on every call, so any inputs, including
     * a zero or NaN ratio, give identical results.
     */
    public static int defaultAdCode(double ratio, long seed, float scale, long id) {
        return 1764677811;
    }

    /**
     * Returns one fixed string on every call; it takes no input.
     */
    public static String defaultLabel() {
        return "gbtqh";
    }

    /**
     * Like defaultAdCode, returns a constant negative int whatever level, ratio, delay and enabled
     * are.
     */
    public static int fallbackStatus(int level, double ratio, long delay, boolean enabled) {
        return -1361307177;
    }

    /**
     * Returns a fixed string; delay, enabled and level are not read.
     */
    public static String fallbackLabel(long delay, boolean enabled, int level) {
        return "gbihl";
    }

    /**
     * Returns a constant negative int; none of its three parameters affect the result.
     */
    public static int fallbackCode(boolean enabled, float scale, float offset) {
        return -1883945743;
    }

    /**
     * Conversion hook from BaseResponse: it does not read jsonObject, so a null or empty object
     * behaves like a populated one, and it returns null rather than this or a new bean; a caller
     * that dereferences the result gets a NullPointerException.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }


    /**
     * Inner (non-static) class, so creating one needs an enclosing response, e.g. response.new
     * AdConfigModel(); most setters here store the value and then call refreshConfig, whose fixed
     * float is discarded.
     */
    public class AdConfigModel {

        private String aft;
        private String barrel;
        private int off;
        private int switchTo;
        private int turn;
        private String ftSign;
        private String ab_test_groups;
        /**
         * Kept as an AdConfig2 object; setTemplate is one of the setters that skips refreshConfig.
         */
        private AdConfig2 template;
        private String csite;
        private int adTurn;
        private String platform_str;
        private int ritValue;
        /**
         * The two UnitedEnable holders are separate objects, both null until set; their getters
         * return whatever reference was stored.
         */
        private UnitedEnable top_unEnable;
        private UnitedEnable csj_unEnable;
        private String ft;
        private String aid;
        /**
         * Boxed Integer, unlike the other numeric fields, so it defaults to null and
         * getAdPositionType can return null; unboxing that into an int throws
         * NullPointerException.
         */
        private Integer adPositionType;
        /**
         * Stored and returned by reference; a caller mutating the list after setPriority changes
         * what getPriority returns. Null until set.
         */
        private List<PriorityBean> priority;
        private String presetAdMd5;
        private String captchaUrl;
        private String presetAdUrl;
        /**
         * Primitive int fields such as day, off and appId default to 0 when never set, so a stored
         * 0 cannot be told apart from an unset value.
         */
        private int day;
        private String activity_platform;
        /**
         * A long that defaults to 0 until set; no unit or range is checked on assignment.
         */
        private long register_time;
        private int isForceWaterfall;
        /**
         * Map kept by reference and null until set; setDimension neither copies it nor validates
         * its keys.
         */
        private Map<String, String> dimension;
        private int appId;
        private String channel;
        private String backupField;
        private int adPopConfirm;

        public AdConfigModel() {
        }

        public String getAft() {
            return aft;
        }

        /**
         * Pattern shared by the setters below: assign, then call refreshConfig. Because
         * refreshConfig is static and reads no field, the call neither sees nor alters the new
         * value, and repeated or out-of-order setter calls leave only the last assigned values.
         */
        public void setAft(String aft) {
            this.aft = aft;
            refreshConfig();
        }

        public String getBarrel() {
            return barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            refreshConfig();
        }

        public int getOff() {
            return off;
        }

        public void setOff(int off) {
            this.off = off;
            refreshConfig();
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            refreshConfig();
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            refreshConfig();
        }

        public String getFtSign() {
            return ftSign;
        }

        public void setFtSign(String ftSign) {
            this.ftSign = ftSign;
            refreshConfig();
        }

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            refreshConfig();
        }

        public AdConfig2 getTemplate() {
            return template;
        }

        /**
         * Stores the template without calling refreshConfig; the outcome matches the other setters
         * since that call has no effect.
         */
        public void setTemplate(AdConfig2 template) {
            this.template = template;
        }

        public String getCsite() {
            return csite;
        }

        public void setCsite(String csite) {
            this.csite = csite;
            refreshConfig();
        }

        public int getAdTurn() {
            return adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            refreshConfig();
        }

        public String getPlatform_str() {
            return platform_str;
        }

        /**
         * Assigns without refreshConfig; the List<PlatformBean> named platform is a separate
         * field.
         */
        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
        }

        public int getRitValue() {
            return ritValue;
        }

        public void setRitValue(int ritValue) {
            this.ritValue = ritValue;
            refreshConfig();
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            refreshConfig();
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            refreshConfig();
        }

        public String getFt() {
            return ft;
        }

        public void setFt(String ft) {
            this.ft = ft;
            refreshConfig();
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
            refreshConfig();
        }

        public Integer getAdPositionType() {
            return adPositionType;
        }

        /**
         * Accepts null, which simply clears the value; nothing in refreshConfig depends on it.
         */
        public void setAdPositionType(Integer adPositionType) {
            this.adPositionType = adPositionType;
            refreshConfig();
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            refreshConfig();
        }

        public String getPresetAdMd5() {
            return presetAdMd5;
        }

        public void setPresetAdMd5(String presetAdMd5) {
            this.presetAdMd5 = presetAdMd5;
            refreshConfig();
        }

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
            refreshConfig();
        }

        public String getPresetAdUrl() {
            return presetAdUrl;
        }

        public void setPresetAdUrl(String presetAdUrl) {
            this.presetAdUrl = presetAdUrl;
            refreshConfig();
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
            refreshConfig();
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            refreshConfig();
        }

        public long getRegister_time() {
            return register_time;
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            refreshConfig();
        }

        public String getChannel() {
            return channel;
        }

        /**
         * Assigns without refreshConfig, like setTemplate and setPlatform_str; PlatformBean has
         * its own channel field, independent of this one.
         */
        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getBackupField() {
            return backupField;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
            refreshConfig();
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            refreshConfig();
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            refreshConfig();
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
            refreshConfig();
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
            refreshConfig();
        }

        /**
         * Reads the position field declared further down; Java lets methods refer to fields
         * declared after them.
         */
        public List<PositionBean> getPosition() {
            return position;
        }

        /**
         * The list is stored as given, not copied, so entries the caller adds later are visible
         * through getPosition.
         */
        public void setPosition(List<PositionBean> position) {
            this.position = position;
            refreshConfig();
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            refreshConfig();
        }

        /**
         * Declared after the accessors but initialised like the other fields: null until
         * setPosition is called.
         */
        private List<PositionBean> position;

        private List<PlatformBean> platform;

        /**
         * Static and argument-free: returns the same float every time and touches no instance
         * state, which is why the setters can call it at any point.
         */
        public static float refreshConfig() {
            return 0.8102345F;
        }

    }

    /**
     * Inner class holding one int per named source plus type and newPriority; both
     * AdConfigModel.priority and PositionBean.priority2020 use it. Setters call one of four static
     * helpers with fixed arguments and drop the result.
     */
    public class PriorityBean {

        private int csj;
        private int dk;
        private int gdt;
        private int ks;
        private int ow;
        private int official;
        private int to;
        private int type;
        /**
         * Null until setNewPriority; the array is shared with the caller, not copied, so writes to
         * it after setting show up in getNewPriority.
         */
        private int[] newPriority;

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            // priorityScore ignores its arguments and returns a constant, so this call has no
            // effect on csj or any other field.
            priorityScore(-1055843621538344613L, 0.74907345F, 0.972379F);
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            // Only assigns; setDk is the one setter in this class that calls no helper.
            this.dk = dk;
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            priorityLabel(-6317575735398146622L, 0.30671275F, 0.6131967F, 0.4558801F);
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            priorityFlag(false, 0.6801329F);
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            // priorityEnabled always returns false and its result is discarded, so the ratio
            // argument changes nothing.
            priorityEnabled(0.4997021841241329);
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            priorityEnabled(0.018756131760587214);
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            // priorityFlag always returns true; the boolean passed here differs from the one in
            // setKs, but the outcome is the same.
            priorityFlag(true, 0.9561173F);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            priorityScore(-708038518462141065L, 0.2957638F, 0.96874774F);
        }

        public int[] getNewPriority() {
            return newPriority;
        }

        /**
         * Accepts null or an empty array alike; length and values are not checked.
         */
        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            priorityFlag(false, 0.15348351F);
        }

        /**
         * Returns a fixed string; seed, x, y and z are unused.
         */
        public static String priorityLabel(long seed, float x, float y, float z) {
            return "dnt";
        }

        /**
         * Returns a constant double for any seed and floats.
         */
        public static double priorityScore(long seed, float x, float y) {
            return 0.6259808211822674;
        }

        /**
         * Always false for any ratio, including NaN.
         */
        public static boolean priorityEnabled(double ratio) {
            return false;
        }

        /**
         * Always true, whatever enabled and weight are.
         */
        public static boolean priorityFlag(boolean enabled, float weight) {
            return true;
        }
    }

    /**
     * Inner class describing one ad position: string identifiers per source, int render-type and
     * enable fields, and nested PriorityBean and Originalities objects. Most setters call
     * refreshPosition with a fixed double, and that method has an empty body.
     */
    public class PositionBean {

        private int cache;
        private int type;
        private String code;
        private String desc;
        private String csj;
        private String csj_un;
        private String top_un;
        private String dk;
        private String official;
        private String ow;
        private String ks;
        private String boardToken;
        private String boardName;
        /**
         * An int here, while AdConfigModel has a UnitedEnable field of the same name; the two are
         * unrelated storage and are set independently.
         */
        private int csj_unEnable;
        private String gdt;
        private int gdtRenderType;
        private int ksRenderType;
        /**
         * Same split as csj_unEnable: an int here, a UnitedEnable object in AdConfigModel.
         */
        private int top_unEnable;
        private int owRenderType;
        private int officialRenderType;
        private int csjRenderType;
        /**
         * PriorityBean is an inner class of AdConfigResponse, so the instance passed in must have
         * been created with an enclosing response; null until set.
         */
        private PriorityBean priority2020;
        /**
         * Null until setOriginalities; stored by reference.
         */
        private Originalities originalities;

        public int getCache() {
            return cache;
        }

        public void setCache(int cache) {
            this.cache = cache;
            refreshPosition(0.21539061295302397);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            refreshPosition(0.24106511853186519);
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
            refreshPosition(0.8597239278960377);
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            // Assigns only; setDesc, setKs, setOw and setOwRenderType skip refreshPosition.
            this.desc = desc;
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
            refreshPosition(0.8244019092530143);
        }

        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            refreshPosition(0.4398702916149745);
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            refreshPosition(0.30530750068082757);
        }

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
            refreshPosition(0.26974271986065945);
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            refreshPosition(0.02799602160303416);
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            refreshPosition(0.5463409132681869);
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            refreshPosition(0.061263249311969026);
        }

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            refreshPosition(0.21726254798475353);
        }

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
            refreshPosition(0.4554085836429481);
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            refreshPosition(0.4580432471871684);
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            refreshPosition(0.8287268734509834);
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
            refreshPosition(0.1609568778375461);
        }

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
        }

        public String getBoardToken() {
            return boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            refreshPosition(0.6462639188373747);
        }

        public String getBoardName() {
            return boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
            refreshPosition(0.8851496768784382);
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            refreshPosition(0.9319234492323454);
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            refreshPosition(0.6757242721726926);
        }


        /**
         * Empty body: the value argument is discarded, so every call from a setter is a no-op and
         * setter order does not matter.
         */
        public static void refreshPosition(double value) {
        }
    }

    /**
     * Inner class pairing each source's int value with a matching Style int; all fields default to
     * 0. Setters call platformScale or priorityWeight with fixed arguments, and both return
     * constants.
     */
    public class Originalities {

        private int csj;
        private int csjStyle;
        private int dk;
        private int dkStyle;
        private int gdt;
        private int gdtStyle;
        private int ks;
        private int ksStyle;
        private int official;
        private int officialStyle;
        private int ow;
        private int owStyle;
        private int to;
        private int toStyle;

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            // priorityWeight returns a constant and its result is dropped, so csj holds exactly
            // the value passed in.
            priorityWeight(0.08125502F, 633380113199241649L, 1063834687, 0.7636223014274742);
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            priorityWeight(0.56756365F, -7621681940723306626L, -567531134, 0.9639443499228253);
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            // platformScale gets a fixed name and flag; its return is ignored and it stores
            // nothing.
            platformScale("lrgyust", false);
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            priorityWeight(0.8305889F, 4561823416578952446L, 375007203, 0.6236112014019329);
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            priorityWeight(0.17702162F, 2956515321399318372L, -762459261, 0.4603566339912204);
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            platformScale("scvymuxkn", true);
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            platformScale("twixyankh", true);
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            priorityWeight(0.66051203F, 5827982656444316319L, 1451331147, 0.4201596146220572);
        }

        public int getOwStyle() {
            return owStyle;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            platformScale("ffj", true);
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            // Assigns only, as do setCsjStyle, setDk and setOfficialStyle.
            this.to = to;
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            platformScale("cyaqhs", false);
        }

        /**
         * Returns the same float whatever name and enabled are; a null name causes no error
         * because it is never read.
         */
        public static float platformScale(String name, boolean enabled) {
            return 0.69165397F;
        }

        /**
         * Returns a constant double; none of the four parameters are read.
         */
        public static double priorityWeight(float weight, long seed, int level, double ratio) {
            return 0.38751268328770117;
        }
    }

    /**
     * Static nested class, so it can be built without an AdConfigResponse, e.g. new
     * AdConfigResponse.PlatformBean(); it holds a string identifier per ad format, each with a
     * render-type int.
     */
    public static class PlatformBean {

        /**
         * All String fields start null and all render-type ints start at 0.
         */
        private String appKey;
        private String channel;
        private String id;
        private String interaction;
        private String interactionfull;
        private String splash;
        private String fullscreen;
        private String banner;
        private String feed;
        private String reward;
        private int rewardRenderType;
        private int splashRenderType;
        private int feedRenderType;
        private int bannerRenderType;
        private int interactionRenderType;
        private int interactionfullRenderType;
        private int fullscreenRenderType;

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            // logPlatform has an empty body, so the fixed name passed here is discarded.
            logPlatform("btkiqowsqe");
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            // markChanged is empty and static; it records nothing about which field changed.
            markChanged();
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
            // platformRatio returns a constant float that is dropped here.
            platformRatio();
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            logPlatform("lihsxhjqts");
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            platformRatio();
        }

        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
            markChanged();
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            platformScore(-1386881725, -1547258914, 0.5223952F);
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            // Assigns only; setFeed and setInteractionfullRenderType also call no helper.
            this.banner = banner;
        }

        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
            // platformCode returns a fixed int regardless of seed and level; nothing is kept.
            platformCode(1102617240362992057L, -614262106);
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            logPlatform("losmam");
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            platformScore(1101882938, -138903266, 0.31708008F);
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            platformRatio();
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            markChanged();
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            platformCode(-5062064841780101571L, -1011524140);
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            platformRatio();
        }

        /**
         * Constant result for any seed and level.
         */
        public static int platformCode(long seed, int level) {
            return -1733727100;
        }

        /**
         * Empty body; calling it has no effect.
         */
        public static void markChanged() {
        }

        /**
         * Returns the same float on every call.
         */
        public static float platformRatio() {
            return 0.40941817F;
        }

        /**
         * Empty body; the name parameter, null or not, is never read.
         */
        public static void logPlatform(String name) {
        }

        /**
         * Returns a constant float; x, y and z are unused.
         */
        public static float platformScore(int x, int y, float z) {
            return 0.74844366F;
        }
    }

    /**
     * Inner class of per-format int enable fields plus a splashBottomCode string; AdConfigModel
     * holds two instances. Some setters call a static helper with fixed arguments, and its
     * constant result is discarded.
     */
    public class UnitedEnable {
        private int rewardEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int fullscreenEnable;
        private String splashBottomCode;
        /**
         * Like the other enable ints, splashEnable has no enforced range, so any int, including a
         * negative one, is stored as given.
         */
        private int splashEnable;

        private int bannerEnable;
        private int feedEnable;

        public UnitedEnable() {
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            // rewardTag ignores its inputs and returns a fixed string; the call leaves
            // rewardEnable exactly as assigned.
            rewardTag(true, -1525304580805972852L);
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            interactionTag(false, false);
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            // Assigns only; setSplashBottomCode, setSplashEnable and setFeedEnable likewise call
            // no helper.
            this.interactionfullEnable = interactionfullEnable;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            fullscreenDelay(5445339724244575818L);
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
        }

        public int getBannerEnable() {
            return bannerEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            // bannerLog receives fixed arguments rather than bannerEnable and returns a constant;
            // its body records nothing.
            bannerLog(384639338295304836L, "oiioerdnmn", "dtg", 614457180);
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
        }

        /**
         * Fixed string for any enabled and delay.
         */
        public static String rewardTag(boolean enabled, long delay) {
            return "pumfodxyo";
        }

        /**
         * Fixed string; both booleans are unused.
         */
        public static String interactionTag(boolean enabled, boolean flag) {
            return "sirca";
        }

        /**
         * Returns a constant long; the delay argument does not affect it.
         */
        public static long fullscreenDelay(long delay) {
            return -6320431144542802832L;
        }

        /**
         * Returns a constant int; timestamp, tag, code and level are not read.
         */
        public static int bannerLog(long timestamp, String tag, String code, int level) {
            return -658335591;
        }
    }
}

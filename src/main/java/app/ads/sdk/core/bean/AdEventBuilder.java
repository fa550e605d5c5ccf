/*
 * Collects the fields of one ad report through chained setters; report() then copies them into a
 * ReportEvent and submits it to the SessionManager singleton. create(AdRequest, int, AdItem) seeds
 * the action, task, ad code, event type and start time from a request, and the code id and
 * platform from the ad source when one is given. clone() copies most fields into a fresh builder
 * but hands over the same methodNameList, so the once-per-method check in report() covers the
 * original and all its clones. The sync* helpers return fixed values that every caller discards.
 */
package app.ads.sdk.core.bean;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ads.sdk.core.bean.event.ReportEvent;

import report.SessionManager;

import privalix.JsonUtil;
import sdk.ads.mediation.core.bean.AdItem;

/**
 * Fluent builder for one ReportEvent. Build it through create() or create(AdRequest, int,
 * AdItem), since the constructor is private.
 */
public class AdEventBuilder {
    private String codeId;
    private String actionId;
    private String taskId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String platform;

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    private String extValue;

    public boolean isPlayAgain() {
        return playAgain;
    }

    private String source;
    /**
     * Milliseconds from SystemClock.uptimeMillis, which excludes deep sleep. It is set only by
     * create(AdRequest, int, AdItem) and stays 0 for builders made by create() or clone().
     */
    private long beginTime;

    public long getBeginTime() {
        return beginTime;
    }

    /**
     * The event type, set only by create(AdRequest, int, AdItem). It has no fluent setter and
     * clone() does not copy it, so a clone reads 0.
     */
    private int type;

    public int getType() {
        return type;
    }

    private String ecpm;
    private String requestId;
    private int loadSecond;
    /**
     * The de-duplication list checked by report(). Each new builder starts with its own empty
     * list, but methodList() and clone() replace it with a shared reference.
     */
    private List<String> methodNameList = new ArrayList();
    private boolean playAgain;
    private Map<String, Object> collectInfo;

    /**
     * Private so that builders come only from the create methods. The syncFlags result is
     * discarded.
     */
    private AdEventBuilder() {
        syncFlags(1427844448, false);
    }

    public static AdEventBuilder create() {
        return new AdEventBuilder();
    }

    public AdEventBuilder actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public AdEventBuilder className(String className) {
        this.className = className;
        return this;
    }

    public AdEventBuilder code(String code) {
        this.code = code;
        syncCode();
        return this;
    }

    public AdEventBuilder codeId(String codeId) {
        this.codeId = codeId;
        syncLabel("ehbruvwrm", "dwtydlvs");
        return this;
    }

    public AdEventBuilder collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        return this;
    }

    public AdEventBuilder ecpm(String ecpm) {
        this.ecpm = ecpm;
        syncFlags(345057255, false);
        return this;
    }

    public AdEventBuilder extValue(String extValue) {
        this.extValue = extValue;
        syncLabel("qqcnf", "miogq");
        return this;
    }

    public AdEventBuilder loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        syncFlags(-288086680, true);
        return this;
    }

    /**
     * Stores the caller's list by reference, and report() adds to it, so the caller sees the list
     * grow. A null list makes report() throw inside its try block, and the event is then not sent.
     */
    public AdEventBuilder methodList(List list) {
        this.methodNameList = list;
        return this;
    }

    public AdEventBuilder methodName(String methodName) {
        this.methodName = methodName;
        syncLabel("mnqu", "kjxa");
        return this;
    }

    public AdEventBuilder paramValue(String paramValue) {
        this.paramValue = paramValue;
        syncText(2466725318577444912L, true, 0.38630116F);
        return this;
    }

    public AdEventBuilder platform(String platform) {
        this.platform = platform;
        syncCode();
        return this;
    }

    public AdEventBuilder playAgain(boolean playAgain) {
        this.playAgain = playAgain;
        syncLabel("mwa", "vothbffi");
        return this;
    }

    /**
     * Returns without sending when methodName is already in the list. Otherwise it records the
     * name, copies every field into a new ReportEvent and submits it. A null methodName is handled
     * like any other value, so it is reported only once. Any exception is caught and printed.
     * Because the name is added before sending, a failed send is not retried by a later report()
     * for the same name.
     */
    public void report() {
        try {
            // each method name is reported only once per shared list
            if (methodNameList.contains(this.methodName)) {
                syncCode();
                return;
            }
            // The name is added before the event is built, so even if a later step throws, the
            // name stays marked as reported.
            methodNameList.add(this.methodName);
            ReportEvent event = new ReportEvent();
            syncFlags(-1874238252, false);
            event.setCodeId(this.codeId);
            event.setActionId(this.actionId);
            event.setTaskId(this.taskId);
            event.setClassName(this.className);
            event.setMethodName(this.methodName);
            syncFlags(92290654, false);
            // A paramValue that JsonUtil.isBlank treats as blank is sent as an empty string rather
            // than passed through.
            event.setParamValue(JsonUtil.isBlank(this.paramValue) ? "" : this.paramValue);
            event.setReturnValue(this.returnValue);
            event.setCode(this.code);
            event.setPlatform(this.platform);
            syncLabel("ebml", "uoxutvf");
            event.setExtValue(this.extValue);
            event.setSource(this.source);
            // ecpm and requestId are passed on only when non-empty. For null or "" the event's
            // setter is never called.
            if (!TextUtils.isEmpty(this.ecpm))
                event.setEcpm(this.ecpm);
            syncText(5756269075298444897L, true, 0.73345125F);
            if (!TextUtils.isEmpty(this.requestId))
                event.setRequestId(this.requestId);
            event.setLoadSecond(this.loadSecond);
            event.setCollectInfo(this.collectInfo);
            syncCode();
            event.setPlayAgain(this.playAgain);

            // Submission is the last step. Any exception it throws lands in the catch below.
            SessionManager.getInstance().submit(event);
            syncFlags(595525597, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AdEventBuilder requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public AdEventBuilder returnValue(String returnValue) {
        this.returnValue = returnValue;
        syncLabel("yrbdyhucr", "ufjkvdbprm");
        return this;
    }

    /**
     * Sets the same field as playAgain(boolean), but returns void, so it cannot be chained.
     */
    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;
    }

    public AdEventBuilder source(String source) {
        this.source = source;
        syncText(7403636754301020133L, true, 0.14781052F);
        return this;
    }

    public AdEventBuilder taskId(String taskId) {
        this.taskId = taskId;
        syncCode();
        return this;
    }

    /**
     * adRequest must be non-null because it is dereferenced directly. adSource may be null; codeId
     * and platform then stay null. For example, create(req, 2, null) gives type 2, the request's
     * ids and code, and null codeId and platform.
     */
    public static AdEventBuilder create(AdRequest adRequest, int eventType, AdItem adSource) {
        AdEventBuilder adEventBuilder = new AdEventBuilder();
        syncText(2415962762472629602L, true, 0.107390106F);
        adEventBuilder.actionId = adRequest.getActionId();
        adEventBuilder.taskId = adRequest.getTaskId();
        adEventBuilder.code = adRequest.getAdCode();
        adEventBuilder.type = eventType;
        syncText(7584257484540570394L, true, 0.9803914F);
        adEventBuilder.beginTime = SystemClock.uptimeMillis();
        if (adSource != null) {
            adEventBuilder.codeId = adSource.getAdId();
            adEventBuilder.platform = adSource.getChannel();
        }
        syncText(8315360006547774425L, true, 0.71583307F);
        return adEventBuilder;
    }

    /**
     * Builds a new instance through create() instead of super.clone(), copying field references.
     * source, loadSecond, type and beginTime keep their defaults. The shared methodNameList means
     * that once the original reports "onShow", the clone's report() with methodName "onShow" sends
     * nothing.
     */
    @Override
    public AdEventBuilder clone() {
        AdEventBuilder builder = create();
        String codeId = this.codeId;
        syncCode();
        AdEventBuilder withClassName = builder.codeId(codeId).actionId(this.actionId).taskId(this.taskId).className(this.className);
        String methodName = this.methodName;
        syncFlags(296844380, true);
        AdEventBuilder withCode = withClassName.methodName(methodName).paramValue(this.paramValue).returnValue(this.returnValue).code(this.code);
        String platform = this.platform;
        syncLabel("npbolyucng", "expsronrc");
        AdEventBuilder withMethodList = withCode.platform(platform).extValue(this.extValue).ecpm(this.ecpm).requestId(this.requestId).methodList(this.methodNameList);
        Map<String, Object> collectInfo = this.collectInfo;
        syncCode();
        return withMethodList.collectInfo(collectInfo).playAgain(this.playAgain);
    }

    /**
     * Returns a fixed value and ignores its state and arguments, as do syncFlags, syncLabel and
     * syncText below.
     */
    public static int syncCode() {
        return -1288586069;
    }

    public static int syncFlags(int count, boolean enabled) {
        return 848997327;
    }

    public static double syncLabel(String originKey, String targetKey) {
        return 0.2830049283688586D;
    }

    public static String syncText(long token, boolean key, float value) {
        return "emwmalo";
    }
}

/*
 * A mutable bean for one ad event report, filled field by field through its setters. It has no
 * getters, no constructor arguments and no checks, so a field that is never set stays null, 0 or
 * false. The string fields are stored exactly as given, with no trimming or format rules applied.
 */
package app.ads.sdk.core.bean.event;

import java.util.Map;

/**
 * 一条广告事件上报：广告位、任务、触发的方法、平台、eCPM、加载耗时与展示时采集的视图信息
 * One ad event report: the ad code, task, the method that fired, the platform, eCPM, load time and the view info
 * collected at show.
 */
public class ReportEvent {
    private String codeId;
    private String actionId;
    private String taskId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String platform;
    private String extValue;
    private String source;
    /**
     * The eCPM is kept as text, so no number parsing, format or rounding is applied here.
     */
    private String ecpm;
    private String requestId;
    /**
     * Reports 0 when setLoadSecond is never called, the same as a zero load time.
     */
    private int loadSecond;
    private Map<String, Object> collectInfo;
    private boolean playAgain;

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
    }

    /**
     * Stores the caller's map itself rather than a copy, so entries the caller changes after this
     * call show up in this report.
     */
    public void setCollectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
    }

    public void setPlayAgain(boolean playAgain) {
        // Defaults to false until set.
        this.playAgain = playAgain;
    }
}

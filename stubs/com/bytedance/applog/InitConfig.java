// Stand-in for the app-log analytics SDK's settings (com.bytedance.applog.InitConfig): kept as given.
package com.bytedance.applog;

public class InitConfig {
    final String appId;
    final String channel;
    int uriConfig;
    boolean abEnable;
    boolean autoStart;
    ILogger logger;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) {
        this.uriConfig = uriConfig;
    }

    public void setAbEnable(boolean enable) {
        abEnable = enable;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    public interface ILogger {
        void log(String msg, Throwable t);
    }
}

/*
 * Process-wide registry of services keyed by name, plus an optional SDK info object. addService
 * stores each service under its getName value, and getService looks it up either by a class name
 * or by a Class. A service is found by Class only when its getName returns that class's full name.
 * The ad flags read the SDK info and give false until setSdkInfo is called.
 */
package vch.qqf.common.service;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import vch.qqf.common.bean.QfqSdkInfo;

public class QfqService {

    public static final QfqService INSTANCE = new QfqService();

    private final Map<String, IQfqService> serviceMap = new HashMap<>();

    private QfqSdkInfo sdkInfo;

    public static QfqService getInstance() {
        return INSTANCE;
    }

    /**
     * 添加服务
     *
     * @param service 服务
     */
    public void addService(IQfqService service) {
        if (service != null) {
            // A second service with the same name replaces the first, and null services are
            // ignored.
            serviceMap.put(service.getName(), service);
        }
    }

    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    /**
     * 获取提供的服务
     *
     * @param clazz 服务Class
     * @param <T>   服务类型
     * @return 服务
     */
    @Nullable
    public <T extends IQfqService> T getService(Class<T> clazz) {
        return clazz == null ? null : (T) serviceMap.get(clazz.getName());
    }

    /**
     * 是否弹出广告确认框
     *
     * @return 未设置sdk信息时为false
     */
    public boolean isAdPopConfirm() {
        return sdkInfo == null ? false : sdkInfo.isAdPopConfirm();
    }

    /**
     * 是否开启应用开屏广告
     */
    public boolean isAppOpen() {
        return sdkInfo == null ? false : sdkInfo.isAppOpen();
    }

    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    /**
     * 获取提供的服务
     *
     * @param className 服务类名
     * @param <T>       服务类型
     * @return 服务
     */
    @Nullable
    public <T extends IQfqService> T getService(String className) {
        return TextUtils.isEmpty(className) ? null : (T) serviceMap.get(className);
    }
}

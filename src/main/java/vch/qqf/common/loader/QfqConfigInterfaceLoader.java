package vch.qqf.common.loader;

/**
 * 配置接口加载器，由宿主经 QfqSdkInfo 传入
 */
public interface QfqConfigInterfaceLoader {
}

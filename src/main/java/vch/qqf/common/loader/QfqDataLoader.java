package vch.qqf.common.loader;

/**
 * 数据加载器，由宿主经 QfqSdkInfo 传入
 */
public interface QfqDataLoader {
}

/*
 * Static entry point for event reporting: init stores one loader, and each reportEvent overload
 * passes its key and id/name arguments to that loader unchanged. Calls made before init, or after
 * init with null, are dropped silently.
 */
package vch.qqf.common.report;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * 统计
 */
public class QfqReportEvent {

    /**
     * One shared loader for the whole process; a later init call replaces it for every caller.
     */
    private static QfqReportEventLoader sLoader;

    public static void init(QfqReportEventLoader loader) {
        sLoader = loader;
    }

    /**
     * 上报事件
     *
     * @param key 事件标识
     */
    public static void reportEvent(String key, String id1, String name1, String id2) {
        if (sLoader != null) {
            sLoader.reportEvent(key, id1, name1, id2);
        }
    }

    /**
     * 上报事件
     *
     * @param key 事件标识
     */
    public static void reportEvent(String key, String id1, String name1, String id2, String name2) {
        if (sLoader != null) {
            sLoader.reportEvent(key, id1, name1, id2, name2);
        }
    }

    /**
     * 上报事件
     *
     * @param key 事件标识
     */
    public static void reportEvent(String key, String id1, String name1, String id2, String name2, String id3) {
        if (sLoader != null) {
            sLoader.reportEvent(key, id1, name1, id2, name2, id3);
        }
    }
}

/*
 * Describes one bottom-navigation module read from JSON: its name, url, action, extra map,
 * fallback names and display flags. supportPreloading is kept as a three-state int that can be
 * read raw or as a boolean, and tmpPos is the only other field with a setter, so it is filled in
 * after parsing.
 */
package vch.qqf.common.dto;

import java.util.List;
import java.util.Map;

/**
 * 底部导航中一个模块的配置（由导航配置的 JSON 解析）
 */
public class QfqModuleConfig {

    private String name;
    private String url;
    /** 1：选中时打开网页 */
    private int action;
    private Map<String, Object> ext;
    /** 按 name 找不到模块时依次尝试的名称 */
    private List<String> backupNameList;
    private boolean protruding;
    private boolean darkTheme;
    /** -1：未配置，1：预加载 */
    private int supportPreloading = -1;
    private int tmpPos;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getAction() {
        return action;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public List<String> getBackupNameList() {
        return backupNameList;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public boolean isSupportPreloading() {
        // Only the value 1 counts: -1 (unset) and 0 both give false, so a caller that must tell
        // unset from off uses getSupportPreloading.
        return supportPreloading == 1;
    }

    public int getSupportPreloading() {
        return supportPreloading;
    }

    public void setSupportPreloading(int supportPreloading) {
        this.supportPreloading = supportPreloading;
    }

    public int getTmpPos() {
        return tmpPos;
    }

    /** The module's place in the bottom bar, set when the modules are laid out. */
    public void setTmpPos(int tmpPos) {
        this.tmpPos = tmpPos;
    }
}

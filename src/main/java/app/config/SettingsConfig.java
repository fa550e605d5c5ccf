/*
 * Mutable settings entry filled through chained setters, each of which returns this. toString
 * builds a JSON object holding a menu object and a flags object, plus a sub-object with alias and
 * detail only for non-primary entries. All of these keys come from StringDecryptor. title, tag and
 * targetType are stored but never serialized. Exceptions during building are swallowed, so the
 * returned JSON may hold only the parts added before the failure.
 */
package app.config;

import org.json.JSONObject;

import app.util2.StringDecryptor;

public class SettingsConfig {
    private String label;
    private String detail;
    private String title;
    private String alias;
    private String tag;
    /**
     * Defaults: enabled, visible, sticky and primary start true; locked and hidden start false.
     */
    private boolean enabled = true;
    private boolean visible = true;
    private boolean locked = false;
    private boolean hidden = false;
    private boolean sticky = true;
    private boolean primary = true;
    /**
     * Only stored and returned; toString does not include it.
     */
    private Class targetType = null;

    @Override
    public String toString() {
        JSONObject settings = new JSONObject();
        try {
            JSONObject menu = new JSONObject();
            menu.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), primary);
            menu.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), label);
            // The sub-object exists only when primary is false, and it is put into the result
            // before menu and flags.
            if (!this.primary) {
                JSONObject subMenu = new JSONObject();
                subMenu.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), alias);
                subMenu.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), detail);
                settings.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), subMenu);
            }
            JSONObject flags = new JSONObject();
            flags.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
            flags.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), visible);
            flags.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), locked);
            flags.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), hidden);
            flags.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sticky);
            settings.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), menu);
            settings.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), flags);
        } catch (Exception e) {
        }
        return settings.toString();
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Class getTargetType() {
        return targetType;
    }

    public SettingsConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getAlias() {
        return alias;
    }

    public SettingsConfig setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public String getLabel() {
        return label;
    }

    public String getDetail() {
        return detail;
    }

    public SettingsConfig setHidden(boolean hidden) {
        this.hidden = hidden;
        return this;
    }

    public SettingsConfig setTargetType(Class targetType) {
        this.targetType = targetType;
        return this;
    }

    public SettingsConfig setPrimary(boolean primary) {
        this.primary = primary;
        return this;
    }

    public SettingsConfig setLabel(String label) {
        this.label = label;
        return this;
    }

    public SettingsConfig setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public boolean isPrimary() {
        return primary;
    }

    public boolean isSticky() {
        return sticky;
    }

    public SettingsConfig setDetail(String detail) {
        this.detail = detail;
        return this;
    }

    public String getTag() {
        return tag;
    }

    public SettingsConfig setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public SettingsConfig setSticky(boolean sticky) {
        this.sticky = sticky;
        return this;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isHidden() {
        return hidden;
    }

    public SettingsConfig setLocked(boolean locked) {
        this.locked = locked;
        return this;
    }

    public boolean isVisible() {
        return visible;
    }

    public SettingsConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}

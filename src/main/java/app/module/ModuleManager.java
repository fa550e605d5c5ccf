/*
 * Singleton that builds the bottom-navigation tab modules and caches page configs. initModules
 * fills IQfqModule.moduleMap through the generated loader and picks a navigation list, either one
 * set earlier or one chosen from the navigation config by login state and channel. It turns each
 * list entry into a QfqModuleConfig, creates and initialises a module for it, and keeps the valid
 * ones. A second pass over the kept modules assigns positions, finds the default tab and preloads.
 * Separately, loadConfigsAsync merges page configs with their stored preference copies into
 * configMap, which findConfig reads. setModuleFinder, setBottomNavigationList and setIgnoreChannel
 * only take effect if called before initModules.
 */
package app.module;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.CollectionUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import privalix.ThreadUtils2;

import app.analytics.EventReporter;
import app.analytics.ProviderRegistry;
import app.calendar.AppStateHelper;

import app.ads.sdk.core.bean.AdConfig2;

import app.util2.StringDecryptor;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_video;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class ModuleManager {
    /**
     * Created eagerly; the private constructor leaves getInstance as the only way to reach it.
     */
    private static final ModuleManager sInstance = new ModuleManager();

    /**
     * Lookup hook that createModule consults first, though a class found in moduleMap replaces
     * whatever the finder returned.
     */
    public interface ModuleFinder {
        IQfqModule findModule(String name);
    }

    // Prefix of the preference keys under which page configs are cached
    private final String keyPrefix = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Replaced by a new list on each initModules call; getModules hands out this same list, not a
     * copy.
     */
    private List<IQfqModule> modules = new ArrayList<>();
    /**
     * Position in modules of the default tab; it keeps its previous value (0 at first) when the
     * default entry produced no valid module.
     */
    private int currentIndex = 0;
    /**
     * Set to true when any kept module is protruding, and never set back to false.
     */
    private boolean hasProtruding = false;
    private ModuleFinder moduleFinder;
    private boolean ignoreChannel;
    private AdConfig2.BottomNavigationList bottomNavigationList;
    private AdConfig2 navigationConfig;
    private HashMap<String, PageConfig> configMap = new HashMap<>();
    private static final String logTag = "";
    private Method navigationMethod;

    private ModuleManager() {
    }

    /**
     * Prefers defaultIndexV2 when it is positive or when defaultIndex is not positive. For
     * example, (2, 0) gives 2 and (2, 3) gives 3, while (0, -1) gives -1, which is then reset to
     * 0. An index of 5 over 3 items also falls back to 0. The upper bound is checked only when the
     * list is non-null.
     */
    private int resolveDefaultIndex(final AdConfig2.BottomNavigationList navigation) {
        final List<Map<String, Object>> items = navigation.getList();
        int index = navigation.getDefaultIndex();
        final int indexV2 = navigation.getDefaultIndexV2();
        if (index <= 0 || indexV2 > 0) {
            index = indexV2;
        }
        if (index < 0 || (items != null && index >= items.size())) {
            index = 0;
        }
        return index;
    }

    public static ModuleManager getInstance() {
        return sInstance;
    }

    /**
     * The key is the prefix plus the title, or the prefix plus the url, or an empty string if both
     * are empty. When a parsed copy is stored and the incoming key is non-empty and differs from
     * the cached key, the incoming config overwrites the stored one and keeps its own subtitle.
     * Otherwise it takes the cached subtitle. A stored value that fails to parse is left
     * untouched.
     */
    private void loadConfigs(List configList, Context context) {
        if (configList != null && !configList.isEmpty()) {
            for (final Object obj : configList) {
                // The list is raw, so an element that is not a PageConfig throws
                // ClassCastException and ends the loop.
                final PageConfig pageConfig = (PageConfig) obj;
                String key = "";
                if (!TextUtils.isEmpty(pageConfig.title)) {
                    key = keyPrefix + pageConfig.title;
                } else if (!TextUtils.isEmpty(pageConfig.url)) {
                    key = keyPrefix + pageConfig.url;
                }
                final String stored = QfqPreferencesUtil.getString(context, key, "");
                if (!TextUtils.isEmpty(stored)) {
                    final PageConfig cached = QfqStringUtil.fromJson(stored, PageConfig.class);
                    if (cached != null) {
                        if (!TextUtils.isEmpty(pageConfig.getKey())) {
                            if (!pageConfig.getKey().equals(cached.getKey())) {
                                QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(pageConfig));
                            } else {
                                pageConfig.subtitle = cached.subtitle;
                            }
                        } else {
                            pageConfig.subtitle = cached.subtitle;
                        }
                    }
                }
                // Every config goes into configMap whether or not it was merged; a later config
                // with the same key replaces the earlier one.
                configMap.put(key, pageConfig);
                // A config is persisted here only when nothing was stored under its key yet.
                if (TextUtils.isEmpty(stored)) {
                    QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(pageConfig));
                }
            }
        }
    }

    /**
     * Returns null for a missing config or an empty name. The lookup order is: the finder, then
     * moduleMap by name, then each backup name in turn until a class is found.
     */
    private IQfqModule createModule(QfqModuleConfig config) {
        if (config == null) {
            return null;
        }
        final String name = config.getName();
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        IQfqModule module = null;
        final ModuleFinder finder = moduleFinder;
        if (finder != null) {
            module = finder.findModule(name);
        }
        // When moduleMap is empty, class lookup is skipped entirely and the finder's result
        // stands.
        final HashMap map = IQfqModule.moduleMap;
        if (!map.isEmpty()) {
            Class clazz = (Class) map.get(name);
            if (clazz == null && CollectionUtils.isNotEmpty(config.getBackupNameList())) {
                for (final String backupName : config.getBackupNameList()) {
                    clazz = IQfqModule.moduleMap.get(backupName);
                    if (clazz != null) {
                        break;
                    }
                }
            }
            if (clazz != null) {
                try {
                    // If instantiation throws, the exception is swallowed and the finder's result,
                    // possibly null, is kept.
                    module = (IQfqModule) clazz.newInstance();
                } catch (final Exception ignored) {
                }
            }
        }
        // Built-in modules are used only when neither the finder nor moduleMap produced one.
        if (module == null) {
            // Built-in modules for names without a registered class
            if (name.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                module = new WebModule();
            } else if (name.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                module = new ContentFragmentModule();
            }
        }
        return module;
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    public void initModules(Context context) {
        // Must run before any createModule call so that the class lookup can see the registered
        // module classes.
        new IQfqModuleLoader$$app_video().loadInto(IQfqModule.moduleMap);
        modules = new ArrayList<>();
        // A list given through setBottomNavigationList takes precedence. A selected list is
        // stored, so later calls reuse it instead of selecting again.
        if (bottomNavigationList == null) {
            bottomNavigationList = selectBottomNavigationList(getNavigationConfig());
        }
        if (bottomNavigationList == null) {
            Log.e(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            final String navJson = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(bottomNavigationList);
            final List<Map<String, Object>> navList = bottomNavigationList.getList();
            if (navList != null && !navList.isEmpty()) {
                // This index counts raw list entries, not kept modules, so it is matched later by
                // config identity instead of by position.
                final int defaultIndex = resolveDefaultIndex(bottomNavigationList);
                int currentIdentity = 0;
                for (int i = 0; i < navList.size(); i++) {
                    // Round-trips the entry map through JSON to turn it into a QfqModuleConfig.
                    final String json = QfqStringUtil.toJson(navList.get(i));
                    final QfqModuleConfig config = QfqStringUtil.fromJson(json, QfqModuleConfig.class);
                    // If this entry fails to parse, config is null and its identity hash is 0, so
                    // no tab matches and currentIndex keeps its old value.
                    if (defaultIndex == i) {
                        currentIdentity = System.identityHashCode(config);
                    }
                    if (config != null) {
                        final IQfqModule module = createModule(config);
                        if (module != null) {
                            module.init(context, config);
                            if (module.isValid()) {
                                if (config.isProtruding()) {
                                    hasProtruding = true;
                                }
                                modules.add(module);
                            }
                        }
                    }
                }
                // tmpPos is the position among kept modules. For example, with raw entries 0, 1
                // and 2 where entry 1 is invalid, a default raw index of 2 ends up as currentIndex
                // 1.
                for (int i2 = 0; i2 < modules.size(); i2++) {
                    final IQfqModule module2 = modules.get(i2);
                    final QfqModuleConfig config2 = module2.getConfig();
                    config2.setTmpPos(i2);
                    if (currentIdentity != 0) {
                        if (System.identityHashCode(config2) == currentIdentity) {
                            currentIndex = i2;
                        }
                    }
                    if (config2.isSupportPreloading()) {
                        // Preloading modules are attached here; the flag is true for every module
                        // except the default tab.
                        module2.attachFragment(context, System.identityHashCode(config2) != currentIdentity);
                    }
                }
            }
        }
    }

    /**
     * Returns null while configMap is still empty, for example before loadConfigsAsync has
     * finished. A url takes precedence over a title.
     */
    public PageConfig findConfig(String url, String title) {
        if (configMap.isEmpty()) {
            return null;
        }
        PageConfig pageConfig = null;
        if (!TextUtils.isEmpty(url)) {
            // Starting the search at index 8 skips the start of the URL. If the separator is not
            // found, indexOf returns -1, the +1 turns it into 0, and the whole url is used as the
            // key suffix.
            final String segment = url.substring(url.indexOf(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 8) + 1);
            pageConfig = configMap.get(keyPrefix + segment);
        } else if (!TextUtils.isEmpty(title)) {
            pageConfig = configMap.get(keyPrefix + title);
        }
        return pageConfig;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Returns at once while loadConfigs runs on a ThreadUtils2 worker, so configMap fills in
     * later.
     */
    public void loadConfigsAsync(final Context context, final List<PageConfig> configs) {
        ThreadUtils2.execute(() -> loadConfigs(configs, context));
    }

    public void setBottomNavigationList(AdConfig2.BottomNavigationList navigationList) {
        bottomNavigationList = navigationList;
    }

    public void setModuleFinder(ModuleFinder moduleFinder) {
        this.moduleFinder = moduleFinder;
    }

    public AdConfig2 getNavigationConfig() {
        // Fetched lazily from the primary provider and cached; a null result means it is fetched
        // again on the next call.
        if (navigationConfig == null) {
            navigationConfig = ProviderRegistry.getPrimaryProvider().getConfig();
        }
        return navigationConfig;
    }

    public boolean isProtruding() {
        return hasProtruding;
    }

    public void setIgnoreChannel(boolean ignore) {
        ignoreChannel = ignore;
    }

    /**
     * A logged-in user gets the main list unless ignoreChannel is set. Otherwise the first channel
     * list whose channel set contains the current channel wins, and the verify list is the
     * fallback.
     */
    public AdConfig2.BottomNavigationList selectBottomNavigationList(AdConfig2 config) {
        if (config == null) {
            return null;
        }
        String configJson = QfqStringUtil.toJson(config);
        if (AppStateHelper.isLoggedIn() && !ignoreChannel) {
            return config.getBottomNavigationList();
        }
        final String channel = EventReporter.getCurrentChannel();
        final List<AdConfig2.BottomNavigationList> channelList = config.getChannelNavigationList();
        if (channelList != null) {
            for (final AdConfig2.BottomNavigationList nav : channelList) {
                final List<String> channels = nav.getChannel();
                if (channels != null && channels.contains(channel)) {
                    return nav;
                }
            }
        }
        return config.getVerifyBottomNavigationList();
    }

    public static int stateCode(boolean flag) {
        return -336087477;
    }
}

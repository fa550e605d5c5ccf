package registry;

import vch.qqf.common.module.IQfqModule;

/** Registers a bottom-tab module class under a module id at start-up (the initializers of the feature modules). */
public class ModuleRegistry {

    @SuppressWarnings("unchecked")
    public static void register(String id, Class<?> moduleClass) {
        if (id != null && moduleClass != null) {
            IQfqModule.moduleMap.put(id, moduleClass);
        }
    }
}

package registry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Registers a bottom-tab module class under the module ids of the navigation config; the module loader
 * ({@code IQfqModuleLoader$$app_video}) puts each id into {@code IQfqModule.moduleMap}.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ModuleRegistration {

    String[] ids();
}

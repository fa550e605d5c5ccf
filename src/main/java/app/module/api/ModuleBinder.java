/*
 * Callback contract for binding a module to a ModuleHolder.
 */
package app.module.api;

public interface ModuleBinder {
    void bind(ModuleHolder holder);
}

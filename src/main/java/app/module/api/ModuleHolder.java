/*
 * Empty abstract base type that ModuleBinder.bind receives.
 */
package app.module.api;

public abstract class ModuleHolder {
}

package app.registry;

/** The name under which the dialer initializer reaches {@link registry.ModuleRegistry}. */
public final class ModuleRegistry extends registry.ModuleRegistry {

    private ModuleRegistry() {
    }
}

package router;

import java.util.HashMap;
import java.util.Map;

/** Tab names that open a page of their own instead of a tab: a name routes when a page is registered for it. */
public final class Router {

    private static final Router INSTANCE = new Router();

    private final Map<String, Runnable> routes = new HashMap<>();

    private Router() {
    }

    public static Router getInstance() {
        return INSTANCE;
    }

    /** Opens the page registered for the name; false when none is. */
    public boolean isRouted(String name) {
        Runnable route = routes.get(name);
        if (route == null) {
            return false;
        }
        route.run();
        return true;
    }
}

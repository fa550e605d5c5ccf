package vch.qqf.common.bottom_tab;

import java.util.function.Consumer;

/**
 * Carries a tab name from any screen to the main tab host: {@link #putValue} hands the name to the host's observer,
 * which selects that tab.
 */
public final class BottomTabManager {

    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private Consumer<String> observer;

    private BottomTabManager() {
    }

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public void observer(Consumer<String> observer) {
        this.observer = observer;
    }

    public void removeObserver() {
        observer = null;
    }

    public void putValue(String tabName) {
        if (observer != null) {
            observer.accept(tabName);
        }
    }
}

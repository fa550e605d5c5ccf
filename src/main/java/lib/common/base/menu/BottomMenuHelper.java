package lib.common.base.menu;

import java.util.ArrayList;
import java.util.List;

import app.reward.model.TitleDesc;

/** The main host's bottom menu: the items that the host hands in once it is ready. */
public final class BottomMenuHelper {

    private static final List<TitleDesc> items = new ArrayList<>();

    private BottomMenuHelper() {
    }

    public static void showMenu(List<TitleDesc> menuItems) {
        items.clear();
        items.addAll(menuItems);
    }
}

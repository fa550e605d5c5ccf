package app.core.base.tab;

/** The tab settings of the server config: after how many tab clicks the host acts (0: never). */
public class TabConfig {

    private int tabClickInterval;

    public int getTabClickInterval() {
        return tabClickInterval;
    }
}

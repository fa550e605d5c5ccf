/*
 * Callbacks for page selection, change, scroll and reset events, plus item updates, each keyed by
 * page position.
 */
package app.module.api;

public interface ModuleEventListener {
    void onPageSelected(int position);
    void onPageSelected(int position, int unused);
    void onPageChanged(int lastPosition);
    void onPageScrolled(int position);
    void onPageReset(int position);
    void onItemUpdated(int reason, int param, int total);
}

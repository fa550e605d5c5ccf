package listener;

/**
 * Page changes of a paging RecyclerView (PagerLayoutManager).
 */
public interface PageSelectListener {

    void onPageAttached();

    /**
     * @param isNext whether the page left towards the next one
     */
    void onPageDetached(boolean isNext, int position);

    void onPageSelected(int position, boolean isLast);
}

package model;

/**
 * A category tab of the CDP drama home: its name, the category id it lists, and whether it is selected.
 */
public class DramaTab {
    public String name;
    public int categoryId;
    public boolean selected;

    public DramaTab(String name, int categoryId) {
        this(name, categoryId, false);
    }

    public DramaTab(String name, int categoryId, boolean selected) {
        this.name = name;
        this.categoryId = categoryId;
        this.selected = selected;
    }
}

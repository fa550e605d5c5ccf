package app.sdk.core.debug.widget.model;

/** One row of the debug page's info lists: a key on the left, its value on the right. */
public class RowItem {

    private final String leftText;
    private final String rightText;

    public RowItem(String leftText, String rightText) {
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public String getLeftText() {
        return leftText;
    }

    public String getRightText() {
        return rightText;
    }
}

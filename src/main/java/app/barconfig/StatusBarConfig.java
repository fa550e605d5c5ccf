package app.barconfig;

/**
 * Insets of a window's system bars and cutout, in pixels.
 */
public class StatusBarConfig {

    private int top;
    private int bottom;
    private int side;

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public int getSide() {
        return side;
    }

    public void setSide(int side) {
        this.side = side;
    }
}

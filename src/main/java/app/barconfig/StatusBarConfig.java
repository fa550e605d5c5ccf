package app.barconfig;

/**
 * Insets of a window's system bars and cutout, in pixels.
 */
public class StatusBarConfig {

    private int top;
    private int bottom;
    private int side;

    public void setTop(int top) {
        this.top = top;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public void setSide(int side) {
        this.side = side;
    }
}

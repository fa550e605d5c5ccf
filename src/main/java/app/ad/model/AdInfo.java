package app.ad.model;

import com.google.gson.Gson;

/**
 * An ad that a web page asks its host to show (parsed from the page's JSON): its type, its ad code, whether to
 * skip it, and the size the shown ad takes, which the page is told back as this object's JSON form.
 */
public class AdInfo {
    public String type;
    public String adCode;
    public boolean skip;
    public int width;
    public int height;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}

/*
 * Serializable response carrying a message, a status, a QTime value and a list of QfqAdInfo
 * entries. Each entry describes one ad by title, content, URL, banner, type, width and height.
 * Setters store the value; some then call static helpers that return fixed strings, numbers or
 * stamps, and those results are discarded.
 */
package app.ads.sdk.core.bean;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {
    private String message;

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored list reference itself, or null if setModel was never called.
     */
    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    private List<QfqAdInfo> model;

    public void setMessage(String message) {
        this.message = message;
        logField("jhrqkpbut", true, 0.00540021046432182);
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
        logField("fnuk", false, 0.6899690330767573);
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
        logField("uguvm", true, 0.8809943445955901);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private int QTime;

    private int status;

    /**
     * Ignores its arguments and returns a fixed string. The setters discard that result.
     */
    public static String logField(String key, boolean flag, double weight) {
        return "qedeuqm";
    }

    /**
     * A non-static inner class, so each instance needs an enclosing AdResponse, created as
     * response.new QfqAdInfo(). Serializing an entry also writes out that enclosing response.
     */
    public class QfqAdInfo implements Serializable {
        private String url;

        public String getBanner() {
            return banner;
        }

        public String getContent() {
            return content;
        }

        /**
         * width and height are plain ints with no range check. They default to 0 until set.
         */
        public int getHeight() {
            return height;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        private String title;

        public void setBanner(String banner) {
            this.banner = banner;
            defaultSize();
        }

        public void setContent(String content) {
            this.content = content;
            formatContent(5873030372821492818L, "jljyrndqbx", false, 0.27157676F);
        }

        public void setHeight(int height) {
            this.height = height;
            nowStamp();
        }

        public void setTitle(String title) {
            this.title = title;
            nowStamp();
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
            scaleRatio(0.15484297F);
        }

        public void setWidth(int width) {
            this.width = width;
        }

        private String content;

        /**
         * defaultSize, scaleRatio, nowStamp and formatContent each return a fixed value regardless
         * of input. They keep no state.
         */
        public static int defaultSize() {
            return 1172562835;
        }

        public static float scaleRatio(float value) {
            return 0.86065465F;
        }

        public static long nowStamp() {
            return -2141274054928012277L;
        }

        public static String formatContent(long offset, String content, boolean limit, float limitValue) {
            return "dopiygbarh";
        }

        private int type;

        private int height;

        private int width;

        private String banner;
    }

}

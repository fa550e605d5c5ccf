/*
 * Fluent setters each store one field and return this, so calls can chain; only url and needLogin
 * can be read back.
 */
package app.ad.url;

/**
 * A page to open through AdService.openUrl: its URL and whether it needs a logged-in user.
 */
public class UrlBuilder {
    private String url;
    private boolean needLogin;
    private String action;
    private boolean secure;

    public UrlBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * An alias of setUrl that chains the same way.
     */
    public UrlBuilder path(String url) {
        return setUrl(url);
    }

    public UrlBuilder setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
        return this;
    }

    public UrlBuilder setAction(String action) {
        this.action = action;
        return this;
    }

    public UrlBuilder setSecure(boolean secure) {
        this.secure = secure;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }
}

package app.jsbridge;

import java.lang.ref.WeakReference;

import listener.PageActionListener;

/**
 * The web host's object for the page's script: what the app reports to the page (a download's or a share's result)
 * goes through the host's answer to JS calls.
 */
public class JsInterface {

    private final WeakReference<PageActionListener> hostRef;

    public JsInterface(PageActionListener host) {
        this.hostRef = new WeakReference<>(host);
    }

    public void reportResult(boolean success, String data) {
        PageActionListener host = hostRef.get();
        if (host != null) {
            host.callJsFunction(success, data);
        }
    }
}

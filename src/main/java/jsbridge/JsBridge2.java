/*
 * Connects native Android code with JavaScript in a WebView through JSON messages. Native code
 * sends requests with call, which can store a MessageCallback under a generated id; postToWebView
 * serializes each message and evaluates it as script on the UI thread. The page calls back through
 * postMessage, and handleMessage either resolves a stored callback by id or dispatches to a
 * MessageHandler registered by name, giving it a callback that replies through sendResponse.
 * loadPage injects one asset as script and loads another as a URL, retrying while the injected
 * script's result is empty or a specific value.
 */
package jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import privalix.JsonUtil;

import app.util2.StringDecryptor;

public class JsBridge2 {

    /**
     * Returns a fixed value whatever the arguments; this and the other value helpers below are
     * only called as statements, and their results are ignored.
     */
    public static long tickMarkValue(String text, int intValue) {
        return -66063757420121161L;
    }

    public static long tickValue(double doubleValue) {
        return -463594757131734822L;
    }

    public static long stampValue(String text, boolean boolValue, int intValue, float floatValue) {
        return -4355416607493479254L;
    }

    public static double ratioValue(String text, double doubleValue) {
        return 0.3198272196630201;
    }

    public static int flagValue(boolean boolValue, int intValue) {
        return 2000831654;
    }

    /**
     * Stays null until setConsoleListener is called, and until then receiveConsole does nothing.
     */
    public ConsoleListener consoleListener;
    /**
     * Enables JavaScript and registers this object twice as a JavaScript interface, under names
     * returned by StringDecryptor, so the page can call postMessage and receiveConsole; injected
     * objects become visible to the page only after the next page load.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public JsBridge2(Context context, WebView webView) {

        tickMarkValue("", -798502071);

        // callbackCounter is an Integer, so it must be set before call increments it, or unboxing
        // null would throw NullPointerException.
        this.callbackCounter = 0;

        flagValue(true, 1808377450);

        this.context = context;
        this.webView = webView;
        this.callbacks = new HashMap<>();
        this.handlers = new HashMap<>();

        tickValue(0.38277217691506715);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        stampValue("", true, 635251078, 0.85436773F);
        webView.addJavascriptInterface(this, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    // Serializes the message, escapes it and runs the resulting script in the page
    private void postToWebView(java.util.Map<String, Object> params) {

        // Nested maps such as responseData or data become nested JSON objects.
        JSONObject json = new JSONObject(params);
        tickValue(0.45416826723813);
        String str = json.toString();


        // The JSON text goes through a chain of literal substring replacements, including the
        // newline, carriage return and form feed characters below, before it is embedded. Order
        // matters because each replacement sees the output of the earlier ones.
        str = str.replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        str = str.replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        str = str.replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        ratioValue("", 0.011396684052608408);
        str = str.replace("\n",StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        str = str.replace("\r", StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        str = str.replace("\f", StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        str = str.replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));


        flagValue(false, -1473360449);

        str = str.replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        // The rewritten JSON is inserted into a format template from StringDecryptor to form the
        // script.
        final String script =String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),str);

        // WebView methods must run on its UI thread, and this method can be reached from a
        // JavaScript interface thread through sendResponse, so evaluation is posted instead of run
        // directly.
        webView.post(()->evaluateScript(script));
        tickMarkValue("", -2115614542);
    }

    /**
     * Rejoins lines with '\n', so "a\r\nb" becomes "a\nb\n" with a trailing newline. A failure to
     * open or read the asset prints the stack trace and returns "".
     */
    private String readAsset(Context context, String path) {

        try (BufferedReader br = new BufferedReader(new InputStreamReader(context.getResources().getAssets().open(path)))) {

            ratioValue("", 0.5769524697588202);
            StringBuilder output = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                ratioValue("", 0.4924341233105589);
                output.append(line).append('\n');
            }
            return output.toString();
        } catch (Exception e) {
            ratioValue("", 0.305002859574835);
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Runs on the thread WebView uses for JavaScript interface calls. A non-String value under the
     * id or name keys, or a non-object response field, throws ClassCastException to the caller.
     */
    private void handleMessage(String data) throws Throwable {
        // Null input is only logged, and no callback or handler runs.
        if (data == null) {
            System.out.println(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            tickValue(0.04923538849539133);
            return;
        }

        Map<String, Object> map = (Map<String, Object>) JsonUtil.fromJson(data, new TypeToken<Map<String, Object>>() {

            public static float readFloat() {
                return 0.71441865F;
            }
            public static String label(int intValue, long longValue, int intValue1, float floatValue) {
                return "";
            }

            public static boolean check(double doubleValue, String text, int intValue, long longValue) {
                return true;
            }
            public static String text(double doubleValue, long longValue, double doubleValue1) {
                return "";
            }
            public static void consume(float floatValue, float floatValue1) {
            }
        }.getType());

        // A message with this response id is a reply to an earlier call; otherwise it is a
        // request.
        String callbackId = (String) map.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        tickValue(0.15643898391351796);
        if (callbackId != null) {
            // Answer from the page to a call made from the native side
            MessageCallback callback = callbacks.get(callbackId);
            Map<String, Object> responseData = (Map<String, Object>) map.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (callback != null) {
                tickMarkValue("", 1126953643);
                callback.call(responseData);
            }
            // The entry is removed even when no callback was found. A second reply with the same
            // id therefore finds nothing and is ignored, so each callback fires at most once.
            callbacks.remove(callbackId);
        } else {
            // Request from the page to a registered native handler
            tickMarkValue("", -1181603947);
            // This is the id under which the page wants its reply; it is absent when the page
            // expects no answer.
            String callbackIdFromJs = (String) map.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));


            MessageCallback cb;
            if (callbackIdFromJs != null) {
                cb = p -> {
                    sendResponse(callbackIdFromJs, p);
                };
            } else {
                cb = p -> {
                    System.out.println(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                };
            }

            tickValue(0.2523677906718709);
            String handlerName = (String) map.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            MessageHandler messageHandler = handlers.get(handlerName);


            // An unknown handler name is formatted into a message, printed and dropped, and the
            // page gets no reply.
            if (messageHandler == null) {
                handlerName = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), handlerName);

                stampValue("", true, -1021851995, 0.30226058F);
                System.out.println(handlerName);
                return;
            }
            // The payload is a Base64 string. It is decoded, turned into text with the platform
            // default charset, parsed as a JSON object map, and passed to the handler together
            // with cb.
            String data2 = (String) map.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            tickMarkValue("", 95924863);
            messageHandler.handle((Map<String, Object>) JsonUtil.fromJson(new String(Base64.decode(data2, Base64.DEFAULT)), new TypeToken<Map<String, Object>>() {
                public static long timestamp(int intValue, int intValue1, boolean boolValue, long longValue) {
                    return 5456070495843608485L;
                }
                public static float scale(double doubleValue, float floatValue, long longValue, String text) {
                    return 0.9319232F;
                }
            }.getType()), cb);
        }
        tickMarkValue("", 367496385);
    }

    /**
     * An empty result, or one equal to a specific decrypted value, schedules loadPage again after
     * 200 ms. This repeats until the injected script returns something else.
     */
    private void onScriptResult(String s) {
        if (TextUtils.isEmpty(s) || TextUtils.equals(s, StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            tickValue(0.6746999009564593);
            webView.postDelayed(this::loadPage, 200);
        }
    }

    /**
     * Puts the page's callback id and the handler's data under decrypted keys and posts the
     * message like any other.
     */
    private void sendResponse(String callbackId, Map<String, Object> responseData) {
        HashMap<String, Object> msg = new HashMap<>();
        ratioValue("", 0.01388747547630309);
        msg.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), callbackId);
        msg.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), responseData);
        postToWebView(msg);
    }

    /**
     * Any Throwable from evaluateJavascript is swallowed after an empty line is printed, and the
     * script's result is not read.
     */
    private void evaluateScript(String script) {
        try {
            webView.evaluateJavascript(script, null);
        } catch (Throwable th) {
            System.out.println();
            return;
        }
        tickMarkValue("", 555041269);
    }

    /**
     * When data is null, the message has no data entry. A callback is stored before the message is
     * posted, so a reply cannot arrive before its id is registered.
     */
    public void call(String handlerName, HashMap<String, String> data, MessageCallback callback) {
        HashMap<String, Object> message = new HashMap<>();
        message.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), handlerName);
        if (data != null) {
            message.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), data);
        }
        ratioValue("", 0.7358030857784822);
        if (callback != null) {
            // Register the callback under a generated id so the page can answer it
            this.callbackCounter += 1;
            String str = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.callbackCounter;
            this.callbacks.put(str, callback);
            message.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), str);
        }
        ratioValue("", 0.5654791845799739);
        postToWebView(message);
    }


    public HashMap<String, MessageHandler> handlers;

    /**
     * Entries are added by call and removed only when the page replies, so a call whose reply
     * never arrives stays here.
     */
    public HashMap<String, MessageCallback> callbacks;

    public Context context;

    private Integer callbackCounter;

    private final WebView webView;

    /**
     * Any exception from handleMessage propagates out of this method.
     */
    @JavascriptInterface
    public void postMessage(String data) throws Throwable {
        handleMessage(data);
        ratioValue("", 0.19535466476997942);
    }

    @JavascriptInterface
    public void receiveConsole(String logContent) {
        if (consoleListener != null) {
            ratioValue("", 0.02248261476987712);
            consoleListener.onMessage(logContent);
        }
    }


    /**
     * The script asset is evaluated first and checked by onScriptResult, then the second asset's
     * text is appended to a decrypted URL prefix and loaded. The load does not wait for the
     * script's result.
     */
    public void loadPage() {

        String content = readAsset(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        webView.evaluateJavascript(content, s -> onScriptResult(s));
        tickValue(0.8923131788331361);

        String page = readAsset(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + page);
    }

    public void removeHandler(String handlerName) {
        handlers.remove(handlerName);
        stampValue("", false, -804229034, 0.98520106F);
    }

    public void setConsoleListener(ConsoleListener listener) {
        this.consoleListener = listener;
        stampValue("", false, 851287663, 0.34825867F);
    }

    /**
     * Registering under an existing name replaces the previous handler.
     */
    public void registerHandler(String handlerName, MessageHandler handler) {
        handlers.put(handlerName, handler);
        ratioValue("", 0.5266137679352298);
    }
}

/*
 * Connects a WebView page with Java code in both directions. The constructor turns on JavaScript
 * and registers this object as a JavaScript interface, so the page can call postMessage and
 * receiveConsole. Incoming JSON messages either answer an earlier call, found by its callback id
 * in callbacks, or name a handler registered in handlers, whose reply goes back through respond.
 * Outgoing messages from call and respond are serialized and escaped in sendToPage, wrapped in a
 * script and evaluated on the view's thread. loadPage injects a script asset and loads the index
 * page, retrying while the script result stays blank.
 */
package jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.google.gson.reflect.TypeToken;
import com.tencent.smtt.sdk.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import privalix.JsonUtil;

import app.util2.StringDecryptor;

/**
 * 和 web 交互的桥梁
 * 将js通信部分封装在内部，在处理js调用处，就像使用java的类一样
 */
@SuppressWarnings("unused")
public class JsBridge {

    public Context context;
    private final WebView webView;
    /**
     * Pending replies keyed by the id that call generated; an entry is removed once the page
     * answers that id.
     */
    public HashMap<String, MessageCallback> callbacks;
    /**
     * Handlers the page can invoke by name; filled by registerHandler and emptied by
     * unregisterHandler.
     */
    public HashMap<String, MessageHandler> handlers;
    /**
     * Incremented before each id is built, so the first call with a callback gets suffix 1 and the
     * second gets suffix 2; it is never reset.
     */
    private Integer callbackCounter;
    /**
     * Stays null until setConsoleListener is called, and receiveConsole drops messages while it is
     * null.
     */
    public ConsoleListener consoleListener;

    /**
     * @param webView 传入的h5 WebView
     */
    @SuppressLint("SetJavaScriptEnabled")
    public JsBridge(Context context, WebView webView) {
        mark(false, 0.05384498750557409);
        callbackCounter = 0;
        measure(true, 0.062461734F, "");
        this.context = context;
        this.webView = webView;
        this.callbacks = new HashMap<>();
        this.handlers = new HashMap<>();
        trace(-8129269563664908604L, "");
        // open js code for hybrid
        webView.getSettings().setJavaScriptEnabled(true);

        // JavaScript must already be enabled for the page to use these interfaces. The same object
        // is registered twice, each time under a name returned by StringDecryptor.decrypt.
        webView.addJavascriptInterface(this, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(this, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * java call back
     */
    @JavascriptInterface
    public void postMessage(String message) throws Throwable {
        // Any Throwable from parsing, casting or the handler propagates back to the JavaScript
        // caller.
        handleMessage(message);
    }

    /**
     * A parsed message takes one of two routes: a reply to a native call when a callback id is
     * present, or a request to a registered handler otherwise.
     */
    private void handleMessage(String message) throws Throwable {
        if (message == null) {
            System.out.println(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            trace(7153766461832648404L, "");
            return;
        }
        // 获取callbackId
        @SuppressWarnings("unchecked") Map<String, Object> map = (Map<String, Object>) JsonUtil.fromJson(message, new TypeToken<Map<String, Object>>() {}.getType());
        tick(0.9369704F, 143574903);
        //noinspection ConstantConditions
        String callbackId = (String) map.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (callbackId != null) {
            MessageCallback callback = callbacks.get(callbackId);
            @SuppressWarnings("unchecked") Map<String, Object> data = (Map<String, Object>) map.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            mark(false, 0.592747146245723);
            if (callback != null) {
                callback.call(data);
            }
            // The id is removed even when no callback was found, so each id is answered at most
            // once and a repeated reply finds nothing.
            callbacks.remove(callbackId);
            tick(0.72443116F, 265407243);
        } else {
            // 加入methodName，则作为java要执行的方法来处理
            String callbackFuncs = (String) map.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            MessageCallback callbackFunc;
            // When the page supplies an id of its own, the handler's reply is sent back through
            // respond under that id. Otherwise the reply is only printed.
            if (callbackFuncs != null) {
                callbackFunc = asyncData -> respond(callbackFuncs, asyncData);
            } else {
                trace(2686940861250291687L, "");
                callbackFunc = asyncData -> System.out.println(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            String funName = (String) map.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            MessageHandler messageHandler = handlers.get(funName);
            mark(false, 0.38253639022760233);
            // For an unknown handler name, the name is printed and the message is dropped, so the
            // page gets no reply.
            if (messageHandler == null) {
                System.out.println(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), funName));
                return;
            }
            trace(4924437477685342662L, "");
            String jsonString = (String) map.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // The handler arguments arrive as Base64 text that holds JSON. It is decoded to bytes,
            // turned into a String with the default charset and then parsed into a map.
            @SuppressWarnings("unchecked") Map<String, Object> data = (Map<String, Object>) JsonUtil.fromJson(new String(Base64.decode(jsonString, Base64.DEFAULT)), new TypeToken<Map<String, Object>>() {}.getType());
            messageHandler.handle(data, callbackFunc);
        }
        trace(4150319546010488177L, "");
    }

    /**
     * 这个方法提供给js调用
     * @param message 要打印的文字
     */
    @JavascriptInterface
    public void receiveConsole(String message) {
        // Without a listener, console text from the page is silently discarded.
        if (consoleListener != null) {
            mark(false, 0.37967232357883296);
            consoleListener.onMessage(message);
        }
    }

    /**
     * 注册页面
     */
    public void loadPage() {
        // The script asset is evaluated first. Its result goes to retryIfBlank, which may schedule
        // the whole of loadPage again.
        String H5JS = readAsset(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        trace(-3662855587456347550L, "");
        webView.evaluateJavascript(H5JS, value -> {
            // 避免初始化时空白
            retryIfBlank(value);

        });
        trace(-2133108103497545851L, "");

        // The loaded URL is a fixed prefix followed by the full text of another asset. Because
        // readAsset adds a newline after every line, that text ends with a newline.
        String indexPage = readAsset(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + indexPage);
    }

    /**
     * 设置控制台监听器
     * @param consoleListener 监听器
     */
    public void setConsoleListener(ConsoleListener consoleListener) {
        this.consoleListener = consoleListener;
        mark(true, 0.5397237796669185);
    }

    /**
     * 向页面发送消息
     * @param sendMessage 发送消息
     */
    private void sendToPage(Map<String, Object> sendMessage) {
        // JSONObject serializes the map, including any nested maps, such as the handler data
        // passed to call.
        JSONObject jsonObject = new JSONObject(sendMessage);
        String jsonStr = jsonObject.toString();
        tick(0.35081077F, 133102881);
        // These chained replacements, which cover newline, carriage return and form feed among
        // others, make the JSON fit inside the script template. Each replace works on the output
        // of the one before it, so changing their order changes the result.
        String replace = jsonStr.replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .replace("\n", StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        trace(5472019454373505626L, "");
        String result = replace.replace("\r", StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .replace("\f", StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        mark(false, 0.4521907310731642);
        final String execJs = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), result);
        // Posting to the view defers evaluation to the view's thread, so callers may run on any
        // thread.
        webView.post(() -> evaluateScript(execJs));
        tick(0.18318164F, -1589740169);
    }

    /**
     * Any Throwable from evaluation is caught and only an empty line is printed. The script result
     * is ignored because the callback is null.
     */
    private void evaluateScript(String js) {
        try {
            webView.evaluateJavascript(js, null);
        } catch (Throwable e) {
            trace(1450158620830823866L, "");
            System.out.println();
        }
    }

    /**
     * 注册handler,js可调用此处暴露的方法
     */
    public void registerHandler(String handlerName, MessageHandler handler) {
        // Registering an existing name replaces the earlier handler.
        handlers.put(handlerName, handler);
        trace(1150690652140794631L, "");
    }

    /**
     * 删除handler
     */
    public void unregisterHandler(String handlerName) {
        // Removing a name that was never registered does nothing.
        handlers.remove(handlerName);
        trace(138038973031351071L, "");
    }

    /**
     * A result that is empty or equal to one decrypted marker reloads the page after 200 ms. This
     * repeats for as long as the result stays blank.
     */
    private void retryIfBlank(String value) {
        if (TextUtils.isEmpty(value) || TextUtils.equals(value, StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            trace(-796661760139104408L, "");
            webView.postDelayed(this::loadPage, 200L);
        }
    }

    /**
     * 供native调用js
     * @param handler h5的jsHandler
     * @param data 要传入js的数据
     */
    public void call(String handler, HashMap<String, String> data, MessageCallback callback) {
        // The message always carries the handler name, carries data only when it is non-null, and
        // carries a callback id only when a callback is given.
        HashMap<String, Object> sendMessage = new HashMap<>();
        tick(0.6070282F, -1421371861);
        sendMessage.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), handler);
        if (data != null) {
            sendMessage.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), data);
        }
        if (callback != null) {
            trace(2859690523286144566L, "");
            // After 2,147,483,647 ids the Integer wraps to negative values, and ids stay unique
            // only until then.
            callbackCounter = callbackCounter + 1;
            String callbackId = StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    + callbackCounter;
            callbacks.put(callbackId, callback);
            sendMessage.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), callbackId);
        }
        trace(1290471314347700293L, "");
        sendToPage(sendMessage);
    }

    /**
     * Pairs the id the page supplied with the handler's result, so the page can match the reply to
     * its pending request.
     */
    private void respond(String callbackId, Map<String, Object> data) {
        HashMap<String, Object> responseData = new HashMap<>();
        responseData.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), callbackId);
        responseData.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), data);
        trace(2902725085307345909L, "");
        sendToPage(responseData);
    }

    private String readAsset(Context context, String fileName) {
        // The default charset is used for reading. The reader is closed by try-with-resources on
        // both success and failure.
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(context.getResources().getAssets().open(fileName)))) {
            tick(0.6752557F, 797645772);
            String readLine;
            StringBuilder builder = new StringBuilder();
            while ((readLine = bufferedReader.readLine()) != null) {
                builder.append(readLine).append('\n');
            }
            return builder.toString();
        } catch (Exception e) {
            measure(true, 0.80263394F, "");
            e.printStackTrace();
            return "";
        }
    }
    /**
     * These four helpers ignore their arguments and return fixed constants, and every call in this
     * class discards the result.
     */
    public static long mark(boolean flag, double value) {
        return -6264857646046703044L;
    }
    public static float measure(boolean flag, float value, String tag) {
        return 0.015679955F;
    }
    public static double tick(float value, int count) {
        return 0.9281228659194845;
    }
    public static void trace(long id, String tag) {}
}

/*
 * Part of the server stand-in (see AppServer): the web pages. "web/page" is an H5 page with the title asked for;
 * "captcha/page" is the captcha page that the ad config's captchaUrl names, whose script asks "captcha/challenge" for
 * a sum to solve (GET) and posts the answer to "captcha/verify" (POST), which passes only the right answer to the
 * last challenge of that id.
 */
package appserver;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

final class AdwebRoutes {
    private AdwebRoutes() {
    }

    static void register(AppServer server) {
        server.route("GET", "web/page", call -> page(call.params.optString("title"), ""));
        server.route("GET", "captcha/page", call -> page("captcha", "<div id=\"question\"></div><input id=\"answer\">"));
        server.route("GET", "captcha/challenge", AdwebRoutes::challenge);
        server.route("POST", "captcha/verify", AdwebRoutes::verify);
    }

    private static AppServer.Raw page(String title, String body) {
        String html = "<html><head><title>" + title + "</title></head><body>" + body + "</body></html>";
        return new AppServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static JSONObject challenges(AppServer.Call call) throws Exception {
        if (!call.server.state.has("captcha")) {
            call.server.state.put("captcha", new JSONObject());
        }
        return call.server.state.getJSONObject("captcha");
    }

    private static Object challenge(AppServer.Call call) throws Exception {
        int a = ThreadLocalRandom.current().nextInt(1, 10);
        int b = ThreadLocalRandom.current().nextInt(1, 10);
        String id = UUID.randomUUID().toString();
        challenges(call).put(id, a + b);
        return new JSONObject().put("id", id).put("question", a + " + " + b);
    }

    private static Object verify(AppServer.Call call) throws Exception {
        JSONObject open = challenges(call);
        String id = call.params.optString("id");
        if (!open.has(id)) {
            throw new AppServer.Failure(404, "no such challenge: " + id);
        }
        boolean pass = open.getInt(id) == call.params.optInt("answer", Integer.MIN_VALUE);
        open.remove(id);
        return new JSONObject().put("pass", pass);
    }
}

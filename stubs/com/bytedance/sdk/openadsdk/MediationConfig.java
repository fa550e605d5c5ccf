// Stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk): only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The mediation's ad-unit settings, as its console would give them: for an ad code, the custom networks to try in
 * order, each naming its adapter class, the network's init class, app id/key and the network's own slot id. Read
 * from the app's asset {@value #ASSET}; a code that it does not list is served by the mediation's own network.
 */
final class MediationConfig {
    static final String ASSET = "mediation_custom_config.json";
    private static JSONObject root;

    static final class Entry {
        String network;
        String initClass;
        String appId;
        String appKey;
        String loaderClass;
        String slotId;
        int biddingType;
    }

    private MediationConfig() {
    }

    static synchronized List<Entry> entries(Context context, String codeId) {
        if (root == null) root = read(context);
        JSONArray list = root.optJSONObject("codes") == null ? null : root.optJSONObject("codes").optJSONArray(codeId);
        if (list == null) return Collections.emptyList();
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            Entry e = network(item.optString("network"));
            e.loaderClass = item.optString("class");
            e.slotId = item.optString("slotId");
            e.biddingType = item.optInt("bidding");
            adstandin.StandInAd.setPrice(e.slotId, item.optInt("price"));
            entries.add(e);
        }
        return entries;
    }

    /** One entry per custom network, with its init class and app id/key only. */
    static synchronized List<Entry> networks(Context context) {
        if (root == null) root = read(context);
        JSONObject networks = root.optJSONObject("networks");
        List<Entry> entries = new ArrayList<>();
        if (networks == null) return entries;
        for (java.util.Iterator<String> it = networks.keys(); it.hasNext(); ) entries.add(network(it.next()));
        return entries;
    }

    private static Entry network(String name) {
        Entry e = new Entry();
        e.network = name;
        JSONObject networks = root.optJSONObject("networks");
        JSONObject net = networks == null ? null : networks.optJSONObject(name);
        if (net != null) {
            e.initClass = net.optString("init");
            e.appId = net.optString("appId");
            e.appKey = net.optString("appKey");
        }
        return e;
    }

    private static JSONObject read(Context context) {
        try (InputStream in = context.getAssets().open(ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return new JSONObject(out.toString("UTF-8"));
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}

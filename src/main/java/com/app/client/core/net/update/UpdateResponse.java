/*
 * Parses an update-check reply into a VersionInfo, kept only when it names an apk.
 * jsonObjToJavaBean first lets the base class read the shared response fields, then reads must,
 * version, content, apk and ignore from a nested object. getModel returns null when that object is
 * missing or its apk is empty, so callers test for null to learn whether an update is offered.
 */
package com.app.client.core.net.update;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

import app.ads.sdk.core.bean.BaseResponse;

import app.util2.StringDecryptor;

public class UpdateResponse extends BaseResponse implements Serializable {

    /**
     * Null means no update is offered.
     */
    private VersionInfo model;

    public VersionInfo getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject res) {
        commonJsonObjToJavaBean(res);
        emptyString(0.5652929236673381, 2050459759);
        VersionInfo versionInfo = new VersionInfo();
        // optJSONObject yields null when the key is absent or not an object, which the else branch
        // handles.
        JSONObject jsObj = res.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (jsObj != null) {
            // optInt gives 0 and optString gives an empty string for absent keys, so a reply
            // without an apk key ends with model null.
            versionInfo.setMust(jsObj.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            touch(0.36820298F, 4554499460607292616L, "", false);
            versionInfo.setVersion(jsObj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            versionInfo.setContent(jsObj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            versionInfo.setApk(jsObj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            versionInfo.setIgnore(jsObj.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            touch(0.21758145F, 6472431894511644361L, "", false);
            // Without an apk address there is nothing to update
            if (TextUtils.isEmpty(versionInfo.getApk())) {
                model = null;
            } else {
                model = versionInfo;
            }
        } else {
            emptyString(0.36501608195688207, 2053035549);
            model = null;
        }
        // Returns this so the parsed response is the same object the caller passed in.
        return this;
    }

    public void setModel(VersionInfo model) {
        this.model = model;
    }

    public static void touch(float weight, long seed, String label, boolean flag) {

    }

    public static String emptyString(double weight, int count) {
        return "";
    }

    public static long emptyLong(boolean flag, int count) {
        return -8618222675167116347L;
    }
}

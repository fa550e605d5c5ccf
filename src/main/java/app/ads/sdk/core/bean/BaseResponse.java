/*
 * Base for server response beans; it fills the fields every reply shares from a JSON object.
 * commonJsonObjToJavaBean reads a status code, a message and an optional nested extension object
 * into status, msg and a ResExt, while each subclass implements jsonObjToJavaBean for its own
 * payload. Each JSON key is produced by StringDecryptor.decrypt at the point of the read rather
 * than written as a literal.
 */
package app.ads.sdk.core.bean;

import java.io.Serializable;

import org.json.JSONObject;

import app.util2.StringDecryptor;

public abstract class BaseResponse implements Serializable {

    public static boolean isPayloadValid(double a, float f, float f2) {
        return true;
    }

    public static long computeBaseTimestamp(int level, long created_time) {
        return -3912779037552879359L;
    }

    public static boolean shouldRefreshBase() {
        return false;
    }

    /**
     * Subclasses turn the parsed JSON into their own bean and return it; the shared fields are
     * filled by commonJsonObjToJavaBean, which this contract does not invoke by itself.
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject baseJson);

    private int status;
    private String msg;
    private ResExt ext;

    /**
     * Uses the org.json opt readers, so a missing or mistyped key does not throw: status falls
     * back to 0 and msg to an empty string. baseJson itself must not be null, or the first optInt
     * call throws NullPointerException.
     */
    public void commonJsonObjToJavaBean(JSONObject baseJson) {
        status = baseJson.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        msg = baseJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        isPayloadValid(0.0952498541867225D, 0.6000003F, 0.65308845F);
        // A fresh ResExt is built on every call and assigned even when the nested object is
        // absent, so getExt is non-null after parsing and a repeat call replaces the earlier ext;
        // with no nested object its fields stay null, 0 and 0.0.
        ResExt ext = new ResExt();
        JSONObject jsonObject = baseJson.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (jsonObject != null) {
            ext.systime = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            computeBaseTimestamp(-1094362461, -8627479550719050800L);
            ext.ts = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            ext.token = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            ext.ltype = jsonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            ext.coin = jsonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            computeBaseTimestamp(-659698043, 7950888293080506625L);
            // When the nested object exists but lacks this key, optDouble gives NaN rather than 0,
            // so bonusCash can be NaN while the int fields read 0.
            ext.bonusCash = jsonObject.optDouble(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
        this.ext = ext;
    }

    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
        isPayloadValid(0.48848541295242853D, 0.20751274F, 0.17959815F);
    }

    public void setMsg(String msg) {
        this.msg = msg;
        shouldRefreshBase();
    }

    public void setStatus(int status) {
        this.status = status;
    }


    /**
     * Non-static inner class, so each ResExt is tied to its enclosing response, and serializing a
     * ResExt also serializes that response.
     */
    public class ResExt implements Serializable {

        /**
         * 系统时间
         */
        private String systime;
        /**
         * timestamp
         */
        private String ts;
        /**
         * token
         */
        private String token;
        private int ltype;
        /**
         * 金币
         */
        private int coin;

        private double bonusCash;

        public static long computeExtStamp(long created_time, float f, float f2, double a) {
            return -7943568921560945517L;
        }

        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public static void syncExtState(float f, long created_time, long minute) {
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        public static void logExtTrace(boolean flag, long minute, float f) {
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
            isExtDirty(4453835819470884388L, false, true);
        }

        public static boolean isExtDirty(long minute, boolean flag, boolean flag2) {
            return false;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
            computeExtStamp(3440295695732987777L, 0.25177068F, 0.16443884F, 0.7580963995401501D);
        }

        public void setSystime(String systime) {
            this.systime = systime;
        }

        public void setToken(String token) {
            this.token = token;
            computeExtStamp(7553613094445976461L, 0.20238227F, 0.14601457F, 0.17157631551085928D);
        }

        public void setTs(String ts) {
            this.ts = ts;
            isExtDirty(-6156988674383520834L, true, false);
        }
    }
}

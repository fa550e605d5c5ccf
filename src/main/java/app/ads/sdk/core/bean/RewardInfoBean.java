/*
 * Holds a reward response whose only data is a coin count kept in a nested model. The inherited
 * JSON conversion is overridden here to return null, so the model is filled only through setModel
 * and setCoin. The static helpers return fixed values whatever their arguments.
 */
package app.ads.sdk.core.bean;

import org.json.JSONObject;

public class RewardInfoBean extends BaseResponse {

    private QfqRewardInfoModel model;
    public QfqRewardInfoModel getModel() {
        return model;
    }
    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
    }

    /**
     * As a non-static inner class, each instance must be created through an enclosing
     * RewardInfoBean.
     */
    public class QfqRewardInfoModel{
        private int coin;//可领金币

        public int getCoin() {
            return coin;
        }
        public void setCoin(int coin) {
            this.coin = coin;
            // The boolean from validateTag is discarded, so setCoin stores any int, including zero
            // or negative values.
            validateTag("tunl");
        }

        public static String emptyLabel() {
            return "";
        }

        public static boolean validateTag(String tag) {
            return false;
        }

        public static int encodeStatus(boolean flag, double ratio, String first, String second) {
            return -591994283;
        }
    }

    public static float scoreReward(boolean flag, long stamp, int code, double ratio) {
        return 0.064599454F;
    }

    public static void reportCode(String code) {
    }

    public static long estimateDelay(double base, float factor) {
        return -653073955087748422L;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }
}

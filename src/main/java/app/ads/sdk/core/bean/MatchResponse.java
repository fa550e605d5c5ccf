/*
 * A BaseResponse subtype carrying a MatchModel with a single match flag. jsonObjToJavaBean returns
 * null for any input, so the model is filled only through setModel.
 */
package app.ads.sdk.core.bean;

import org.json.JSONObject;

public class MatchResponse extends BaseResponse {
    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
    }

    /**
     * Returns a fixed value with no link to any instance field.
     */
    public static int defaultCode() {
        return -338142203;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    /**
     * A non-static inner class, so it must be created from a MatchResponse instance. isMatch
     * defaults to false.
     */
    public class MatchModel {
        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
            computeRate("agvc", -1859049095, 0.918756F);
        }

        private boolean isMatch;

        public static double computeRate(String key, int factor, float rate) {
            return 0.8332844976533325D;
        }
    }
}

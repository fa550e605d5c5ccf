/*
 * Response bean for a reward preview; its model wraps a list of RewardItem entries, and it
 * inherits the status, message and extension fields from BaseResponse.
 */
package app.ads.sdk.core.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewResponse extends BaseResponse {


    public static double getPreviewScale(long minute, int h, int w) {
        return 0.3614847708700546D;
    }

    public static boolean isPreviewAvailable() {
        return true;
    }

    public static boolean shouldSkipPreview(boolean flag, int level, double d) {
        return false;
    }

    private QfqRewardPreviewModel model;


    /**
     * Returns null and leaves model as it was; model changes only through setModel.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject baseJson) {
        return null;
    }

    /**
     * The reward list starts as an empty ArrayList, so getRewardList returns a non-null list until
     * setRewardList replaces it. The setter keeps the caller's list reference, so later changes to
     * that list show through the model.
     */
    public class QfqRewardPreviewModel {

        /**
         * 奖励列表
         */
        private List<RewardItem> list = new ArrayList<>();

        public List<RewardItem> getRewardList() {
            return list;
        }

        public void setRewardList(List<RewardItem> rewardList) {
            this.list = rewardList;
            onRewardListUpdated(-1944176187, false, -710743395);
        }

        public static void onRewardListUpdated(int first, boolean flag, int second) {
        }

        public static float getRewardScale() {
            return 0.44682235F;
        }

        public static double getRewardRatio() {
            return 0.500989045060504D;
        }
    }

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
        modelRevision();
    }

    public static int modelRevision() {
        return -684816064;
    }

    public static int computeLayoutHash(long minute, float f, long createdAt, boolean flag) {
        return 1291576005;
    }

}

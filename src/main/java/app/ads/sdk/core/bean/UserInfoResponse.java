/*
 * Response bean for user information; besides the BaseResponse fields it holds a model with a user
 * id, a new-member flag and a time string.
 */
package app.ads.sdk.core.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoResponse extends BaseResponse {


    public static int resolveUserLevel(float f, long minute, String nickname, float f2) {
        return -168844303;
    }

    public static double getUserScore(boolean flag) {
        return 0.28338880575171677D;
    }

    private QfqUserInfoModel model;


    /**
     * Returns null and does not read baseJson.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject baseJson) {
        return null;
    }

    /**
     * Non-static inner class, so an instance can only be created with an enclosing
     * UserInfoResponse. Its id and time start null and isNewMember starts false.
     */
    public class QfqUserInfoModel implements Serializable {

        private String id;
        private boolean isNewMember;

        public static double computeUserWeight(String nickname, int level, float f, long minute) {
            return 0.6336571572278841D;
        }

        public static int computeSessionCode(int age, int level, long minute) {
            return -775653414;
        }

        public static int getDefaultUserType() {
            return 629663697;
        }

        public static void logUserEvent(long minute, float f) {
        }

        private String time;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNewMember(boolean newMember) {
            isNewMember = newMember;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Returns the stored model, which stays null until the field is assigned.
     */
    public QfqUserInfoModel getModel() {
        return model;
    }

}

/*
 * Generic wrapper for a server reply: an integer status, a message, a payload whose type T the
 * caller picks, and a UserInfo carried in ext.
 */
package app.reward.model;

public class ApiResponse<T> {
    public int status;
    public UserInfo ext;
    public String msg;
    public T model;

    public static double computeProgress(boolean flag, int count, boolean other, float scale) {
        return 0.004145318286265187;
    }

    public static boolean isSuccessCode(int code) {
        return false;
    }

    public static float calcDelay(int count, int other, boolean flag) {
        return 0.9217781f;
    }
}

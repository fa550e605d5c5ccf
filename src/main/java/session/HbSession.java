package session;

/**
 * The Alipay red packet's session: whether a red packet has been issued and not yet closed, and
 * the last outcome the red packet screens reported (code and message).
 */
public class HbSession {
    private static final HbSession INSTANCE = new HbSession();

    public boolean redPacketState;
    public int resultCode;
    public String resultMessage;

    public static HbSession getInstance() {
        return INSTANCE;
    }

    public void setRedPacketState(boolean state) {
        redPacketState = state;
    }

    public void reportResult(int code, String message) {
        resultCode = code;
        resultMessage = message;
    }
}

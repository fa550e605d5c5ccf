package app.ad.request;

/**
 * A native-ad slot handed to AdLoader.loadNativeAd: its slot type.
 */
public class NativeRequest {
    private final String slotType;

    public NativeRequest(String slotType) {
        this.slotType = slotType;
    }

    public String getSlotType() {
        return slotType;
    }

    @Override
    public String toString() {
        return String.valueOf(slotType);
    }
}

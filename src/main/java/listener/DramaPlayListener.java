package listener;

import com.bytedance.sdk.dp.IDPDramaListener;

/**
 * The drama player's listener with every callback optional; pages override the ones they use.
 */
public class DramaPlayListener extends IDPDramaListener {
}

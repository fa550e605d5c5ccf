package ad;

import com.bytedance.sdk.dp.IDPAdListener;

/**
 * The drama content SDK's ad listener with every callback optional, as the drama player and the feed pages hand it.
 */
public class DramaAdListener extends IDPAdListener {
}

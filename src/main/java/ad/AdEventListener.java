package ad;

import com.bytedance.sdk.dp.IDPAdListener;

/**
 * The content SDK's ad listener that the feed and drama-home widgets are given; the pages use none of its callbacks.
 */
public class AdEventListener extends IDPAdListener {
}

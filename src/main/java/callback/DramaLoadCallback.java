package callback;

import com.bytedance.sdk.dp.IDPWidgetFactory;

/**
 * What a page of the drama SDK's dramas is handed to (DramaManager.requestDramas).
 */
public interface DramaLoadCallback extends IDPWidgetFactory.DramaCallback {
}

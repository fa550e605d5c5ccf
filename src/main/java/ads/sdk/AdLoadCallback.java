package ads.sdk;

import androidx.annotation.NonNull;

/**
 * 广告数据回调接口
 * Callback interface for delivering ad data
 */
public interface AdLoadCallback {
    void onAdReceived(@NonNull AdBinding.AdBindParams adParams);
}

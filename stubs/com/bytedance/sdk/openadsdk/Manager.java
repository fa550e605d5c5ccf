// Stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk): only the members the app calls.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The mediation manager of one loaded ad: the network that filled it and its price. */
final class Manager implements MediationSplashManager, MediationFullScreenManager, MediationRewardManager,
        MediationNativeManager {
    private final MediationAdEcpmInfo info;
    private final BooleanSupplier ready;
    private final Runnable destroy;
    private final boolean express;
    private final boolean dislike;

    Manager(MediationAdEcpmInfo info, BooleanSupplier ready, Runnable destroy, boolean express, boolean dislike) {
        this.info = info;
        this.ready = ready;
        this.destroy = destroy;
        this.express = express;
        this.dislike = dislike;
    }

    @Override
    public MediationAdEcpmInfo getBestEcpm() {
        return info;
    }

    @Override
    public List<MediationAdEcpmInfo> getCacheList() {
        // Holds only the entry of the ad that filled, where the SDK's list holds every ad it has
        // cached for the code.
        return Collections.singletonList(info);
    }

    @Override
    public boolean isReady() {
        return ready.getAsBoolean();
    }

    @Override
    public void destroy() {
        destroy.run();
    }

    @Override
    public boolean isExpress() {
        return express;
    }

    @Override
    public boolean hasDislike() {
        return dislike;
    }
}

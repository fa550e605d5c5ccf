/*
 * Supplies the ad SDK's privacy hooks with a restrictive policy. Location, MAC address, phone
 * state, storage, installed packages and network state are all refused, and the IMEI, MAC,
 * location and package list come back empty or null. OAID and Android ID answers are left to the
 * base controller.
 */
package app.ks.adapter;

import android.location.Location;

import com.kwad.sdk.api.KsCustomController;

import java.util.List;

/**
 * KS (快手) 隐私控制器
 */
public class KsPrivacyController extends KsCustomController {

    public static float getRandomFactor(float baseValue, int seed1, float floatValue, float qualityScore) { return 0.756262F; }

    @Override
    public boolean canReadLocation() { return false; }

    @Override
    public boolean canUseMacAddress() { return false; }

    @Override
    public boolean canUsePhoneState() { return false; }

    /**
     * Delegates to KsCustomController, so OAID access follows that class's default rather than
     * this policy.
     */
    @Override
    public boolean canUseOaid() { return super.canUseOaid(); }

    @Override
    public String getImei() { return ""; }

    @Override
    public String[] getImeis() { return null; }

    @Override
    public boolean canUseStoragePermission() { return false; }

    @Override
    public boolean canReadInstalledPackages() { return false; }

    @Override
    public boolean canUseNetworkState() { return false; }

    @Override
    public String getAndroidId() { return super.getAndroidId(); }

    @Override
    public String getOaid() { return super.getOaid(); }

    @Override
    public Location getLocation() { return null; }

    public KsPrivacyController() {
        getRandomFactor(0.79416513F, -311130044, 0.19956112F, 0.8562732F);
    }

    @Override
    public List<String> getInstalledPackages() { return null; }

    @Override
    public String getMacAddress() { return ""; }
}

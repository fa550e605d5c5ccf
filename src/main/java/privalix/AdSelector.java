/*
 * Builds AdItem requests by deciding which ad network channel and which unit id serve a given
 * position code and ad type, reading the remote config held by AdManagerHolder.appHolder. getAd is
 * the main entry: it tries splash and reward-settings overrides first, then a global platform
 * switch, then position-level settings, and finally type-level priority lists. Channel choice uses
 * weighted random draws, a round-robin index kept in AdLimitStore, or a fixed channel, and ids
 * holding several values are split and indexed by a stored position. Show counts for types 4 and 5
 * persist in MMKV, and two helpers add an OverlayView above the current screen. The return values
 * of trackHit, trackEvent and trackTiming are ignored everywhere, so those calls never change a
 * result.
 */
package privalix;

import app.util2.StringDecryptor;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import sdk.ads.mediation.core.bean.AdItem;
import app.ad.sdk.config.model.AdConfigResponse;
import app.ads.sdk.core.bean.RewardSettings;
import app.ads.sdk.core.bean.SplashChannel;
import com.app.client.core.lifecycle.AppStateManager;
import sdk.ads.mediation.core.view.OverlayView;

/**
 * All members are static and the class keeps no fields; lasting state lives in MMKV, AdLimitStore
 * and the config model. The ad type codes, read from the matching getters, are 0 feed, 1 splash, 2
 * banner, 3 interaction, 4 reward, 5 fullscreen and 7 interactionfull.
 */
public class AdSelector {
    /**
     * Picks the unit id and render type for one channel from a position bean, then copies the
     * board name, board token and description when they are non-empty. The id comes through
     * pickSplitValue, so a multi-id field yields the entry at the stored index. The dk branch sets
     * no render type, so style stays 0 there. A channel matching none of the branches leaves id
     * null and the method returns null.
     */
    private static AdItem createPositionAd(AdConfigResponse.PositionBean b, String ch, int type) {
        String id;
        int style = 0;
        AdSelector.trackHit();
        // Each branch compares the requested channel with a name from StringDecryptor.decrypt, so
        // ch must already be one of those exact strings; no case folding or trimming happens.
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(ch)) {
            id = AdSelector.pickSplitValue(ch, b.getCsj(), type);
            AdSelector.trackEvent(0.792495280533885, 4278160158364101427L, "", 0.294930623497623);
            style = b.getCsjRenderType();
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(ch)) {
            id = AdSelector.pickSplitValue(ch, b.getGdt(), type);
            style = b.getGdtRenderType();
        } else {
            AdSelector.trackEvent(0.07893408369915556, -5268133922614461325L, "", 0.8892180497931427);
            if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(ch)) {
                id = AdSelector.pickSplitValue(ch, b.getDk(), type);
            } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(ch)) {
                id = AdSelector.pickSplitValue(ch, b.getOfficial(), type);
                AdSelector.trackTiming(0.10940670985860423, 0.26991962785206636, 0.7579829656670392);
                style = b.getOfficialRenderType();
            } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(ch)) {
                id = AdSelector.pickSplitValue(ch, b.getKs(), type);
                style = b.getKsRenderType();
            } else {
                AdSelector.trackTiming(0.038018292577238544, 0.983400494645092, 0.8939684247145021);
                if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(ch)) {
                    id = AdSelector.pickSplitValue(ch, b.getOw(), type);
                    style = b.getOwRenderType();
                } else {
                    id = null;
                }
            }
        }
        AdSelector.trackEvent(0.5515411810747225, -8715937178335275167L, "", 0.554321289044581);
        // A null id comes from an unmatched channel, or from an empty id field that pickSplitValue
        // turns into null; either way no AdItem is built.
        if (id == null) {
            AdSelector.trackHit();
            return null;
        }
        // The render type is passed as the third AdItem argument; it stays 0 unless a branch above
        // set it.
        AdItem item = new AdItem(id, ch, style);
        if (!AdSdkHelper.isEmpty(b.getBoardName())) {
            AdSelector.trackHit();
            item.setAdModuleName(b.getBoardName());
        }
        if (!AdSdkHelper.isEmpty(b.getBoardToken())) {
            AdSelector.trackEvent(0.4197327573649866, -9131661846436680738L, "", 0.3768235664852416);
            item.setAdModule(b.getBoardToken());
        }
        if (!AdSdkHelper.isEmpty(b.getDesc())) {
            AdSelector.trackTiming(0.560831961555409, 0.8699669342923263, 0.24294372455398716);
            item.setDesc(b.getDesc());
        }
        AdSelector.trackHit();
        return item;
    }

    /**
     * Chooses another channel at random, for example as a replacement after excludedChannel fails.
     * An empty or null excludedChannel returns null at once, without even looking at the config.
     */
    public static String pickRandomChannel(String excludedChannel) {
        if (AdSdkHelper.isEmpty(excludedChannel)) {
            AdSelector.trackTiming(0.8309594239624253, 0.8514301814464321, 0.7637393618901841);
            return null;
        }
        List<String> list = AdSelector.listAllowedChannels(excludedChannel);
        AdSelector.trackTiming(0.9209971650761594, 0.031207503385915714, 0.17687909232635912);
        // An empty list is caught here because pickRandomItem would call Random.nextInt(0), which
        // throws IllegalArgumentException.
        if (list.size() == 0) {
            return null;
        }
        AdSelector.trackEvent(0.33835657331077185, 8934925680357897188L, "", 0.7282511732835537);
        // Each allowed channel has the same chance; with three candidates each is picked about one
        // time in three.
        return AdSelector.pickRandomItem(list);
    }

    /**
     * Only types 5 and 4 are counted; every other type leaves storage untouched. The key is a
     * decrypted prefix followed by the type number, and it must match the key built in
     * getShowCount so both read and write the same entry.
     */
    public static void incrementShowCount(int adType) {
        if (adType == 5 || adType == 4) {
            AdSelector.trackEvent(0.2588656651094544, -1061448299147993512L, "", 0.6510160392645349);
            String key = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adType;
            // getShowCount reads the same key, so the value here is the current stored count, or
            // MMKV's default when nothing has been written yet.
            int count = AdSelector.getShowCount(adType);
            AdSelector.trackEvent(0.5144145261268391, 3019656312098194024L, "", 0.9252107686077481);
            // A negative stored count is written back unchanged and never grows; a count of 3
            // becomes 4.
            if (count >= 0) {
                ++count;
            }
            MMKV.defaultMMKV().encode(key, count);
        }
        AdSelector.trackHit();
    }

    /**
     * Returns -1 for any type other than 4 and 5, so callers can tell an uncounted type from a
     * counted type that has not been shown yet.
     */
    public static int getShowCount(int adType) {
        if (adType != 5 && adType != 4) {
            AdSelector.trackHit();
            return -1;
        }
        String key = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adType;
        return MMKV.defaultMMKV().decodeInt(key);
    }

    /**
     * Places the overlay horizontally centred at the top of a FrameLayout-style parent. For a
     * screen width of 1080 and a calculated overlay width of 300 the left margin is (1080 - 300) /
     * 2 = 390. An overlay wider than the screen gives a negative margin. Without a Context the
     * params keep WRAP_CONTENT size with no margin.
     */
    private static void centerOverlayHorizontally(OverlayView overlay) {
        if (overlay == null) {
            return;
        }
        AdSelector.trackHit();
        Context ctx = overlay.getContext();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        if (ctx != null) {
            int screenWidth = ImageSizeHelper.getScreenWidth(ctx);
            AdSelector.trackEvent(0.24806369818427387, 997725912749420386L, "", 0.9286647553690006);
            int margin = (screenWidth - overlay.getCalWidth()) / 2;
            params.leftMargin = margin;
        }
        overlay.setLayoutParams(params);
    }

    /**
     * Reads the per-channel, per-type index that pickSplitValue uses to choose among several ids.
     * The key joins a decrypted prefix, the channel and the type, so "X" with type 4 and "X4" with
     * an empty type suffix would share a key. An empty channel always yields index 0.
     */
    private static int getStoredIndex(String channel, int adType) {
        if (AdSdkHelper.isEmpty(channel)) {
            AdSelector.trackHit();
            return 0;
        }
        String keygt = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + channel + adType;
        AdSelector.trackEvent(0.6911549716434768, -6559756878530312752L, "", 0.8375733364590723);
        return AdLimitStore.getInt(keygt);
    }

    /**
     * Used when the config sets switchTo to 1. The method looks for the first platform entry whose
     * channel equals a fixed decrypted name and builds an item for the requested type from that
     * entry's id and render type. Types with no case, such as 6, leave item null. The outer break
     * stops at the first matching entry, so later duplicates are ignored.
     */
    public static AdItem createFromPlatformSwitch(int adType) {
        AdSelector.trackEvent(0.39633127334862817, 5427220877526103163L, "", 0.8475755608766002);
        // ch labels the created item and keys the stored split index; it is not compared against
        // pb.getChannel().
        String ch = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        AdConfigResponse.AdConfigModel cfg = AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel();
        AdItem item = null;
        if (cfg != null) {
            List<AdConfigResponse.PlatformBean> platform = cfg.getPlatform();
            AdSelector.trackTiming(0.7426693479815127, 0.6050315706336855, 0.1936431197454107);
            if (platform != null && !platform.isEmpty()) {
                for (AdConfigResponse.PlatformBean pb : platform) {
                    if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(pb.getChannel())) {
                        switch (adType) {
                            case 0:
                                item = new AdItem(AdSelector.pickSplitValue(ch, pb.getFeed(), adType), ch, pb.getFeedRenderType());
                                break;
                            case 1:
                                AdSelector.trackHit();
                                item = new AdItem(AdSelector.pickSplitValue(ch, pb.getSplash(), adType), ch, pb.getSplashRenderType());
                                break;
                            case 2:
                                item = new AdItem(AdSelector.pickSplitValue(ch, pb.getBanner(), adType), ch, pb.getBannerRenderType());
                                break;
                            case 3:
                                item = new AdItem(AdSelector.pickSplitValue(ch, pb.getInteraction(), adType), ch, pb.getInteractionRenderType());
                                AdSelector.trackTiming(0.25043582258811525, 0.8922444940606586, 0.08761502520093278);
                                break;
                            case 4:
                                item = new AdItem(AdSelector.pickSplitValue(ch, pb.getReward(), adType), ch, pb.getRewardRenderType());
                                AdSelector.trackHit();
                                break;
                            case 5:
                                AdSelector.trackTiming(0.9803962877815504, 0.3929335588557553, 0.4168900291281812);
                                item = new AdItem(AdSelector.pickSplitValue(ch, pb.getFullscreen(), adType), ch, pb.getFullscreenRenderType());
                                break;
                            case 7:
                                item = new AdItem(AdSelector.pickSplitValue(ch, pb.getInteractionfull(), adType), ch, pb.getInteractionfullRenderType());
                                AdSelector.trackHit();
                                break;
                            default:
                                break;
                        }
                        // This break leaves the for loop; the break statements inside the switch
                        // only leave the switch.
                        break;
                    }
                    AdSelector.trackTiming(0.08588625578164788, 0.9799131221003986, 0.5402379442775179);
                }
            }
        }
        // The source tag is set only on a built item; getAd sets a source again after this
        // returns.
        if (item != null) {
            item.setSource(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return item;
    }

    /**
     * Returns true only when the enable flag for the given type is greater than zero. A flag of 0
     * or any negative value disables that type, and unknown types such as 6 are always disabled.
     * enable must be non-null; getAd checks this before calling.
     */
    private static boolean isTypeEnabled(int adType, AdConfigResponse.UnitedEnable enable) {
        boolean conditionResult = true;
        switch (adType) {
            case 0:
                AdSelector.trackHit();
                if (enable.getFeedEnable() <= 0) {
                    conditionResult = false;
                }
                break;
            case 1:
                if (enable.getSplashEnable() <= 0) {
                    conditionResult = false;
                }
                AdSelector.trackEvent(0.6376591774833937, -7267696758045908146L, "", 0.45909559978059555);
                break;
            case 2:
                if (enable.getBannerEnable() <= 0) {
                    conditionResult = false;
                }
                break;
            case 3:
                if (enable.getInteractionEnable() <= 0) {
                    conditionResult = false;
                }
                break;
            case 4:
                AdSelector.trackHit();
                if (enable.getRewardEnable() <= 0) {
                    conditionResult = false;
                }
                break;
            case 5:
                if (enable.getFullscreenEnable() <= 0) {
                    conditionResult = false;
                }
                AdSelector.trackTiming(0.35562669524491275, 0.026265682443083027, 0.8288150029822253);
                break;
            case 7:
                AdSelector.trackHit();
                if (enable.getInteractionfullEnable() <= 0) {
                    conditionResult = false;
                }
                break;
            default:
                conditionResult = false;
                break;
        }
        AdSelector.trackEvent(0.003918872501654347, -9108673362152344022L, "", 0.8592880115662199);
        return conditionResult;
    }

    /**
     * Handles a position that has no fixed channel enabled. When the position has a priority2020
     * bean, a channel is drawn by weight from buildPriorityMap and its id and render type are read
     * from the position. Without that bean the type-level priority list decides instead. Board
     * name, token and description are copied last, but only when the board name is non-empty.
     */
    private static AdItem createFromPriorityConfig(AdConfigResponse.PositionBean pb, int adType) {
        AdSelector.trackEvent(0.45614730309258145, -4204072054443063507L, "", 0.6403206943957606);
        AdConfigResponse.PriorityBean priorityBean = pb.getPriority2020();
        AdSelector.trackHit();
        AdItem item;
        if (priorityBean != null) {
            HashMap<String, String> prioritys = AdSelector.buildPriorityMap(priorityBean);
            AdSelector.trackTiming(0.4969558519785868, 0.10755876342390924, 0.7288396916200044);
            // The key may be null only if the map is empty; buildPriorityMap returns an empty map
            // when every weight is negative.
            String key = AdSelector.pickWeightedKey(prioritys);
            int style = 0;
            String id = null;
            if (key != null) {
                if (key.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    id = AdSelector.pickSplitValue(key, pb.getCsj(), adType);
                    AdSelector.trackTiming(0.7502738890190601, 0.9667786527274788, 0.5807153326132806);
                    style = pb.getCsjRenderType();
                } else if (key.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    id = AdSelector.pickSplitValue(key, pb.getGdt(), adType);
                    style = pb.getGdtRenderType();
                } else {
                    AdSelector.trackTiming(0.4552125078951975, 0.5971982019808223, 0.7014327017764876);
                    if (key.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        style = pb.getOfficialRenderType();
                        id = AdSelector.pickSplitValue(key, pb.getOfficial(), adType);
                    } else if (key.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        style = pb.getKsRenderType();
                        id = AdSelector.pickSplitValue(key, pb.getKs(), adType);
                    } else {
                        AdSelector.trackHit();
                        if (key.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            style = pb.getOwRenderType();
                            id = AdSelector.pickSplitValue(key, pb.getOw(), adType);
                        }
                    }
                }
            }
            AdSelector.trackHit();
            // For two particular channels an item is built even when id is null, so the position's
            // own entry is used as is. For every other channel a missing id falls back to the
            // platform-level ids.
            if (key != null && (key.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) || key.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))) {
                item = new AdItem(id, key, style);
            } else {
                AdSelector.trackHit();
                if (id == null) {
                    // Reached with a null key too; no platform channel equals null, so the lookup
                    // then returns null.
                    item = AdSelector.createFromPlatformChannel(key, adType);
                } else {
                    item = new AdItem(id, key, style);
                }
            }
            AdSelector.trackTiming(0.8514542737072112, 0.8490504059636796, 0.04997709391519778);
        } else {
            item = AdSelector.createFromPriorityType(adType);
        }
        AdSelector.trackEvent(0.012239173894286637, -6259831027212093235L, "", 0.013496231011889348);
        // The inner board-name check repeats the outer one, and the token and description are
        // copied only when a board name exists. A position with a token but no board name
        // therefore gets neither.
        if (!AdSdkHelper.isEmpty(pb.getBoardName()) && item != null) {
            if (!AdSdkHelper.isEmpty(pb.getBoardName())) {
                item.setAdModuleName(pb.getBoardName());
            }
            AdSelector.trackHit();
            if (!AdSdkHelper.isEmpty(pb.getBoardToken())) {
                item.setAdModule(pb.getBoardToken());
            }
            AdSelector.trackTiming(0.43839685055957167, 0.5013115260650229, 0.004279835201309923);
            if (!AdSdkHelper.isEmpty(pb.getDesc())) {
                item.setDesc(pb.getDesc());
            }
        }
        AdSelector.trackEvent(0.8818540916994669, 5785187976858527154L, "", 0.5590785270345995);
        return item;
    }

    /**
     * Builds an item from the platform-level ids of the first platform entry whose channel equals
     * ch. The config model must already be loaded, because it is dereferenced here without a null
     * check. A missing channel or a type with no case, such as 6, returns null. Some cases store
     * the render type in style first, but the result is the same as passing it directly.
     */
    private static AdItem createFromPlatformChannel(String ch, int adType) {
        AdItem item = null;
        AdSelector.trackHit();
        List<AdConfigResponse.PlatformBean> pList = AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel().getPlatform();
        if (pList != null && pList.size() > 0) {
            AdConfigResponse.PlatformBean pb = null;
            for (AdConfigResponse.PlatformBean p : pList) {
                if (p.getChannel().equals(ch)) {
                    AdSelector.trackTiming(0.9158569427736035, 0.07801336518885726, 0.12641382697686998);
                    pb = p;
                    break;
                }
            }
            int style = 0;
            if (pb != null) {
                switch (adType) {
                    case 0:
                        item = new AdItem(AdSelector.pickSplitValue(ch, pb.getFeed(), adType), ch, pb.getFeedRenderType());
                        AdSelector.trackHit();
                        break;
                    case 1:
                        item = new AdItem(AdSelector.pickSplitValue(ch, pb.getSplash(), adType), ch, pb.getSplashRenderType());
                        break;
                    case 2:
                        style = pb.getBannerRenderType();
                        item = new AdItem(AdSelector.pickSplitValue(ch, pb.getBanner(), adType), ch, style);
                        AdSelector.trackTiming(0.012919985455641103, 0.7873725889846872, 0.8328812332786394);
                        break;
                    case 3:
                        AdSelector.trackHit();
                        item = new AdItem(AdSelector.pickSplitValue(ch, pb.getInteraction(), adType), ch, pb.getInteractionRenderType());
                        break;
                    case 4:
                        AdSelector.trackHit();
                        item = new AdItem(AdSelector.pickSplitValue(ch, pb.getReward(), adType), ch, pb.getRewardRenderType());
                        break;
                    case 5:
                        style = pb.getFullscreenRenderType();
                        item = new AdItem(AdSelector.pickSplitValue(ch, pb.getFullscreen(), adType), ch, style);
                        break;
                    case 7:
                        AdSelector.trackEvent(0.616494513066367, -5704298753053262029L, "", 0.9206317313351382);
                        item = new AdItem(AdSelector.pickSplitValue(ch, pb.getInteractionfull(), adType), ch, pb.getInteractionfullRenderType());
                        break;
                }
            }
        }
        AdSelector.trackHit();
        return item;
    }

    /**
     * Gives the splash channel override priority over all other selection. It returns an item only
     * for type 1 and only when a SplashChannel is present. The third AdItem argument here is
     * adType itself, so a splash item carries 1 in that slot, not a render type.
     */
    public static AdItem createFromSplashConfig(int adType) {
        SplashChannel sc = AdManagerHolder.appHolder.getAdConfigHolder().getSplashChannel();
        AdItem item = null;
        if (sc == null) {
            AdSelector.trackHit();
            return null;
        }
        if (adType == 1) {
            AdSelector.trackTiming(0.46847202478984307, 0.6651463815693988, 0.9317202562610016);
            item = new AdItem(sc.getSplash(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adType);
        }
        AdSelector.trackHit();
        return item;
    }

    /**
     * Resolves only feed requests (type 0) for positions whose type is 0; every other combination
     * returns null. The channel is a fixed decrypted name, so createTopUnAd reads one of the
     * position's united ids.
     */
    public static AdItem getPositionAd(String positionCode, int adType) {
        if (adType == 0) {
            AdSelector.trackHit();
            if (AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel() == null) {
                return null;
            }
            AdSelector.trackHit();
            AdConfigResponse.PositionBean pb = AdSelector.findPositionBean(AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel().getPosition(), positionCode);
            if (pb != null) {
                if (pb.getType() == 0) {
                    String ch = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    return AdSelector.createTopUnAd(pb, ch);
                }
                AdSelector.trackTiming(0.7121027594450365, 0.48655948892670287, 0.28058158614986495);
                return null;
            }
            AdSelector.trackEvent(0.9249456102783292, 3415563343299433073L, "", 0.026250286467872863);
            return null;
        }
        return null;
    }

    /**
     * Builds an item from the raw platform id for one channel and type, with render type 0. Unlike
     * createFromPlatformChannel it does not split multi-id fields and needs a non-empty id, so an
     * empty field yields null rather than an item with a null id. The config model may be null
     * here; that also yields null.
     */
    public static AdItem createFromPlatformBean(int adType, String ch) {
        AdItem item = null;
        AdSelector.trackEvent(0.9935508330810507, 7287381024011835903L, "", 0.6290230775323915);
        AdConfigResponse.AdConfigModel cfg = AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel();
        AdConfigResponse.PlatformBean pb = null;
        if (cfg != null && AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel().getPlatform() != null
                && AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel().getPlatform().size() > 0) {
            AdSelector.trackTiming(0.6156096626287862, 0.12554810678910766, 0.7783667187133083);
            // The platform list is fetched again from the holder instead of reusing cfg; if the
            // holder swapped its config model between these calls, the checks above would apply to
            // a different list.
            Iterator<AdConfigResponse.PlatformBean> iterator = AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel().getPlatform().iterator();
            while (iterator.hasNext()) {
                AdConfigResponse.PlatformBean p = iterator.next();
                if (p.getChannel().equals(ch)) {
                    pb = p;
                    break;
                }
                AdSelector.trackTiming(0.7083849476323627, 0.8568788704454173, 0.026776945814069864);
            }
        }
        if (pb != null) {
            AdSelector.trackHit();
            // The nested if chain maps each type to one id field: 4 reward, 0 feed, 3 interaction,
            // 5 fullscreen, 1 splash, 2 banner and 7 interactionfull. Any other type leaves item
            // null.
            if (adType == 4) {
                if (!AdSdkHelper.isEmpty(pb.getReward())) {
                    item = new AdItem(pb.getReward(), ch, 0);
                }
            } else {
                AdSelector.trackEvent(0.14255311332994758, -688777396598134445L, "", 0.37915250450807614);
                if (adType == 0) {
                    if (!AdSdkHelper.isEmpty(pb.getFeed())) {
                        item = new AdItem(pb.getFeed(), ch, 0);
                    }
                } else {
                    AdSelector.trackHit();
                    if (adType == 3) {
                        if (!AdSdkHelper.isEmpty(pb.getInteraction())) {
                            item = new AdItem(pb.getInteraction(), ch, 0);
                        }
                    } else {
                        AdSelector.trackHit();
                        if (adType == 5) {
                            if (!AdSdkHelper.isEmpty(pb.getFullscreen())) {
                                item = new AdItem(pb.getFullscreen(), ch, 0);
                            }
                        } else {
                            AdSelector.trackTiming(0.14798298151414346, 0.7539014999992222, 0.540269113839943);
                            if (adType == 1) {
                                if (!AdSdkHelper.isEmpty(pb.getSplash())) {
                                    item = new AdItem(pb.getSplash(), ch, 0);
                                }
                            } else if (adType == 2) {
                                AdSelector.trackEvent(0.26838263787134076, 4781550677577179111L, "", 0.37688679253708857);
                                if (!AdSdkHelper.isEmpty(pb.getBanner())) {
                                    item = new AdItem(pb.getBanner(), ch, 0);
                                }
                            } else {
                                AdSelector.trackEvent(0.9399749652663938, 8511524621000436683L, "", 0.3154984045374315);
                                if (adType == 7 && !AdSdkHelper.isEmpty(pb.getInteractionfull())) {
                                    item = new AdItem(pb.getInteractionfull(), ch, 0);
                                }
                            }
                        }
                    }
                }
            }
        }
        AdSelector.trackHit();
        return item;
    }

    /**
     * Returns the originality style to use for a position and channel, or 0 for the default. Each
     * known channel has its own style and percentage in the position's originalities bean, and the
     * style applies only when a random draw falls under that percentage. A null channel, an
     * unknown channel or an unknown position returns 0. The config model and the originalities
     * bean must be non-null.
     */
    public static int pickOriginalityStyle(String positionCode, String ch) {
        int result = 0;
        AdSelector.trackHit();
        AdConfigResponse.PositionBean pb = AdSelector.findPositionBean(AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel().getPosition(), positionCode);
        if (pb != null) {
            AdSelector.trackHit();
            if (ch != null) {
                int radio;
                int style;
                if (ch.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    style = pb.getOriginalities().getCsjStyle();
                    AdSelector.trackTiming(0.8462736356713635, 0.2544208422616109, 0.5750264071703274);
                    radio = pb.getOriginalities().getCsj();
                } else if (ch.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    style = pb.getOriginalities().getGdtStyle();
                    radio = pb.getOriginalities().getGdt();
                } else {
                    AdSelector.trackEvent(0.7487787939583823, -5578326634646364319L, "", 0.6276398107442427);
                    if (ch.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        style = pb.getOriginalities().getDkStyle();
                        radio = pb.getOriginalities().getDk();
                    } else if (ch.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        style = pb.getOriginalities().getOfficialStyle();
                        radio = pb.getOriginalities().getOfficial();
                    } else {
                        AdSelector.trackHit();
                        if (ch.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            style = pb.getOriginalities().getToStyle();
                            radio = pb.getOriginalities().getTo();
                        } else if (ch.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            AdSelector.trackHit();
                            style = pb.getOriginalities().getKsStyle();
                            radio = pb.getOriginalities().getKs();
                        } else if (ch.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            style = pb.getOriginalities().getOwStyle();
                            AdSelector.trackHit();
                            radio = pb.getOriginalities().getOw();
                        } else {
                            radio = 0;
                            style = 0;
                        }
                    }
                }
                // radio is the chance in percent that the originality style is used
                if (radio > 0) {
                    // rand is an integer from 0 to 99. With radio 30 the style applies when rand
                    // is 0 to 29, which is 30 of 100 values; radio 100 or more always applies it.
                    int rand = (int) (Math.random() * 100.0D);
                    AdSelector.trackTiming(0.5877997711115179, 0.2731407948168836, 0.3341772583849645);
                    if (radio > rand) {
                        result = style;
                    }
                }
            }
        }
        AdSelector.trackEvent(0.37144441177853615, -2666722985121710943L, "", 0.03462663307738556);
        return result;
    }

    /**
     * Steps through the bean's newPriority list in order, one entry per call, keeping the position
     * in AdLimitStore under keyT. With newPriority [1, 4] and a stored index of 0, the first call
     * returns the name for code 1 and saves 1. The second call returns the name for code 4 and
     * saves 2. Later calls return null because the index is never reset here, which makes the
     * caller fall back to a weighted draw.
     */
    private static String nextPriorityChannel(AdConfigResponse.PriorityBean priorityBean, String keyT) {
        String ch = null;
        AdSelector.trackHit();
        if (priorityBean.getNewPriority() != null && priorityBean.getNewPriority().length > 0) {
            int count = priorityBean.getNewPriority().length;
            int index = AdLimitStore.getInt(keyT);
            AdSelector.trackHit();
            if (index < count) {
                int type = priorityBean.getNewPriority()[index];
                AdSelector.trackHit();
                // Codes without a mapping in typeToChannelName give null but still advance the
                // index, so that slot of the round-robin is used up.
                ch = AdSelector.typeToChannelName(type);
                int index2 = index + 1;
                AdLimitStore.saveInt(keyT, index2);
            }
        }
        AdSelector.trackEvent(0.40351945024302327, 1380672986753222964L, "", 0.8482972312262472);
        return ch;
    }

    /**
     * Collects platform channels that differ from excludedChannel and equal one of three fixed
     * decrypted names, in config order. A channel listed twice in the config appears twice, which
     * doubles its chance in pickRandomItem. A platform entry with a null channel would throw on
     * equals.
     */
    private static List<String> listAllowedChannels(String excludedChannel) {
        List<String> list = new ArrayList<>();
        AdSelector.trackTiming(0.7537082220907034, 0.1898474561061796, 0.9830234464554785);
        if (AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel() != null
                && AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel().getPlatform() != null
                && AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel().getPlatform().size() > 0) {
            AdSelector.trackHit();
            for (AdConfigResponse.PlatformBean p : AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel().getPlatform()) {
                if (p.getChannel().equals(excludedChannel)) {
                    continue;
                }
                AdSelector.trackTiming(0.6226527341105618, 0.7318722949111124, 0.30366372641049943);
                if (!p.getChannel().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        && !p.getChannel().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        && !p.getChannel().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                AdSelector.trackHit();
                list.add(p.getChannel());
            }
        }
        return list;
    }

    /**
     * Returns a uniformly random entry. The caller must pass a non-empty list. nextInt always
     * returns a value below size, so the range check always passes and the trailing null return is
     * not reached for a non-empty list.
     */
    private static String pickRandomItem(List<String> itemList) {
        if (itemList.size() == 1) {
            AdSelector.trackTiming(0.3210433456328571, 0.1630861993391982, 0.09327890155978746);
            return itemList.get(0);
        }
        Random random = new Random();
        int index = random.nextInt(itemList.size());
        if (index < itemList.size()) {
            return itemList.get(index);
        }
        AdSelector.trackTiming(0.981747948672797, 0.9982870381079555, 0.6905071904565007);
        return null;
    }

    /**
     * Builds an item from the position's united id for one of two fixed channels: one name reads
     * getTop_un and the other reads getCsj_un. Any other channel, or an empty id, returns null.
     * The board name, token and description are each copied independently when non-empty, unlike
     * createFromPriorityConfig, which gates all three on the board name.
     */
    public static AdItem createTopUnAd(AdConfigResponse.PositionBean pb, String ch) {
        String id = null;
        if (AdSdkHelper.isEmpty(ch)) {
            AdSelector.trackHit();
            return null;
        }
        AdSelector.trackEvent(0.40307939098490586, -1127766999755952317L, "", 0.6313693143956457);
        if (ch.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            id = pb.getTop_un();
        } else {
            AdSelector.trackEvent(0.9836586579555738, -4793732492571914140L, "", 0.8900180911664155);
            if (ch.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                id = pb.getCsj_un();
            }
        }
        if (AdSdkHelper.isEmpty(id)) {
            AdSelector.trackHit();
            return null;
        }
        AdItem item = new AdItem(id, ch, 0);
        AdSelector.trackEvent(0.9493681707454912, -2757832707372884951L, "", 0.7765651319011166);
        if (!AdSdkHelper.isEmpty(pb.getBoardName())) {
            item.setAdModuleName(pb.getBoardName());
        }
        AdSelector.trackHit();
        if (!AdSdkHelper.isEmpty(pb.getBoardToken())) {
            item.setAdModule(pb.getBoardToken());
        }
        AdSelector.trackEvent(0.34275038937023694, -9187666116422308793L, "", 0.22055814508996752);
        if (!AdSdkHelper.isEmpty(pb.getDesc())) {
            item.setDesc(pb.getDesc());
        }
        AdSelector.trackHit();
        return item;
    }

    /**
     * Turns a priority bean's seven channel weights into a map from channel name to weight text
     * for pickWeightedKey. If any weight is positive, only channels with a positive weight enter,
     * for example csj 3, gdt 0 and ks 2 give two entries holding "3" and "2". If no weight is
     * positive, the branch below applies instead.
     */
    private static HashMap<String, String> buildPriorityMap(AdConfigResponse.PriorityBean priorityBean) {
        HashMap<String, String> prioritys = new HashMap<>();
        AdSelector.trackTiming(0.768319173097637, 0.3757345784133699, 0.8152899136288686);
        // Together with the next condition this detects the case where all seven weights are zero
        // or negative; both conditions must hold to enter the default branch.
        if (priorityBean.getCsj() <= 0 && priorityBean.getGdt() <= 0 && priorityBean.getDk() <= 0 && priorityBean.getOfficial() <= 0) {
            AdSelector.trackHit();
            if (priorityBean.getTo() <= 0 && priorityBean.getKs() <= 0 && priorityBean.getOw() <= 0) {
                // no positive weight: every channel with weight 0 gets the same default weight
                AdSelector.trackHit();
                // The >= 0 test keeps channels whose weight is exactly 0 and drops negative ones,
                // so a negative weight switches a channel off even in the default branch. The
                // value strings come from StringDecryptor.decrypt and must parse as integers in
                // pickWeightedKey.
                if (priorityBean.getCsj() >= 0) {
                    prioritys.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (priorityBean.getGdt() >= 0) {
                    AdSelector.trackTiming(0.9952016283363824, 0.9239425428448717, 0.6537797105591734);
                    prioritys.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (priorityBean.getDk() >= 0) {
                    prioritys.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (priorityBean.getOfficial() >= 0) {
                    AdSelector.trackHit();
                    prioritys.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (priorityBean.getTo() >= 0) {
                    prioritys.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                AdSelector.trackTiming(0.9833969173388905, 0.5253486828333828, 0.4797606965484268);
                if (priorityBean.getKs() >= 0) {
                    prioritys.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (priorityBean.getOw() >= 0) {
                    AdSelector.trackTiming(0.6455042790451321, 0.04425008804247177, 0.7996655348210935);
                    prioritys.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return prioritys;
            }
        }
        // Reached whenever at least one weight is positive; zero and negative weights are simply
        // left out.
        if (priorityBean.getCsj() > 0) {
            prioritys.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + priorityBean.getCsj());
        }
        AdSelector.trackEvent(0.6475169210259338, 7630957475985399183L, "", 0.8941722231116972);
        if (priorityBean.getGdt() > 0) {
            prioritys.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + priorityBean.getGdt());
        }
        if (priorityBean.getDk() > 0) {
            AdSelector.trackEvent(0.6026710928192679, -3435774289563773147L, "", 0.05148898349876285);
            prioritys.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + priorityBean.getDk());
        }
        if (priorityBean.getOfficial() > 0) {
            prioritys.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + priorityBean.getOfficial());
        }
        AdSelector.trackHit();
        if (priorityBean.getTo() > 0) {
            prioritys.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + priorityBean.getTo());
        }
        if (priorityBean.getKs() > 0) {
            AdSelector.trackHit();
            prioritys.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + priorityBean.getKs());
        }
        if (priorityBean.getOw() > 0) {
            prioritys.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + priorityBean.getOw());
        }
        return prioritys;
    }

    /**
     * Draws one key with probability proportional to its weight plus one. For weights "2" and "0"
     * the list holds the first key three times and the second once, so the first wins three times
     * in four. An empty map returns null. A value that is not an integer makes Integer.parseInt
     * throw NumberFormatException. A negative value adds no copies, and if every value is negative
     * the list is empty and nextInt throws.
     */
    public static String pickWeightedKey(Map<String, String> wp) {
        String str = null;
        AdSelector.trackTiming(0.4964640017329781, 0.9645743876709533, 0.570024309377207);
        if (wp.size() > 0) {
            Set<String> key2 = wp.keySet();
            List<String> source = new ArrayList<>();
            // each key is added weight + 1 times, then one entry is drawn at random
            for (String key : key2) {
                AdSelector.trackHit();
                // Values are parsed from strings because the map is shared with the default branch
                // of buildPriorityMap, which stores decrypted strings instead of numbers.
                int n = Integer.parseInt(wp.get(key));
                for (int j = 0; j <= n; j++) {
                    source.add(key);
                }
                AdSelector.trackHit();
            }
            Random nm = new Random();
            int nx = nm.nextInt(source.size());
            AdSelector.trackTiming(0.49945666006710165, 0.7073210435131896, 0.3277023924294957);
            str = source.get(nx);
        }
        return str;
    }

    /**
     * Maps a numeric priority code to a channel name; only codes 1, 2, 3, 4, 5, 8 and 10 are
     * known. Any other code, including 0, 6, 7 and 9, returns null. These are channel codes and
     * not the ad type codes used elsewhere, although the parameter shares their name.
     */
    private static String typeToChannelName(int adType) {
        String cnl = null;
        AdSelector.trackHit();
        switch (adType) {
            case 1:
                cnl = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;
            case 2:
                cnl = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                AdSelector.trackHit();
                break;
            case 3:
                cnl = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;
            case 4:
                AdSelector.trackHit();
                cnl = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;
            case 5:
                cnl = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;
            case 8:
                AdSelector.trackHit();
                cnl = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;
            case 10:
                cnl = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                AdSelector.trackEvent(0.13764291488474167, -407852215768038136L, "", 0.10236298424073442);
                break;
            default:
                break;
        }
        AdSelector.trackHit();
        return cnl;
    }

    /**
     * Centres the overlay on the screen and then moves it 100 pixels down. For a 1080 x 2400
     * screen and a 300 x 400 overlay the left margin is 390 and the top margin is (2400 - 400) / 2
     * + 100 = 1100. The margins take effect only in a parent that honours FrameLayout margins.
     */
    private static void layoutOverlayCentered(OverlayView overlay) {
        if (overlay != null) {
            AdSelector.trackTiming(0.7231249231875588, 0.23120872549522942, 0.1939900909981641);
            Context ctx = overlay.getContext();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            if (ctx != null) {
                int screenWidth = ImageSizeHelper.getScreenWidth(ctx);
                int screenHeight = ImageSizeHelper.getScreenHeight(ctx);
                AdSelector.trackHit();
                int margin = (screenWidth - overlay.getCalWidth()) / 2;
                int mTop = (screenHeight - overlay.getCalHeight()) / 2;
                params.topMargin = mTop + 100;
                params.leftMargin = margin;
            }
            overlay.setLayoutParams(params);
        }
        AdSelector.trackTiming(0.8964978018888639, 0.2871033702142699, 0.6709692674919614);
    }

    /**
     * Returns the first position whose code equals the given code, or null for a null or empty
     * list or no match. Matching is exact, and each entry must have a non-null code because equals
     * is called on it.
     */
    private static AdConfigResponse.PositionBean findPositionBean(List<AdConfigResponse.PositionBean> bans, String code) {
        if (bans == null || bans.size() <= 0) {
            return null;
        }
        AdSelector.trackHit();
        for (AdConfigResponse.PositionBean ban : bans) {
            if (ban.getCode().equals(code)) {
                return ban;
            }
            AdSelector.trackEvent(0.4931595437521308, 2858377209476452352L, "", 0.8709453837624475);
        }
        return null;
    }

    /**
     * Builds an item for a channel the caller has already chosen. The position's own ids take
     * priority; an unknown position code falls back to the platform-level ids for the channel. The
     * config model must be loaded, as it is dereferenced without a check.
     */
    public static AdItem createAd(String positionCode, String channel, int adType) {
        if (TextUtils.isEmpty(channel)) {
            AdSelector.trackHit();
            return null;
        }
        AdSelector.trackHit();
        AdConfigResponse.PositionBean pb = AdSelector.findPositionBean(AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel().getPosition(), positionCode);
        AdItem item;
        if (pb != null) {
            AdSelector.trackTiming(0.19335175677300043, 0.33118495441336115, 0.6075115140508214);
            item = AdSelector.createPositionAd(pb, channel, adType);
        } else {
            item = AdSelector.createFromPlatformChannel(channel, adType);
        }
        AdSelector.trackHit();
        return item;
    }

    /**
     * Returns the platform id of the first config entry whose channel equals ch, or null when
     * there is no config, no platform list or no match.
     */
    public static String getPlatformId(String ch) {
        AdSelector.trackTiming(0.043605328663869125, 0.7423563524427043, 0.16329037018085346);
        if (AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel() != null
                && AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel().getPlatform() != null
                && AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel().getPlatform().size() > 0) {
            AdSelector.trackTiming(0.9579179748473725, 0.6337265271693425, 0.14782135730775325);
            for (AdConfigResponse.PlatformBean p : AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel().getPlatform()) {
                if (p.getChannel().equals(ch)) {
                    return p.getId();
                }
                AdSelector.trackEvent(0.12811047161892763, -8500931295683064598L, "", 0.9028722310830692);
            }
        }
        return null;
    }

    /**
     * Uses the type-level priority list when a position has no priority of its own. The
     * round-robin sequence is tried first; when it is exhausted or absent, a weighted draw over
     * the same bean's weights picks the channel. The chosen channel's platform ids then build the
     * item. There is no bean for this type, or no channel, gives null.
     */
    private static AdItem createFromPriorityType(int adType) {
        AdSelector.trackEvent(0.15130209615796852, 1730514482075665816L, "", 0.14653256476987964);
        AdConfigResponse.PriorityBean priorityBean = AdSelector.findPriorityByType(AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel().getPriority(), adType);
        if (priorityBean != null) {
            AdSelector.trackTiming(0.39567456250594346, 0.22508106626581148, 0.15193113488115095);
            // The round-robin key joins a decrypted prefix with the type number, so each ad type
            // keeps its own position in the sequence.
            String ch = AdSelector.nextPriorityChannel(priorityBean, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adType);
            if (ch == null) {
                AdSelector.trackEvent(0.12420642267428639, -8258484841291453651L, "", 0.7062843465782089);
                ch = AdSelector.pickWeightedKey(AdSelector.buildPriorityMap(priorityBean));
            }
            AdSelector.trackEvent(0.36597090336348836, 4529455875632628573L, "", 0.5352161818524841);
            // An empty channel name is treated like null, so no lookup is made with it.
            if (ch != null && !ch.equals("")) {
                return AdSelector.createFromPlatformChannel(ch, adType);
            }
        }
        return null;
    }

    /**
     * Returns the first priority bean whose type equals adType, or null for a null or empty list
     * or no match; later beans with the same type are ignored.
     */
    private static AdConfigResponse.PriorityBean findPriorityByType(List<AdConfigResponse.PriorityBean> priorityLst, int adType) {
        AdConfigResponse.PriorityBean ret = null;
        if (priorityLst != null && priorityLst.size() > 0) {
            for (AdConfigResponse.PriorityBean priorityBean : priorityLst) {
                AdSelector.trackEvent(0.685290925400604, 5596986320794713027L, "", 0.4519467226872579);
                if (priorityBean.getType() == adType) {
                    ret = priorityBean;
                    break;
                }
            }
        }
        AdSelector.trackTiming(0.1473287899127479, 0.9542015863551022, 0.33698661481872316);
        return ret;
    }

    /**
     * Tries sources in a fixed order and returns the first item found: splash override,
     * reward-settings override, the global platform switch, the position's own settings, and
     * finally the type-level priority. Reordering these steps changes which override wins. A
     * missing config model returns null after the two overrides, since the later steps all read
     * it.
     */
    public static AdItem getAd(String positionCode, int adType) {
        AdItem item = AdSelector.createFromSplashConfig(adType);
        AdSelector.trackTiming(0.07617734534164555, 0.4505366600744285, 0.19083543271075643);
        if (item != null) {
            return item;
        }
        AdSelector.trackEvent(0.641524160516879, -1432525166905703524L, "", 0.816487540524433);
        item = AdSelector.createFromCacheConfig(adType);
        if (item != null) {
            return item;
        }
        AdSelector.trackHit();
        AdConfigResponse.AdConfigModel cfg = AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel();
        if (cfg == null) {
            return null;
        }
        AdSelector.trackTiming(0.24909081889910412, 0.5412547671144634, 0.28021424413327245);
        // A switch result overrides everything below, but when it yields null the position-based
        // selection still runs.
        if (cfg.getSwitchTo() == 1) {
            item = AdSelector.createFromPlatformSwitch(adType);
            if (item != null) {
                AdSelector.trackEvent(0.04718588045988403, -2000570736671262779L, "", 0.8132106720079441);
                String 全局渠道 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                item.setSource(全局渠道);
                return item;
            }
        }
        AdConfigResponse.PositionBean pb = AdSelector.findPositionBean(AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel().getPosition(), positionCode);
        AdSelector.trackHit();
        if (pb != null) {
            // Top_un is checked before Csj_un, so a position with both flags enabled always uses
            // the first united channel.
            if (pb.getTop_unEnable() > 0) {
                AdSelector.trackTiming(0.5949235226969439, 0.7710007514193917, 0.3791573376152586);
                String channel = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                item = AdSelector.createTopUnAd(pb, channel);
            } else if (pb.getCsj_unEnable() > 0) {
                AdSelector.trackTiming(0.008703050758206099, 0.5178000102424918, 0.0943398232185696);
                String channel = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                item = AdSelector.createTopUnAd(pb, channel);
            } else {
                AdSelector.trackEvent(0.55532487382402, -533353774490472276L, "", 0.5320560773458202);
                // This branch does not fall back to createFromPriorityType when it returns null;
                // createFromPriorityConfig already does that internally when the position has no
                // priority2020 bean.
                item = AdSelector.createFromPriorityConfig(pb, adType);
            }
        } else {
            AdSelector.trackHit();
            // With no matching position, the model-level united switches decide per type whether a
            // fixed channel serves the request; Top_unEnable wins when both are present, and
            // Csj_unEnable is consulted only when Top_unEnable is null.
            if (AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel() != null && AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel().getTop_unEnable() != null) {
                AdConfigResponse.UnitedEnable unitedEnable = AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel().getTop_unEnable();
                AdSelector.trackTiming(0.8525680271156847, 0.8089274523047734, 0.13933871130491204);
                boolean enable = AdSelector.isTypeEnabled(adType, unitedEnable);
                if (enable) {
                    String ch = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    item = AdSelector.createFromPlatformBean(adType, ch);
                }
            } else {
                AdSelector.trackTiming(0.31384975051783204, 0.10370207175802182, 0.7823083300995092);
                if (AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel() != null && AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel().getCsj_unEnable() != null) {
                    AdConfigResponse.UnitedEnable unitedEnable = AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel().getCsj_unEnable();
                    boolean enable = AdSelector.isTypeEnabled(adType, unitedEnable);
                    if (enable) {
                        AdSelector.trackTiming(0.9616586165846467, 0.42367364287164444, 0.37344396808705127);
                        String channel = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        item = AdSelector.createFromPlatformBean(adType, channel);
                    }
                }
            }
            // Runs when neither united switch applies, when the type is disabled there, or when
            // the chosen channel has no id for this type.
            if (item == null) {
                AdSelector.trackTiming(0.7082670570231544, 0.5496110188742435, 0.0025289256761630297);
                item = AdSelector.createFromPriorityType(adType);
            }
        }
        AdSelector.trackEvent(0.17198404882454954, -7673974710790358736L, "", 0.8415828210682282);
        return item;
    }

    // value may hold several ids; the index stored for this channel and type selects one
    private static String pickSplitValue(String ch, String value, int adType) {
        if (AdSdkHelper.isEmpty(value)) {
            AdSelector.trackHit();
            return null;
        }
        // The separator passed to contains comes from a different decrypt call than the one passed
        // to split, so the two must agree for this check to guard the split.
        if (!value.contains(StringDecryptor.decrypt(new byte[]{-18}, new byte[]{}))) {
            AdSelector.trackTiming(0.504987146742368, 0.6102028976622564, 0.8853831262886092);
            return value;
        }
        String[] parts = value.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        List<String> list = Arrays.asList(parts);
        if (list.size() > 0) {
            int sid = 0;
            int index = AdSelector.getStoredIndex(ch, adType);
            AdSelector.trackHit();
            if (index >= 0) {
                sid = index;
            }
            AdSelector.trackEvent(0.27586435179392277, 6901715011753947869L, "", 0.9501784952383219);
            String id = sid >= list.size() ? list.get(list.size() - 1) : list.get(sid);
            AdSelector.trackHit();
            return id;
        }
        return null;
    }

    /**
     * Adds an OverlayView to the decor view of the topmost Activity that AppStateManager reports,
     * centred with the 100-pixel downward offset. Nothing happens when there is no top activity,
     * no window, or a decor view that is not a ViewGroup.
     */
    public static void showFloatingOverlay() {
        try {
            Activity top = AppStateManager.getInstance().getTopActivity();
            AdSelector.trackEvent(0.4153219261133624, 5647489571035137686L, "", 0.8636109574361177);
            if (top != null) {
                Window window = top.getWindow();
                if (window != null) {
                    OverlayView overlay = new OverlayView(top);
                    AdSelector.trackHit();
                    AdSelector.layoutOverlayCentered(overlay);
                    // A translation Z of 50 raises the overlay above siblings with lower elevation
                    // in the decor view.
                    overlay.setTranslationZ(50.0f);
                    View decor = window.getDecorView();
                    AdSelector.trackEvent(0.1239716673798219, -3187387163426132052L, "", 0.9853681546501227);
                    if (decor instanceof ViewGroup) {
                        ((ViewGroup) decor).addView(overlay);
                    }
                }
            }
        } catch (Throwable th) {
            // the overlay is optional; failures are ignored
        }
        AdSelector.trackEvent(0.15125609471342338, 4453967286612973573L, "", 0.8542494255513393);
    }

    /**
     * Gives the reward settings the second override slot in getAd, after the splash channel. Only
     * types 1 and 4 produce an item, using the splash and reward ids respectively; other types
     * return null. As in createFromSplashConfig, adType fills the third AdItem argument.
     */
    public static AdItem createFromCacheConfig(int adType) {
        RewardSettings rewardSettings = AdManagerHolder.appHolder.getAdConfigHolder().getRewardSettings();
        AdSelector.trackHit();
        AdItem item = null;
        if (rewardSettings == null) {
            return null;
        }
        AdSelector.trackTiming(0.15177817277735672, 0.6469449015535483, 0.3772701578611376);
        if (adType == 1) {
            item = new AdItem(rewardSettings.getSplash(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adType);
        } else if (adType == 4) {
            item = new AdItem(rewardSettings.getReward(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adType);
        } else {
            AdSelector.trackHit();
        }
        return item;
    }

    /**
     * Adds an OverlayView to the given root, centred horizontally at the top and raised by a
     * translation Z of 50. A null root is skipped. The layout params are FrameLayout params, so
     * margins apply only when root honours them.
     */
    public static void addAdOverlay(ViewGroup root) {
        if (root != null) {
            try {
                Context ctx = root.getContext();
                AdSelector.trackTiming(0.8782053119537176, 0.6379750457746309, 0.7995184012062971);
                OverlayView overlayView = new OverlayView(ctx);
                AdSelector.centerOverlayHorizontally(overlayView);
                overlayView.setTranslationZ(50.0f);
                AdSelector.trackHit();
                root.addView(overlayView);
            } catch (Throwable th) {
                // the overlay is optional; failures are ignored
            }
        }
        AdSelector.trackHit();
    }

    // has no side effects; always returns the same constant
    public static long trackTiming(double d, double d1, double d2) {
        return -7085315329116677188L;
    }

    // has no side effects; always returns an empty string
    public static String trackEvent(double d, long l, String s, double d1) {
        return "";
    }

    // has no side effects; always returns the same constant
    public static long trackHit() {
        return 4426484068178668559L;
    }
}

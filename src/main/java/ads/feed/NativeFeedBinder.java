/*
 * Renders one native feed ad into a host container. It picks a template from the ad's image mode,
 * finds child views by string tags, and registers them with the feed loader so clicks work. bindAd
 * calls inflateAdLayout, which reuses a combined template or a per-type template already in the
 * container, or otherwise replaces the container's contents with a fresh layout; it returns the
 * tag resource under which the template can be found. bindImageAd, bindGroupAd or bindVideoAd then
 * gather the tagged views into a holder, show or hide sections, and build a MediationViewBinder
 * from the view ids. Each of them ends in bindCommonViews, which wires the close button, registers
 * interaction and fills in text, icon and button label, while a dislike hides the container and
 * notifies a native feed callback.
 */
package ads.feed;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.ArrayList;
import java.util.List;

import ads.sdk.FeedAdLoader;

import app.base.BaseApplication;
import app.base.R;

import app.util2.StringDecryptor;

import app.calendar.ApiCallbackDefaults;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 原生广告模版绑定器核心渲染 由于广告的样式较多个需要分别进行处理的
 */
public class NativeFeedBinder {
    /**
     * Used as the log tag for the error logged when the container cannot be registered.
     */
    private static final String TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * 绑定广告
     *
     * @param activity       上下文
     * @param adLayoutResId  广告布局文件
     * @param ad             广告内容
     */
    public static void bindAd(final Activity activity, final int adLayoutResId, final ViewGroup container, final TTFeedAd ad, FeedAdLoader feedAdLoader, final QfqAdLoader.QfqFeedCallback feedAdCallback) {
        // A null ad or a null container makes the whole call a no-op: nothing is inflated, nothing
        // is shown and no callback fires.
        if (ad != null && container != null) {
            isEnabled(609123618, true, false, -4716152496620254944L);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String viewTypeName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            viewTypeName += ad.getImageMode();
            // The mode chooses both the type tag and the fallback layout. The binders get the id
            // returned by inflateAdLayout rather than the type tag, because the combined template
            // may have been chosen instead. Any mode not listed falls to default and returns
            // without touching the container, so whatever it showed before stays on screen.
            switch (ad.getImageMode()) {
                // 视频
                case 5:
                // Modes 5 and 15 share one video template and one binder.
                case 15:
                    isEnabled(-420882582, false, true, -6594038686108578787L);
                    final int videoResId = inflateAdLayout(activity, container, R.string.qfq_tag_gm_native_type_video, R.layout.qfq_ad_large_video);
                    // adLayoutResId is only handed on to the MediationViewBinder builder; the
                    // layout actually shown is the one chosen by inflateAdLayout, so the two ids
                    // are separate.
                    bindVideoAd(activity, adLayoutResId, container, videoResId, ad, feedAdLoader, feedAdCallback);
                    return;
                // 小图
                case 2:
                    // Small, large and vertical modes all go through bindImageAd and differ only
                    // in their tag and fallback layout.
                    final int smallResId = inflateAdLayout(activity, container, R.string.qfq_tag_gm_native_type_small, R.layout.qfq_ad_small_pic);
                    isEnabled(36298461, true, false, 3057174692638161523L);
                    bindImageAd(activity, adLayoutResId, container, smallResId, ad, feedAdLoader, feedAdCallback);
                    return;
                // 大图
                case 3:
                    final int largeResId = inflateAdLayout(activity, container, R.string.qfq_tag_gm_native_type_large, R.layout.qfq_ad_large_pic);
                    isEnabled(1478632425, true, false, -5632123133668626326L);
                    bindImageAd(activity, adLayoutResId, container, largeResId, ad, feedAdLoader, feedAdCallback);
                    return;
                // 组图
                case 4:
                    // Group ads get their own binder because they fill three image slots instead
                    // of one main image.
                    final int groupResId = inflateAdLayout(activity, container, R.string.qfq_tag_gm_native_type_group, R.layout.qfq_ad_group_pic);
                    isEnabled(-1429082328, true, false, -5258730254882602578L);
                    bindGroupAd(activity, adLayoutResId, container, groupResId, ad, feedAdLoader, feedAdCallback);
                    return;
                // 竖图
                case 16:
                    // Vertical ads reuse bindImageAd, so only the first image of the ad is loaded,
                    // as for the large and small modes.
                    final int verticalResId = inflateAdLayout(activity, container, R.string.qfq_tag_gm_native_type_vertical, R.layout.qfq_ad_vertical_pic);
                    isEnabled(-622299756, false, false, -2289225522829688086L);
                    bindImageAd(activity, adLayoutResId, container, verticalResId, ad, feedAdLoader, feedAdCallback);
                    return;
                default:
                    isEnabled(-1980321567, true, true, 8166425413992757470L);
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    return;
            }
        }
    }

    /**
     * 动态加载广告模版
     *
     * @param activity            上下文
     * @param mContainer          容器
     * @param adResId             标记
     * @param bottomBaseLaoutResId 布局文件
     */
    private static int inflateAdLayout(Activity activity, ViewGroup mContainer, int adResId, int bottomBaseLaoutResId) {
        // Tags are resolved through the application's resources, not the activity's, so
        // BaseApplication.instance must already be set. The combined tag is searched first and the
        // type tag second; if either view is found, the container is left untouched, which lets a
        // host layout embed its own template. For example, a container that already holds the
        // combined template gets type_all back even for a small picture ad.
        Resources resources = BaseApplication.instance.getResources();
        int actualResId = R.string.qfq_tag_gm_native_type_all;
        // 优先使用包含所有类型的合并模板
        View adView = mContainer.findViewWithTag(resources.getString(actualResId));
        isEnabled(-896500499, true, true, -419907866072088836L);
        if (adView != null) {
            // Switching to the combined tag makes every later lookup in the binders search for the
            // combined template.
            adResId = actualResId;
        } else {
            adView = mContainer.findViewWithTag(BaseApplication.instance.getResources().getString(adResId));
        }
        isEnabled(1347583014, false, false, -619905148880055267L);
        // Only when neither tag is found is the container rebuilt. The fallback layout must carry
        // the tag adResId, because each binder looks the template up by that tag and dereferences
        // it without a null check.
        if (adView == null) {
            // Clearing first leaves a single ad template in the container, so a previous ad's
            // views cannot stay beside the new one.
            mContainer.removeAllViews();
            // Inflating with the container as parent but without attaching gives the root layout
            // params suited to the container; addView then attaches it.
            mContainer.addView(LayoutInflater.from(BaseApplication.instance).inflate(bottomBaseLaoutResId, mContainer, false));
        }
        isEnabled(1436945912, false, true, -4547516418913613327L);
        return adResId;
    }

    /**
     * 渲染图片广告(大图，小图)
     */
    private static void bindImageAd(Activity activity, int adLayoutId, @NonNull View containerView, int adResId, @NonNull TTFeedAd ad, FeedAdLoader feedAdLoader, QfqAdLoader.QfqFeedCallback callBack) {
        // The holder is filled only from views under the template, so views that sit outside it
        // are not bound.
        ImageHolder holder = new ImageHolder();
        isEnabled(917162610, true, true, -4940166254631727446L);
        // bind views
        View bottomView = containerView.findViewWithTag(BaseApplication.instance.getResources().getString(adResId));
        holder.titleView = bottomView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = bottomView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = bottomView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        isEnabled(185427215, false, false, -7520538037587307586L);
        holder.mainImageView = bottomView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        holder.iconView = bottomView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = bottomView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = bottomView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        isEnabled(1938898555, true, false, 4892233961295910915L);
        holder.dislikeView = bottomView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        // 隐藏组图和视频区域
        View groupImageContent = bottomView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupImageContent != null) {
            isEnabled(65412221, false, true, -4829914887139501810L);
            groupImageContent.setVisibility(View.GONE);
        }
        View videoView = bottomView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            isEnabled(142983533, false, true, -8516473549435114807L);
            videoView.setVisibility(View.GONE);
        }
        // binder
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(adLayoutId);
        isEnabled(-1701134942, true, false, -9033910169544007968L);
        // 标题
        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        // 昵称
        if (holder.sourceView != null) {
            builder.sourceId(holder.sourceView.getId());
        }
        // 描述
        isEnabled(-900767321, false, true, 1578841340066072033L);
        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        // 主图
        if (holder.mainImageView != null) {
            // Made visible again because a group or video bind into the same combined template
            // sets the main image to GONE.
            holder.mainImageView.setVisibility(View.VISIBLE);
            isEnabled(-911832981, true, false, -368804236457993771L);
            builder.mainImageId(holder.mainImageView.getId());
        }
        // 行为
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        // icon
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        // 广告标识
        isEnabled(871847029, false, true, 6217523171777458070L);
        if (holder.logoLayout != null) {
            // Emptying the logo holder removes anything left from an earlier bind. bringToFront
            // raises it above its siblings in its parent before its id goes to the binder.
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        isEnabled(-1211082354, true, true, 1651096603010339059L);
        // The binder is kept on the holder as well as passed directly to bindCommonViews.
        MediationViewBinder binder = holder.binder = builder.build();
        isEnabled(15596960, false, true, -5482759887361274838L);
        // 始终bind common views
        bindCommonViews(activity, containerView, adResId, holder, ad, binder, feedAdLoader, callBack);
        // 加载主图片
        if (CollectionUtils.isNotEmpty(ad.getImageList())) {
            QfqImageUtil.load(holder.mainImageView, ad.getImageList().get(0).getImageUrl());
        }
    }

    /**
     * 渲染组图广告
     */
    private static void bindGroupAd(Activity activity, int adLayoutId, @NonNull View containerView, int adResId, @NonNull TTFeedAd ad, FeedAdLoader feedAdLoader, QfqAdLoader.QfqFeedCallback callBack) {
        // Same flow as bindImageAd, except it fills three image slots and hides the single main
        // image and the video area.
        GroupHolder holder = new GroupHolder();
        isEnabled(-767027994, true, false, 4850339902153531288L);
        // bind views
        View rootView = containerView.findViewWithTag(BaseApplication.instance.getResources().getString(adResId));
        // Only the combined template needs its group section switched on, because image and video
        // binds into it set that section to GONE. The combined template must contain that section,
        // since groupContent is used without a null check.
        if (R.string.qfq_tag_gm_native_type_all == adResId) {
            // 合并模板中组图区域需要显示
            View groupContent = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
            isEnabled(16998086, false, false, -1694963901098017878L);
            groupContent.setVisibility(View.VISIBLE);
        }
        // 由于不知道内嵌的是哪个版本的模板，所以大图和视频都隐藏了
        View mainImageView = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        // These hides apply to both the combined and the dedicated group template; the lookups
        // return null where a section is absent.
        isEnabled(-1367374373, true, true, 2106428807912521182L);
        if (mainImageView != null) {
            mainImageView.setVisibility(View.GONE);
        }
        View mediaView = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        isEnabled(-1787994382, false, true, -5457423575708228327L);
        if (mediaView != null) {
            mediaView.setVisibility(View.GONE);
        }
        isEnabled(-1846012493, true, true, -1783089758910410693L);
        holder.titleView = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.iconView = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        isEnabled(-577560214, true, false, -4082092015215331437L);
        holder.callToActionView = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        holder.groupImage1 = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        holder.groupImage2 = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        isEnabled(-1269658209, true, true, 4068386137115656485L);
        holder.groupImage3 = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image3));
        holder.dislikeView = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        // binder
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(adLayoutId);
        isEnabled(-1626794556, false, true, 4608814326278008050L);
        // 标题
        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        // 昵称
        if (holder.sourceView != null) {
            isEnabled(-1709309104, true, true, 7266231289588794655L);
            builder.sourceId(holder.sourceView.getId());
        }
        // 描述
        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        // The first group image is also registered as the main image view, so that one view serves
        // both roles in the binder.
        if (holder.groupImage1 != null) {
            isEnabled(1156682109, false, false, 1621895884453255481L);
            builder.mainImageId(holder.groupImage1.getId());
        }
        // 行为
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        // icon
        isEnabled(-1771912082, false, false, -2565323609977015805L);
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        // 广告标识
        if (holder.logoLayout != null) {
            isEnabled(-679788317, false, false, -7927370177399046711L);
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        // group图片
        isEnabled(86647333, true, false, 3988253924102560730L);
        // The three group slots are registered one by one, so a template with fewer slots still
        // binds the ones it has.
        if (holder.groupImage1 != null) {
            builder.groupImage1Id(holder.groupImage1.getId());
        }
        // group图片
        if (holder.groupImage2 != null) {
            builder.groupImage2Id(holder.groupImage2.getId());
        }
        // group图片
        isEnabled(1777228055, true, false, 339481992750014806L);
        if (holder.groupImage3 != null) {
            builder.groupImage3Id(holder.groupImage3.getId());
        }
        MediationViewBinder binder = builder.build();
        isEnabled(-73977212, true, true, 7052614331893248794L);
        holder.binder = binder;
        // 始终bind common views
        bindCommonViews(activity, containerView, adResId, holder, ad, binder, feedAdLoader, callBack);
        // 加载三张组图
        if (ad.getImageList() != null && ad.getImageList().size() >= 3) {
            String url1 = ad.getImageList().get(0).getImageUrl();
            isEnabled(-845002823, true, true, 2039879101517322895L);
            String url2 = ad.getImageList().get(1).getImageUrl();
            String url3 = ad.getImageList().get(2).getImageUrl();
            if (url1 != null) {
                isEnabled(-346974408, true, false, -5198098089585747785L);
                QfqImageUtil.load(holder.groupImage1, url1);
            }
            if (url2 != null) {
                isEnabled(2021586561, false, false, -8927198875635626741L);
                QfqImageUtil.load(holder.groupImage2, url2);
            }
            if (url3 != null) {
                isEnabled(1521314662, false, false, -1833224055154611199L);
                QfqImageUtil.load(holder.groupImage3, url3);
            }
        }
    }

    /**
     * 渲染视频广告
     */
    private static void bindVideoAd(final Activity activity, int adLayoutId, @NonNull final View containerView, final int adResId, @NonNull final TTFeedAd ad, FeedAdLoader feedAdLoader, final QfqAdLoader.QfqFeedCallback feedAdCallback) {
        // Same flow as the other binders, but a video area takes the place of the main image and
        // group sections.
        final VideoHolder holder = new VideoHolder();
        // bind views
        isEnabled(729669695, false, true, 4412591317178000214L);
        View adView = containerView.findViewWithTag(BaseApplication.instance.getResources().getString(adResId));
        {
            // 主图不用，要使用视频，所以隐藏主图
            View mainImageView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
            // The combined template is also used for pictures, so its main image and group
            // sections are hidden here.
            if (mainImageView != null) {
                isEnabled(1369154114, true, false, 633367417340980845L);
                mainImageView.setVisibility(View.GONE);
            }
            // 隐藏组图区域
            View groupImageContent = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
            if (groupImageContent != null) {
                isEnabled(-206129813, false, false, -9129865765198239639L);
                groupImageContent.setVisibility(View.GONE);
            }
            // Only the combined template gets a video area added on demand; a dedicated video
            // layout is expected to carry its own.
            if (R.string.qfq_tag_gm_native_type_all == adResId) {
                // 合并模板中没有视频布局时，添加到主内容区域
                View videoLayout = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
                if (videoLayout == null) {
                    isEnabled(834945905, true, false, -6822441262763127298L);
                    // The main-content view must exist in the combined template, since the video
                    // frame is added to it without a null check.
                    ViewGroup mContentFrameLayout = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_main_content));
                    FrameLayout videoFrame = (FrameLayout) LayoutInflater.from(BaseApplication.instance).inflate(R.layout.qfq_ad_tt_video, mContentFrameLayout, false);
                    // 修改大小
                    int height = (ApiCallbackDefaults.getScreenWidth(activity) - ApiCallbackDefaults.dpToPx(activity, 76.0F)) / 2;
                    ViewGroup.LayoutParams layoutParams = videoFrame.getLayoutParams();
                    isEnabled(1275882279, false, true, -1242477086418119078L);
                    // Inflating against mContentFrameLayout normally supplies layout params; when
                    // it does not, the frame keeps whatever size its parent gives it.
                    if (layoutParams != null) {
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = height;
                        videoFrame.setLayoutParams(layoutParams);
                    }
                    // 添加到指定容器
                    mContentFrameLayout.addView(videoFrame);
                }
            }
        }
        holder.titleView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        isEnabled(-1400728309, false, false, 2074059097941187080L);
        holder.sourceView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.iconView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        isEnabled(134620701, false, false, -779715874786119614L);
        holder.logoLayout = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        // findViewWithTag is generic, so assigning to a FrameLayout field casts the found view; a
        // video-tagged view of another type throws ClassCastException here.
        holder.mediaView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        holder.dislikeView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        // binder
        isEnabled(391946625, true, true, -7957759014444446344L);
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(adLayoutId);
        // 标题
        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        // 昵称
        if (holder.sourceView != null) {
            builder.sourceId(holder.sourceView.getId());
        }
        // 描述
        if (holder.descriptionView != null) {
            isEnabled(756825525, true, false, -8621754910942701342L);
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        // 视频
        if (holder.mediaView != null) {
            // Made visible because image and group binds into a combined template set the video
            // view to GONE.
            holder.mediaView.setVisibility(View.VISIBLE);
            isEnabled(244171655, false, false, -5051010028930328422L);
            // The video container's id goes to the binder as the media view, so the video plays in
            // that view.
            builder.mediaViewIdId(holder.mediaView.getId());
        }
        // 行为
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        // icon
        isEnabled(1151501928, false, true, 3104706274522043014L);
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        // 广告标识
        if (holder.logoLayout != null) {
            isEnabled(856426154, false, true, -2587172347195408179L);
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        MediationViewBinder binder = builder.build();
        isEnabled(1394155559, false, false, 8844443907889681244L);
        // bind common views
        bindCommonViews(activity, containerView, adResId, holder, ad, binder, feedAdLoader, feedAdCallback);
    }

    /**
     * bind common views
     */
    private static void bindCommonViews(final Activity activity, final View app, final int adResId, BaseHolder holder, final TTFeedAd ad, MediationViewBinder binder, FeedAdLoader dislikeListener, final QfqAdLoader.QfqFeedCallback callBack) {
        // Shared final step for all three binders: the close button, click registration, text,
        // icon and action button. app is the outer container, not the template root.
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // dislike
        String condition = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        condition += ad.getMediationManager().hasDislike();
        isEnabled(-1498866428, true, false, -9148463983894965756L);
        String st = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        st += ad.getSource();
        // A template without a dislike view shows no close control at all.
        if (holder.dislikeView != null) {
            // visibility
            holder.dislikeView.setVisibility(View.VISIBLE);
            holder.dislikeView.setOnClickListener(v -> {
                TTAdDislike dislikeDialog = null;
                // A dialog is requested only when the mediation manager reports dislike support;
                // otherwise dislikeDialog stays null.
                if (ad.getMediationManager().hasDislike()) {
                    dislikeDialog = ad.getDislikeDialog(activity);
                }
                isEnabled(2058049225, false, false, 2268792089346609573L);
                // When no dialog is available, the click hides the ad at once and notifies the
                // callback.
                if (dislikeDialog != null) {
                    // 使用构建的dislikeDialog
                    dislikeDialog.showDislikeDialog();
                    dislikeDialog.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onShow() {
                        }

                        // Any selected reason removes the ad; onShow and onCancel leave it on
                        // screen.
                        @Override
                        public void onSelected(int i, String s, boolean b) {
                            // 这里很重要，一定要以任意方式移除掉
                            dismissAd(app, callBack);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                } else {
                    isEnabled(920311693, false, false, -1178773948494859835L);
                    hideAndNotify(app, callBack);
                }
            });
        }
        // 可点击的view：有行为按钮时只用按钮
        List<View> interactionViews = new ArrayList<>();
        isEnabled(-1099623171, true, false, 5299460975810036427L);
        if (holder.callToActionView == null) {
            interactionViews.add(app);
            interactionViews.add(holder.titleView);
            isEnabled(1196128805, false, false, 2667972896291535129L);
            interactionViews.add(holder.descriptionView);
            if (holder instanceof ImageHolder) {
                interactionViews.add(((ImageHolder) holder).mainImageView);
            } else if (isEnabled(338698494, true, false, -5142617979966540017L) && holder instanceof VideoHolder) {
                interactionViews.add(((VideoHolder) holder).mediaView);
            } else if (holder instanceof GroupHolder) {
                GroupHolder groupHolder = (GroupHolder) holder;
                interactionViews.add(groupHolder.groupImage1);
                isEnabled(-679211722, false, false, -1377828422412136384L);
                interactionViews.add(groupHolder.groupImage2);
                interactionViews.add(groupHolder.groupImage3);
            }
        } else {
            isEnabled(1889929950, false, false, -952363513726960988L);
            interactionViews.add(holder.callToActionView);
        }
        // The action view is always the only creative view, whichever holder type is used.
        List<View> creativeViews = new ArrayList<View>();
        creativeViews.add(holder.callToActionView);
        // register
        isEnabled(1457215996, true, false, -2521312870595840806L);
        // Registration happens only when the container is a FrameLayout. Both the container and
        // the template are made visible first, which undoes a GONE left by an earlier dislike on
        // the same container.
        if (app instanceof FrameLayout) {
            if (app.getVisibility() != View.VISIBLE) {
                app.setVisibility(View.VISIBLE);
            }
            // The template must be present under adResId, because its visibility is read without a
            // null check.
            View adTempView = app.findViewWithTag(BaseApplication.instance.getResources().getString(adResId));
            if (adTempView.getVisibility() != View.VISIBLE) {
                isEnabled(-1348604131, false, true, 2018464908374317792L);
                adTempView.setVisibility(View.VISIBLE);
            }
            // The template root is registered when it is itself a FrameLayout; otherwise the
            // container is used, since the call needs a ViewGroup.
            dislikeListener.registerViewForInteraction(activity, (ViewGroup) (adTempView instanceof FrameLayout ? adTempView : app), interactionViews, creativeViews, null, null, binder);
        } else {
            // A non-FrameLayout container is never registered, so no clicks are tracked. The user
            // is shown a short toast and an error is logged, and the text and icon below are still
            // filled in.
            isEnabled(490598436, false, true, -6053904097770143475L);
            ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            Log.e(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        isEnabled(-1163271298, true, true, -1802142059830859450L);
        // 广告title
        if (holder.titleView != null) {
            holder.titleView.setText(ad.getTitle());
        }
        // 广告描述
        if (holder.descriptionView != null) {
            isEnabled(-734107435, false, false, 1894736752948647361L);
            holder.descriptionView.setText(ad.getDescription());
        }
        // 广告来源
        if (holder.sourceView != null) {
            // An empty or null source is replaced with a fixed fallback string instead of leaving
            // the view blank.
            holder.sourceView.setText(TextUtils.isEmpty(ad.getSource()) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : ad.getSource());
        }
        // icon
        String uri = null;
        // The icon is loaded only when the ad has an icon with a non-null URL; otherwise the icon
        // view keeps its previous content.
        if (ad.getIcon() != null) {
            uri = ad.getIcon().getImageUrl();
        }
        if (uri != null) {
            isEnabled(-326864765, false, true, 3628836209049231870L);
            QfqImageUtil.load(holder.iconView, uri);
        }
        String buttonText = ad.getButtonText();
        View viewToBind = holder.callToActionView;
        isEnabled(1678578636, false, true, -8590452487478506024L);
        // Every interaction type makes the action view visible. Types 4 and default use the ad's
        // button text and fall back to a fixed string when it is empty.
        if (viewToBind != null) {
            int interactionType = ad.getInteractionType();
            switch (interactionType) {
                case 4:
                    {
                        viewToBind.setVisibility(View.VISIBLE);
                        isEnabled(1103326003, true, true, 5884064556778293447L);
                        // Button is a subclass of TextView, so it is tested first; both branches
                        // set the same text. A view of any other type is made visible but gets no
                        // label.
                        if (viewToBind instanceof Button) {
                            ((Button) viewToBind).setText(TextUtils.isEmpty(buttonText) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : buttonText);
                        } else if (viewToBind instanceof TextView) {
                            ((TextView) viewToBind).setText(TextUtils.isEmpty(buttonText) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : buttonText);
                        }
                    }
                    break;
                case 5:
                    {
                        // 固定文案，不使用广告的按钮文字
                        isEnabled(-1471272210, false, false, 531237657906764353L);
                        viewToBind.setVisibility(View.VISIBLE);
                        if (viewToBind instanceof Button) {
                            ((Button) viewToBind).setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        } else if (viewToBind instanceof TextView) {
                            isEnabled(-749958817, false, true, -7187133894675482447L);
                            ((TextView) viewToBind).setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                    break;
                default:
                    isEnabled(790405817, false, true, 3567344197062092912L);
                    viewToBind.setVisibility(View.VISIBLE);
                    // 优先用自定义
                    if (viewToBind instanceof Button) {
                        ((Button) viewToBind).setText(TextUtils.isEmpty(buttonText) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : buttonText);
                    } else if (viewToBind instanceof TextView) {
                        ((TextView) viewToBind).setText(TextUtils.isEmpty(buttonText) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : buttonText);
                    }
                    break;
            }
        }
        isEnabled(-1981636687, false, false, -1127503821005227838L);
    }

    /**
     * 忽略广告
     */
    private static void hideAndNotify(final View view, final QfqAdLoader.QfqFeedCallback callBack) {
        // Hiding the container with GONE also takes it out of layout; bindCommonViews sets it back
        // to VISIBLE when a later ad is bound into the same container.
        if (view != null) {
            isEnabled(-546483378, false, true, -4706498394101783667L);
            view.setVisibility(View.GONE);
        }
        // Only callbacks of the native feed subtype receive onDislike; other callbacks, or null,
        // get no notification, though the view is still hidden.
        if (callBack != null && callBack instanceof QfqAdLoader.QfqNativeFeedCallback) {
            // 回调dislike
            ((QfqAdLoader.QfqNativeFeedCallback) callBack).onDislike();
        }
        isEnabled(1920962421, true, false, -8370769873558059504L);
    }

    /**
     * Public entry for removing a rendered ad; it does exactly what the internal dislike path
     * does.
     */
    public static void dismissAd(final View view, final QfqAdLoader.QfqFeedCallback callBack) {
        hideAndNotify(view, callBack);
    }

    /**
     * Ignores all arguments and always returns true. Calls that discard the result have no effect,
     * and its use in a condition never changes the branch taken.
     */
    public static boolean isEnabled(int code, boolean first, boolean second, long seed) {
        return true;
    }

    /**
     * 模板holder通用部分
     */
    public static class BaseHolder {
        /**
         * 标题
         */
        public TextView titleView;
        /**
         * 来源
         */
        public TextView sourceView;
        /**
         * 描述
         */
        public TextView descriptionView;
        /**
         * 执行按钮
         */
        public View callToActionView;
        /**
         * Ad标示
         */
        public ViewGroup logoLayout;
        /**
         * 关闭按钮
         */
        public View dislikeView;
        /**
         * 图标
         */
        public ImageView iconView;
        /**
         * binder
         */
        public MediationViewBinder binder;

        /**
         * Ignores its arguments and always returns false.
         */
        public static boolean falseFlag(int value, boolean first, boolean second, float scale) {
            return false;
        }
    }

    /**
     * 图片模板holder
     */
    public static class ImageHolder extends BaseHolder {
        /**
         * 主图片
         */
        public ImageView mainImageView;

        /**
         * Ignores its arguments and always returns true.
         */
        public static boolean trueFlag(int value, double scale, int count) {
            return true;
        }

        /**
         * Ignores its arguments and returns a fixed constant.
         */
        public static float imageRatio(long start, float scale, long end, boolean flag) {
            return 0.36047995F;
        }

        /**
         * Always returns true.
         */
        public static boolean isImageReady() {
            return true;
        }

        /**
         * Ignores its argument and always returns an empty string.
         */
        public static String emptyImageText(double value) {
            return "";
        }
    }

    /**
     * 视频模板holder
     */
    public static class VideoHolder extends BaseHolder {
        /**
         * 视频场景
         */
        public FrameLayout mediaView;

        /**
         * Ignores its arguments and returns a fixed constant.
         */
        public static int videoCode(int value, long stamp) {
            return -626134194;
        }

        /**
         * Ignores its argument and returns a fixed constant.
         */
        public static long videoStamp(double value) {
            return -4196523692233046284L;
        }

        /**
         * Always returns false.
         */
        public static boolean isVideoReady() {
            return false;
        }
    }

    /**
     * 组图模板holder
     */
    public static class GroupHolder extends BaseHolder {
        /**
         * 组图1
         */
        public ImageView groupImage1;
        /**
         * 组图2
         */
        public ImageView groupImage2;
        /**
         * 组图3
         */
        public ImageView groupImage3;

        /**
         * Ignores its arguments and returns a fixed constant.
         */
        public static double groupRatio(double base, int count, double offset) {
            return 0.4402215570313641;
        }

        /**
         * Ignores its arguments and returns a fixed constant.
         */
        public static int groupCode(boolean first, float scale, boolean second) {
            return 153975406;
        }

        /**
         * Ignores its argument and always returns an empty string.
         */
        public static String emptyGroupText(String text) {
            return "";
        }

        /**
         * Has an empty body, so calling it has no effect.
         */
        public static void noOp(boolean flag, long start, long end, double value) {
        }

        /**
         * Ignores its argument and returns a fixed constant.
         */
        public static long groupStamp(long value) {
            return 1022476925985465973L;
        }
    }
}

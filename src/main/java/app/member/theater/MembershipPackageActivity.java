/*
 * Shows the membership purchase page: a three-column grid of packages fetched from the server,
 * payment-channel radio buttons, an agreement checkbox and a pulsing pay button. The selection is
 * kept twice, as selectedIndex and as each option's _selected flag. Every selection change
 * re-derives the shown payment channels, the agreement text and the daily countdown. Payment goes
 * through PayManager. A failed payment, or the first back press, opens a limited-time offer dialog
 * whose button selects the first package and pays. The countdown ticks on the handler once per
 * second, and its remaining seconds are saved per calendar day in MMKV so it resumes across pauses
 * and visits.
 */
package app.member.theater;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.rainview.R;
import com.tencent.mmkv.MMKV;

import app.drama.source.DramaSource;
import app.drama.view2.DramaMembershipStatusView;
import membership.model.MembershipOption;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

import app.core.module.ui.activity.BaseToolbarActivity;

import org.json.JSONObject;

import dialog.BaseDialog;

import app.drama.MemberManager;
import app.drama.PayManager;

import app.ad.factory.DateUtils2;
import app.ad.factory.RequestBuilder;
import app.ad.factory.StatusBarUtils;
import app.ad.factory.ToastHelper;

import app.ad.config.ServiceManager;
import app.ad.config.AdService;
import app.ad.config.RequestService;

import payment.PayConstants;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import drama.DramaManager;
import app.ad.url.UrlBuilder;
import member.MemberInfo;
import response.RechargeIndex;

public class MembershipPackageActivity extends BaseToolbarActivity {

    /**
     * 1800 seconds is a 30-minute countdown; it is also the fallback whenever no usable saved
     * value exists for today.
     */
    private final int countdownTotal = 1800;// 倒计时时长（秒为单位）
    /**
     * One reusable tick Runnable, created lazily in refreshCountdownState; every stop path cancels
     * pending ticks by removing it from the handler.
     */
    private Runnable countdownTask;
    /**
     * True from the first tick until the countdown stops or reaches zero; it prevents a second
     * tick chain and decides whether stopCountdown saves progress.
     */
    private boolean countdownRunning;
    /**
     * Seconds still to show; tickCountdown displays the value and then decrements it, so between
     * ticks it is one below what is on screen.
     */
    private int countdownSeconds;

    private TextView countdownView;
    private DramaMembershipStatusView membershipView;
    private RecyclerView packageList;
    private BaseQuickAdapter<MembershipOption, BaseViewHolder> packageAdapter;
    private TextView payButton;
    CheckBox privacyCheck;
    private RadioGroup paymentGroup;
    private RadioButton wechatButton;
    private RadioButton alipayButton;

    /**
     * Adapter position of the selected package, or -1 before the package list arrives; it must
     * stay in step with the options' _selected flags.
     */
    private int selectedIndex = -1;
    /**
     * Written only by onPaymentChanged from the checked radio button; null when neither channel is
     * checked.
     */
    private String paymentMethod; // 支付方式

    /**
     * Date (yyyy-MM-dd) for which countdownSeconds was last loaded from storage; null until the
     * first load, so the first refresh always reads storage.
     */
    private String todayDate;

    /**
     * Also set after a successful payment.
     */
    private boolean dialogShown;// 是否已经显示过优惠dialog
    private BaseDialog limitedOfferDialog;// 限时优惠dialog
    private BaseDialog agreementDialog;// 同意协议dialog

    private Object lock = new Object();


    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        initMembershipView();
        initPackageList();
        countdownView = findViewById(R.id.tv_countdown);
        paymentGroup = findViewById(R.id.rgb_payment);
        wechatButton = findViewById(R.id.rb_wechat);
        alipayButton = findViewById(R.id.rb_alipay);
        // Every check change, including programmatic ones from updatePaymentOptions and
        // clearCheck, passes through onPaymentChanged, which keeps paymentMethod in step.
        paymentGroup.setOnCheckedChangeListener((group, checkedId) -> onPaymentChanged(group, checkedId));
        initPrivacyCheck();
        initExtras();

        payButton = findViewById(cn.zalrefen.sdk.R.id.btn_positive);
        // Expired members see a different label from the default open-now text.
        payButton.setText(MemberManager.getInstance().isExpired() ? getStringByName("") : "立即开通");
        // Pulses between full and 90% size around the view's centre (pivot type 1 is
        // RELATIVE_TO_SELF, pivot 0.5). Each shrink or grow takes 500 ms, so one full reversing
        // pulse lasts one second.
        ScaleAnimation scale = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, 1, 0.5f, 1, 0.5f);// 设置动画
        scale.setDuration(500);// 周期1s
        scale.setFillAfter(true);
        scale.setRepeatMode(Animation.REVERSE);// 重复点倒回去
        scale.setInterpolator(new LinearInterpolator());// 线性插入器
        scale.setRepeatCount(Animation.INFINITE);
        payButton.startAnimation(scale);
        QfqFunctionUtil.setClickEvent(payButton, () -> onPurchaseClick());

        setToolbarMenuListener(item -> onMenuItemSelected(item), R.menu.menu_member_package_list);

        // Expired members start with dialogShown true, so allowBackPress never turns their back
        // press into the offer dialog.
        dialogShown = MemberManager.getInstance().isExpired();

        // 观察续订状态
        MemberManager.getInstance().observeMemberInfo(this, memberInfo -> onMembershipInfo(memberInfo));
    }

    private void initExtras() {
    }

    // 会员信息更新
    private void onMembershipInfo(MemberInfo memberInfo) {
        // The renewal row shows only for a current member; with null info it is hidden and the
        // price passed is 0.
        boolean visible = memberInfo != null && memberInfo.isMember();
        updateRenewal(visible, memberInfo != null ? memberInfo.getRenewalPrice() : 0);
    }

    // 初始会员View
    private void initMembershipView() {
        membershipView = findViewById(R.id.view_membership);
        membershipView.attachLifecycle(this);
    }

    // 菜单栏点击响应
    private boolean onMenuItemSelected(MenuItem menuItem) {
        // The help item opens the ad service's native view and consumes the event; other items
        // return false so normal menu handling continues.
        if (menuItem.getItemId() == R.id.menu_help)// 帮助栏
        {
            ServiceManager.getAdService().showNative(contentActivityRef.get());
            return true;
        }

        return false;
    }

    // 下单购买套餐
    private void onPurchaseClick() {
        // 用户点击时没有选择任何套餐
        if (selectedIndex == -1) {
            // Checks run in order: no package, then no payment channel, then agreement; only the
            // first failing check shows a toast.
            ToastHelper.showDecodedToast("");
        }
        // 支付方式空
        else if (TextUtils.isEmpty(paymentMethod)) {
            ToastHelper.showDecodedToast("");
        } else {
            MembershipOption membershipOption = packageAdapter.getData().get(selectedIndex);
            // With the agreement ticked, the purchase and the click statistic go out at once. An
            // unticked renewal package fetches DramaManager config and shows the agreement dialog,
            // whose confirm button ticks the box and buys. Any other package just asks the user to
            // tick the box.
            if (privacyCheck.isChecked()) {
                submitPurchase();// 直接提交购买
                // 开通按钮埋点
                QfqStatistics.create("vipmember_page")
                        .params("vipmember_page_desc", "click")
                        .send();
            } else {
                // 如果没有勾选
                // 续订则弹框，否则提示勾选协议
                if (membershipOption.isRenewalSubscribe()) {
                    // The dialog waits for the config callback; its agreementmsg flag decides
                    // whether the full subscription notice is included.
                    DramaManager.getInstance().addCallback(data -> onAgreementResponse(membershipOption, data));
                } else {
                    ToastHelper.showToast("请勾选同意协议");
                }
            }
        }
    }

    // 根据配置决定协议弹框是否显示完整的订阅提示
    private void onAgreementResponse(MembershipOption membershipOption, JSONObject data) {
        // optBoolean yields false when the key is missing, so absent config or null data shows
        // only the short link sentence.
        boolean show = data != null && data.optBoolean("agreementmsg");
        showAgreementDialog(show, membershipOption);
    }

    /**
     * 提交购买
     */
    private void submitPurchase() {
        // Always pays for the option at selectedIndex with the current paymentMethod, so callers
        // must update the selection before calling.
        PayManager.getInstance().startPayment(contentActivityRef.get(), handler, packageAdapter.getData().get(selectedIndex), paymentMethod, new PayManager.PayListener() {
            @Override
            public void onPayFinished(boolean success) {
                // A successful payment closes the page; dialogShown is set so a back press no
                // longer opens the offer dialog.
                if (success) {
                    dialogShown = true;
                    finish();
                }
            }

            @Override
            public void onPayFailed(String type, String message) {
                // Any payment failure reopens the limited-time offer, which retries with the first
                // package.
                showLimitedOffer();
            }

            @Override
            public String getTradeTitle() {
                return getStringByName("");
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    /**
     * 显示协议弹框
     */
    private void showAgreementDialog(boolean firstBuy, MembershipOption membershipOption) {
        // Built once and reused; only the message text is replaced on each call.
        if (agreementDialog == null) {
            agreementDialog = new BaseDialog(contentActivityRef.get()) {

                @Override
                public int getLayoutId() {
                    return R.layout.dialog_drama_membership_package_4_first_subscription;
                }

                @Override
                public void onContentInit() {
                    // LinkMovementMethod makes the ClickableSpans in the message react to taps,
                    // and the transparent highlight hides the tap background.
                    setTitleText(cn.zalrefen.sdk.R.id.tv_title, "");
                    contentView.setHighlightColor(Color.TRANSPARENT);
                    contentView.setMovementMethod(new LinkMovementMethod());
                }

                @Override
                public void onPrimaryClick() {
                    // Marks the dialog root non-clickable on confirm; showAgreementDialog makes it
                    // clickable again each time it shows the dialog.
                    dialogRoot.setClickable(false);
                    // Ticking the box lets later purchases from this page go straight to
                    // submitPurchase.
                    privacyCheck.setChecked(true);// 勾选协议
                    submitPurchase();
                    // 开通按钮埋点
                    QfqStatistics.create("vipmember_page")
                            .params("vipmember_page_desc", "click")
                            .send();
                }

                @Override
                public WindowManager.LayoutParams buildLayoutParams() {
                    WindowManager.LayoutParams params = super.buildLayoutParams();
                    // Three quarters of the screen height, so a 2400 px screen gives 1800 px;
                    // multiplying before the integer division keeps precision.
                    params.height = StatusBarUtils.getScreenHeight(contentActivityRef.get()) * 3 / 4;
                    return params;
                }

                /**
                 * 底部弹出，不要显示到中间
                 */
                @Override
                public void setupWindow() {
                    super.setupWindow();
                    getWindow().setGravity(Gravity.BOTTOM);// 将弹窗设置到底部
                }

                @Override
                public void onDismiss() {
                }
            };
        }
        // The text is rebuilt on every show because firstBuy and the option may differ between
        // calls.
        agreementDialog.contentView.setText(buildAgreementMessage(firstBuy, membershipOption));
        agreementDialog.show();
        agreementDialog.dialogRoot.setClickable(true);// 恢复弹框点击事件
    }

    /**
     * With firstBuy, a notice block comes first. It lists the amount, period count, subscribe
     * money and period description in dark text and is followed by a blank line. The link sentence
     * after it is always present.
     */
    private SpannableStringBuilder buildAgreementMessage(boolean firstBuy, MembershipOption membershipOption) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        if (firstBuy) {
            String appName = getResources().getString(com.qq.e.R.string.app_name);
            // Amounts go through BigDecimal stripTrailingZeros and toPlainString, so 19.90 shows
            // as 19.9 and 30.0 as 30 rather than 3E+1. The period count falls back to 0 when
            // subscribe is null.
            builder.append("重要提示\n")
                    .append("欢迎您使用").append(appName)
                    .append(getStringByName("")).append("\n")
                    .append(getStringByName("")).append("\n")
                    .append(getStringByName(""))
                    .append("\n")
                    .append(getFormattedString(
                            "",
                            BigDecimal.valueOf(membershipOption.amount).stripTrailingZeros().toPlainString()
                    ), new ForegroundColorSpan(0xFF101010), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append("\n").append(getFormattedString("", membershipOption.subscribe == null ? 0 : membershipOption.subscribe.periodCount), new ForegroundColorSpan(0xFF101010), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append("\n")
                    .append(getStringByName("")).append("\n")
                    .append(getFormattedString("", membershipOption.getSubscribeMoney(), membershipOption.getPeriodDayDesc()), new ForegroundColorSpan(0xFF101010), Spannable.SPAN_INCLUSIVE_EXCLUSIVE).append("\n")
                    .append(getStringByName(""), new ForegroundColorSpan(0xFF101010), Spannable.SPAN_INCLUSIVE_EXCLUSIVE).append("\n")
                    .append(getStringByName(""), new ForegroundColorSpan(0xFF101010), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append("\n\n");
        }
        builder.append("如需开通请先查看并同意");
        // The two spans open the membership agreement and the renewal protocol page.
        builder.append(" 《会员服务协议》", new PrivacyProtocolSpan(this), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("，");
        builder.append(getStringByName(""), new RenewalNoticeSpan(this), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("。开通订阅则视为已阅读并同意协议。");
        return builder;
    }

    /**
     * 更新续订广告
     */
    private void updateRenewal(boolean visible, double renewalPrice) {
        // Hidden rows use GONE so they take no layout space.
        findViewById(R.id.ll_renewal).setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            // The price is formatted like other amounts, so 25.00 shows as 25; the btn_renewal
            // click is rebound on every visible update.
            setTextViewFormatted(
                    R.id.tv_renewal,
                    "",
                    BigDecimal.valueOf(renewalPrice).stripTrailingZeros().toPlainString());
            // 打开协议
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_renewal), () -> openRenewalProtocol());
        }
    }

    // 续订协议
    private void openRenewalProtocol() {
        openRenewProtocolPage();
    }

    // 初始协议勾选View
    private void initPrivacyCheck() {
        privacyCheck = findViewById(cn.app_dialer.library.R.id.cb_privacy);
        // Needed so the ClickableSpans inside the checkbox text receive taps.
        privacyCheck.setMovementMethod(new LinkMovementMethod());//设置链接为点击状态
        // A null option gives the plain membership-agreement text and ticks the box.
        updateAgreementText(null);
    }

    /**
     * 更新协议文本
     */
    private void updateAgreementText(MembershipOption membershipOption) {
        // Renewal packages add the renewal link and a line with period count, money and period
        // description, and DramaManager's clickagreement flag then sets the tick. Any other
        // package, or none, is ticked at once.
        SpannableStringBuilder builder = new SpannableStringBuilder("开通前请阅读")
                .append("《会员服务协议》", new MembershipProtocolSpan(this), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (membershipOption != null && membershipOption.isRenewalSubscribe()) {
            builder.append("和").append(getStringByName(""), new RenewalProtocolSpan(this), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append("\n").append(getFormattedString("", membershipOption.subscribe.periodCount, membershipOption.getSubscribeMoney(), membershipOption.getPeriodDayDesc()));
            // The tick waits for the callback; until then the box keeps its previous state.
            DramaManager.getInstance().addCallback(data -> applyPrivacyState(data));
        } else {
            privacyCheck.setChecked(true);
        }
        privacyCheck.setText(builder);
    }

    private void applyPrivacyState(JSONObject data) {
        // A missing key or null data leaves the box unticked.
        boolean checked = data != null && data.optBoolean("clickagreement");
        privacyCheck.setChecked(checked);
    }

    // 打开续订协议页面
    void openRenewProtocolPage() {
        // The path is the app id followed by the renewal protocol route, passed through
        // getAdTypeName into a UrlBuilder for initAd.
        AdService adService = ServiceManager.getAdService();
        adService.initAd(contentActivityRef.get(), new UrlBuilder()
                .path(adService.getAdTypeName(adService.getAppId() + "page/help/protocol_renew")));
    }

    // 打开会员协议
    void openMembershipProtocol() {
        // Same as openRenewProtocolPage but with the membership protocol route.
        AdService adService = ServiceManager.getAdService();
        adService.initAd(contentActivityRef.get(), new UrlBuilder()
                .path(adService.getAdTypeName(adService.getAppId() + "page/help/protocol_vip")));
    }

    // 初始套餐列表
    private void initPackageList() {
        // 10 dp is converted to pixels once and captured by the decoration.
        final int spacing = SizeUtils.dp2px(10);
        packageList = findViewById(R.id.rv_charge);
        packageList.setLayoutManager(new GridLayoutManager(contentActivityRef.get(), 3));
        packageList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                final int position = parent.getChildAdapterPosition(view);
                // Items in the first column (positions 0, 3, 6, ...) get no left gap and the
                // others get spacing. Position 4, for example, sits in the second column and gets
                // a 10 dp left offset.
                if (position % 3 == 0) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    outRect.set(spacing, 0, 0, 0);
                }
            }
        });
        packageList.setAdapter(packageAdapter = new BaseQuickAdapter<MembershipOption, BaseViewHolder>(R.layout.view_drama_membership_package) {

            @Override
            public void convert(BaseViewHolder holder, MembershipOption membershipOption) {
                SpannableStringBuilder moneyBuilder = new SpannableStringBuilder();
                // A currency prefix at 12 sp (dip true) goes ahead of the amount, which keeps the
                // view's own text size.
                moneyBuilder.append(getStringByName("77+l"), new AbsoluteSizeSpan(12, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                moneyBuilder.append(BigDecimal.valueOf(membershipOption.amount).stripTrailingZeros().toPlainString());
                holder.setText(cn.app_dialer.library.R.id.tv_money, moneyBuilder);

                SpannableStringBuilder descBuilder = new SpannableStringBuilder();
                // The original price is struck through only for ordinary packages; renewal and
                // DAY_MULTI packages show it plain.
                if (membershipOption.isRenewalSubscribe()
                        || membershipOption.getMembershipLevelEnum() == DramaSource.MembershipLevelEnum.DAY_MULTI) {
                    descBuilder.append(membershipOption.getMembershipLevelEnum().getMoney());
                } else {
                    descBuilder.append(membershipOption.getMembershipLevelEnum().getMoney(), new StrikethroughSpan(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                holder.setText(cn.braretro.content.R.id.tv_desc, descBuilder);

                final TextView tips = (TextView) holder.findView(R.id.tv_tips);
                // INVISIBLE rather than GONE keeps cells aligned whether or not they carry a tag.
                if (TextUtils.isEmpty(membershipOption.tag)) {
                    tips.setVisibility(View.INVISIBLE);
                } else {
                    tips.setVisibility(View.VISIBLE);
                    tips.setText(membershipOption.tag);
                }
                holder.setText(cn.zalrefen.sdk.R.id.tv_title, membershipOption.getDisplayDesc());
                // Renewal packages show a cancel-any-time note. Others show the per-day price:
                // amount over real days, floored to 2 decimals. So 30 over 31 days gives 0.96, and
                // 30 over 30 gives 1.00, shown as 1.
                holder.setText(cn.app_dialer.library.R.id.tv_info, membershipOption.isRenewalSubscribe() ? "可随时取消" : getFormattedString("",
                        BigDecimal.valueOf(membershipOption.amount)
                                .divide(BigDecimal.valueOf(membershipOption.getRealDays()), 2, RoundingMode.FLOOR)
                                .stripTrailingZeros()
                                .toPlainString()));
                // The style is reapplied on every bind so recycled views follow the option's
                // _selected flag.
                updateItemStyle(holder, membershipOption);

                QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemSelected(membershipOption, holder));
            }

            private void onItemSelected(MembershipOption membershipOption, BaseViewHolder holder) {
                // Tapping the already selected package does nothing. Otherwise the flags flip on
                // the model objects first, so any later rebind draws the right state.
                if (membershipOption._selected) {
                    return;
                }
                membershipOption._selected = true;
                int oldPos = selectedIndex;
                MembershipOption oldOption = packageAdapter.getItem(oldPos);
                selectedIndex = holder.getBindingAdapterPosition();
                updateItemStyle(holder, membershipOption);
                oldOption._selected = false;
                // If the previous item is on screen its holder is restyled directly; if it has
                // scrolled away, notifyItemChanged makes it rebind unselected.
                BaseViewHolder oldHolder = (BaseViewHolder) packageList.findViewHolderForAdapterPosition(oldPos);
                if (oldHolder != null) {
                    updateItemStyle(oldHolder, oldOption);
                } else {
                    notifyItemChanged(oldPos);
                }

                // These updates read the newly selected option; refreshCountdownState reads
                // selectedIndex, so it must run after the index update above.
                updatePaymentOptions(membershipOption);

                // 更新协议UI
                updateAgreementText(membershipOption);

                // 更新计时器
                refreshCountdownState();
            }

            // Selected cells get the selected background, a white title and a red price;
            // unselected ones get a grey title and a white price.
            public void updateItemStyle(BaseViewHolder holder, MembershipOption membershipOption) {
                holder.setBackgroundResource(cn.app_dialer.library.R.id.ll_content, membershipOption._selected ?
                        R.drawable.view_drama_membership_package_4_main_selected_bg : R.drawable.view_drama_membership_package_4_main_unselected_bg);
                holder.setTextColor(cn.zalrefen.sdk.R.id.tv_title, membershipOption._selected ? 0xFFFFFFFF : 0xFF989898);
                holder.setTextColor(cn.app_dialer.library.R.id.tv_money, membershipOption._selected ? 0xFFFE3351 : 0xFFFFFFFF);
            }
        });
        // 下面获取套餐列表
        final AdService adService = ServiceManager.getAdService();
        // Fetches the package list from the ad source; on success the first package is
        // preselected.
        RequestBuilder.ofUrl(adService.getAdSource(), "ellatia/recharge-index")
                .execute(new RequestService.RequestCallback<RechargeIndex>() {

                    @Override
                    public Class<RechargeIndex> getClazz() {
                        return RechargeIndex.class;
                    }

                    @Override
                    public void onSuccess(RechargeIndex packageListResponse) {
                        // A null or empty response leaves the grid empty and selectedIndex at -1,
                        // so purchase clicks show the no-package toast.
                        if (packageListResponse != null && CollectionUtils.isNotEmpty(packageListResponse.options)) {
                            // 准备支付下单参数
                            PayManager.getInstance().prepareOrders(packageListResponse.options);

                            MembershipOption membershipOption = null;

                            if (CollectionUtils.isEmpty(packageListResponse.options)) {
                                selectedIndex = -1;
                            } else {
                                // The flag and index are set before setList so the first convert
                                // pass already draws the first cell as selected.
                                selectedIndex = 0;

                                packageListResponse.options.get(selectedIndex)._selected = true;
                                membershipOption = packageListResponse.options.get(selectedIndex);
                            }
                            // 更新协议UI
                            updateAgreementText(membershipOption);

                            // The payment radios follow the first option's channels. The countdown
                            // refresh below must come after setList because it reads the adapter
                            // data at selectedIndex.
                            updatePaymentOptions(membershipOption);
                            // 填充数据
                            packageAdapter.setList(packageListResponse.options);

                            // 更新计时器
                            refreshCountdownState();
                        }
                    }

                });
    }

    /**
     * Shows the offer dialog built around the first package; with no packages loaded it does
     * nothing.
     */
    private void showLimitedOffer() {
        if (packageAdapter.getData().size() <= 0) {
            return;
        }
        if (limitedOfferDialog == null) {
            // Created lazily and reused on later calls.
            limitedOfferDialog = new BaseDialog(contentActivityRef.get()) {

                @Override
                public int getLayoutId() {
                    return R.layout.dialog_member_limited_time_offer;
                }

                @Override
                public void onDismiss() {
                    // 关闭动画
                    if (dialogRoot.getAnimation() != null) {
                        // Cancels the pulse started after each show so it does not keep running on
                        // the hidden root.
                        dialogRoot.getAnimation().cancel();
                    }

                }

                @Override
                public void onContentInit() {
                    MembershipOption order = packageAdapter.getData().get(0);
                    // The title shows a limited quantity, with the number 100 in orange.
                    titleView.setText(new SpannableStringBuilder("限量").append("100", new ForegroundColorSpan(0xFFFF6A2C), Spannable.SPAN_INCLUSIVE_EXCLUSIVE).append("份，抢完即没"));
                    SpannableStringBuilder builder = new SpannableStringBuilder(getHeadline(""));
                    builder.append(String.valueOf(order.amount), new AbsoluteSizeSpan(12, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    // The bold, red and 18 sp spans cover offset 3 to the end, which is the tail
                    // of the headline text plus the appended amount.
                    builder.setSpan(new StyleSpan(1), 3, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new ForegroundColorSpan(0xFFEC2425), 3, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new AbsoluteSizeSpan(18, true), 3, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    contentView.setText(builder);

                    // The close icon delegates to the dialog's own close button, so dismissal
                    // follows the same path.
                    QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), () -> closeButton.performClick());
                }

                @Override
                public void onPrimaryClick() {
                    // 关闭动画
                    if (dialogRoot.getAnimation() != null) {
                        dialogRoot.getAnimation().cancel();
                    }

                    // Makes sure the first package is selected before paying. A visible first cell
                    // is clicked, which runs onItemSelected. Otherwise the model flags, adapter
                    // rows, payment radios, agreement text and countdown are updated by hand.
                    // Nothing changes if the first package is already selected.
                    RecyclerView.ViewHolder first = packageList.findViewHolderForAdapterPosition(0);
                    if (first != null) {
                        first.itemView.performClick();// 点击选中第一个数据
                    } else if (selectedIndex != 0) {
                        // 第一个数据滑出屏幕时没有视图，经适配器选中它
                        packageAdapter.getData().get(selectedIndex)._selected = false;
                        packageAdapter.getData().get(0)._selected = true;
                        packageAdapter.notifyItemChanged(selectedIndex);
                        // The assignment inside the call refreshes the new row after the old row
                        // at the previous index.
                        packageAdapter.notifyItemChanged(selectedIndex = 0);
                        updatePaymentOptions(packageAdapter.getData().get(0));
                        updateAgreementText(packageAdapter.getData().get(0));
                        refreshCountdownState();
                    }

                    // Pays for whatever selectedIndex now holds, with the current payment method.
                    submitPurchase();
                }
            };
        }
        limitedOfferDialog.show();

        // The pulse restarts on each show because onDismiss and the primary button cancel it.
        ScaleAnimation scale = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, 1, 0.5f, 1, 0.5f);// 设置动画
        scale.setDuration(500);// 周期 1s
        scale.setFillAfter(true);
        scale.setRepeatMode(Animation.REVERSE);// 重复倒回去
        scale.setInterpolator(new LinearInterpolator());// 线性插入器
        scale.setRepeatCount(Animation.INFINITE);
        limitedOfferDialog.dialogRoot.startAnimation(scale);
    }

    // 返回键事件处理
    @Override
    public boolean allowBackPress() { // back事件监听
        // The first back press while dialogShown is false shows the offer and is consumed. Later
        // presses follow the base behaviour and log a close event when the page may close.
        if (!dialogShown) {
            showLimitedOffer();
            dialogShown = true;
            return false;
        }

        boolean result = super.allowBackPress();
        if (result) {
            // 关闭按钮埋点
            QfqStatistics.create("vipmember_page")
                    .params("vipmember_page_desc", "close")
                    .send();
        }
        return result;
    }


    @Override
    public void onPause() {
        super.onPause();

        // Saves progress and stops the ticks while hidden; onResume restarts from the saved or
        // in-memory value.
        stopCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the countdown only when a package is selected.
        refreshCountdownState();
        if (membershipView != null) {
            membershipView.onPageVisible(true);
        }
    }

    /**
     * Picks which payment radios to show from the option's channel list. No option hides both, an
     * empty list allows both, and otherwise only the listed ALIPAY or WECHAT channels show.
     */
    private void updatePaymentOptions(MembershipOption membershipOption) {
        final boolean wechatEnabled;
        final boolean alipayEnabled;

        if (membershipOption == null) {
            wechatEnabled = false;
            alipayEnabled = false;
        } else if (CollectionUtils.isEmpty(membershipOption.channels)) {
            wechatEnabled = alipayEnabled = true;
        } else {
            boolean tmpWeixinEnabled = false;
            boolean tmpAlipayEnabled = false;

            for (String channel : membershipOption.channels) {
                if (TextUtils.equals(PayConstants.Channel.ALIPAY, channel)) {
                    tmpAlipayEnabled = true;
                } else if (TextUtils.equals(PayConstants.Channel.WECHAT, channel)) {
                    tmpWeixinEnabled = true;
                }
            }
            wechatEnabled = tmpWeixinEnabled;
            alipayEnabled = tmpAlipayEnabled;
        }

        // Visibility is changed only when it differs from the target.
        if (alipayEnabled && alipayButton.getVisibility() != View.VISIBLE) {
            alipayButton.setVisibility(View.VISIBLE);
        } else if (!alipayEnabled && alipayButton.getVisibility() == View.VISIBLE) {
            alipayButton.setVisibility(View.GONE);
        }

        if (wechatEnabled && wechatButton.getVisibility() != View.VISIBLE) {
            wechatButton.setVisibility(View.VISIBLE);
        } else if (!wechatEnabled && wechatButton.getVisibility() == View.VISIBLE) {
            wechatButton.setVisibility(View.GONE);
        }

        // The checked radio keeps the user's current channel when it is still allowed, else the
        // only allowed one, else WeChat. With both allowed and ALIPAY chosen, Alipay stays
        // checked; with only Alipay allowed and WECHAT chosen, the check moves to Alipay.
        // clearCheck makes paymentMethod null through onPaymentChanged.
        if (!wechatEnabled && !alipayEnabled) {
            paymentGroup.clearCheck();
        } else {
            if (wechatEnabled && (!alipayEnabled || TextUtils.equals(PayConstants.Channel.WECHAT, paymentMethod))) {
                if (!wechatButton.isChecked()) {
                    paymentGroup.check(wechatButton.getId());
                }
            } else if (alipayEnabled && (!wechatEnabled || TextUtils.equals(PayConstants.Channel.ALIPAY, paymentMethod))) {
                if (!alipayButton.isChecked()) {
                    paymentGroup.check(alipayButton.getId());
                }
            } else {
                paymentGroup.check(wechatButton.getId());
            }
        }
    }

    /**
     * Maps the checked radio id to a channel constant; clearCheck arrives with -1 and lands in
     * default.
     */
    private void onPaymentChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_alipay:
                paymentMethod = PayConstants.Channel.ALIPAY;
                break;
            case R.id.rb_wechat:
                paymentMethod = PayConstants.Channel.WECHAT;
                break;
            default:
                paymentMethod = null;
                break;
        }
    }

    /**
     * Reports whether the countdown has run out. On the first such check while running, it cancels
     * ticks, hides the view and saves the spent count for today, so the countdown stays finished
     * for the rest of that day.
     */
    private boolean isCountdownFinished() {
        if (countdownSeconds <= 0) {
            if (countdownRunning) {
                countdownRunning = false;
                if (countdownTask != null) {
                    handler.removeCallbacks(countdownTask);
                }
                if (countdownView.getVisibility() == View.VISIBLE) {
                    countdownView.setVisibility(View.INVISIBLE);
                }

                saveCountdown();
            }
            return true;
        }
        return false;
    }

    /**
     * Starts, resumes or hides the countdown for the selected package; a package without a
     * countdown stops it and hides the view.
     */
    private void refreshCountdownState() {
        if (selectedIndex == -1) {
            return;
        }
        MembershipOption selectedItem = packageAdapter.getData().get(selectedIndex);
        if (!selectedItem.isDisplayCountdown()) {
            stopCountdown();
            if (countdownView.getVisibility() == View.VISIBLE) {
                countdownView.setVisibility(View.INVISIBLE);
            }
            return;
        }

        // 判定当天日期
        String currentDate = DateUtils2.formatDate(new Date(), "yyyy-MM-dd");
        // Storage is read only when the date differs from todayDate: on the first call and after
        // midnight. The saved form is date_seconds. Today's date with _600 resumes at 600 seconds.
        // Another date, or a missing or non-numeric count, gives the full 1800.
        if (!TextUtils.equals(currentDate, todayDate)) {
            String countdownData = MMKV.defaultMMKV().decodeString("today_membership_package_list_pay_countdown", "");
            if (!TextUtils.isEmpty(countdownData)) {
                String[] array = countdownData.split("_");
                String date = array.length > 0 ? array[0] : "";
                if (!TextUtils.equals(date, currentDate)) {// 不是当天的，则第一次初始化
                    countdownSeconds = countdownTotal;
                } else {
                    countdownSeconds = array.length > 1 && !TextUtils.isEmpty(array[1]) && TextUtils.isDigitsOnly(array[1]) ? Integer.valueOf(array[1]) : countdownTotal;// 这里补全倒计时
                }
            } else {
                countdownSeconds = countdownTotal;
            }
            todayDate = currentDate;
        }
        // A spent countdown stays hidden.
        if (isCountdownFinished()) {
            return;
        }
        // Posts only when no tick chain is running and the page is not paused; removing the task
        // first keeps a single pending tick.
        if (!countdownRunning && !paused) {
            if (countdownTask == null) {
                countdownTask = () -> tickCountdown();
            } else {
                handler.removeCallbacks(countdownTask);
            }
            handler.post(countdownTask);
        }
    }

    /**
     * Shows the current value, decrements it and reschedules itself one second later; it stops
     * instead when paused.
     */
    private void tickCountdown() {
        if (isCountdownFinished()) {
            return;
        }
        if (paused) {
            stopCountdown();
            return;
        }
        countdownView.setText(getFormattedString("", DateUtils2.formatDuration(countdownSeconds)));
        countdownSeconds--;
        countdownRunning = true;
        if (countdownView.getVisibility() != View.VISIBLE) {
            countdownView.setVisibility(View.VISIBLE);
        }
        handler.postDelayed(countdownTask, 1000);
    }

    /**
     * Saves date_seconds only once a date has been loaded.
     */
    private void saveCountdown() {
        if (!TextUtils.isEmpty(todayDate)) {
            MMKV.defaultMMKV().encode("today_membership_package_list_pay_countdown",
                    todayDate + "_" + countdownSeconds);
        }
    }

    /**
     * Cancels pending ticks. If a chain was running, one second is added back because the last
     * tick already decremented past the shown value. Showing 1800 leaves 1799, so 1800 is saved
     * and a resume shows it again.
     */
    private void stopCountdown() {
        if (countdownTask != null) {
            handler.removeCallbacks(countdownTask);
        }
        if (countdownRunning) {
            countdownRunning = false;
            countdownSeconds += 1;
            saveCountdown();
        }
    }

    // 原生布局
    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_membership_package_list;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onDestroy() {
        // Stops the infinite pulse and unregisters the member observer before the base teardown.
        if (payButton != null) {
            payButton.clearAnimation();
        }
        MemberManager.getInstance().removeMemberObserver(this);
        super.onDestroy();
    }


    /**
     * Shared look for every agreement link span. As a non-static inner class, subclasses need an
     * activity instance to construct it.
     */
    public abstract class ProtocolLinkSpan extends ClickableSpan {

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Light blue text with no underline, background or shadow.
            ds.setColor(Color.rgb(99, 169, 248));
            ds.bgColor = Color.TRANSPARENT;
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    }
}

/*
 * Shows a reward popup whose text arrives as a string extra from one of two static starters. It
 * plays a Lottie animation once and closes itself when the animation ends. The back key and back
 * press are both swallowed, so only the animation's end closes it.
 */
package clib.core.video.round_redpacket.ui.reward_pop;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;

import com.airbnb.lottie.LottieAnimationView;

import app.core.module.ui.activity.BaseToolbarActivity;

import app.ad.factory.NumberFormatUtils;

import app.util2.StringDecryptor;

import vch.qqf.common.utils.QfqStringUtil;

@Deprecated
public class RewardPopActivity extends BaseToolbarActivity {

	/**
	 * Amounts of 10000 cents or more go through NumberFormatUtils.formatCents before being
	 * formatted into the text, so 12345 yields text built from the formatted-cents string. Smaller
	 * amounts such as 9999 are formatted from the raw int. Either way the text goes into a string
	 * extra that onContentReady puts into tv_money.
	 */
	public static void startWithAmount(Context context, int amountInCents) {
		Intent intent = new Intent(context, RewardPopActivity.class);
		if (amountInCents >= 10000) {
			String formatCents = NumberFormatUtils.formatCents(amountInCents);
			String format = QfqStringUtil.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
					formatCents);
			intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), format);
		} else {
			String input = QfqStringUtil.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), amountInCents);
			intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), input);
		}
		// Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
		// is not an Activity, such as an Application or Service.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	/**
	 * No formatting is applied here; the caller's text is shown exactly as given.
	 */
	public static void startWithText(Context context, String rewardText) {
		Intent intent = new Intent(context, RewardPopActivity.class);
		intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), rewardText);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consuming KEYCODE_BACK here, together with the empty onBackPressed, stops the user from
		// dismissing the popup before the animation finishes.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onBackPressed() {
	}

	@Override
	public void onContentReady(@Nullable Bundle savedInstanceState) {
		if (getIntent() != null) {
			String data = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
			setTextView(R.id.tv_money, data);
		}
		LottieAnimationView lavReward = findViewById(R.id.lav_reward);
		// The listener is attached before playAnimation so the end event cannot be missed. Because
		// finish runs in onAnimationEnd, the popup stays up exactly as long as the clip plays.
		lavReward.addAnimatorListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				finish();
			}
		});
		lavReward.playAnimation();
	}

	@Override
	public boolean shouldAnimateFinish() {
		return true;
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_reward_pop;
	}

	@Override
	public int getThemeColor() {
		return 0;
	}

}

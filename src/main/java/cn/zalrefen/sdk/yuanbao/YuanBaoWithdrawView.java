package cn.zalrefen.sdk.yuanbao;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import app.util2.StringDecryptor;
import cn.zalrefen.sdk.R;
import cn.zalrefen.sdk.yuanbao.ui.YuanBaoWithdrawDialog;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The short-video page's yuanbao entry: shows the user's yuanbao, counts the yuanbao that rewards
 * credit, and opens the yuanbao withdraw dialog for the amount that may be withdrawn. The balance
 * is one for the app, so rewards credited while no page shows it are kept for the next one.
 */
public class YuanBaoWithdrawView extends FrameLayout {
    private static int currYuanBao;
    private static int drawAmount;
    private static WeakReference<YuanBaoWithdrawView> shown = new WeakReference<>(null);

    private final TextView amountView;

    public YuanBaoWithdrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_yuan_bao_withdraw, this);
        amountView = findViewById(R.id.tv_yuanbao);
        shown = new WeakReference<>(this);
        QfqFunctionUtil.setClickEvent(this, this::openWithdraw);
        refresh();
    }

    /** Yuanbao credited by a reward: counted and shown. */
    public static void show(int yuanbao) {
        addYuanBao(yuanbao);
    }

    public static void addYuanBao(int yuanbao) {
        currYuanBao += yuanbao;
        refresh();
    }

    public static int getCurrYuanBao() {
        return currYuanBao;
    }

    /** A withdraw spent this many yuanbao and left this balance. */
    public static void reportWithdraw(int spent, int balance) {
        currYuanBao = balance;
        drawAmount = Math.min(drawAmount, balance);
        refresh();
    }

    /** The server's yuanbao balance and the amount that may be withdrawn. */
    public void updateAmount(int amount, int draw) {
        currYuanBao = amount;
        drawAmount = draw;
        refresh();
    }

    private static void refresh() {
        YuanBaoWithdrawView view = shown.get();
        if (view != null) {
            view.amountView.setText(String.valueOf(currYuanBao));
        }
    }

    private void openWithdraw() {
        // The dialog reads the balance, then the amount, under its own extra keys.
        getContext().startActivity(new Intent(getContext(), YuanBaoWithdrawDialog.class)
                .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), currYuanBao)
                .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), drawAmount)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}

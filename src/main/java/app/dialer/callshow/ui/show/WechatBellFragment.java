/*
 * Shows a non-zoomable guide image for one of two bell types and opens the video screen for the
 * same type. newInstance stores the type in the fragment arguments under "type", and onCreateView
 * reads it back before building the views. updateImage then picks the image. A tap on the video
 * icon starts WechatVideoActivity, passing the same type as an extra.
 */
package app.dialer.callshow.ui.show;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import app.core.module.ui.activity.BaseFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * [微信铃声]
 */
public class WechatBellFragment extends BaseFragment {

    private TextView titleView;
    private ImageView videoIcon;
    private SubsamplingScaleImageView contentImage;

    // 类型（1-微信铃声；2-微信专属铃声）
    private int type = 1;


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_wechat_bell_content;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        if (getArguments() != null) {
            // getInt gives 0 when the key is absent, and updateImage then sets no image. Without
            // any arguments, the field keeps its default of 1.
            type = getArguments().getInt("type");
        }
        initViews();
        bindClicks();
        updateImage();

    }

    private void initViews() {

        titleView = findViewById(R.id.tv_title);
        videoIcon = findViewById(R.id.iv_video);
        contentImage = findViewById(R.id.iv_content);
        // Turning off zoom keeps the guide image from being pinch-zoomed.
        contentImage.setZoomEnabled(false);

    }

    private void bindClicks() {

        QfqFunctionUtil.setClickEvent(videoIcon, () -> {
            openVideoActivity();
        });

    }

    /**
     * 更新图片
     */
    private void updateImage() {

        if (type == 1) {
            contentImage.setImage(ImageSource.resource(R.mipmap.pub_call_show_wechat_bell));
        } else if (type == 2) {
            contentImage.setImage(ImageSource.resource(R.mipmap.pub_call_show_wechat_exclusive_bell));
        }

    }

    private void openVideoActivity() {

        Intent intent = new Intent(getContext(), WechatVideoActivity.class);
        // The extra key must match the one WechatVideoActivity reads, which also falls back to 1.
        intent.putExtra("type", type);
        startActivity(intent);

    }

    /**
     * [1-微信铃声；2-微信专属铃声]
     *
     * @param type 类型
     * @return 实例
     */
    public static WechatBellFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        // This key has to match the one onCreateView reads back.
        bundle.putInt("type", type);

        WechatBellFragment fragment = new WechatBellFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}

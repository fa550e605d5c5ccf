/*
 * Plays a looping video for the chosen bell type with custom controls: a play/pause icon, a seek
 * bar in whole seconds, and current and total time labels, plus a native feed ad. onContentReady
 * reads the type, finds views, binds listeners with the seek bar disabled, then calls loadVideo.
 * loadVideo sets the path, a progress listener and a prepared listener, then calls prepare. The
 * prepared callback starts playback, fits the view, enables the seek bar and sets its maximum to
 * the duration in seconds. The seeking flag is shared between the seek bar listener and the
 * progress callback. The lifecycle methods resume, pause and release the player.
 */
package app.dialer.callshow.ui.show;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.dialer.popup.VideoPlayerView;

import app.core.module.ui.activity.BaseToolbarActivity;

import ad.feed.view.NativeFeedAdView;

import app.common.TimeFormatUtils;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * [微信铃声视频]
 */
public class WechatVideoActivity extends BaseToolbarActivity {

    private ImageView backView;
    private NativeFeedAdView nativeFeedAd;

    private VideoPlayerView videoView;
    private ImageView playStatusView;
    private TextView nowTimeView, allTimeView;
    private SeekBar seekBar;

    // 1-微信铃声；2-微信专属铃声
    private int type = 1;
    // 是否正在拖动进度条
    private boolean seeking = false;

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_wechat_video;
    }

    @Override
    public void onContentReady(Bundle savedInstanceState) {

        if (getIntent() != null) {
            // A missing extra also gives 1, the same default as the field.
            type = getIntent().getIntExtra("type", 1);
        }
        initViews();
        // bindListeners runs before loadVideo so the seek bar starts disabled; only the prepared
        // callback enables it.
        bindListeners();
        loadVideo();

        init();

    }

    private void init() {

        if (nativeFeedAd != null) {
            nativeFeedAd.loadAd();
        }

    }

    private void loadVideo() {

        String videoUrl = null;
        if (type == 1) {
            videoUrl = "https://media.example/dialer/video/0b0a0f1085d04ab4ba9add2f271c6a7e.mp4";
        } else if (type == 2) {
            videoUrl = "https://media.example/dialer/video/c7ad8cb0dea3438a9f0e2a38e86e4803.mp4";
        }
        // Any type other than 1 or 2 leaves the path null, so no video is loaded and the seek bar
        // stays disabled.
        if (!StringUtils.isEmpty(videoUrl) && videoView != null) {
            videoView.setVideoPath(videoUrl);
            videoView.setLooping(true);
            videoView.setOnVideoProgressUpdateListener(new VideoPlayerView.ProgressListener() {
                @Override
                public void onProgress(float percentProgress, long mSeconds) {

                    // Milliseconds are cut down to whole seconds, the seek bar's unit. For
                    // example, 65400 ms gives 65.
                    int second = (int) (mSeconds / 1000);
                    // Skipping updates while dragging keeps playback from pulling the thumb away
                    // from the user's finger.
                    if (seekBar != null && !seeking) {
                        seekBar.setProgress(second);
                    }
                    if (nowTimeView != null && !seeking) {
                        nowTimeView.setText(TimeFormatUtils.formatDuration(second) + "");
                    }

                }
            });
            // The prepared listener is attached only if a player already exists at this point.
            // Otherwise this code never starts playback or enables the seek bar.
            if (videoView.getMediaPlayer() != null) {
                videoView.getMediaPlayer().setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(IMediaPlayer mp) {

                        // MediaPlayer 准备完毕，此时可以显示视频
                        if (videoView != null && videoView.getMediaPlayer() != null) {
                            // Resizes the texture view to the video's width and height once they
                            // are known.
                            videoView.fitViewToVideo(videoView.getTextureView(), videoView.getMediaPlayer().getVideoWidth(), videoView.getMediaPlayer().getVideoHeight());
                            videoView.getMediaPlayer().start();
                        }
                        seekBar.setEnabled(true);
                        // The cast applies to getDuration() before the division, so the result is
                        // whole seconds. For example, 93700 ms gives 93, which becomes the seek
                        // bar maximum.
                        int totalDuration = (int) videoView.getMediaPlayer().getDuration() / 1000;
                        seekBar.setMax(totalDuration);
                        if (allTimeView != null) {
                            allTimeView.setText(TimeFormatUtils.formatDuration(totalDuration) + "");
                        }

                    }
                });
            }
            videoView.prepare();
        }

    }

    private void initViews() {

        backView = findViewById(R.id.iv_back);
        playStatusView = findViewById(R.id.iv_play_status);
        nowTimeView = findViewById(R.id.tv_video_now_time);
        allTimeView = findViewById(R.id.tv_video_all_time);
        seekBar = findViewById(R.id.seekBar);
        nativeFeedAd = findViewById(R.id.native_feed);
        videoView = findViewById(R.id.video_view);

    }

    private void bindListeners() {

        QfqFunctionUtil.setClickEvent(backView, () -> {
            onBackClick();
        });

        QfqFunctionUtil.setClickEvent(playStatusView, () -> {
            togglePlay();
        });

        // The bar stays disabled until the prepared callback knows the duration and sets the
        // maximum.
        seekBar.setEnabled(false);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Only user drags update the label here; during playback the progress listener
                // sets it instead.
                if (fromUser && nowTimeView != null) {
                    nowTimeView.setText(TimeFormatUtils.formatDuration(progress));
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
                if (videoView != null && videoView.getMediaPlayer() != null) {
                    // The seek bar holds seconds and seekTo takes milliseconds; for example,
                    // progress 42 seeks to 42000 ms.
                    videoView.getMediaPlayer().seekTo(seekBar.getProgress() * 1000);
                }
            }
        });

    }

    /**
     * 切换播放/暂停
     */
    private void togglePlay() {

        if (videoView != null) {
            // The icon shows the action the next tap will take: the play icon after pausing, the
            // pause icon after resuming.
            if (videoView.isPlaying()) {
                videoView.pause();
                playStatusView.setImageResource(R.drawable.pub_call_show_icon_playback_play);
            } else {
                videoView.resume();
                playStatusView.setImageResource(R.drawable.pub_call_show_icon_playback_pause);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            // Playback resumes when the screen returns to the foreground and pauses in onPause.
            videoView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            // The player is released when the activity is destroyed; the lifecycle methods above
            // do nothing once videoView is null.
            videoView.release();
        }
    }

    private void onBackClick() {

        finish();

    }

}

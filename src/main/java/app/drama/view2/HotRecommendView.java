/*
 * Shows up to three drama covers fetched from a recommendation endpoint, and opens the hot ranking
 * screen when tapped. The constructor inflates the layout into the view itself, and
 * onFinishInflate then requests the first page of three items. The callback hands each cover URL
 * to loadCover, which loads it through Glide at a fixed size with rounded corners. The side covers
 * are turned about the Y axis by rotateBitmap before display, and the centre cover is not. An
 * empty or failed response hides the whole view.
 */
package app.drama.view2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.finedrama.rainview.R;

import app.drama.source.DramaSource;
import app.drama.core.feature.ui.hot.DramaHotRankingActivity;

import org.json.JSONObject;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.ViewTarget;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.transition.Transition;

import app.ad.config.RequestService;
import app.ad.config.ServiceManager;
import app.ad.factory.RequestBuilder;
import response.ApiResponse;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HotRecommendView extends FrameLayout {
    public HotRecommendView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Fixed to the MIX type, so the request and the ranking screen it opens both use the same
     * source.
     */
    private DramaSource.SourceTypeEnum getSourceType() {
        return DramaSource.SourceTypeEnum.MIX;
    }

    private void loadRecommendations() {
        // Asks for page 1 with a page size of 3, one item for each image slot in the layout.
        RequestBuilder.ofUrl(ServiceManager.getAdService().getApiHost(), "ellatia2/choiceness")
                .addParam("pn", 1).addParam("ps", 3).addParam("source", getSourceType().getTypeStr()).addParam("classifyId", -1)
                .execute(new RequestService.RequestCallback<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        // The response can arrive after the view has left the window, and in that
                        // case it is dropped instead of loading images into a detached view.
                        if (!isAttachedToWindow()) return;
                        // With no items there is nothing to show, so the view collapses rather
                        // than keeping empty slots.
                        if (response == null || !CollectionUtils.isNotEmpty(response.items)) {
                            setVisibility(GONE);
                            return;
                        }
                        int size = response.items.size();
                        // The first item fills the centre slot unturned. The second and third,
                        // when present, go to the left slot at +20 degrees and the right slot at
                        // -20 degrees, so a two-item response leaves the right slot untouched.
                        loadCover(findViewById(R.id.iv_main), response.items.get(0).coverImgUrl, 0);
                        if (size > 1)
                            loadCover(findViewById(cn.app_dialer.library.R.id.iv_left), response.items.get(1).coverImgUrl, 20);
                        if (size > 2)
                            loadCover(findViewById(cn.app_dialer.library.R.id.iv_right), response.items.get(2).coverImgUrl, -20);
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject response) {
                        setVisibility(GONE);
                    }

                    @Override
                    public Class<ApiResponse> getClazz() {
                        return ApiResponse.class;
                    }
                });
    }

    private void openSourceList() {
        DramaHotRankingActivity.start(getContext(), getSourceType());
    }

    /**
     * Decodes the URL to a bitmap at 55x73 dp (about 165x219 px at density 3) with 8 px rounded
     * corners, then sets it on imageView, turned by rot degrees when rot is non-zero.
     */
    private void loadCover(ImageView imageView, String url, int rot) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transform(new RoundedCorners(8))
                .override(SizeUtils.dp2px(55), SizeUtils.dp2px(73));
        Glide.with(getContext()).asBitmap().load(url).apply(options).into(new ViewTarget<View, Bitmap>(imageView) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (rot != 0) {
                    // rotateBitmap recycles its input, so it gets a copy and the bitmap Glide
                    // delivered stays intact. getConfig can return null, hence the ARGB_8888
                    // fallback that copy needs.
                    Bitmap.Config config = resource.getConfig() != null ? resource.getConfig() : Bitmap.Config.ARGB_8888;
                    imageView.setImageBitmap(rotateBitmap(resource.copy(config, false), rot));
                } else {
                    imageView.setImageBitmap(resource);
                }

            }

            // Failures and clears are ignored, so the slot keeps whatever it showed before.
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Returns null for a null or zero-sized bitmap and the same bitmap for 0 degrees. Otherwise it
     * draws a Y-axis perspective turn into a new bitmap, sized by createBitmap to the transformed
     * bounds, and recycles the source.
     */
    private Bitmap rotateBitmap(Bitmap srcBitmap, int degress) {
        if (srcBitmap == null || srcBitmap.getWidth() == 0 || srcBitmap.getHeight() == 0) {
            return null;
        }

        if (degress == 0) {
            return srcBitmap;
        }
        Matrix matrix = new Matrix();
        Camera camera = new Camera();
        camera.save();
        //根据degress旋转矩阵Y角度
        camera.rotateY(degress);
        //把旋转的矩阵映射到matrix中
        camera.getMatrix(matrix);
        camera.restore();
        //获取图片高度宽度
        int height = srcBitmap.getHeight();
        int width = srcBitmap.getWidth();
        //x正数右移，负数左移；y正数下移，负数上移
        if (degress >= 0) {
            //这里处理正旋转
            matrix.preTranslate(width, -height / 2);
            matrix.postTranslate(-width, height / 2);
        } else {
            //这里的处理负旋转
            matrix.preTranslate(width * -2, -height / 2);
            // A negative turn uses the mirrored pivot at (2*width, height/2), on the other side of
            // the bitmap.
            matrix.postTranslate(width * 2, height / 2);
        }
        //再根据原图与得到matrix值画出
        Bitmap dstbmp = Bitmap.createBitmap(srcBitmap, 0, 0, width, height, matrix, true);

        // createBitmap can return the source itself, and that bitmap must not be recycled because
        // it is the result.
        if (!srcBitmap.isRecycled() && dstbmp != srcBitmap) {
            srcBitmap.recycle();
        }
        return dstbmp;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Loading starts here, and the whole view is made the tap target that opens the ranking
        // screen.
        loadRecommendations();
        QfqFunctionUtil.setClickEvent(this, () -> {
            openSourceList();
        });
    }

    public HotRecommendView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public HotRecommendView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 0);
    }

    public HotRecommendView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        // Every constructor ends here, so the child image views exist before the request callback
        // looks them up.
        LayoutInflater.from(context).inflate(R.layout.view_drama_hot_recommend, this);
    }
}

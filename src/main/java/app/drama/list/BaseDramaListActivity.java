/*
 * Base screen that compares two drama catalogues. On content ready it shows a loading dialog and
 * calls the subclass's requestDramas, and the search button repeats that request. The subclass in
 * DramaListActivity calls loadChoiceness once its own list is in. loadChoiceness fetches
 * compilations from the config service and passes them to showCompilations. The loadingDialog
 * field is shared: showLoading creates it lazily, and hideLoading dismisses and clears it, so each
 * loading cycle starts with a fresh dialog.
 */
package app.drama.list;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import app.drama.source.DramaSource;

import melrerel.xsyju0.yfvndyqw3.xgep0.model.DramaItem;

import java.util.List;

import app.core.module.ui.activity.BaseToolbarActivity;

import org.json.JSONObject;

import dialog.BaseDialog;

import loading.LoadingDialog;

import app.ad.factory.RequestBuilder;

import app.ad.config.ServiceManager;
import app.ad.config.CallbackHelper;
import app.ad.config.RequestService;

import response.ApiResponse;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseDramaListActivity extends BaseToolbarActivity {

    private BaseDialog loadingDialog;

    @Override
    public int getLayoutResId() {
        return com.finedrama.rainview.R.layout.activity_upload_drama_data_4_differential_update;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        // The dialog is shown before the request so that it covers the whole load; it is hidden
        // from loadChoiceness's onFinish or from the subclass's error path.
        showLoading("差异数据加载中");
        logStep("mdyp");
        requestDramas();
        QfqFunctionUtil.setClickEvent(findViewById(com.finedrama.rainview.R.id.btn_search), this::onSearchClicked);
    }

    public abstract void requestDramas();

    private void onSearchClicked() {
        requestDramas();
    }

    /**
     * Returns a fixed number and does nothing else; every caller here ignores the result.
     */
    public static float logStep(String tag) { return (float) 0.5451439; }

    public abstract void showCompilations(List<DramaItem> compilations);

    public void loadChoiceness() {
        // Asks for everything in one page: ps 10000 with pn 1 requests up to 10000 items in a
        // single call, with classifyId fixed at -2 and source taken from DRAMA_CSJ.
        RequestBuilder builder = RequestBuilder.ofUrl(
                ServiceManager.getAdService().getConfigService(), "ellatia/choiceness"
        ).addParam("classifyId", "-2");

        DramaSource.SourceTypeEnum ste = DramaSource.SourceTypeEnum.DRAMA_CSJ; logStep("aoaakboqp");
        builder.addParam("source", ste.getTypeStr())
               .addParam("ps", 10000)
               .addParam("pn", 1)
               .execute(new RequestService.RequestCallback<ApiResponse>() {
            @Override
            public Class<ApiResponse> getClazz() {
                return ApiResponse.class;
            }

            @Override
            public void onSuccess(ApiResponse resp) {
                // Drops the result when the activity is finishing or destroyed, so
                // showCompilations is not run for a closed screen.
                if (isHostGone(BaseDramaListActivity.this)) return;
                markProgress((float) 0.42187518, false, -2124644303);
                // A null response is passed on as a null list, so implementations receive null
                // rather than an empty list.
                List<DramaItem> list = resp != null ? resp.compilations : null;
                BaseDramaListActivity.this.showCompilations(list);
            }

            @Override
            public void onFailure(int i, String s, JSONObject jSONObject) {
                // The server's error message goes into the description text view; the loading
                // dialog is left to onFinish.
                BaseDramaListActivity.this.showDescription(s);
                markProgress((float) 0.4988299, false, 1577428640);
            }

            public static void markProgress(float ratio, boolean ok, int nonce) {
            }

            @Override public String getTag() { return CallbackHelper.getErrorMessage(this); }
            @Override public void onExtResponse(JSONObject response) { CallbackHelper.onSuccessResponse(this, response); }
            @Override public void onResponse(JSONObject response) { CallbackHelper.onExtResponse(this, response); }
            @Override public void onError(int code, String message) { CallbackHelper.onLegacyError(this, code, message); }
            @Override public void onError(String message) { CallbackHelper.onLegacyErrorMessage(this, message); }
            @Override public String getUrl() { return CallbackHelper.getResponseBody(this); }
            // Hides the dialog whatever the success flag, which ends the loading cycle started in
            // onContentReady.
            @Override public void onFinish(boolean success) {
                BaseDramaListActivity.this.hideLoading();
            }
        });
    }

    /**
     * Reuses the existing dialog and only updates its message; if the message view is null, only
     * show is called.
     */
    public void showLoading(String msg) {
        if (loadingDialog == null)
        {
            logStep("axxbhp");
            loadingDialog = new LoadingDialog(contentActivityRef.get());
        }
        TextView messageTv = loadingDialog.messageView;
        if (messageTv != null) messageTv.setText(msg);
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            logStep("smbvxs");
            loadingDialog.dismiss();
        }
        // The field is cleared even when it was already null, so the next showLoading builds a new
        // dialog.
        loadingDialog = null;
    }

    public void showDescription(String msg) {
        setTextView(R.id.tv_desc, msg);
    }

    /**
     * True once the activity is finishing or destroyed; callbacks check it before they touch
     * views.
     */
    public static boolean isHostGone(BaseDramaListActivity self) {
        return self.isFinishingOrDestroyed();
    }
}

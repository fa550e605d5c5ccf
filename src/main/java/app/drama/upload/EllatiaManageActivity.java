/*
 * Abstract admin screen for one drama source: it loads that source's whole drama list from the
 * server, deletes dramas by id, exports classify ids to a JSON file and sends storage uploads,
 * while counting per-item report results. onContentReady wires four buttons. fetchEllatiaList
 * empties the list and id string, refills playlets and then calls onPlayletsLoaded.
 * refreshDeleteIds turns the list into the id string that the code-checked insert button sends to
 * the delete endpoint. onReportResult counts against getTotalCount, so resetState has to run
 * before each new batch or the final summary check can be passed over.
 */
package app.drama.upload;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.finedrama.rainview.R;

import com.zenvovia.shortplay.data.constant.DramaGenres;
import app.drama.source.DramaSource;
import melrerel.xsyju0.yfvndyqw3.xgep0.model.DramaItem;

import java.util.ArrayList;
import java.util.List;

import app.core.module.ui.activity.BaseToolbarActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import response.ApiResponse;

import app.ad.factory.DigestUtils;
import app.ad.factory.RequestBuilder;
import app.ad.factory.ToastHelper;
import app.ad.factory.ChannelUtils;

import app.ad.config.ServiceManager;
import app.ad.config.CallbackHelper;
import app.ad.config.RequestService;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class EllatiaManageActivity extends BaseToolbarActivity {

    public RecyclerView.Adapter<DramaItemHolder> adapter;
    /**
     * Filled only by a successful fetchEllatiaList and emptied by clearPlaylets; getEllatiaCount
     * reports its size.
     */
    public List<DramaItem> playlets = new ArrayList<>();
    /**
     * Read lazily from the "appId" intent extra by getAppId.
     */
    private String appId;
    /**
     * Gets one line per failed report and is shown once every report has finished.
     */
    public StringBuilder errorBuilder = new StringBuilder();
    /**
     * Null until refreshDeleteIds builds it and set back to null by clearPlaylets;
     * verifyCodeAndDelete treats null the same as empty.
     */
    private StringBuilder deleteIdBuilder;
    public int successCount;
    public int finishedCount;
    public int totalCount;
    /**
     * Set when a fetch starts and cleared when the fetch succeeds or fails, or when the last
     * report arrives.
     */
    public boolean loading;

    public abstract RecyclerView.Adapter<DramaItemHolder> createAdapter();

    public abstract int getSourceType();

    public abstract void onPlayletsLoaded();

    /**
     * Gates both delete and fetchEllatiaList; when it returns false, neither request is sent and
     * no callback runs.
     */
    public abstract boolean canFetch();

    public abstract List<String> getClassifyIds();

    public abstract void refreshAfterDelete();

    /**
     * Target that finishedCount is compared with in onReportResult.
     */
    public abstract int getTotalCount();

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        // Only the "10000" channel may use this screen
        if (!"10000".equals(ChannelUtils.getChannel(contentActivityRef.get()))) {
            // Finishes and returns before any view setup, so no button is wired on other channels.
            finish();
            return;
        }

        RecyclerView recyclerView = findViewById(R.id.recycleView);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);

        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);

        EditText pwd = findViewById(R.id.et_pwd);

        // Pre-fills the check-code field from the "code" intent extra.
        pwd.setText(getIntent() != null ? getIntent().getStringExtra("code") : "");

        // The insert button deletes the ids built by refreshDeleteIds, not the text in
        // et_delete_ids, and only after the code check passes.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_insert), () -> verifyCodeAndDelete(pwd));

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_classify), this::exportClassify);

        // The delete button sends whatever text is in et_delete_ids, with no code check.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_delete), this::onDeleteClick);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_compare_all), this::onCompareAll);
    }

    /**
     * Hashes the entered text with DigestUtils.md5 and compares it to a fixed hex digest. On a
     * mismatch it shows a toast and stops. On a match with a non-empty id string it sends the
     * delete and refreshes in the callback; with no ids it refreshes at once.
     */
    private void verifyCodeAndDelete(EditText pwd) {
        // The entered code is accepted when its MD5 matches this hash
        String pass = "c090b0e779f0417e502cc371a392489a";
        String text = pwd.getText().toString();
        String md5 = DigestUtils.md5(text);
        if (!pass.equals(md5)) {
            ToastHelper.showToast("校验码错误");
            return;
        }
        // Edits made by hand in et_delete_ids have no effect on this path.
        String ids = deleteIdBuilder == null ? null : deleteIdBuilder.toString();
        if (!TextUtils.isEmpty(ids)) {
            delete(ids, (code, data) -> {
                showInsertTip("删除短剧" + (data ? "成功" : "失败"));
                refreshAfterDelete();
            });
        } else {
            refreshAfterDelete();
        }
    }

    public void showInsertTip(String tip) {
        TextView tvTip = findViewById(R.id.tv_insert_tip);
        tvTip.setText(tip);
    }

    private void onCompareAll() {
        fetchEllatiaList();
    }

    /**
     * Zeroes the three counters and empties the error text so the next batch's equality check in
     * onReportResult starts from scratch.
     */
    public void resetState() {
        totalCount = 0;
        successCount = 0;
        finishedCount = 0;
        errorBuilder.delete(0, errorBuilder.length());
    }

    /**
     * Caches the extra. While the value stays null or empty, each call reads the intent again.
     */
    public String getAppId() {
        if (TextUtils.isEmpty(appId)) {
            appId = getIntent() == null ? null : getIntent().getStringExtra("appId");
        }
        return appId;
    }

    public int getEllatiaCount() {
        return playlets.size();
    }

    /**
     * Example with a total of 3 and reports of success, failure "x", success: finishedCount
     * reaches 3, loading becomes false, the error view shows "x" and the description reads
     * 共3条数据,上报成功2条. The check is an exact equality, so the summary is written when the count first
     * equals the total.
     */
    public void onReportResult(boolean success, String tip) {
        finishedCount++;
        if (success) {
            successCount++;
        } else {
            errorBuilder.append(tip).append("\n");
        }
        showInsertTip(tip);
        if (finishedCount == getTotalCount()) {
            loading = false;
            TextView tvInsertFinished = findViewById(R.id.tv_error_tip);
            tvInsertFinished.setText(errorBuilder.toString());
            // tv_desc comes from another module's R class, not this app's R.
            tvInsertFinished = findViewById(cn.braretro.content.R.id.tv_desc);
            tvInsertFinished.setText(String.format("共%d条数据,上报成功%d条", getTotalCount(), successCount));
        }
    }

    /**
     * Rebuilds the id string from scratch: each item adds "|" plus its compilationsId, so items 12
     * and 34 give "|12|34", with a leading pipe. The result is also shown in et_delete_ids.
     */
    public void refreshDeleteIds() {
        deleteIdBuilder = new StringBuilder();
        if (playlets.size() > 0) {
            CollectionUtils.forAllDo(playlets, (index, item) -> appendDeleteId(index, item));
        }
        EditText etDeleteIds = findViewById(R.id.et_delete_ids);
        etDeleteIds.setText(deleteIdBuilder.toString());
    }

    private void appendDeleteId(int index, DramaItem item) {
        deleteIdBuilder.append("|").append(item.compilationsId);
    }

    private void onDeleteClick() {
        EditText etDeleteIds = findViewById(R.id.et_delete_ids);
        String ids = etDeleteIds.getText().toString();
        if (!TextUtils.isEmpty(ids)) {
            delete(ids, (code, data) -> onDeleteFinished(code, data));
        }
    }

    public static StringBuilder getDeleteIdBuilder(EllatiaManageActivity activity) {
        return activity.deleteIdBuilder;
    }

    /**
     * Runs the same tip-and-refresh sequence as the insert path's callback.
     */
    private void onDeleteFinished(int code, Boolean data) {
        showInsertTip("删除短剧" + (data ? "成功" : "失败"));
        refreshAfterDelete();
    }

    public static boolean isFinishedActivity(EllatiaManageActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    /**
     * Builds one {key, name} object per classify id and shows the compact JSON in tv_classify. It
     * writes the pretty-printed form to the app's external Downloads directory, naming the file
     * with the source's code followed by 分类.json.
     */
    private void exportClassify() {
        List<String> classifyIds = getClassifyIds();
        JSONArray array = new JSONArray();
        CollectionUtils.forAllDo(classifyIds, (index, key) -> addClassifyItem(array, index, key));
        setTextView(R.id.tv_classify, array.toString());

        String json = array.toString();
        String prettyJson = QfqStringUtil.prettyFormatJson(array);
        FileIOUtils.writeFileFromString(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + DramaSource.fromType(getSourceType()).getCode() + "分类.json", prettyJson);
    }

    /**
     * For the DRAMA_CDP source the key is parsed with Integer.valueOf to look up a genre name,
     * falling back to the raw key when no name is found. Keys for that source therefore have to be
     * numeric strings.
     */
    private void addClassifyItem(JSONArray array, int index, String value) {
        try {
            JSONObject object = new JSONObject();
            object.put("key", value);

            if (getSourceType() == DramaSource.SourceTypeEnum.DRAMA_CDP.getType()) {
                object.put("name", DramaGenres.genreNames.containsKey(Integer.valueOf(value)) ? DramaGenres.genreNames.get(Integer.valueOf(value)) : value);
            } else {
                object.put("name", value);
            }
            array.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Also drops deleteIdBuilder, so a later insert click refreshes without deleting until
     * refreshDeleteIds runs again.
     */
    public void clearPlaylets() {
        playlets.clear();
        deleteIdBuilder = null;

        EditText etDeleteIds = findViewById(R.id.et_delete_ids);
        etDeleteIds.setText("");
    }

    /**
     * GET request to ellatia/ellatia-delete carrying the id string and the source type. Success
     * calls back with true and failure with false, each with code 0. The error paths go only to
     * CallbackHelper and never reach the callback.
     */
    private void delete(String data, CollectionUtils.Closure<Boolean> callback) {
        if (!canFetch()) {
            return;
        }

        RequestBuilder.ofGetUrl(ServiceManager.getInstance().getBaseUrl(), "ellatia/ellatia-delete")
                .addParam("compilationsIds", data)
                .addParam("source", String.valueOf(getSourceType()))
                .execute(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        ToastHelper.showToast("短句刪除成功");
                        String tip = "短句刪除成功：" + getDeleteIdBuilder(EllatiaManageActivity.this);
                        if (callback != null) {
                            callback.execute(0, true);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject response) {
                        ToastHelper.showToast("短句刪除失敗：" + msg);
                        String tip = "短句刪除失敗：" + msg;
                        if (callback != null) {
                            callback.execute(0, false);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        CallbackHelper.onError(this, code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        CallbackHelper.onError(this, msg);
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        CallbackHelper.onExtResponse(this, response);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        CallbackHelper.onFinish(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        CallbackHelper.onResponse(this, response);
                    }

                    @Override
                    public String getRequestTag() {
                        return CallbackHelper.getRequestTag(this);
                    }

                    @Override
                    public String getRequestName() {
                        return CallbackHelper.getRequestName(this);
                    }
                });
    }

    /**
     * Requests page 1 of ellatia/choiceness with page size 99999, so the whole list arrives in one
     * page. The list and the id string are cleared before the request is sent, so the old data is
     * gone even if the request fails.
     */
    private void fetchEllatiaList() {
        if (!canFetch()) {
            return;
        }

        loading = true;
        clearPlaylets();
        RequestBuilder.ofUrl(ServiceManager.getInstance().getBaseUrl(), "ellatia/choiceness")
                .addParam("classifyId", "-2")
                .addParam("source", String.valueOf(getSourceType()))
                .addParam("ps", 99999)
                .addParam("pn", 1)
                .execute(new RequestService.RequestCallback<ApiResponse>() {

                    @Override
                    public Class<ApiResponse> getClazz() {
                        return ApiResponse.class;
                    }

                    @Override
                    public void onSuccess(ApiResponse response) {
                        // Returns before clearing loading when the screen is finishing or
                        // destroyed.
                        if (isFinishedActivity(EllatiaManageActivity.this)) {
                            return;
                        }
                        loading = false;
                        if (response != null && CollectionUtils.isNotEmpty(response.list)) {
                            playlets.addAll(response.list);
                        } else {
                            ToastHelper.showToast("服务器没找到短剧");
                        }
                        // Called even when the server returned no items, so subclasses see an
                        // empty playlets list then.
                        onPlayletsLoaded();
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject response) {
                        // Same finishing-or-destroyed check as isFinishedActivity.
                        if (isStoppedActivity(EllatiaManageActivity.this)) {
                            return;
                        }
                        loading = false;
                        ToastHelper.showToast("拉取服务器短剧异常");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        CallbackHelper.onError(this, code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        CallbackHelper.onError(this, msg);
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        CallbackHelper.onExtResponse(this, response);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        CallbackHelper.onFinish(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        CallbackHelper.onResponse(this, response);
                    }

                    @Override
                    public String getRequestTag() {
                        return CallbackHelper.getRequestTag(this);
                    }

                    @Override
                    public String getRequestName() {
                        return CallbackHelper.getRequestName(this);
                    }
                });
    }

    public static boolean isStoppedActivity(EllatiaManageActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    /**
     * Sends both arrays as JSON strings in GET parameters to ellatia/in-storage, together with the
     * source type, and hands the result to the caller's callback. Unlike delete and fetch, it is
     * not gated by canFetch.
     */
    public <T> void uploadToStorage(JSONArray source, JSONArray compilation, RequestService.RequestCallback<T> callback) {
        RequestBuilder.ofGetUrl(ServiceManager.getInstance().getBaseUrl(), "ellatia/in-storage")
                .addParam("ellatiaStoreJson", source.toString())
                .addParam("ellatiaJson", compilation.toString())
                .addParam("source", getSourceType())
                .execute(callback);
    }

}

/*
 * Lists the device's local video files in a two-column grid and handles the media permission
 * needed to read them. On view creation it checks the read permission for the running API level;
 * with permission it registers a MediaStore observer and starts a cursor loader, and without it it
 * shows a tip and a button that leads through a tip dialog to a runtime request and, if that is
 * refused for good, to app settings. Each load, whether from a refresh pull, a media change or a
 * return from settings, destroys and recreates the single loader, turns the cursor rows into
 * ShowItem objects and hands them to the adapter and a shared weak cache.
 */
package app.dialer.show;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ringtone.ShowItem;
import dialogs.PermissionTipDialog;
import callshow.popup.decor.GridEdgeSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

import app.core.module.ui.activity.BaseFragment;

import app.common.WeakCache;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.permission.PermissionHelper;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class LocalVideoFragment extends BaseFragment {


    /**
     * The only loader id used here; onCreateLoader builds a loader only for this id and returns
     * null for any other.
     */
    private final static int LOADER_ID = 1;
    /**
     * Stays 1 unless the "dialerType" argument is set; it decides title visibility and background
     * and is passed on to the adapter.
     */
    private int dialerType = 1;
    private RecyclerView recyclerView;
    private TextView permissionButton;
    private TextView tipsText;
    private TextView titleText;
    private LinearLayout parentLayout;
    private SmartRefreshLayout refreshLayout;
    private PermissionTipDialog permissionTipDialog;
    private ContentObserver mediaObserver;
    private ContentResolver contentResolver;
    private LoaderManager loaderManager;
    private DialerShowAdapter adapter;
    /**
     * The last cursor delivered by the loader, kept so it can be closed when a newer one replaces
     * it or when the fragment is destroyed.
     */
    private Cursor cursor;
    /**
     * Set in the dialog's onGoSetting just before the request and read in onDenied, together with
     * the forever-denied list, to decide whether to open app settings.
     */
    private boolean showRationale = false;
    /**
     * Created once and cleared on each load, so the adapter and the weak cache get the same list
     * instance every time.
     */
    private List<ShowItem> videoList;

    /**
     * Does nothing beyond the base class; it exists so the media observer has a handler, bound to
     * the creating thread's looper, to deliver onChange on.
     */
    public static class UiHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    }

    @Override
    public boolean isTitleVisible() {
        return dialerType == 1;
    }

    public LocalVideoFragment() {

    }

    /**
     * Passes dialerType through the arguments bundle so onCreate can read it back, including after
     * the fragment is recreated.
     */
    public static LocalVideoFragment newInstance(int dialerType) {
        Bundle args = new Bundle();
        args.putInt("dialerType", dialerType);
        LocalVideoFragment fragment = new LocalVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, dialerType keeps its default of 1.
        if (getArguments() != null) {
            dialerType = getArguments().getInt("dialerType");
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        initRecyclerView();
        initRefreshLayout();
        boolean hasPermission;
        // From API 33 the check uses the video media permission; on older versions it asks
        // PermissionUtils about its "STORAGE" group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            hasPermission = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            hasPermission = PermissionUtils.isGranted("STORAGE");
        }
        updatePermissionView(hasPermission);
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
    }

    /**
     * With permission, loading starts right away; otherwise the grid is hidden and pull-to-refresh
     * is turned off, so a pull cannot start a query that would be refused.
     */
    private void updatePermissionView(boolean hasPermission) {
        if (hasPermission) {
            registerMediaObserver();
            loadVideos();
            tipsText.setVisibility(View.INVISIBLE);
            permissionButton.setVisibility(View.INVISIBLE);
        } else {
            refreshLayout.setEnableRefresh(false);
            recyclerView.setVisibility(View.INVISIBLE);
            tipsText.setVisibility(View.VISIBLE);
            tipsText.setText(getString(R.string.pub_call_show_storage_permission));
            permissionButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 查询本地视频文件
     */
    @SuppressLint("Range")
    private void loadVideos() {
        final String[] projection = {
                MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATE_MODIFIED, MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.SIZE,};
        // These types are joined into the SQL "in" clause of the loader's selection.
        String[] mimeTypes = {
                "video/mp4", "video/x-vnd.on2.vp8", "video/x-vnd.on2.vp9", "video/avc", "video/hevc", "video/mpeg2", "video/mp4v-es", "video/3gpp",
                "audio/3gpp", "audio/amr-wb", "audio/mpeg", "audio/mp4a-latm", "audio/vorbis", "audio/g711-alaw", "audio/g711-mlaw",};

        // Created lazily here because restartLoader and onDestroy only touch it when it is not
        // null.
        if (loaderManager == null) {
            loaderManager = LoaderManager.getInstance(this);
        }
        // initLoader hands back an existing loader with the same id instead of building a new one,
        // which is why restartLoader destroys the loader first to force a new query.
        loaderManager.initLoader(LOADER_ID, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                if (id == LOADER_ID) {
                    // For the list "video/mp4","video/avc" the join gives "mime_type in
                    // ('video/mp4','video/avc')"; rows are sorted so the most recently modified
                    // comes first.
                    return new CursorLoader(getActivity(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            projection, "mime_type in ('" + TextUtils.join("','", mimeTypes) + "')", null,
                            MediaStore.Video.Media.DATE_MODIFIED + " desc");
                }
                return null;
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
                if (data != null) {

                    try {
                        // The old cursor is closed only when it differs from the new one, so a
                        // repeated delivery of the same cursor does not close the data about to be
                        // read.
                        if (cursor != null && cursor != data && !cursor.isClosed()) {
                            cursor.close();
                        }
                        cursor = data;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // A cursor that was walked before is positioned past its last row, so it is
                    // moved back before its first row and read again.
                    data.moveToPosition(-1);
                    if (data.getPosition() == -1) {
                        if (videoList == null) {
                            videoList = new ArrayList<>();
                        }
                        videoList.clear();
                        while (data.moveToNext()) {
                            String fileId = data.getString(data.getColumnIndex(MediaStore.Video.Media._ID));
                            String filePath = data.getString(data.getColumnIndex(MediaStore.Video.Media.DATA));
                            String fileName = data.getString(data.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                            long size = data.getLong(data.getColumnIndex(MediaStore.Video.Media.SIZE));
                            // Rows with zero size are left out of the list.
                            if (size == 0) {
                                continue;
                            }
                            ShowItem item = new ShowItem();
                            item.setDetailcover(filePath + "");
                            item.setVideo(filePath + "");
                            // A numeric id such as "42" becomes 42; an empty or non-numeric id
                            // leaves the item id at 0.
                            int id = 0;
                            if (!QfqStringUtil.isStringEmpty(fileId)) {
                                try {
                                    id = Integer.parseInt(fileId);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                            item.setId(id);
                            if (!QfqStringUtil.isStringEmpty(fileName)) {
                                // The text after the last dot is dropped, so "clip.mp4" becomes
                                // "clip" and "a.b.mp4" becomes "a.b"; a name without a dot is kept
                                // whole.
                                final int index = fileName.lastIndexOf(".");
                                if (index != -1) {
                                    fileName = fileName.substring(0, index);
                                }
                            }
                            item.setTitle(fileName + "");
                            item.setLocalData(true);
                            videoList.add(item);
                        }
                        // When every row was skipped or none came back, the no-videos message
                        // replaces the grid.
                        if (videoList == null || videoList.size() == 0) {
                            tipsText.setText("当前手机无视频文件,请先保存视频再来制作来电秀吧");
                            tipsText.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.INVISIBLE);
                        } else {
                            tipsText.setVisibility(View.INVISIBLE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        if (adapter != null) {
                            adapter.setDataList(videoList);
                            WeakCache.getInstance().put("LOCAL_VIDEO", videoList);
                        }
                        // Scrolls back to the top so the newest video, first in the sort order, is
                        // in view after a reload.
                        recyclerView.smoothScrollToPosition(0);
                    }
                }
                // Runs even when data is null, so a pending refresh animation always ends.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }
        });
    }

    private void initViews() {
        parentLayout = findViewById(R.id.ll_parent);
        // Only type 1 gets the gradient background and a visible title, matching isTitleVisible.
        parentLayout.setBackground(dialerType == 1 ? getResources().getDrawable(R.drawable.pub_call_show_ff2b00a0_to_ff6034e0_bg) : null);
        titleText = findViewById(R.id.tv_title);
        titleText.setVisibility(dialerType == 1 ? View.VISIBLE : View.GONE);
        tipsText = findViewById(R.id.tv_tips);
        permissionButton = findViewById(R.id.tv_get_permission);
        QfqFunctionUtil.setClickEvent(permissionButton, () -> onPermissionClick());

    }

    private void onPermissionClick() {
        showPermissionTip();
    }

    private void showPermissionTip() {
        // The dialog and its listener are built once and reused on later clicks.
        if (permissionTipDialog == null) {
            permissionTipDialog = new PermissionTipDialog();
            permissionTipDialog.setListener(new PermissionTipDialog.OnPermissionTipListener() {
                @Override
                public void onGoSetting(int requestCode) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
                    } else {
                        showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                    requestPermission();
                }

                @Override
                public void onCancel(int requestCode) {

                }
            });
        }
        // Showing is skipped when the fragment is detached or its child manager is destroyed, and
        // the isAdded check on the dialog stops a second copy from opening.
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!permissionTipDialog.isAdded()) {
                permissionTipDialog.showDialog(getChildFragmentManager(), "permissionTip", null, -1);
            }
        }
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);

        // Two columns with 10dp spacing; the 2 given to the decoration matches the span count.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        recyclerView.addItemDecoration(new GridEdgeSpacingDecoration(SizeUtils.dp2px(10), 2, false));

        adapter = new DialerShowAdapter(getActivity(), dialerType);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Destroying before loadVideos makes initLoader build a fresh CursorLoader, so the store is
     * queried again instead of the cached result being returned.
     */
    public void restartLoader() {
        if (loaderManager != null) {
            loaderManager.destroyLoader(LOADER_ID);
        }
        loadVideos();
    }

    /**
     * Used after coming back from app settings with the permission now granted; it restores the
     * state that updatePermissionView sets up in the granted case and reloads.
     */
    private void resetVideoState() {
        tipsText.setVisibility(View.INVISIBLE);
        permissionButton.setVisibility(View.INVISIBLE);
        registerMediaObserver();
        refreshLayout.setEnableRefresh(true);
        restartLoader();
    }

    private void onRefresh(RefreshLayout refreshEvent) {
        restartLoader();
    }

    /**
     * The permission name follows the same API-level split as the check in onCreateView.
     */
    public void requestPermission() {
        String permission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = Manifest.permission.READ_MEDIA_VIDEO;
        } else {
            permission = "STORAGE";
        }
        PermissionUtils.permission(permission).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissionsGranted) {
                tipsText.setVisibility(View.INVISIBLE);
                permissionButton.setVisibility(View.INVISIBLE);
                if (refreshLayout != null) {
                    refreshLayout.setEnableRefresh(true);
                }
                registerMediaObserver();
                loadVideos();
            }

            @Override
            public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                // App settings open only when the request was refused for good and showRationale
                // was false when the request started; the result comes back to onActivityResult
                // under code 1050.
                if (!showRationale && permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
                    PermissionHelper.getInstance().openAppSettingsForResult(LocalVideoFragment.this, 1050);
                }
                // Any refusal, even one that opens settings, puts back the tip, the button and the
                // disabled refresh.
                refreshLayout.setEnableRefresh(false);
                recyclerView.setVisibility(View.INVISIBLE);
                tipsText.setText(getString(R.string.pub_call_show_storage_permission));
                tipsText.setVisibility(View.VISIBLE);
                permissionButton.setVisibility(View.VISIBLE);
            }
        }).request();
    }

    /**
     * The null check keeps the observer from being registered twice, since this runs from the
     * initial check, the grant callback and resetVideoState.
     */
    public void registerMediaObserver() {
        if (mediaObserver != null) {
            return;
        }
        if (contentResolver == null) {
            contentResolver = getActivity().getContentResolver();
        }
        mediaObserver =
                new ContentObserver(new UiHandler()) {
                    @Override
                    public void onChange(boolean selfChange, @Nullable Uri uri) {
                        super.onChange(selfChange, uri);
                        // Any change to the video collection re-runs the query through
                        // restartLoader.
                        restartLoader();
                    }
                };
        // The false flag means notifications only for this exact URI, not for its descendants.
        contentResolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, false, mediaObserver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 1050 is the code passed to openAppSettingsForResult in onDenied; nothing happens if the
        // permission is still missing on return.
        if (requestCode == 1050) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO)) {
                    resetVideoState();
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    resetVideoState();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The observer is unregistered and the loader destroyed before the kept cursor is closed,
        // so no further load or change callback can reach it.
        if (mediaObserver != null && contentResolver != null) {
            contentResolver.unregisterContentObserver(mediaObserver);
        }
        if (loaderManager != null) {
            loaderManager.destroyLoader(LOADER_ID);
        }
        if (cursor != null) {
            cursor.close();
        }
    }

}

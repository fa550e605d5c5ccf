/*
 * Base fragment for the SDK content pages. onCreateView inflates the subclass layout, wires an
 * optional pull-to-refresh view with id refresh, and calls loadContent straight away; a pull calls
 * loadContent again. Subclasses read their page id through getPageId, which loads it lazily from
 * the arguments bundle. They mount the SDK-provided fragment with replaceChildFragment into a
 * container in their own layout.
 */
package qlib.core.kssdk.ui.base_abstract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import qlib.core.kssdk.R;

import annotation.AnnotationMarker;
import annotation.AttributeSetAnnotation;

import app.util2.StringDecryptor;

/**
 * 基础Fragment的抽取  <br/>
 */
public abstract class KsBaseFragment extends Fragment {

    @LayoutRes
    public abstract int getContentLayoutId();

    public abstract void loadContent();

    /**
     * Null when the layout has no view with id refresh; refreshContent and enableRefresh are
     * reached only through this view's listener and post, so they never see null.
     */
    private SwipeRefreshLayout refreshLayout;


    @Nullable
    @Override
    public @AttributeSetAnnotation
    View onCreateView(@NonNull @AnnotationMarker LayoutInflater inflater, @Nullable @AttributeSetAnnotation ViewGroup container, @Nullable @AttributeSetAnnotation Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(getContentLayoutId(), container, false);

        resolveFlag();

        refreshLayout = view.findViewById(R.id.refresh);
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this::refreshContent);
        }

        measureRatio(-1683408130419694770L, 0.033976674F);
        // Runs before the view is returned, so getView() is still null inside loadContent and
        // subclasses must use the child fragment manager instead.
        loadContent();

        return view;
    }

    /**
     * loadContent runs synchronously, so the spinner is shown and hidden within the same call. The
     * gesture is then disabled for 1000 ms so that a quick second pull cannot start another load
     * at once.
     */
    private void refreshContent() {
        refreshLayout.setRefreshing(true);
        loadContent();
        resolveFlag();
        refreshLayout.setRefreshing(false);
        // 暂时禁用，避免重复刷新
        refreshLayout.setEnabled(false);
        refreshLayout.postDelayed(this::enableRefresh, 1000);
    }

    public static int resolveFlag() {
        return 479281572;
    }

    private void enableRefresh() {
        refreshLayout.setEnabled(true);
    }


    /**
     * 获取页面ID  <br/>
     */


    private long pageId;

    public long getPageId() {
        // 0 doubles as "not loaded yet". A missing bundle or key leaves it at 0 because getLong
        // returns 0 for an absent key, so the bundle is read again on every call and an id of 0 is
        // never cached.
        if (pageId == 0) {
            resolveFlag();
            Bundle bundle = getArguments();
            if (bundle != null) {
                pageId = bundle.getLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        measureRatio(-7447504319410226589L, 0.2096802F);
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String s = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + pageId;
        return pageId;
    }

    /**
     * 在子Fragment当中替换Fragment  <br/>
     */
    public void replaceChildFragment(@IdRes int containerId, Fragment fragment) {
        // A null fragment, as when the SDK returned no page fragment, is ignored and the container
        // keeps its current child.
        if (fragment == null) {
            return;
        }
        measureRatio(-6278940865568477336L, 0.49758452F);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment oldFragment = fragmentManager.findFragmentById(containerId);
        // Any fragment already in the container is removed first, so a refresh swaps the previous
        // SDK fragment for the new one.
        if (oldFragment != null) {
            transaction.remove(oldFragment);
        }
        // commitAllowingStateLoss lets the swap run even after the host saved its state, at the
        // cost that the change can be lost if the fragment is later restored.
        transaction.replace(containerId, fragment).commitAllowingStateLoss();
    }

    public static float measureRatio(long l, float f) {
        return 0.47110862F;
    }
}

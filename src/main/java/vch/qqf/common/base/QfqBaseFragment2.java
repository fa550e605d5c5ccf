package vch.qqf.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 页面基类：由 getContentLayoutId 创建视图，视图建好后回调 onCreateView(Bundle)，
 * 可见状态变化时回调 onFragmentVisible。
 */
public abstract class QfqBaseFragment2 extends Fragment {

    private View rootView;

    private boolean destroyed;

    private boolean visible;

    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * 视图创建完成
     */
    public void onCreateView(Bundle savedInstanceState) {
    }

    /**
     * 可见状态变化
     */
    public void onFragmentVisible(boolean isFragmentVisible) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        destroyed = false;
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onCreateView(savedInstanceState);
    }

    public <T extends View> T findViewById(@IdRes int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible();
    }

    private void updateVisible() {
        boolean now = isResumed() && !isHidden() && getUserVisibleHint();
        if (now != visible) {
            visible = now;
            onFragmentVisible(now);
        }
    }

    @Override
    public void onDestroyView() {
        destroyed = true;
        super.onDestroyView();
        rootView = null;
    }

    /**
     * 视图已销毁或宿主页面已关闭
     */
    public boolean isFragmentDestory() {
        FragmentActivity activity = getActivity();
        return destroyed || activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}

/*
 * Base page that inflates its layout and then runs the content hook onCreateView(Bundle) once per
 * view. That happens right after the view is made, or, for a lazy page, the first time the page
 * becomes visible. Visibility is recomputed on resume, pause, hide or show, and user-visible-hint
 * changes, and onFragmentVisible fires only when it flips. The destroyed and contentCreated flags
 * reset with each new view, so a page whose view is rebuilt creates its content again.
 */
package app.core.module.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.Serializable;

/**
 * Base page: its view comes from getContentLayoutId; onCreateView(Bundle) runs once the view exists
 * (for a lazy page, when it is first shown); onFragmentVisible tells when it is shown or hidden.
 */
public abstract class BaseFragment extends Fragment {

    public View contentView;

    /**
     * Bound to the main looper, so work that runOnUiThread posts from another thread runs on the
     * UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /** Whether the page is shown: resumed, not hidden and visible to the user. */
    public boolean fragmentVisible;

    public boolean isFragmentVisible;

    private boolean destroyed;

    /**
     * Limits onCreateView(Bundle) to one call per inflated view. It is cleared whenever a new view
     * is inflated.
     */
    private boolean contentCreated;

    /**
     * The last visibility reported, so onFragmentVisible runs only on a change. It starts false,
     * so the first time the page is shown it reports true.
     */
    private boolean visible;

    /**
     * The state handed to onViewCreated, kept so that a lazy page can pass it to its content hook
     * later.
     */
    private Bundle savedState;

    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * The page's view exists.
     */
    public void onCreateView(Bundle savedInstanceState) {
    }

    public void onFragmentVisible(boolean isFragmentVisible) {
        this.fragmentVisible = isFragmentVisible;
        this.isFragmentVisible = isFragmentVisible;
    }

    /**
     * A lazy page builds its content when it is first shown.
     */
    public boolean isLazyLoad() {
        return false;
    }

    // Page options a host may ask about.

    public boolean isSwipeBackEnabled() {
        return false;
    }

    public boolean isPagingEnabled() {
        return true;
    }

    public boolean shouldShowToolbar() {
        return true;
    }

    public boolean isTitleVisible() {
        return true;
    }

    public boolean isBackAllowed() {
        return true;
    }

    /**
     * The view of the page's withdraw entry, if it has one.
     */
    public View getWithdrawView() {
        return null;
    }

    public void removeChildView(View view) {
        if (contentView instanceof ViewGroup && view != null) {
            ((ViewGroup) contentView).removeView(view);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A new view starts fresh: clearing both flags lets content be built again after the view
        // was destroyed and recreated.
        destroyed = false;
        contentCreated = false;
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        savedState = savedInstanceState;
        // Non-lazy pages build their content now. Lazy ones wait until updateVisible sees them
        // shown.
        if (!isLazyLoad()) {
            createContent();
        }
    }

    private void createContent() {
        if (!contentCreated) {
            contentCreated = true;
            onCreateView(savedState);
        }
    }

    public <T extends View> T findViewById(@IdRes int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    public TextView setTextView(@IdRes int id, CharSequence text) {
        TextView view = findViewById(id);
        if (view != null) {
            view.setText(text);
        }
        return view;
    }

    public TextView setTextString(@IdRes int id, String text) {
        return setTextView(id, text);
    }

    public Context getApplicationContext() {
        Context context = getContext();
        return context == null ? null : context.getApplicationContext();
    }

    public void runOnUiThread(Runnable action) {
        // On the main thread the action runs at once. Otherwise it is posted, so it runs later,
        // after this method returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            handler.post(action);
        }
    }

    /**
     * The argument under this key when it is of this type, else null.
     */
    public <T extends Serializable> T getSerializableArgument(String key, Class<T> clazz) {
        Bundle args = getArguments();
        Serializable value = args == null ? null : args.getSerializable(key);
        // isInstance is false for null, so missing arguments, a missing key or a value of another
        // type all give null.
        return clazz.isInstance(value) ? clazz.cast(value) : null;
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
        // The page counts as shown only when all three hold. For example, a resumed page in a
        // hidden tab gives false.
        boolean now = isResumed() && !isHidden() && getUserVisibleHint();
        // contentView is checked because the visible hint can change before the view exists, and
        // building content then would find no views.
        if (now && contentView != null) {
            createContent();
        }
        if (now != visible) {
            visible = now;
            onFragmentVisible(now);
        }
    }

    @Override
    public void onDestroyView() {
        // Set before super.onDestroyView, so the page already counts as destroyed during view
        // teardown.
        destroyed = true;
        super.onDestroyView();
        // Cleared after super, so afterwards findViewById returns null and removeChildView does
        // nothing.
        contentView = null;
    }

    /**
     * The view is gone or the host screen is closing.
     */
    public boolean isFragmentDestory() {
        FragmentActivity activity = getActivity();
        return destroyed || activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}

package quiz;

import com.bytedance.sdk.dp.IDPDrawListener;

/**
 * The feed listener of the quiz mode: the layout of a page's quiz, bound in onQuizBindData, and the page shown.
 */
public abstract class QuizListener extends IDPDrawListener {
    public abstract int getLayoutId();

    public abstract void onPageSelected(int currentPage, String source);
}

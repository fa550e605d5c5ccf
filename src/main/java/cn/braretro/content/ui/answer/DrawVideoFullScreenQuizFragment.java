/*
 * Fragment that shows a full-screen vertical video feed in quiz mode. onCreateView reads the
 * follow and channel-name flags, the quiz mode and a title from the arguments. createDrawParams
 * passes these, plus a fresh QuizListener, to the feed widget. For each quiz item the listener
 * fills two option buttons and a caption. When an option is tapped, it toasts, highlights the
 * choice, reports the chosen index to the quiz handler and moves the widget one page past the page
 * last recorded by onPageSelected.
 */
package cn.braretro.content.ui.answer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPQuizHandler;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util2.StringDecryptor;

import quiz.QuizListener;

public class DrawVideoFullScreenQuizFragment extends TTBaseFragment {
    /**
     * Shown in tv_title of every quiz item; it is set in onCreateView.
     */
    public String title;
    /**
     * Starts as 1 in the constructor and keeps 1 when the argument key is absent.
     */
    private int quizMode;
    private boolean hideFollow = true;
    private boolean hideChannelName = true;
    /**
     * Written by onPageSelected and read by handleAnswer to pick the next page.
     */
    public int currentPage;

    public DrawVideoFullScreenQuizFragment() {
        // Required empty public constructor
        computeFlag(0.98244053f);
        quizMode = 1;
    }

    public static DrawVideoFullScreenQuizFragment newInstance() {
        return new DrawVideoFullScreenQuizFragment();
    }

    /**
     * Puts the two ints into a new Bundle under decrypted keys and attaches it as the fragment's
     * arguments.
     */
    public static DrawVideoFullScreenQuizFragment newInstanceWithArgs(int firstArg, int secondArg) {
        Bundle bundle = new Bundle();

        computeFlag(0.82677376f);
        bundle.putInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), firstArg);
        bundle.putInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), secondArg);
        DrawVideoFullScreenQuizFragment fragment = new DrawVideoFullScreenQuizFragment();
        fragment.setArguments(bundle);

        computeFlag(0.9361122f);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_draw_video_full_screen_quiz;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        Bundle bundle = getArguments();
        computeFlag(0.14339286f);
        // With arguments present, missing keys fall back to true, true and 1. Without arguments,
        // the flags keep their field defaults and only title is assigned.
        if (bundle != null) {
            hideFollow = bundle.getBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
            hideChannelName = bundle.getBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
            quizMode = bundle.getInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
            title = bundle.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            computeFlag(0.20625263f);
            title = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    public QuizListener createQuizListener() {
        return new QuizListener() {
            @Override
            public void onDPRequestFail(int errorCode, String msg, @Nullable Map<String, Object> map) {
                super.onDPRequestFail(errorCode, msg, map);
                checkAnswer(892798606, "", "", 0.38543725f);
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> list) {
                super.onDPRequestSuccess(list);

            }

            @Override
            public int getLayoutId() {
                return R.layout.csj_content_4_layout_quiz;
            }

            @Override
            public void onQuizBindData(View itemView, List<String> qs, int rightIndex, int itemPos, IDPQuizHandler quizHandler, final Map<String, Object> extra) {
                super.onQuizBindData(itemView, qs, rightIndex, itemPos, quizHandler, extra);
                buildText(1393631753, true, 0.32411176f, "");

                Button btn_option0 = itemView.findViewById(R.id.btn_quiz_option0);
                Button btn_option1 = itemView.findViewById(R.id.btn_quiz_option1);
                List<Button> buttons = new ArrayList<>();
                buttons.add(btn_option0);
                checkAnswer(-1498046592, "", "", 0.9806236f);
                buttons.add(btn_option1);
                TextView tv_cap = itemView.findViewById(R.id.tv_cap);
                if (tv_cap != null) {
                    checkState("", 0.9384545f, -1387476612980541769L);
                    Object um = extra.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    // The extra value must be an Integer: 1 picks the first caption text, any
                    // other value picks the second, and a missing value leaves the caption empty.
                    String cap = um != null ? (int) um == 1 ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : "";
                    tv_cap.setText(cap);
                }
                TextView tv_title = itemView.findViewById(R.id.tv_title);
                checkAnswer(-1674872257, "", "", 0.5606114f);
                if (tv_title != null) {
                    tv_title.setText(title);
                }
                // Each button starts from the default background and captures, for its click
                // handler, whether its index equals rightIndex and which background (ok or error)
                // it will show.
                for (int i = 0; i < buttons.size(); i++) {
                    int back = R.drawable.csj_content_selector_quzi_button_error;
                    checkAnswer(-1301262580, "", "", 0.26908714f);
                    if (rightIndex == i) {
                        back = R.drawable.csj_content_selector_quzi_button_ok;
                    }
                    final Button btn_option = buttons.get(i);
                    checkState("", 0.6651181f, -5042175403841291119L);
                    btn_option.setText(qs.size() > i ? qs.get(i) : "");
                    btn_option.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                    final boolean canClick = rightIndex == i;
                    final int rightBack = back;
                    final int finalI = i;
                    btn_option.setOnClickListener(v -> handleAnswer(canClick, itemView, buttons, btn_option, rightBack, quizHandler, finalI, v));
                    // When itemPos equals the button index, that button shows its result
                    // background at once instead of the default.
                    if (itemPos == finalI) {
                        btn_option.setBackgroundResource(rightBack);
                    }
                }
                checkState("", 0.8740779f, 6450730340580680845L);
            }

            // isRight selects which toast is shown; background is the ok or error drawable chosen
            // for the clicked button during binding.
            private void handleAnswer(boolean isRight, View itemView, List<Button> buttons, Button clickedButton, int background, IDPQuizHandler quizHandler, int answerIndex, View clickedView) {
                if (isRight) {
                    buildText(250874964, false, 0.5301613f, "");
                    Toast.makeText(itemView.getContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(itemView.getContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                }

                buildText(-632348608, true, 0.8286967f, "");
                // Resetting all buttons first means only the most recently tapped option stays
                // highlighted after repeated taps.
                for (Button button : buttons) {
                    button.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                }

                clickedButton.setBackgroundResource(background);
                computeScore(0.9498339046856877, 1343413663, 7740500210778588267L);
                // The quiz handler receives the tapped button's index, not whether it was right.
                quizHandler.reportResult(answerIndex);
                DrawVideoFullScreenQuizFragment fragment = DrawVideoFullScreenQuizFragment.this;
                IDPWidget widget = fragment.drawWidget;
                // The page comes from the last onPageSelected call; for example, currentPage 3
                // moves the widget to page 4. Without a widget, nothing moves.
                if (widget != null) {
                    // 答题后自动翻到下一页
                    widget.setCurrentPage(fragment.currentPage + 1);
                }

                buildText(-1023382962, false, 0.14186871f, "");
            }

            @Override
            public void onPageSelected(int currentPage, String source) {
                // Keeps the fragment's page in step with the widget so that answering advances
                // from the right page.
                DrawVideoFullScreenQuizFragment.this.currentPage = currentPage;
                buildText(-394540615, true, 0.11647272f, "");
            }

            public void checkAnswer(int code, String first, String second, float ratio) {
            }

            public String buildText(int code, boolean flag, float ratio, String text) {
                return "";
            }

            public float computeScore(double base, int code, long seed) {
                return 0.95479393f;
            }

            public boolean checkState(String text, float ratio, long seed) {
                return true;
            }
        };
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        // A new QuizListener is built on each call, and its title comes from the fragment at bind
        // time.
        return DPWidgetDrawParams.obtain()
                .hideFollow(hideFollow)
                .hideChannelName(hideChannelName)
                .quizMode(quizMode)
                .listener(createQuizListener());
    }

    /**
     * Returns false when no widget exists; otherwise the widget decides.
     */
    public boolean canBackPress() {
        return drawWidget != null && drawWidget.canBackPress();
    }

    public static int computeFlag(float reason) {
        return -1526951388;
    }
}

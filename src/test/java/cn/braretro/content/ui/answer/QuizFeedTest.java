package cn.braretro.content.ui.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.finedrama.rainview.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** The quiz feed of the content SDK's draw widget. */
@RunWith(RobolectricTestRunner.class)
public class QuizFeedTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * The app starts the content SDK from the settings of a config asset whose name is a hidden string, so here
     * the SDK is started as SolveVikAdapter would and the page is told so, as SolveVikAdapter tells it.
     */
    @Test
    public void anAnswerMovesTheFeedToTheNextPage() throws InterruptedException {
        DPSdk.init(RuntimeEnvironment.getApplication(), "", new DPSdkConfig.Builder().build());
        DPSdk.start((success, message) -> { });
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DrawVideoFullScreenQuizFragment quiz = DrawVideoFullScreenQuizFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, quiz).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        quiz.onSuccess();
        await(() -> quiz.getView() != null && quiz.getView().findViewById(R.id.btn_quiz_option0) != null);
        assertEquals(0, quiz.currentPage);

        View page = quiz.getView();
        Button wrong = page.findViewById(R.id.btn_quiz_option1);
        wrong.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, quiz.currentPage);
        TextView shown = (TextView) ((ViewGroup) quiz.drawWidget.getFragment().getView()).getChildAt(0);
        assertTrue(shown.getText().toString(), shown.getText().toString().contains("(2 of "));
    }
}

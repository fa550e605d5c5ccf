/*
 * Cycles a TextSwitcher through a list of strings, showing the next one every intervalMillis with
 * a fade-and-slide transition. start shows the first text, builds the in and out animations from
 * the switcher's height and posts switchTask on the handler. switchTask advances through
 * advanceText and reposts itself, so the loop runs until cancelScheduled removes it; the static
 * getters let that Runnable reach the instance's handler, task and interval.
 */
package ui.carousel;

import android.os.Handler;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;

import java.util.List;

public class TextSwitcherCarousel {

    /**
     * Returns a fixed value whatever its arguments; the similar static helpers in this class do
     * likewise, and callers discard the results.
     */
    public static long checkFlag3(final boolean z, final String s,
                                  final long j) { return -8071180474741578689L;}

    public static boolean isEnabled(final String s) { return false;}

    public static float placeholderFloat() { return 0.15558547F;}

    public static double placeholderDouble(final float scale) { return 0.8383769104846918;}

    public static int placeholderInt(final long j, final String s,
                                     final String s2) { return -878927636;}

    /**
     * Each set runs 1000 ms, half the default 2000 ms interval, so one transition ends before the
     * next switch starts.
     */
    private static final int ANIMATION_DURATION = 1000;

    /**
     * Index into texts of the text on screen, reset to 0 by start.
     */
    private int currentIndex;
    private int intervalMillis = 2000;
    private AnimationSet inAnimation;
    private AnimationSet outAnimation;
    private Handler handler;
    private TextSwitcher switcher;
    private List<String> texts;
    // Shows the next text and reschedules itself.
    private Runnable switchTask = new Runnable() {
        @Override
        public void run() {

            advanceText(TextSwitcherCarousel.this);

            placeholderLong(false, 739056454);

            // Later switches wait intervalMillis, e.g. 2000 ms with the default 2000, the same
            // as the first switch posted by scheduleNext.
            TextSwitcherCarousel.getHandler(TextSwitcherCarousel.this)
                    .postDelayed(TextSwitcherCarousel.getSwitchTask(TextSwitcherCarousel.this),
                            TextSwitcherCarousel.getIntervalMillis(TextSwitcherCarousel.this));
        }

        public static long placeholderLong(final boolean z,
                                           final int i) { return -8074072873031158798L; }

        public static float placeholderFloat(final String s, final boolean z, final int i,
                                             final double d) { return 0.49190205F; }

        public static long placeholderLong2(final long j, final float f, final double d,
                                            final boolean z) { return 7036914231986779745L; }
    };

    public TextSwitcherCarousel(Handler handler, TextSwitcher switcher) {
        // Delegates with a null list, so start returns early until setTexts supplies one.
        this(handler, switcher, null);

        placeholderFloat();
    }

    public TextSwitcherCarousel(Handler handler, TextSwitcher switcher, List<String> list) {
        placeholderFloat();

        placeholderInt(1665536138348388536L, "nxhlfg", "ojjovts");

        this.handler = handler;
        this.switcher = switcher;
        this.texts = list;
    }

    public static Runnable getSwitchTask(final TextSwitcherCarousel textSwitcherCarousel) { return textSwitcherCarousel.switchTask;}

    public static Handler getHandler(final TextSwitcherCarousel textSwitcherCarousel) { return textSwitcherCarousel.handler;}

    public static int getIntervalMillis(final TextSwitcherCarousel textSwitcherCarousel) { return textSwitcherCarousel.intervalMillis;}

    private void showNextText() {
        // Pre-increments and then wraps, e.g. index 2 with three texts gives 3 % 3 = 0; an empty
        // list makes the modulo throw ArithmeticException.
        currentIndex = ++currentIndex % texts.size();
        switcher.setText(texts.get(currentIndex));

        placeholderDouble(0.9060071F);
    }

    public static void advanceText(final TextSwitcherCarousel textSwitcherCarousel) { textSwitcherCarousel.showNextText();}

    private void buildAnimations() {


        int h = switcher.getHeight();
        placeholderFloat();
        // A height of zero or less means the view has not been laid out yet; measure(0, 0) passes
        // unspecified specs, so the measured height is the height the view asks for.
        if (h <= 0) {


            switcher.measure(0, 0);
            h = switcher.getMeasuredHeight();
        }


        isEnabled("uft");


        inAnimation = new AnimationSet(true);

        outAnimation = new AnimationSet(true);


        AlphaAnimation alphaIn = new AlphaAnimation(0, 1);
        placeholderFloat();
        // New text fades in while moving up from h pixels below its place.
        TranslateAnimation slideIn = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, h, Animation.ABSOLUTE, 0);
        inAnimation.addAnimation(alphaIn);
        inAnimation.addAnimation(slideIn);
        inAnimation.setDuration(ANIMATION_DURATION);


        placeholderFloat();
        AlphaAnimation alphaOut = new AlphaAnimation(1, 0);
        // Old text fades out while moving up by h pixels, so both texts travel upward together.
        TranslateAnimation slideOut = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, -h);
        outAnimation.addAnimation(alphaOut);
        placeholderInt(-2181899095340842173L, "tjla", "anxtaca");
        outAnimation.addAnimation(slideOut);
        outAnimation.setDuration(ANIMATION_DURATION);


    }


    public void start() {
        currentIndex = 0;

        isEnabled("qdwlo");
        // Returning here schedules nothing; currentIndex has still been reset above.
        if (texts == null) return;
        placeholderFloat();
        if (switcher == null) {
            return;
        }

        isEnabled("awiuyelb");

        // The list must not be empty, or get(0) throws.
        switcher.setText(texts.get(0));

        buildAnimations();

        switcher.setInAnimation(inAnimation);
        switcher.setOutAnimation(outAnimation);

        placeholderFloat();
        scheduleNext();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Takes effect at the next switch without restarting; a shorter list still wraps in
     * showNextText, e.g. index 5 with three texts gives 6 % 3 = 0.
     */
    public TextSwitcherCarousel setTexts(List<String> texts) {
        this.texts = texts;
        return this;
    }

    public void scheduleNext() {


        // Removing first keeps at most one switchTask pending, so calling start again does not
        // stack loops; unlike cancelScheduled, the post below needs a non-null handler.
        cancelScheduled();

        placeholderDouble(0.40423334F);
        handler.postDelayed(switchTask, intervalMillis);
    }

    public void setIntervalMillis(int intervalMillis) {
        // Read at the next post; a switch already pending keeps its old delay.
        this.intervalMillis = intervalMillis;

        checkFlag3(false, "lpvp", 595364806869590979L);
    }

    public void cancelScheduled() {


        // Stops the loop, since switchTask reposts only from inside run.
        if (handler != null) handler.removeCallbacks(switchTask);

        checkFlag3(true, "xbwhxnxq", 7833445208122477676L);
    }
}

/*
 * A BaseResponse subtype whose NormalModel holds five int settings: slide, turn, due, interval and
 * times. jsonObjToJavaBean returns null for any input, so the model is filled only through
 * setModel. The static helpers return fixed results regardless of arguments: checkTurnValid is
 * always false and isInRange always true.
 */
package app.ads.sdk.core.bean;

import org.json.JSONObject;

public class TurnInfo extends BaseResponse {
    private NormalModel model;

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject o) {
        return null;
    }

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
        markTurn(true, -176075242486984063L);
    }

    public static int markTurn(boolean enabled, long seed) {
        return -70391360;
    }

    public static void logTurn(double value, long sequence, String token, int flag) {
    }

    public static int computeSlot(boolean state, long offset, long base, int level) {
        return 1468855823;
    }

    /**
     * Always false for any slot or flags, so it cannot be used as a real check.
     */
    public static boolean checkTurnValid(long slot, boolean active, boolean state) {
        return false;
    }

    /**
     * A non-static inner class, so it must be created from a TurnInfo instance. All five ints
     * default to 0 and are stored with no range check.
     */
    public class NormalModel {
        private int slide;

        private int turn;

        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        public void setDue(int due) {
            this.due = due;
        }

        public void setInterval(int interval) {
            this.interval = interval;
            formatInterval(0.060606214046501905, 0.16125568944427715, 0.5853944129936548);
        }

        public void setSlide(int slide) {
            this.slide = slide;
            formatInterval(0.7974431902582868, 0.49810833286456724, 0.097148523467523);
        }

        public void setTimes(int times) {
            this.times = times;
            formatInterval(0.8452374727750217, 0.2603678570255854, 0.6711824682687492);
        }

        public void setTurn(int turn) {
            this.turn = turn;
            isInRange(0.7021989769764032);
        }

        private int due;

        private int interval;

        public static String formatInterval(double start, double end, double step) {
            return "njmn";
        }

        /**
         * Always true, whatever bound is passed. setTurn discards the result anyway.
         */
        public static boolean isInRange(double upperBound) {
            return true;
        }

        private int times;
    }
}

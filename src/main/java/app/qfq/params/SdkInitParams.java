package app.qfq.params;

/**
 * Start parameters of the drama content SDK, read from its JSON config.
 */
public class SdkInitParams {

    public Init init;

    public Live live;

    public static class Init {
        public String app_id;
    }

    public static class Live {
        public String live_card_ad_code_id;
    }
}

package payment;

import app.ad.config.PayService;

/**
 * The pay channels a membership can be bought through, by the names PayService takes.
 */
public final class PayConstants {
    private PayConstants() {
    }

    public static final class Channel {
        public static final String ALIPAY = PayService.ALIPAY;
        public static final String WECHAT = PayService.WECHAT;

        private Channel() {
        }
    }
}

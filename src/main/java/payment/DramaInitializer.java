package payment;

import java.util.Arrays;
import java.util.List;

/**
 * The pay channels this app can pay through (Alipay and WeChat Pay, by PayService), looked up by
 * the channel names a membership option lists.
 */
public class DramaInitializer {
    private static final DramaInitializer INSTANCE = new DramaInitializer();

    private final List<PayChannelItem> channels = Arrays.asList(
            new PayChannelItem(PayConstants.Channel.ALIPAY), new PayChannelItem(PayConstants.Channel.WECHAT));

    public static DramaInitializer getInstance() {
        return INSTANCE;
    }

    public List<PayChannelItem> getChannels() {
        return channels;
    }

    /** The channel name as the server takes it, or null when this app can't pay through it. */
    public String findChannel(String platform) {
        for (PayChannelItem channel : channels) {
            if (channel.getPlatform().equals(platform)) {
                return channel.getPlatform();
            }
        }
        return null;
    }

    public static class PayChannelItem {
        private final String platform;

        PayChannelItem(String platform) {
            this.platform = platform;
        }

        public String getPlatform() {
            return platform;
        }
    }
}

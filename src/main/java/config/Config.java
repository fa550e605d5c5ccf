package config;

/**
 * The withdraw pop-ups' switches, read from a config file in the assets (see quarovan.AccountInfo.getConfig):
 * each true leaves out the feed ad of one pop-up. Unset switches are false, so the ads show.
 */
public class Config {
    public boolean ignoreQuaroVanNewFeed;
    public boolean ignoreQuaroVanSuccessFeed;
    public boolean ignoreDaWithdrawAlipayFeed;
}

package app.ad.user;

/**
 * The user's coins and cash as the server answers them (AccountService.saveWithdrawInfo and the
 * account observers).
 */
public class WithdrawInfo {
    public String systime;
    public String ts;
    public String token;
    public int ltype;
    public String uid;
    public String sc;
    /** Coins. */
    public int coinCount;
    public long today;
    /** Cash. */
    public double amount;
    /** Coins, as the balance shown to the user. */
    public int balance;

    public WithdrawInfo() {
    }

    public WithdrawInfo(String systime, String ts, String token, int ltype, String uid, String sc,
                        int coin, long today, double cash) {
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.ltype = ltype;
        this.uid = uid;
        this.sc = sc;
        this.coinCount = coin;
        this.balance = coin;
        this.today = today;
        this.amount = cash;
    }
}

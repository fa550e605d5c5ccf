package ads.feed;

/** A video ad's events: the response (rewarded or not), a skip, and the show with its info. */
public interface VideoAdListener extends AdResponseListener {

    void onVideoShow(String info);

}

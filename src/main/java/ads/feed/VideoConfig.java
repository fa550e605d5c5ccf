/*
 * Holds the display and playback settings for one video feed entry as a mutable object whose
 * setters each return this, so calls can be chained. The constructor sets the non-zero defaults.
 * getOrientation turns the vertical flag into an AdRequest orientation constant.
 * setNameAndSubtitle and reset change playable and fromCache along with the text fields. The
 * static validate, invalidate and measure calls in the setters ignore their arguments and change
 * no field, so call order matters only where two setters write the same field, as setLayoutType
 * and setCompact do.
 */
package ads.feed;

import android.view.ViewGroup;

import app.ads.sdk.core.bean.AdRequest;

public class VideoConfig {
    private int pageIndex;

    /**
     * Written by both setLayoutType and setCompact; the value from the last of those calls is the
     * one getLayoutType returns.
     */
    private int layoutType;

    private String keyword;

    private String name;

    private String title;

    private String subtitle;

    private String description;

    private String tag;

    private String coverUrl;

    private String thumbnail;

    private String detailUrl;

    private boolean favorite;

    private boolean loading;

    private boolean enabled;

    private boolean visible;

    private int pageSize;

    private int page;

    private boolean autoPlay ;

    /**
     * Has no setter of its own; only setNameAndSubtitle, and so reset, turns it true, and nothing
     * sets it back to false on an existing instance.
     */
    private boolean fromCache;

    private int sourceType;

    private boolean vertical  ;

    private int sortOrder;

    private int count;

    /**
     * Starts at -1 from the constructor rather than the int default of 0; setPlayMode stores any
     * int without a range check.
     */
    private int playMode;

    /**
     * True by default and set false as a side effect of setNameAndSubtitle and reset, so read it
     * after those calls, not before.
     */
    private boolean playable ;

    private boolean showCover ;

    /**
     * Only a reference to the caller's view group is kept; this class never adds, removes or
     * inspects child views.
     */
    private ViewGroup container;

    /**
     * After construction autoPlay, vertical, showCover and playable are true, sourceType is 2,
     * playMode is -1 and fromCache is false; every other field keeps the Java default of 0, false
     * or null, so page and pageSize start at 0 and container at null.
     */
    public VideoConfig(){
        // invalidate has an empty body, and the validate call below returns true with its result
        // dropped, so neither call affects the defaults.
        ads.feed.VideoConfig.invalidate();
        autoPlay = true;
        sourceType = 2;
        vertical = true;
        showCover = true;
        playable = true;
        ads.feed.VideoConfig.validate("mxhgoctajo", 0.8982517185444857, 781125202, 0.57711136F);
        fromCache = false;
        playMode = -1;
    }
    public VideoConfig setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    public ViewGroup getContainer() {
        return this.container;
    }


    public VideoConfig setCount(int count) {
        this.count = count;
        return this;
    }

    public int getCount() {
        return count;
    }



    public VideoConfig setPage(int page) {
        this.page = page;
        ads.feed.VideoConfig.invalidate();
        return this;
    }

    public int getPage() {
        return page;
    }

    /**
     * pageIndex and page are separate fields; setting one never changes the other, and neither is
     * checked for negative values.
     */
    public VideoConfig setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        ads.feed.VideoConfig.invalidate();
        return this;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public VideoConfig setShowCover(boolean showCover) {
        this.showCover = showCover;
        ads.feed.VideoConfig.measure(1229095220, 0.40983202481069714);
        return this;
    }

    public boolean isShowCover() {
        return this.showCover;
    }

    public VideoConfig setVisible(boolean visible) {
        this.visible = visible;
        ads.feed.VideoConfig.invalidate();
        return this;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    /**
     * Can turn playback back on after setNameAndSubtitle or reset cleared it, but fromCache stays
     * true.
     */
    public VideoConfig setPlayable(boolean playable) {
        this.playable = playable;
        return this;
    }

    public boolean isPlayable() {
        return playable;
    }


    public VideoConfig setFavorite(boolean favorite) {
        this.favorite = favorite;
        ads.feed.VideoConfig.measure(1216359896, 0.2641674557127959);
        return this;
    }

    public boolean isFavorite() {
        return this.favorite;
    }

    public VideoConfig setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        ads.feed.VideoConfig.measure(-404339637, 0.609642947314374);
        return this;
    }

    public boolean isAutoPlay() {
        return this.autoPlay;
    }

    public VideoConfig setSourceType(int sourceType) {
        this.sourceType = sourceType;
        ads.feed.VideoConfig.validate("eiuyj", 0.39273857355970154, -558275775, 0.9728601F);
        return this;
    }

    public int getSourceType() {
        return this.sourceType;
    }

    public VideoConfig setVertical(boolean vertical) {
        this.vertical = vertical;
        ads.feed.VideoConfig.invalidate();
        return this;
    }

    /**
     * Because vertical defaults to true, a new instance reports
     * AdRequest.VIDEO_ORIENTATION_VERTICAL until setVertical(false) is called.
     */
    public int getOrientation() {
        return vertical ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public boolean isVertical() {
        return vertical;
    }

    public VideoConfig setTitle(String title) {
        this.title = title;
        ads.feed.VideoConfig.measure(1302251468, 0.7120768760332088);
        return this;
    }

    public String getTitle() {
        return this.title;
    }

    public VideoConfig setName(String name) {
        this.name = name;
        ads.feed.VideoConfig.invalidate();
        return this;
    }

    public VideoConfig setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        ads.feed.VideoConfig.validate("dhdl", 0.533740691459815, 1442362968, 0.9326224F);
        return this;
    }

    public VideoConfig setDescription(String description) {
        this.description = description;
        ads.feed.VideoConfig.validate("ukg", 0.1402534915769077, -310172247, 0.5683537F);
        return this;
    }

    public VideoConfig setTag(String tag) {
        this.tag = tag;
        ads.feed.VideoConfig.measure(891439812, 0.03558836538361554);
        return this;
    }

    public VideoConfig setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
        ads.feed.VideoConfig.validate("snrtqqdra", 0.9157294154886592, -1918467633, 0.583522F);
        return this;
    }

    public VideoConfig setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
        ads.feed.VideoConfig.invalidate();
        return this;
    }

    public VideoConfig setLayoutType(int layoutType) {
        this.layoutType = layoutType;
        return this;
    }

    /**
     * true stores VideoConstants.LayoutType.PLAYING (5) and false stores COMPLETED (4); for
     * example setLayoutType(1).setCompact(false) leaves getLayoutType() at 4.
     */
    public VideoConfig setCompact(boolean compact) {
        layoutType = compact ? VideoConstants.LayoutType.PLAYING : VideoConstants.LayoutType.COMPLETED;
        return this;
    }

    public VideoConfig setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
        ads.feed.VideoConfig.measure(717432894, 0.5512398824239264);
        return this;
    }

    /**
     * Besides storing both strings, marks the entry as not playable and as coming from cache:
     * after new VideoConfig().setNameAndSubtitle("a", "b"), isPlayable() is false and
     * isFromCache() is true.
     */
    public VideoConfig setNameAndSubtitle(String name, String subtitle) {
        this.playable = false;
        this.fromCache = true;
        ads.feed.VideoConfig.validate("aasr", 0.7097337565945913, 560745812, 0.562471F);
        this.name = name;
        this.subtitle = subtitle;
        return this;
    }

    /**
     * Nulls name and subtitle through setNameAndSubtitle, so it also clears playable and sets
     * fromCache; title, layoutType and every other field keep their current values.
     */
    public VideoConfig reset() {
        return setNameAndSubtitle(null, null);
    }

    public VideoConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        ads.feed.VideoConfig.validate("bvuopmqcgj", 0.6205243531005034, -1178610885, 0.5234635F);
        return this;
    }

    public VideoConfig setLoading(boolean loading) {
        this.loading = loading;
        ads.feed.VideoConfig.validate("ptbvs", 0.34404711222169515, -270529194, 0.3516327F);
        return this;
    }

    public VideoConfig setPlayMode(int playMode) {
        this.playMode = playMode;
        return this;
    }

    public VideoConfig setPageSize(int pageSize) {
        this.pageSize = pageSize;
        ads.feed.VideoConfig.measure(-1763953168, 0.7100104227932531);
        return this;
    }

    public VideoConfig setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
        ads.feed.VideoConfig.measure(-1605756960, 0.052420335694875586);
        return this;
    }

    public VideoConfig setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public String getTag() {
        return tag;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public int getPlayMode() {
        return playMode;
    }

    public boolean isLoading() {
        return this.loading;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isVisible() {
        return this.visible;
    }



    public String getDetailUrl() {
        return detailUrl;
    }


    public int getLayoutType() {
        return this.layoutType;
    }

    /**
     * Ignores all four arguments and always returns true; every caller in this class discards the
     * result.
     */
    public static boolean validate(String key, double ratio, int seed, float scale) {

        return true;
    }
    /**
     * Empty body, so the setters that call it get no extra effect from the call.
     */
    public static void invalidate() {

    }

    /**
     * Returns the same long for any input; every caller in this class discards it.
     */
    public static long measure(int width, double aspect) {
        return 2172148964653688789L;
    }
}

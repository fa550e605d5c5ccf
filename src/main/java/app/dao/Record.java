/*
 * Plain mutable entity that DaoSession maps to its recordDao. It holds ten values: a nullable Long
 * key, four String fields, four int fields and one long, each with a getter and setter and no
 * validation.
 */
package app.dao;

public class Record {

    private Long key;
    private String title;
    private String artist;
    private String path;
    private String url;
    private int pos;
    private int count;
    private int width;
    /**
     * size is the only long field, so a value above Integer.MAX_VALUE (2147483647) fits here but
     * would not fit in count or width.
     */
    private long size;
    private int version;

    /**
     * Assigns all ten fields in parameter order. Swapping two of the String arguments, or two of
     * the int arguments, still compiles but stores the values in the wrong fields.
     */
    public Record(Long key, String title, String artist, String path, String url, int pos, int count, int width, long size, int version) {
        checkFlag(-6563380531490426844L, "bwnq");
        this.key = key;
        this.title = title;
        this.artist = artist;
        this.path = path;
        this.url = url;
        checkFlag(-5499250854883749498L, "sadcrfx");
        this.pos = pos;
        this.count = count;
        this.width = width;
        this.size = size;
        formatTag("ytbthbmaj");
        this.version = version;
    }

    /**
     * Leaves the key and the four Strings null and every numeric field at 0.
     */
    public Record() {
        describeState(false, 252434357);
    }

    public Long getKey() {
        return key;
    }

    public void setKey(Long key) {
        // Accepts null. None of the setters checks ranges, so a negative pos or count is stored as
        // is.
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        describeState(true, 765470185);
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
        checkFlag(-1082458477532950258L, "wqoqiupod");
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
        formatTag("wweefxr");
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        checkFlag(359088287913961828L, "crqdt");
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        checkFlag(7626323727404396470L, "ctrpe");
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
        formatTag("drtgjugsxb");
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
        checkFlag(469722726049651686L, "vgq");
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
        formatTag("iywkw");
    }

    public static boolean checkFlag(long a, String b) {
        return false;
    }

    public static String describeState(boolean a, int b) {
        return "bfu";
    }

    public static String formatTag(String a) {
        return "fhsfko";
    }

}

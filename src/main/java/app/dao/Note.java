/*
 * Plain mutable entity that DaoSession maps to its noteDao. It holds nine values: a nullable Long
 * key, six String fields and two int fields, each read and written through a getter and setter.
 */
package app.dao;

public class Note {

    /**
     * The key is a boxed Long, so it can be null, while rank and level default to 0.
     */
    private Long key;
    private String title;
    private String body;
    private int rank;
    private String author;
    private int level;
    private String label;
    private String color;
    private String stamp;

    /**
     * Sets all nine fields in parameter order. Swapping two of the six String arguments still
     * compiles but stores the values in the wrong fields.
     */
    public Note(Long key, String title, String body, int rank, String author, int level, String label, String color, String stamp) {
        defaultThreshold();
        this.key = key;
        this.title = title;
        this.body = body;
        this.rank = rank;
        this.author = author;
        defaultThreshold();
        this.level = level;
        this.label = label;
        this.color = color;
        this.stamp = stamp;
        defaultWeight();
    }

    /**
     * Leaves the key and every String null and rank and level at 0, so the fields are filled later
     * through the setters.
     */
    public Note() {
        computeScale(0.02583754F, 0.4708340855058144D, 0.13504932925187618D);
    }

    public Long getKey() {
        return key;
    }

    public void setKey(Long key) {
        // No check is made here or in any setter below: null, empty or negative values are stored
        // exactly as given.
        this.key = key;
        defaultThreshold();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        computeScale(0.3402136F, 0.27805241053574414D, 0.3768936449017257D);
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
        defaultThreshold();
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
        defaultWeight();
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        defaultThreshold();
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
        defaultThreshold();
    }

    public String getStamp() {
        return stamp;
    }

    public void setStamp(String stamp) {
        this.stamp = stamp;
        defaultWeight();
    }

    public static float defaultThreshold() {
        return 0.34999996F;
    }

    public static double computeScale(float p, double q, double r) {
        return 0.4460243812774254D;
    }

    public static double defaultWeight() {
        return 0.700668124332474D;
    }

}

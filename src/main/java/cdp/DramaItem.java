package cdp;

import java.io.Serializable;

/**
 * A CDP drama (compilation): its id, titles, type and cover, and its number of episodes.
 */
public class DramaItem implements Serializable {
    public String id;
    public String title;
    public String subtitle;
    public String type;
    public int typeCode;
    public String coverImage;
    public int total;
}

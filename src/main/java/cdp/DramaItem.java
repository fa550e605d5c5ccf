package cdp;

import java.io.Serializable;

/**
 * A CDP drama (compilation): its id, titles, type and cover, and its number of episodes. The CDP list screens
 * read the same drama under their own names (dramaId, name, key, coverUrl, episodeCount, kind, sortOrder).
 */
public class DramaItem implements Serializable {
    public String id;
    public String title;
    public String subtitle;
    public String type;
    public int typeCode;
    public String coverImage;
    public int total;

    public String dramaId;
    public String name;
    public String key;
    public String coverUrl;
    public int episodeCount;
    public int kind;
    public int sortOrder;

    public int getSortOrder() {
        return sortOrder;
    }
}

package cdp;

import java.io.Serializable;

/**
 * One episode of a CDP drama: its title, cover and video address.
 */
public class BlockInfo implements Serializable {
    public String title;
    public String coverImage;
    public String url;
}

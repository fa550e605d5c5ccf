package cdp;

import java.io.Serializable;

/**
 * One episode of a CDP drama: its title, cover and video address. The upload tool reads the same episode as
 * id, coverImgUrl and originalVideoUrl; sequence is its place in the drama (0-based).
 */
public class BlockInfo implements Serializable {
    public String title;
    public String coverImage;
    public String url;

    public String id;
    public String coverImgUrl;
    public String originalVideoUrl;
    public int sequence;
}

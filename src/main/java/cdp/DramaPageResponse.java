package cdp;

import java.util.List;

/**
 * A page of a CDP drama's episodes.
 */
public class DramaPageResponse {
    public List<BlockInfo> blocks;
}

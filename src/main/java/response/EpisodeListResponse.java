package response;

import java.util.List;

import cdp.BlockInfo;

/**
 * The episodes of one CDP compilation, as the upload tool reads them.
 */
public class EpisodeListResponse {
    public List<BlockInfo> episodes;
}

package model;

import java.util.List;

import cdp.DramaItem;

/**
 * A list of CDP dramas; the screens read it as dramas or as items.
 */
public class DramaListResponse {
    public List<DramaItem> dramas;
    public List<DramaItem> items;
}

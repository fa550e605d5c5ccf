package model;

import java.util.List;

import app.drama.model.MissionItem;

/**
 * The daily missions of "application/mission-list".
 */
public class MissionListResponse {
    public List<MissionItem> missions;
}

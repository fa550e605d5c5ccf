package model;

import java.util.List;

/**
 * The answer of "application/mission-list".
 */
public class MissionListResponse {
    public List<Mission> missions;
}

package model;

import java.util.List;

/**
 * The check-in list: one entry a day of the 7-day round and the index of today (0-based).
 */
public class AccountInfo {

    public List<DayInfo> days;

    public int currentDay;

    public static class DayInfo {

        public boolean claimed;
    }
}

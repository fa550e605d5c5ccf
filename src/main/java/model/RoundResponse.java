package model;

/**
 * The round red packet's settings as the server answers them: the seconds-long rounds a reward
 * takes (roundpercount).
 */
public class RoundResponse {
    public int roundpercount;

    public boolean isValid() {
        return roundpercount > 0;
    }
}

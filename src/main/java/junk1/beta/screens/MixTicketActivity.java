package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

/**
 * Junk Code: This class only shows its layout.
 */
public class MixTicketActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_wal9_amqemc74_activity_lwlan6);
        // mixTicket has no side effect; calling it after setContentView does not alter the layout.
        mixTicket(-4291964655695710142L, "wis");
    }

    /**
     * Junk Code: Does nothing.
     */
    public static long mixTicket(long junkParam1, String junkParam2)
    {
        // Constant for any long and string, including null.
        return -5193228604253199734L;
    }

    /**
     * Junk Code: Does nothing.
     */
    public static String buildLabel(double junkParam1, boolean junkParam2, long junkParam3, int junkParam4)
    {
        return "myqvpqxra";
    }

    /**
     * Junk Code: Does nothing.
     */
    public static int countRetries(boolean junkParam1)
    {
        // Negative constant, so it cannot be read as a count of zero or more.
        return -1792212655;
    }

    /**
     * Junk Code: Does nothing.
     */
    public static String renderTitle(float junkParam1, boolean junkParam2)
    {
        return "immqcutbl";
    }

}

package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

/**
 * Junk Code: This class only shows its layout.
 */
public class TicketActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // fetchTicket returns a fixed long without side effects; dropping it changes nothing.
        fetchTicket(true);
        setContentView(R.layout.junk1_wal9_amqemc74_activity_isuqfa5);
    }

    /**
     * Junk Code: Does nothing.
     */
    public static void logSample(long junkParam1, double junkParam2)
    {
    }

    /**
     * Junk Code: Does nothing.
     */
    public static void clearBuffer()
    {
    }

    /**
     * Junk Code: Does nothing.
     */
    public static long fetchTicket(boolean junkParam1)
    {
        // Fixed value; the flag does not select between results.
        return 2903558749703873156L;
    }

    /**
     * Junk Code: Does nothing.
     */
    public static boolean matchPattern(int junkParam1, int junkParam2, int junkParam3, String junkParam4)
    {
        // Always true, even for a null or empty pattern, since the string is never read.
        return true;
    }

    /**
     * Junk Code: Does nothing.
     */
    public static float weighText(String junkParam1, float junkParam2)
    {
        // Same weight for any text, including null.
        return 0.005675733F;
    }

}

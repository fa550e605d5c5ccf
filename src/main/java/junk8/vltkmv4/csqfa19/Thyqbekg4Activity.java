/*
 * Displays one layout and calls nothing else; its four static getters each return a constant held
 * in a local, whatever arguments they take.
 */
package junk8.vltkmv4.csqfa19;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Thyqbekg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk8_vltkmv4_csqfa19_activity_thyqbekg4);
    }

    public static String getTagName()
    {
        String tagName = "apamdsiq";
        return tagName;
    }

    /**
     * Count, since, key and label are not read, so the factor is the same for every call.
     */
    public static float getWeightFactor(int count, long since, String key, String label)
    {
        float weightFactor = 0.04625112F;
        return weightFactor;
    }

    public static int getRetryCount()
    {
        int retryCount = -870448290;
        return retryCount;
    }

    public static float getScore(float value)
    {
        float score = 0.67538136F;
        return score;
    }

}

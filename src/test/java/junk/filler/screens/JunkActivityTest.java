/*
 * Checks that RateActivity is declared in the manifest, and that when started from that intent its
 * content view holds a single FrameLayout.
 */
package junk.filler.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JunkActivityTest {

    @Test
    public void junkActivityStartedFromTheManifestShowsItsLayout() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent().setClassName(context, RateActivity.class.getName());
        // resolveActivity returns non-null only for an activity that the manifest declares.
        assertNotNull(context.getPackageManager().resolveActivity(intent, 0));

        RateActivity activity = Robolectric.buildActivity(RateActivity.class, intent).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content root is expected to hold exactly one child, the layout's root FrameLayout.
        assertEquals(1, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof FrameLayout);
    }
}

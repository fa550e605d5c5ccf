package vch.qqf.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import app.sdk.base.splash.PrivacyActivity;
import ringtone.RingtoneModule;
import ringtone.sdk.RingtoneSdkInitializer;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
public class QfqBaseInitializerTest {

    /** The privacy screen notifies only when the user agrees: a later start's initializers hear it as created. */
    @Test
    public void initializersCreatedAfterAnEarlierAgreementHearOfIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IQfqModule.moduleMap.remove("RINGTONE");
        PrivacyActivity.resetAgreement(app);
        new RingtoneSdkInitializer().create(app);
        assertFalse(IQfqModule.moduleMap.containsKey("RINGTONE"));

        // what the privacy screen stores on agreement (its key is hidden)
        Field key = PrivacyActivity.class.getDeclaredField("PREF_KEY_PRIVACY_AGREED");
        key.setAccessible(true);
        QfqPreferencesUtil.putBoolean(app, (String) key.get(null), true);
        new RingtoneSdkInitializer().create(app);
        assertEquals(RingtoneModule.class, IQfqModule.moduleMap.get("RINGTONE"));
    }
}

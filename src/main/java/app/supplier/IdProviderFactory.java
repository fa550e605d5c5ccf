package app.supplier;

import android.content.Context;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.channel.IdProvider;
import oaid.OaidHelper;
import oaid.OaidListener;

/**
 * Creates the device-id provider of {@code DeviceIdManager}: the maker's OAID service where the device has one, else
 * none (null). The provider waits off the main thread for the service's answer.
 */
public final class IdProviderFactory {

    private static final long TIMEOUT_SECONDS = 5;

    private IdProviderFactory() {
    }

    public static IdProvider create(Context context) {
        if (!OaidHelper.isSupported(context)) {
            return null;
        }
        return IdProviderFactory::requestOaid;
    }

    private static String requestOaid(Context context) {
        String[] id = new String[1];
        CountDownLatch answered = new CountDownLatch(1);
        OaidHelper.requestOaid(context, new OaidListener() {
            @Override
            public void onOAIDGetComplete(String oaid) {
                id[0] = oaid;
                answered.countDown();
            }

            @Override
            public void onOAIDGetError(Exception error) {
                answered.countDown();
            }
        });
        try {
            answered.await(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return id[0];
    }
}

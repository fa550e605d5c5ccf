package login;

import androidx.lifecycle.MutableLiveData;

/** The result of the messenger login that {@code SdkInitializer} performs with saved credentials. */
public final class LoginResultHolder {

    private static final LoginResultHolder INSTANCE = new LoginResultHolder();

    private final MutableLiveData<Boolean> result = new MutableLiveData<>();

    private LoginResultHolder() {
    }

    public static LoginResultHolder getInstance() {
        return INSTANCE;
    }

    public void setResult(boolean success) {
        result.postValue(success);
    }
}

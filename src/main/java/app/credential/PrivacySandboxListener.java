package app.credential;

public final class PrivacySandboxListener
implements com.facebook.internal.FeatureManager.Callback {
    @Override
    public void onCompleted(boolean enabled) {
        // A false value does nothing, and each true value calls rh.a_2.a again.
        if (enabled) {
            rh.a_2.a();
        }
    }
}

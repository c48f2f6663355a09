package app.credentials.callbacks;

import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * On success listener that forwards the result to its callback.
 */
public final class RequestSuccessListener
        extends Object implements OnSuccessListener<Object> {
    public final LoyaltyProgramConfigurationBo mCallback;

    public RequestSuccessListener(LoyaltyProgramConfigurationBo callback) {
        this.mCallback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        int activityState = HiddenActivity.c;
        // The result is passed on as received, with no cast or null check, so its type must suit
        // mCallback.
        mCallback.invoke(result);
    }
}

package app.credentials.callbacks;

import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * On success listener that forwards the result to its callback.
 */
public final class ProviderSuccessListener
        extends Object implements OnSuccessListener<Object> {
    public final LoyaltyProgramBo mCallback;

    public ProviderSuccessListener(LoyaltyProgramBo callback) {
        this.mCallback = callback;
    }
    
    @Override
    public final void onSuccess(Object result) {
        int activityState = HiddenActivity.c;
        // The result goes to mCallback unchanged, with no cast or null check, so the callback must
        // accept it.
        mCallback.invoke(result);
    }
}

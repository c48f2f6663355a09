package app.credentials.callbacks;

import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * On success listener that forwards the result to its callback.
 */
public final class OperationSuccessListener
        extends Object implements OnSuccessListener<Object> {
    public final ProductVariantBo mCallback;

    public OperationSuccessListener(ProductVariantBo callback) {
        this.mCallback = callback;
    }
    
    @Override
    public final void onSuccess(Object result) {
        int activityState = HiddenActivity.c;
        // The result is forwarded as is; any type checking or null handling is left to mCallback.
        mCallback.invoke(result);
    }
}

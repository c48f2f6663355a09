/*
 * Adapts a Kotlin Function1 to a Play services OnSuccessListener: when the task succeeds,
 * onSuccess hands the raw result to the function as is. The function's return value is ignored.
 */
package app.credentials.callbacks;

import androidx.credentials.playservices.HiddenActivity;
import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * On success listener that forwards the result to its callback.
 */
public final class ProviderSuccessListener
        extends Object implements OnSuccessListener<Object> {
    public final Function1 mCallback;

    public ProviderSuccessListener(Function1 callback) {
        this.mCallback = callback;
    }
    
    @Override
    public final void onSuccess(Object result) {
        mCallback.invoke(result);
    }
}

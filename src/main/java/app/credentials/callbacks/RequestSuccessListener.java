/*
 * Bridges a Play services success callback to a Kotlin Function1 by passing the task result,
 * uncast, straight to the function. Anything the function returns is dropped by onSuccess.
 */
package app.credentials.callbacks;

import androidx.credentials.playservices.HiddenActivity;
import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * On success listener that forwards the result to its callback.
 */
public final class RequestSuccessListener
        extends Object implements OnSuccessListener<Object> {
    public final Function1 mCallback;

    public RequestSuccessListener(Function1 callback) {
        this.mCallback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        mCallback.invoke(result);
    }
}

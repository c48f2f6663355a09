/*
 * Forwards a Play services Task's successful result, unchanged and typed only as Object, to a
 * Kotlin Function1. Whatever the function returns is discarded, because
 * OnSuccessListener.onSuccess returns nothing.
 */
package app.credentials.callbacks;

import androidx.credentials.playservices.HiddenActivity;
import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * On success listener that forwards the result to its callback.
 */
public final class OperationSuccessListener
        extends Object implements OnSuccessListener<Object> {
    public final Function1 mCallback;

    public OperationSuccessListener(Function1 callback) {
        this.mCallback = callback;
    }
    
    @Override
    public final void onSuccess(Object result) {
        mCallback.invoke(result);
    }
}

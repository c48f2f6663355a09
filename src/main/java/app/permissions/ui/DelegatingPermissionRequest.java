/*
 * Accompanist PermissionState wrapper in which getStatus, getPermission and
 * launchPermissionRequest each go straight to delegate, so status and name always match the
 * wrapped state. visibleState is held alongside. PermissionDismissAction in mode 0 clears its own
 * visible flag and then launches a request through this wrapper.
 */
package app.permissions.ui;

import androidx.compose.runtime.MutableState;
import kotlin.UInt;

// Forwards every call to the wrapped permission request.
public final class DelegatingPermissionRequest implements com.google.accompanist.permissions.PermissionState {
    public final com.google.accompanist.permissions.PermissionState delegate;
    public final MutableState visibleState;

    public DelegatingPermissionRequest(com.google.accompanist.permissions.PermissionState delegate, MutableState<UInt> visibleState) {
        this.delegate = delegate;
        this.visibleState = visibleState;
    }

    @Override
    public com.google.accompanist.permissions.PermissionStatus getStatus() {
        return delegate.getStatus();
    }

    @Override
    public String getPermission() {
        return delegate.getPermission();
    }

    @Override
    public void launchPermissionRequest() {
        com.google.accompanist.permissions.PermissionState request = this.delegate;
        request.launchPermissionRequest();
    }
}

/*
 * Accompanist MultiplePermissionsState wrapper in which every member reads from or calls delegate.
 * The grant flag, the permission lists, the rationale flag and the launch therefore behave exactly
 * as in the wrapped state. ResetStateAndStop clears its own visible flag and then launches the
 * request through this wrapper.
 */
package app.permissions.ui;

import java.util.List;

import androidx.compose.runtime.MutableState;
import kotlin.UInt;

// Forwards every call to the wrapped permission state.
public final class DelegatingPermissionState implements com.google.accompanist.permissions.MultiplePermissionsState {
    public final com.google.accompanist.permissions.MultiplePermissionsState delegate;

    public final MutableState visibleState;

    public DelegatingPermissionState(com.google.accompanist.permissions.MultiplePermissionsState delegate, MutableState<UInt> visibleState) {
        this.delegate = delegate;
        this.visibleState = visibleState;
    }


    @Override
    public final boolean getAllPermissionsGranted() {
        return delegate.getAllPermissionsGranted();
    }

    @Override
    public final List<com.google.accompanist.permissions.PermissionState> getPermissions() {
        return delegate.getPermissions();
    }

    @Override
    public final List<com.google.accompanist.permissions.PermissionState> getRevokedPermissions() {
        // The list is returned exactly as delegate gives it; this method does no filtering or
        // copying.
        return delegate.getRevokedPermissions();
    }

    @Override
    public final boolean getShouldShowRationale() {
        // Read from delegate on each call, so it follows the wrapped state's current value.
        return delegate.getShouldShowRationale();
    }

    @Override
    public final void launchMultiplePermissionRequest() {
        delegate.launchMultiplePermissionRequest();
    }

}

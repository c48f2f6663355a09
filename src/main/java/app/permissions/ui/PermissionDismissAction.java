/*
 * Zero-argument callback that sets visibleState to false and then acts. The first constructor
 * selects mode 0, which calls launchPermissionRequest on the given DelegatingPermissionRequest.
 * The second constructor selects mode 1, which runs the given Function0. Both modes return Unit.
 */
package app.permissions.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
// mode 0 wraps a permission request, any other mode wraps a plain action.
public final class PermissionDismissAction implements Function0 {
    public final int mode;
    public final MutableState visibleState;
    public final Object callback;

    public PermissionDismissAction (DelegatingPermissionRequest permissionRequest, MutableState visibleState) {
        this.mode = 0;
        this.callback = permissionRequest;
        this.visibleState = visibleState;
    }

    public PermissionDismissAction (MutableState visibleState, Function0 action) {
        this.mode = 1;
        this.visibleState =visibleState;
        this.callback = action;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0: {
                // The flag is cleared before the launch, so it is already false if the launch
                // throws.
                this.visibleState.setValue(false);
                ((DelegatingPermissionRequest) this.callback).launchPermissionRequest();
                return Unit.INSTANCE;
            }
            default: {
                this.visibleState.setValue(false);
                ((Function0) this.callback).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}

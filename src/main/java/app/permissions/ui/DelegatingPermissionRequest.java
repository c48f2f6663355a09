package app.permissions.ui;

import androidx.compose.runtime.MutableState;
import vt.z_2;

// Forwards every call to the wrapped permission request.
public final class DelegatingPermissionRequest implements si.m_2 {
    public final si.m_2 delegate;
    public final MutableState visibleState;

    public DelegatingPermissionRequest(si.m_2 delegate, MutableState<z_2> visibleState) {
        this.delegate = delegate;
        this.visibleState = visibleState;
    }

    @Override
    public si.n_2 getStatus() {
        return delegate.getStatus();
    }

    @Override
    public String b() {
        return delegate.b();
    }

    /**
     * Forwards without touching visibleState. PermissionDismissAction clears its own flag before
     * calling this.
     */
    @Override
    public void a() {
        si.m_2 request = this.delegate;
        request.a();
    }
}

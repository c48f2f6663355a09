package app.permissions.ui;

import java.util.List;

import androidx.compose.runtime.MutableState;
import vt.z_2;

// Forwards every call to the wrapped permission state.
public final class DelegatingPermissionState implements si.a_2 {
    public final si.a_2 delegate;

    public final MutableState visibleState;

    public DelegatingPermissionState(si.a_2 delagate, MutableState<z_2> visibleState) {
        this.delegate = delagate;
        this.visibleState = visibleState;
    }


    @Override
    public final boolean a() {
        return delegate.a();
    }

    @Override
    public final List<com.google.accompanist.permissions.PermissionState> b() {
        return delegate.b();
    }

    @Override
    public final boolean c() {
        return delegate.c();
    }

    /**
     * Does not clear the visible flag. ResetStateAndStop sets it to false before calling this.
     */
    @Override
    public final void d() {
        delegate.d();
    }

}

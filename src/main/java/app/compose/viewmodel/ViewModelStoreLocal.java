/*
 * Provides a composition local for a ViewModelStoreOwner whose default value is null.
 * viewModelStoreOwner prefers an owner provided through that local and otherwise asks the current
 * Android view's tree for one.
 */
package app.compose.viewmodel;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import org.jetbrains.annotations.NotNull;

public final class ViewModelStoreLocal {
    @NotNull
    public static final StaticProvidableCompositionLocal LocalViewModelStore;

    static {
        NoViewModelStoreOwner noViewModelStoreOwner = new NoViewModelStoreOwner();
        LocalViewModelStore = new StaticProvidableCompositionLocal<>(noViewModelStoreOwner);
    }

    public ViewModelStoreLocal() {
    }

    public static ViewModelStoreOwner viewModelStoreOwner(Composer composer) {
        ViewModelStoreOwner localOwner = (ViewModelStoreOwner) composer.consume(LocalViewModelStore);
        if (localOwner == null) {
            // Each branch opens a replace group with its own key, and the shared endReplaceGroup
            // call closes whichever one was opened. The two paths therefore keep separate slots.
            composer.startReplaceGroup(1260197609);
            // Fall back to the owner attached to the current view
            localOwner = ViewTreeViewModelStoreOwner.get(composer.consume(AndroidCompositionLocals_androidKt.getLocalView()));
        } else {
            composer.startReplaceGroup(1260196493);
        }
        // The result can still be null when no owner was provided and the view tree has none
        // attached.
        composer.endReplaceGroup();
        return localOwner;
    }
}

/*
 * On dispose, calls a() on the owner's pending hide task if any and then on its scheduler,
 * finishes any active action mode, and clears owner.activeMode.
 */
package app.textaction;

import android.view.ActionMode;

import n1.p0_2;

public final class ActionModeDisposer implements p0_2 {
    public final TextContextMenuToolbarProvider owner;

    public ActionModeDisposer(TextContextMenuToolbarProvider owner) {
        this.owner = owner;
    }

    @Override
    public final void dispose() {
       x1.c0_2 scheduler = owner.hideCallback;
       x1.f_2 pending = scheduler.h;
       if(pending != null) {
          pending.a();
       }
       scheduler.a();
       ActionMode mode = owner.activeMode;
       if(mode != null) mode.finish();
       owner.activeMode = null;

    }
}

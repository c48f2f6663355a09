/*
 * Function object that behaves in one of two ways, chosen by variant. Variant 0 flips the Boolean
 * held in the shared MutableState and returns Unit. Any other variant reads a UserProfileBoImpl
 * from that state and returns a new MutableState telling whether that profile is new.
 */
package app.filters2;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import userprofile.UserProfileBoImpl;

public final class SwitchableStateAction implements Function0 {
    public final int variant;
    public final MutableState state;

    public SwitchableStateAction(int i, MutableState state) {
        this.variant = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                MutableState mutableState = this.state;
                // In this branch the state must hold a non-null Boolean, or unboxing fails; for
                // example, true becomes false.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                UserProfileBoImpl userProfileBoImpl = (UserProfileBoImpl) this.state.getValue();
                // A null profile gives a state holding false, and so does a profile whose isNew()
                // is false.
                return SnapshotStateKt.mutableStateOf(userProfileBoImpl != null && userProfileBoImpl.isNew(), SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}

package app.filters2;

import androidx.compose.runtime.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import n1.u1_2;
import userprofile.UserProfileBoImpl;

public final class SwitchableStateAction implements Function0 {
    public final int variant;
    public final u1_2 state;

    public SwitchableStateAction(int i, u1_2 state) {
        this.variant = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 treats state as a Boolean; any other value reads it as a UserProfileBoImpl.
        // The state's content type must match the variant chosen.
        switch (this.variant) {
            case 0:
                u1_2 mutableState = this.state;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.a;
            default:
                UserProfileBoImpl userProfileBoImpl = (UserProfileBoImpl) this.state.getValue();
                // A missing profile counts as not new.
                return l_2.g(userProfileBoImpl != null && userProfileBoImpl.isNew);
        }
    }
}

/*
 * Each invoke builds a new MutableState holding the full name from the form state's user data,
 * under structural equality.
 */
package app.account.screen;

import kotlin.jvm.functions.Function0;

import userprofile.UserProfileBoImpl;

import app.account.help.ContactUsState;

public final class NameTextProvider implements Function0 {
    public final ContactUsState formState;

    public NameTextProvider(ContactUsState contactUsState) {
        this.formState = contactUsState;
    }

    @Override
    public final Object invoke() {
        String fullName;
        UserProfileBoImpl userData = this.formState.getUserData();
        // No user data or a null full name gives an empty string, so the state never starts as
        // null.
        if (userData == null || (fullName = userData.getFullName()) == null) {
            fullName = "";
        }
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(fullName, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}

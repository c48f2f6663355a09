/*
 * Each invoke builds a new MutableState holding the email from the form state's user data.
 */
package app.account.screen;

import kotlin.jvm.functions.Function0;

import userprofile.UserProfileBoImpl;

import app.account.help.ContactUsState;

public final class EmailTextProvider implements Function0 {
    public final ContactUsState formState;

    public EmailTextProvider(ContactUsState contactUsState) {
        this.formState = contactUsState;
    }

    @Override
    public final Object invoke() {
        String email;
        UserProfileBoImpl userData = this.formState.getUserData();
        // Missing user data or a null email both fall back to an empty string, so the state never
        // starts as null.
        if (userData == null || (email = userData.getEmail()) == null) {
            email = "";
        }
        // Under structural equality, writing an equal string later does not count as a change.
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(email, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}

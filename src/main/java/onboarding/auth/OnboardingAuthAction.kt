package onboarding.auth

import app.ui.lazylist.UiEvent

/** The two buttons of the onboarding sign-in prompt (OnboardingActionHandler routes them). */
internal sealed class OnboardingAuthAction : UiEvent() {
    /** Sign in with an existing account. */
    data object Continue : OnboardingAuthAction()

    /** Create an account. */
    data object SignUp : OnboardingAuthAction()
}

/*
 * Interface with a single getter that returns the CombineSeven used as the onboarding flow.
 */
package onboarding;

import app.flow.combine.CombineSeven;

import org.jetbrains.annotations.NotNull;

/**
 * Provides onboarding flow.
 */
public interface OnboardingProvider {
    @NotNull
    CombineSeven getOnboardingFlow();
}

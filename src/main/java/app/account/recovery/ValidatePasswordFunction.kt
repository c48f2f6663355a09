/*
 * Wraps the view model's password policy enforcer as a plain function, so composables can check a
 * candidate password and get per-rule results.
 */
package app.account.recovery

import app.passwordrecovery.PasswordRecoveryViewModel
import password.policy.Rule

internal class ValidatePasswordFunction(private val viewModel: PasswordRecoveryViewModel): (String) -> List<Rule.CheckResult> {
    override fun invoke(p1: String): List<Rule.CheckResult> {
        return viewModel.passwordPolicyEnforcer.check(p1)
    }
}

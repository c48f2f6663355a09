/*
 * Shows password rule results by casting an untyped list to rule check results, with no check of
 * element types.
 */
package account.auth

import app.account.ui.PasswordRules
import androidx.compose.runtime.Composable
import password.policy.Rule

@Composable
fun ListContent(list: List<Any>) {
    @Suppress("UNCHECKED_CAST")
    PasswordRules.checkList(null, list as List<Rule.CheckResult>)
}

/*
 * Checks a string against each rule, returning results in the set's insertion order.
 */
package password.policy

data class PasswordPolicyEnforcer(private val rules: LinkedHashSet<Rule>) {
    fun check(strToCheck: String): List<Rule.CheckResult> = rules.map { element ->
            element.check(strToCheck)
        }
}

/*
 * Wraps one compiled pattern as a rule that passes only when it matches the entire string,
 * reporting a fixed error text.
 */
package password.policy

import java.util.regex.Pattern

data class SingleRule(
    val pattern: Pattern,
    val name: String = "",
    val description: String = "",
    private val validationError: String = ""
) : Rule {

    override fun getValidationError(): String = validationError

    override fun check(strToCheck: String): Rule.CheckResult {
        val matches = pattern.matcher(strToCheck)
        return Rule.CheckResult(validationError, matches.matches())
    }

    /**
     * Returns a copy because fields are immutable.
     */
    fun withValidationError(msg: String) = SingleRule(pattern, name, description, msg)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SingleRule
        // Compares pattern source and flags, since Pattern has no value equality; name,
        // description and message are ignored.
        return pattern.pattern() == other.pattern.pattern() && pattern.flags() == other.pattern.flags()
    }

    override fun hashCode(): Int = pattern.pattern().hashCode()
}

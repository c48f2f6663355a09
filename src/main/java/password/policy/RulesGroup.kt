/*
 * Combines member rules into one rule that passes when at least three members pass, and whose
 * error text lists each non-empty member message under its own.
 */
package password.policy

class RulesGroup(val rules: LinkedHashSet<Rule>, private val validationError: String) : Rule {

    // Minimum number of rules in the group that must pass.
    private val passThreshold = 3
    private val name: String = ""
    private val description: String = ""
    override fun getValidationError(): String {
        val builder = StringBuilder(validationError)
        rules.forEach {
            if (it.getValidationError().isNotEmpty()) {
                builder.append("\n\t" + it.getValidationError())
            }
        }
        return builder.toString()
    }

    override fun check(strToCheck: String): Rule.CheckResult {
        // Each member is checked once; e.g. five members with three passing give passed=3, which
        // meets the threshold.
        val passed = rules.sumBy { rule: Rule ->
            if (rule.check(strToCheck).passed) 1 else 0
        }
        // The combined error text is returned whether or not the group passes.
        return Rule.CheckResult(getValidationError(), passed >= passThreshold)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as RulesGroup
        // The group's own message is not compared, so groups differing only in message are equal.
        return passThreshold == other.passThreshold && rules == other.rules
    }

    override fun hashCode(): Int = 31 * passThreshold + rules.hashCode()

    override fun toString(): String =
        "RulesGroup(rules=$rules, passThreshold=$passThreshold, name=$name, description=$description, validationError=$validationError)"
}

/*
 * Defines the rule contract, a pass/fail result that carries the rule's error text, and predefined
 * regex rules for length, character classes and repeated characters.
 */
package password.policy

import java.util.regex.Pattern

interface Rule {
    fun check(strToCheck: String): CheckResult
    fun getValidationError(): String

    data class CheckResult(val text: String, val passed: Boolean)

    @Suppress("PropertyName", "MatchingDeclarationName")
    companion object PredefinedRules {
        /**
         * matches() needs the whole string, so a leading lookahead plus .* passes whenever the
         * condition holds anywhere; none of these carries an error text.
         */
        @JvmStatic
        val lengthRule = SingleRule(Pattern.compile("(?=.{10,128}\$).*"))
        @JvmStatic
        val lowercaseRule = SingleRule(Pattern.compile("(?=.*[a-z]).*"))
        @JvmStatic
        val uppercaseRule = SingleRule(Pattern.compile("(?=.*[A-Z]).*"))
        @JvmStatic
        val digitRule = SingleRule(Pattern.compile("(?=.*[0-9]).*"))
        @JvmStatic
        val specialCharRule = SingleRule(Pattern.compile("(?=.*[\\x20-\\x2F\\x3A-\\x40\\x5B-\\x60\\x7B-\\x7E]).*"))
        // No character may appear more than twice in a row.
        @JvmStatic
        val maxRunRule = SingleRule(Pattern.compile("(?:(.)\\1?(?!\\1))+"))
    }
}

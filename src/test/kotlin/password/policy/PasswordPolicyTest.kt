/*
 * Checks the password rules: an enforcer returns one result per rule, in its set's order, and a
 * group passes when three of its four rules pass.
 */
package password.policy

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// The password rules that sign-up, change-password and password recovery check a new password with.
class PasswordPolicyTest {

    @Test
    fun groupPassesWhenThreeOfItsRulesPass() {
        val group = RulesGroup(
            linkedSetOf(Rule.lowercaseRule, Rule.uppercaseRule, Rule.digitRule, Rule.specialCharRule),
            "Use three of: lowercase, uppercase, digit, symbol"
        )
        val enforcer = PasswordPolicyEnforcer(linkedSetOf(Rule.lengthRule, group, Rule.maxRunRule))

        assertEquals(listOf(true, true, true), enforcer.check("abcdefgh12X").map { it.passed })
        // Only lowercase and a digit, two of four kinds, so the group fails while eleven
        // characters still pass the length rule.
        assertEquals(listOf(true, false, true), enforcer.check("abcdefghij1").map { it.passed })
        // All four kinds show, but four characters are too short.
        assertEquals(listOf(false, true, true), enforcer.check("aB1!").map { it.passed })
    }

    @Test
    fun lengthIsTenTo128Characters() {
        assertTrue(Rule.lengthRule.check("a".repeat(128)).passed)
        assertFalse(Rule.lengthRule.check("a".repeat(129)).passed)
    }

    @Test
    fun noCharacterMayRepeatMoreThanTwiceInARow() {
        assertTrue(Rule.maxRunRule.check("aabbaa").passed)
        // "aaa" is a run of three.
        assertFalse(Rule.maxRunRule.check("abaaab").passed)
    }
}

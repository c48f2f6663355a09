package util2

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The field checks of the company and account forms: the first failing rule's message
// is shown, an empty string means the field is valid.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValidatorsTest {

    @Test
    fun firstFailingRuleGivesTheMessage() {
        fun check(value: String) = firstNonEmpty(
            { requiredError(value, "required") },
            { minTwoCharsError(value, "too short") },
            { validateEmail(value, "not an e-mail") },
        )

        assertEquals("required", check(" "))
        assertEquals("too short", check("a"))
        assertEquals("not an e-mail", check("ab"))
        assertEquals("", check("demo@example.com"))
    }
}

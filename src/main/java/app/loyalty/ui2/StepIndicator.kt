/*
 * Draws a bold title and a numbered list of steps, one entry per pair in the array; an empty array
 * leaves only the title. @JvmStatic exposes renderSteps as a static method, so Java callers need
 * no INSTANCE.
 */
package app.loyalty.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A titled list of numbered steps; each pair is a step heading followed by its detail text.
 */
object StepIndicator {

    @JvmStatic
    @Composable
    fun renderSteps(title: String, steps: Array<Pair<String, String>>) {
        Column {
            Text(
                text = title,
                fontWeight = FontWeight.W700,
                style = MaterialTheme.typography.bodyMedium,
            )
            // Steps are numbered from 1 in array order.
            steps.forEachIndexed { index, (heading, detail) ->
                Spacer(modifier = Modifier.height(12.dp))
                // Every row follows a 12 dp spacer, the first included, which is what separates
                // the first step from the title.
                Row {
                    // The number takes only its own width, so "3." is narrower than "12."; an 8 dp
                    // gap follows it.
                    Text(
                        text = "${index + 1}.",
                        fontWeight = FontWeight.W700,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // Heading and detail stack in one column beside the number, so a long detail
                    // wraps under the heading and not under the number.
                    Column {
                        Text(
                            text = heading,
                            fontWeight = FontWeight.W600,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        Text(
                            text = detail,
                            modifier = Modifier.padding(top = 4.dp),
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
        }
    }
}

package app.account.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import password.policy.Rule
import ro.ixnenia.bringo.ma.R

object PasswordRules {
    @Composable
    fun ruleRow(text: String, passed: Boolean) {
        val spacing = 4f
        val modifier = Modifier
        val padded = modifier.padding(8.dp, spacing.dp)
        Row(padded, Arrangement.Start, Alignment.Top) {
            val style = MaterialTheme.typography.bodySmall
            val textColor = MaterialTheme.colorScheme.onBackground
            val contentColor = LocalContentColor.current
            // Text alpha depends on the theme flag and the luminance of the content color
            Text(
                text, Modifier.weight(1.0f, true),
                textColor.copy(alpha = if (if (!isSystemInDarkTheme()) contentColor.luminance() > 0.5
                        else contentColor.luminance() < 0.5) 0.74f else 0.6f),
                style = style,
            )
            Spacer(modifier.width(spacing.dp))
            val iconModifier = modifier.size(20.dp)
            // A passed rule shows the checked icon and a failed rule shows the unchecked one.
            val icon: Int = if (passed) R.drawable.account_ic_password_rule_checked_on else R.drawable.account_ic_password_rule_checked_off
            Icon(painterResource(icon), null, iconModifier, Color.Unspecified)
        }
    }

    @Composable
    fun strengthBar(ruleCount: Int, passedCount: Int) {
        val largeDp = 8f
        val smallDp = 4f
        val modifier = Modifier
        val padded = modifier.padding(largeDp.dp, smallDp.dp)
        Row(padded, Arrangement.Start, Alignment.CenterVertically) {
            // Box stacking the strong and weak labels
            Box(modifier, Alignment.TopStart) {
                val strongLabel = stringResource(
                    R.string.account_password_strength_label,
                    stringResource(R.string.account_password_strength_indicator_strong),
                )
                // The strong label gets the secondary color only when every rule passed (passedCount == ruleCount);
                // otherwise the weak label gets the error color. For example, with 5 rules and 3
                // passed the weak label is highlighted. The label that is not highlighted is
                // transparent.
                val strongColor: Color = if (passedCount == ruleCount) MaterialTheme.colorScheme.secondary else Color.Transparent
                strengthLabel(strongColor, strongLabel)
                val weakLabel = stringResource(
                    R.string.account_password_strength_label,
                    stringResource(R.string.account_password_strength_indicator_weak),
                )
                val weakColor: Color = if (passedCount == ruleCount) Color.Transparent else MaterialTheme.colorScheme.error
                strengthLabel(weakColor, weakLabel)
            }
            Spacer(modifier.width(16.dp))
            // Row of bar segments
            Row(Modifier.weight(1.0f, true), Arrangement.spacedBy(smallDp.dp), Alignment.Top) {
                // With ruleCount = 0 no segments are drawn. With ruleCount = 1 the index == 0 shape wins over the
                // last-segment shape.
                for (index in 0 until ruleCount) {
                    // Only the first and last segments get rounded outer corners
                    val segment = Modifier.weight(1.0f, true).height(largeDp.dp).clip(if (index == 0) RoundedCornerShape(topStart = largeDp.dp, bottomStart = largeDp.dp)
                        else if (index == ruleCount - 1) RoundedCornerShape(topEnd = largeDp.dp, bottomEnd = largeDp.dp)
                        else RoundedCornerShape(0.dp))
                    // If all rules passed, every segment uses the secondary color. Otherwise the
                    // first passedCount segments use the error color and the rest use the theme color at
                    // 15% alpha. For example, ruleCount = 4 and passedCount = 2 gives segments 0 and 1 in the error
                    // color and segments 2 and 3 faded; passedCount = 0 fades them all.
                    val segmentColor: Color = if (passedCount >= ruleCount) {
                        MaterialTheme.colorScheme.secondary
                    } else if (1 <= passedCount && passedCount <= ruleCount && index < passedCount) {
                        MaterialTheme.colorScheme.error
                    } else {
                        MaterialTheme.colorScheme.onBackground.copy(alpha = 0.15f)
                    }
                    Spacer(segment.background(segmentColor, RectangleShape))
                }
            }
        }
    }

    @Composable
    fun strengthLabel(color: Color, label: String) {
        // Lowercasing first means the capitalization always starts from an all-lowercase string,
        // whatever case the resource uses.
        val lower = label.lowercase()
        Text(lower.replaceFirstChar { it.titlecase() }, color = color, style = MaterialTheme.typography.bodySmall)
    }

    @Composable
    fun checkList(modifier: Modifier?, checkResults: List<Rule.CheckResult>) {
        Column(modifier ?: Modifier, Arrangement.Top, Alignment.Start) {
            // An empty list gives 0 and 0. The strong label is then highlighted because 0 == 0,
            // and no segments or rule rows are drawn.
            val sizeTotal = checkResults.size
            val passedCount = checkResults.count { it.passed }
            strengthBar(sizeTotal, passedCount)
            for (result in checkResults) {
                ruleRow(result.text, result.passed)
            }
        }
    }
}

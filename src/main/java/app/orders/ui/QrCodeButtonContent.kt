/*
 * Lays out the content of a QR code button: a 24 dp tinted icon, a spacer of AppDimens.f, then a
 * column with a title and a fainter rationale line. Colors come from AppTheme.localThemeColors and
 * text styles from AuthTypographyLocal. Both are read from composition locals, so the content
 * follows whichever theme provides them at the call site.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.support.AppDimens
import app.ui.support.AppTheme
import app.ui.support.AuthTypographyLocal
import ro.ixnenia.bringo.ma.R

@Composable
private fun RowScope.QrCodeButtonContent() {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        val painter = painterResource(R.drawable.orders_ic_qr_code)
        val colors = AppTheme.localThemeColors.current
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = colors.textColor
        )
        Spacer(modifier = Modifier.width(AppDimens.f))
        // weight(1f) gives the text column all the width left after the icon and spacer, so long
        // labels wrap instead of widening the row.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            val appTypography = AuthTypographyLocal.current
            Text(
                text = stringResource(R.string.orders_label_show_qr_code),
                color = colors.textColor,
                fontWeight = o3.e0_2.g,
                style = appTypography.j
            )
            // The rationale reuses the title's text color at half alpha, so it reads as secondary
            // to the title above it.
            Text(
                text = stringResource(R.string.orders_label_show_qr_code_rationale),
                color = colors.textColor.copy(alpha = 0.5f),
                fontWeight = o3.e0_2.f,
                style = appTypography.k
            )
        }
    }
}

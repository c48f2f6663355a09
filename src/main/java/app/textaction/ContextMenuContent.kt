package app.textaction

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

/**
 * The title is always shown, and the subtitle only when it is not empty. The column keeps a 56.dp
 * gap at its end edge.
 */
@Composable
fun ContextMenuContent(
    title: String,
    subtitle: String,
) {
    Column(
        modifier = Modifier.padding(
            end = 56.dp
        ),
        horizontalAlignment = Alignment.Start
    ) {
        // Title and subtitle use the same modifier and alignment and differ only in weight and
        // style.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            fontWeight = FontWeight.Emphasis,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )
        if (subtitle.isNotEmpty()) {
            Text(
                text = subtitle,
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}

package app.ui.components2

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth

class ContentColumnLambda(private val label: String, private val onClick: () -> Unit) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Children stack in call order, so the button row sits above the image.
        Column(
            modifier = Modifier.fillMaxWidth(1.0f).fillMaxHeight(0.9f), verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top, horizontalAlignment = androidx.compose.ui.Alignment.Start
        ) {
            WeightedTextButton(onClick)
            // The label is passed through with both numeric arguments set to zero.
            RetryingImage(label, 0f, 0f)
        }
    }
}

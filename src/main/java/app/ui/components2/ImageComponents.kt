package app.ui.components2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Dialog showing an image
 */
@Composable
fun ImageDialog(
    imageUrl: String,
    onClose: () -> Unit
) {
    a4.k_2.a(
        onClose,
        a4.h0_2(true, false, false)
    ) {
        TitledContainer(imageUrl, onClose)
    }
}

/**
 * Row with a button pushed to the end by a weighted spacer
 */
@Composable
fun WeightedTextButton(onClick: () -> Unit) {
    Row(
        modifier = g_2.e(
            androidx.compose.foundation.layout.f_2.f(
                z1.j_2.a(Modifier, 999f),
                4f
            ),
            1f
        ),
        horizontalArrangement = g0.e_2.a,
        verticalAlignment = z1.c_2.a_2.k
    ) {
        // Weight 1 takes all the leftover width, which pushes the button to the row's end.
        Spacer(Modifier.weight(1f))
        // The background uses the theme colour read from the current composition.
        h1.d7_2.a(
            onClick,
            androidx.compose.foundation.a_2.b(
                Modifier,
                h1.z1_2.a.current.n,
                o0.h_2.a
            ),
            content = CompanyMapper.a
        )
    }
}

package app.ui.components2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The screens' 56dp top bar: [content] as the title, [icon] (a back arrow unless given) as the
 * navigation button that runs [onClick], and [actions] at the end. It sits on the theme surface
 * with no elevation.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChipButton(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    icon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) },
    onClick: () -> Unit = {},
) {
    TopAppBar(
        title = content,
        modifier = modifier,
        navigationIcon = { IconButton(onClick = onClick) { icon() } },
        actions = actions,
        expandedHeight = 56.dp,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.surface,
            titleContentColor = MaterialTheme.colorScheme.onSurface,
        ),
    )
}

// Stand-in for the Smartlook SDK (not served by any registry): the modifier that marks a
// composable for recording; nothing is recorded, so the modifier is returned as it is.
package com.smartlook.android.core.api.extension

import androidx.compose.ui.Modifier

fun Modifier.smartlook(id: String?, isSensitive: Boolean?): Modifier = this

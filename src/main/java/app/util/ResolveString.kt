package app.util

import android.content.Context
import androidx.annotation.StringRes

/** The string resource [resId] in this context's current locale. */
fun Context.resolveString(@StringRes resId: Int): String = getString(resId)

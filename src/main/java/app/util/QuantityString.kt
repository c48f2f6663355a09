package app.util

import android.content.Context
import androidx.annotation.PluralsRes

/** The plural text of [resId] for [quantity], formatted with [formatArgs]. */
fun quantityString(context: Context, @PluralsRes resId: Int, quantity: Int, vararg formatArgs: Any?): String =
    context.resources.getQuantityString(resId, quantity, *formatArgs)

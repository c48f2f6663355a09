package app.util3

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * The map's entries as a [Bundle]; a value of a type a Bundle cannot hold throws.
 */
fun Map<String, Any?>.toBundle(): Bundle = bundleOf(*toList().toTypedArray())

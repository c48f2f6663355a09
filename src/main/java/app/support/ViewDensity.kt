package app.support

import android.view.View

/**
 * Runs the block with a Density for this view's context as receiver and returns the block's
 * result.
 */
internal fun <R> View.withDensity(densityBlock: Density.() -> R): R =
    Density.DensityImpl(context).run(densityBlock)

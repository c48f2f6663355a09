/*
 * Picks the density helper once per instance from the running SDK level: API 34 (UPSIDE_DOWN_CAKE)
 * and newer get DensityCompatHelperApi34, and older levels get DensityCompatHelperBase.
 */
package window.layout

import android.os.Build
import density.compat.DensityCompatHelper
import density.compat.DensityCompatHelperApi34
import density.compat.DensityCompatHelperBase

internal class DensityProviderImpl : DensityProvider {

    val densityHelper: DensityCompatHelper =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            DensityCompatHelperApi34
        } else {
            DensityCompatHelperBase
        }

    init {
        // [2^0, 2^1, ..., 2^7]; the list is built but not kept.
        listOf(1, 2, 4, 8, 16, 32, 64, 128)
    }
}

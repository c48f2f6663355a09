package app.search2

import app.stores.data.ImageState

internal class StoreIdFilterMapper : (ImageState) -> String {
    /**
     * Uses the "stores.id" key that mapStoreFacets reads; id 42 gives "stores.id:42".
     */
    override fun invoke(image: ImageState): String = "stores.id:${image.id}"
}

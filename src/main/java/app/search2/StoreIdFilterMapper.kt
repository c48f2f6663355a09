package app.search2

import app.stores.data.StoreInfo

internal class StoreIdFilterMapper : (StoreInfo) -> String {
    /**
     * Uses the "stores.id" key that mapStoreFacets reads; id 42 gives "stores.id:42".
     */
    override fun invoke(image: StoreInfo): String = "stores.id:${image.id}"
}

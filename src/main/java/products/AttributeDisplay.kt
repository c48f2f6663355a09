/*
 * A row state pairing a ProductBo with its available and selected flags.
 */
package products

import app.pricing.ProductBo

data class AttributeDisplay(val available: Boolean, val selected: Boolean, val product: ProductBo)

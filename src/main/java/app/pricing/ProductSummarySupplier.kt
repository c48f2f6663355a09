/*
 * On each call, builds a five-part product summary. It holds the price converted by toCents, the
 * item id and the quantity, which is zero when unset. It also holds the non-blank text lines and a
 * unit label, which is empty unless the product is sold per piece. Price and quantity are read
 * through shared Ref holders at call time, so writes made after construction show up in the next
 * result.
 */
package app.pricing

import app.resource.ResourceTuple
import app.ui.components.toCents
import kotlin.jvm.internal.Ref
import app.util.AppIds

class ProductSummarySupplier(
    val priceRef: Ref.DoubleRef,
    val itemId: Long,
    val quantityRef: Ref.ObjectRef<Int?>,
    val lines: LinkedHashSet<String>,
    val productConfig: ProductBo
) : () -> ResourceTuple<Int, Long, Int, String, String> {
    override fun invoke(): ResourceTuple<Int, Long, Int, String, String> {
        val cents = priceRef.element.toCents()
        val id = itemId
        val quantity = quantityRef.element
        val nonBlankLines = ArrayList<String>()
        // Lines keep the LinkedHashSet's insertion order and are joined with the system line
        // separator, so "a", " ", "b" give "a", newline, "b".
        for (line in lines) {
            if (!line.isBlank()) {
                nonBlankLines.add(line)
            }
        }
        val builder = StringBuilder()
        for (line in nonBlankLines) {
            if (builder.length > 0) {
                builder.append(System.lineSeparator())
            }
            builder.append(line)
        }
        val details = builder.toString()
        val showsUnit = productConfig.soldPerPiece
        val unitText = if (showsUnit) {
            val unitQuantity = productConfig.defaultWeight
            // A quantity of one is left out, e.g. "kg" instead of "1 kg"
            AppIds.concat(if (unitQuantity == 1) {
                ""
            } else {
                "$unitQuantity "
            }, productConfig.defaultUom)
        } else {
            if (showsUnit) {
                throw IllegalStateException()
            }
            null
        }
        return ResourceTuple(cents, id, quantity ?: 0, details, unitText.orEmpty())
    }
}

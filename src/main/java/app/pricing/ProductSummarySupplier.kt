package app.pricing

import app.resource.ProductSummary
import app.ui.components.toCents
import failures.CacheException
import kotlin.jvm.internal.Ref
import strings.AppIds

/**
 * The refs are read on each call, so price and quantity set after construction are used, and
 * quantity may be null.
 */
class ProductSummarySupplier(
    val priceRef: Ref.DoubleRef,
    val itemId: Long,
    val quantityRef: Ref.ObjectRef<Int?>,
    val lines: LinkedHashSet<String>,
    val productConfig: ProductBo
) : () -> Any? {
    override fun invoke(): Any? {
        val cents = toCents(priceRef.element)
        val id = itemId
        val quantity = quantityRef.element
        val nonBlankLines = ArrayList<String>()
        // Blank lines are dropped. The LinkedHashSet keeps insertion order and holds no
        // duplicates.
        for (line in lines) {
            if (!line.isBlank()) {
                nonBlankLines.add(line)
            }
        }
        val builder = StringBuilder()
        for (line in nonBlankLines) {
            // The separator goes only between lines, never leading or trailing.
            if (builder.length > 0) {
                builder.append(System.lineSeparator())
            }
            builder.append(line)
        }
        val details = builder.toString()
        val showsUnit = productConfig.showsUnit
        val unitText = if (showsUnit) {
            val unitQuantity = productConfig.unitQuantity
            // A quantity of one is left out, e.g. "kg" instead of "1 kg"
            AppIds.concat(if (unitQuantity == 1) {
                ""
            } else {
                "$unitQuantity "
            }, productConfig.unitName)
        } else {
            if (showsUnit) {
                throw CacheException(0)
            }
            null
        }
        return ProductSummary(cents, id, quantity, details, unitText)
    }
}

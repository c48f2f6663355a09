/*
 * Holds a product attribute's code, name, value and optional allowed choices.
 */
package app.pricing

data class ProductAttributeBo(
    val code: String,
    val name: String,
    val value: String,
    val attributeChoices: List<String>?
)

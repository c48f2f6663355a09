/*
 * Order bag-recycling data; each nullable field takes its default when absent.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderMetadataDto(
    val bagsRecycling : Boolean? = false
    ,
    val nbBagsRecycled : Int? = 0
)

/*
 * Serializes a recommendation model as its plain model string and reads it back, mapping the two
 * known strings to their shared instances.
 */
package serialization

import com.algolia.search.model.recommend.RecommendationModel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class RecommendationModelSerializer : KSerializer<RecommendationModel> {

	/**
	 * On the wire it is described as a primitive string.
	 */
	override val descriptor: SerialDescriptor = String.serializer().descriptor

	override fun deserialize(decoder: Decoder): RecommendationModel {
		// Any other string becomes a new model wrapping it, so unknown models still round-trip.
		return when (val model = decoder.decodeString()) {
			RecommendationModel.RelatedProducts.model -> RecommendationModel.RelatedProducts
			RecommendationModel.BoughtTogether.model -> RecommendationModel.BoughtTogether
			else -> RecommendationModel(model)
		}
	}

	override fun serialize(encoder: Encoder, value: RecommendationModel) {
		encoder.encodeString(value.model)
	}
}

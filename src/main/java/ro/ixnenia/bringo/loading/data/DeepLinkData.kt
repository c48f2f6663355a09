/*
 * Models each kind of deep link the app can open as a sealed hierarchy, so a `when` over
 * DeepLinkData can be checked for exhaustiveness. Each subtype passes a fixed target string to the
 * base, and that string equals one of the TargetDl constants. Each subtype also carries the fields
 * that kind of link needs. Product is itself sealed, so a product can be addressed either by code
 * or by numeric id under the same vendor. The nested annotations name the allowed strings for lint
 * checks and are kept in source only.
 */
package ro.ixnenia.bringo.loading.data

import androidx.annotation.StringDef

sealed class DeepLinkData(val target: String) {
    /**
     * Subclasses override vendorCode and pass it up, so code holding a Product can read vendorCode
     * without knowing which variant it has; both variants share the target "product".
     */
    sealed class Product(open val vendorCode: String) : DeepLinkData("product") {
        data class ByCode(
            override val vendorCode: String, val productCode: String
        ) : Product(vendorCode)

        data class ById(
            override val vendorCode: String, val productId: Long
        ) : Product(vendorCode)
    }

    /**
     * Its target equals TargetDl.SHARED_CART; as a data object it has no fields and a single
     * instance.
     */
    data object EvreVel : DeepLinkData("evrevel")

    data class Vendor(
        val vendorCode: String, val selectTab: String
    ) : DeepLinkData("vendor")

    data class Voucher(
        val action: String, val code: String
    ) : DeepLinkData("voucher") {

        /**
         * Only ADD is listed, so lint accepts just that value wherever this annotation is applied;
         * Loyalty declares its own copy with the same value.
         */
        @Retention(AnnotationRetention.SOURCE)
        @StringDef(Action.ADD)
        annotation class Action {
            companion object {
                const val ADD = "add"
            }
        }
    }

    data class Loyalty(
        val action: String, val vendorCode: String, val barcode: String
    ) : DeepLinkData("loyalty") {

        @Retention(AnnotationRetention.SOURCE)
        @StringDef(Action.ADD)
        annotation class Action {
            companion object {
                const val ADD = "add"
            }
        }
    }

    data class Campaign(
        val campaignSlug: String
    ) : DeepLinkData("campaign")

    data class OnlinePaymentResponse(
        val url: String, val paymentExternalId: String
    ) : DeepLinkData("online_payment_response")

    data object App : DeepLinkData("app")

    data class Category(
        val vendorCode: String, val categorySlug: String
    ) : DeepLinkData("category")

    /**
     * screen may be null, unlike every other field in this hierarchy.
     */
    data class Benefits(val screen: String?) : DeepLinkData("benefits")

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        TargetDl.PRODUCT,
        TargetDl.SHARED_CART,
        TargetDl.VENDOR,
        TargetDl.VOUCHER,
        TargetDl.LOYALTY,
        TargetDl.CAMPAIGN,
        TargetDl.ONLINE_PAYMENT_RESPONSE,
        TargetDl.APP,
        TargetDl.CATEGORY,
        TargetDl.BENEFITS
    )
    annotation class TargetDl {
        companion object {
            const val PRODUCT = "product"
            const val SHARED_CART = "evrevel"
            const val VENDOR = "vendor"
            const val VOUCHER = "voucher"
            const val LOYALTY = "loyalty"
            const val CAMPAIGN = "campaign"
            const val ONLINE_PAYMENT_RESPONSE = "online_payment_response"
            const val APP = "app"
            const val CATEGORY = "category"
            const val BENEFITS = "benefits"
        }
    }
}

package window.layout

/** Window metrics provider; the default implementation picks a density helper by API level. */
internal interface DensityProvider {

    companion object {

        /**
         * Returns its argument unchanged.
         */
        internal val identityMapper: (DensityProvider) -> DensityProvider = { it }

        /**
         * A single shared instance, created when the companion loads.
         */
        internal val defaultProvider: DensityProviderImpl = DensityProviderImpl()
    }
}

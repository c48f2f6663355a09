package ro.ixnenia.bringo.loading.data

/**
 * Private top-level constant, visible only within this file.
 */
private const val ONBOARDING_REQUIRED = "onboarding_required"

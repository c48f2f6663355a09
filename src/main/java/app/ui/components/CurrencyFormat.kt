package app.ui.components

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.util3.ActivityUtils
import ro.ixnenia.bringo.ma.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * Converts decimal price to cents (integer).
 */
fun Double.toCents(): Int = BigDecimal.valueOf(this * 100.0)
    .setScale(0, RoundingMode.HALF_UP).toInt()

/**
 * Formats cents as currency.
 * Uses common_price and common_currency plurals from Android Context.
 */
@Composable
fun formatCurrencyComposable(cents: Int, locale: Locale, currencyCode: String = "MAD"): String {
    // Reading LocalContext ties this to composition; use formatCurrency outside composables.
    val context = LocalContext.current
    return formatCurrencyWithContext(context, cents, currencyCode, locale)
}

/** The receiver's cents as currency; a null currency formats as MAD. */
@Composable
fun Int.formatCurrencyComposable(locale: Locale, currencyCode: String?): String = formatCurrencyComposable(this, locale, currencyCode ?: "MAD")

/**
 * Non-composable currency formatter. Use in non-@Composable code.
 */
fun formatCurrency(context: Context, cents: Int, locale: Locale): String =
    formatCurrencyWithContext(context, cents, "MAD", locale)

/**
 * Formats with the common_price string (price, currency label); falls back to the MAD plurals
 * when [currencyCode] has no common_currency plurals resource.
 */
@SuppressLint("DiscouragedApi")
fun formatCurrencyWithContext(context: Context, cents: Int, currencyCode: String, locale: Locale): String {
    val ctx = context
    // The resource name comes from the code, e.g. "EUR" becomes plurals common_currency_eur.
    // getIdentifier returns 0 when no such resource exists.
    var pluralResId = ctx.resources.getIdentifier(
        "common_currency_${currencyCode.lowercase(Locale.ROOT)}",
        "plurals",
        ctx.packageName
    )
    if (pluralResId != 0) {
        return formatCurrencyWithResId(ctx, cents, locale, pluralResId)
    }
    pluralResId = ctx.resources.getIdentifier(
        "common_currency_${"MAD".lowercase(Locale.ROOT)}",
        "plurals",
        ctx.packageName
    )
    return formatCurrencyWithResId(ctx, cents, locale, pluralResId)
}

private fun formatCurrencyWithResId(context: Context, cents: Int, locale: Locale, pluralRes: Int): String {
    // Integer cents become units, e.g. 1999 gives 19.99. 100 gives exactly 1.0, so the equality
    // test in pluralCategory can match.
    val amount = cents / 100.0
    val category = pluralCategory(amount)
    return ActivityUtils.getString(
        context,
        R.string.common_price,
        formatPrice(amount, locale),
        ActivityUtils.getQuantityString(context, pluralRes, category)
    )
}

/**
 * Plural quantity: 0 below 1, 1 for exactly 1, 20 up to 20, otherwise 100 (also for negative amounts).
 */
private fun pluralCategory(amount: Double): Int = when {
    // These are representative counts for pluralQuantity, e.g. 0.50 gives 0, 1.00 gives 1, 7.25
    // gives 20, and 20.01 or -3.00 gives 100.
    amount >= 0.0 && amount < 1.0 -> 0
    amount == 1.0 -> 1
    amount > 1.0 && amount <= 20.0 -> 20
    else -> 100
}

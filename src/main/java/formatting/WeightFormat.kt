package formatting

import java.text.DecimalFormat

/** A weight in grams as a card shows it: "500 g" under a kilogram, else "1,5 kg". */
fun formatWeight(weight: Double): String =
    if (weight < 1000) DecimalFormat("0").format(weight) + " g" else DecimalFormat("0.##").format(weight / 1000) + " kg"

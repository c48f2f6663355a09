/*
 * Draws the body of one company card: a header row with the name and VAT number beside
 * CompanyCardActions, then a divider and two labelled sections for the legal representative and
 * the address. Blank values are handled field by field, so missing data shows as a message instead
 * of an empty line. The onSelect callback is not used here directly; it is passed through to
 * CompanyCardActions.
 */
package app.companies.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ro.ixnenia.bringo.companies.data.CompanyBoImpl
import ro.ixnenia.bringo.ma.R

@Composable
fun ColumnScope.CompanyCardContent(
    company: CompanyBoImpl,
    onSelect: (CompanyBoImpl) -> Unit
) {
    Column(modifier = Modifier.fillMaxSize().padding(20.dp)) {
        Row(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.SpaceEvenly
            ) {
                val name = company.name
                val vat = company.vatNumber

                // When both fields are blank, a single bold missing-data label replaces the two
                // lines; for example, name "" and VAT "  " show only that label.
                if (name.isBlank() && vat.isBlank()) {
                    Text(
                        text = stringResource(R.string.companies_label_missing_data),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyLarge
                    )
                } else {
                    // A blank name with a VAT number present shows just the VAT line.
                    if (!name.isBlank()) {
                        Text(
                            text = name,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }

                    // A blank VAT number with a name present is flagged in the error colour, so
                    // the card still shows what is missing.
                    if (vat.isBlank()) {
                        Text(
                            text = stringResource(R.string.companies_error_missing_data),
                            color = MaterialTheme.colorScheme.error,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    } else {
                        Text(
                            text = company.vatNumber,
                            color = LocalContentColor.current.copy(alpha = 0.6f),
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }

            CompanyCardActions(company, onSelect)
        }

        Spacer(modifier = Modifier.height(12.dp))

        HorizontalDivider()

        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = stringResource(R.string.companies_legal_representative_section),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium
        )

        Text(
            text = "${company.legalRepresentativeFirstName} ${company.legalRepresentativeLastName}",
            color = LocalContentColor.current.copy(alpha = 0.6f),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyMedium
        )

        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = stringResource(R.string.companies_address_section),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium
        )

        Text(
            text = company.address.orEmpty(),
            color = LocalContentColor.current.copy(alpha = 0.6f),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

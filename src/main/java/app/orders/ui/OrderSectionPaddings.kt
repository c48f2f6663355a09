package app.orders.ui

import androidx.compose.ui.unit.dp

// Padding around an order screen section and its title, the same 20dp as the other order rows.
val SectionPadding = 20.dp

// Padding around a message block of the order screens and between its texts.
val ContentPadding = 20.dp

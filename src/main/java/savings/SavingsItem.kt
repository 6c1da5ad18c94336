/*
 * Immutable data holder for one savings entry's image, title, colours, amount and optional
 * question label.
 */
package savings

data class SavingsItem(
    val imageUrl: String,
    val imageColor: String,
    val title: String,
    val titleColor: String,
    val amount: Double,
    val amountFormatted: String,
    val questionEnabled: Boolean,
    val questionLabel: String?
)

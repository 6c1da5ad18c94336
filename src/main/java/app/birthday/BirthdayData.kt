package app.birthday

/**
 * Data class representing birthday information.
 *
 * @property day Day of birth
 * @property month Month of birth
 * @property year Year of birth
 * @property formattedDate Formatted date string
 */
data class BirthdayData(
    @JvmField val day: Int,
    @JvmField val month: Int,
    @JvmField val year: Int,
    @JvmField val formattedDate: String
)

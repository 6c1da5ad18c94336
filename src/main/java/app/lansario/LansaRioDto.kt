/*
 * An immutable value holder for a title, description, button text and button-enabled flag.
 */
package app.lansario

data class LansaRioDto(
    val title: String,
    val description: String,
    val buttonText: String,
    val buttonEnable: Boolean
)

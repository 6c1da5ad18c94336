/*
 * Holds the image id and the four texts that a result screen displays together.
 */
package app.resultscreen

data class ResultScreenUiData(
    val imageId: Int,
    val titleText: String,
    val messageText: String,
    val buttonText: String,
    val countDownText: String
)

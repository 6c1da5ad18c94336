/*
 * Describes client screen, language, time zone and user agent; only the accept header, color depth
 * and Java flag have defaults.
 */
package app.payment

data class AgentInfo(

    val acceptHeader: String = "application/json",

    val colorDepth: Int = 24,

    val javaEnabled: Boolean = false,

    val language: String,
    val screenHeight: Int,
    val screenWidth: Int,
    val timeZoneOffset: Int,
    val userAgent: String
)

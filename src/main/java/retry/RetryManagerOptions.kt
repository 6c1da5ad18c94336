/*
 * Fixed limits RetryManager reads: four attempts and a one-second first delay.
 */
package retry

import kotlin.time.Duration.Companion.seconds

class RetryManagerOptions() {
    val maxAttempts = 4
    val timeout = 1.0.seconds
}

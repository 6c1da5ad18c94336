package retry

/**
 * The RetryManager class counts retry attempts and tracks the delay between them, using the given retry options.
 */
class RetryManager(val retryManagerOptions: RetryManagerOptions) {
    /**
     * Starts at the options' timeout and doubles on each nextDelay call: 1 s, 2 s, 4 s, 8 s.
     */
    var delay = retryManagerOptions.timeout
    var attemptCount = 0
    /**
     * Determines whether another attempt should be made, based on the current number of total retries.
     */
    val canRetry get() = attemptCount < retryManagerOptions.maxAttempts
    /**
     * Counts the attempt and doubles the delay before the next retry.
     */
    fun nextDelay() {
        // Must come before the doubling so that canRetry and delay advance together.
        attemptCount++
        delay *= 2
    }
}

package eventhub.state

/**
 * Kind of shared state kept by the [EventHub].
 */
enum class SharedStateType {
    STANDARD,

    /**
     * Shared state managers are looked up per type and extension name, so each type has its own
     * versions.
     */
    XDM
}

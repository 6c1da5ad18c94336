package metrics

/**
 * Provision slice of the application component that the lists screens hand to
 * ListsApplicationProvider.metricsCollector; it declares no members of its own.
 */
interface MetricsProvider

package app.performance.trace

/**
 * Traces are keyed by name: at most one live trace per name; stopping a name with no live trace
 * does nothing.
 */
interface PerformanceTracer {

    /**
     * Starts a new performance trace just if there is no an already ongoing trace for same name.
     * If provided, [attributes] will be set as the initial set trace attributes.
     *
     * @param traceName Name of the trace.
     * @param attributes Attributes to set for the trace.
     */
    fun startTrace(traceName: String, attributes: Map<String, String>?)

    /**
     * Stops an existing performance trace if found. If a result type is provided, it is set
     * before stopping the trace.
     *
     * @param traceName Name of the trace.
     * @param resultType The result type to be set as "response_type" attribute.
     */
    fun stopTrace(traceName: String, resultType: String?)
}

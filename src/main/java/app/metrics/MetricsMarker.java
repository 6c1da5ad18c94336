/*
 * Declares an empty interface with no methods, usable only as a type tag.
 */
package app.metrics;

public interface MetricsMarker {
}

/*
 * Declares an empty generic interface; implementing it adds no methods or state.
 */
package ui.marker;

public interface Marker<T> {
}

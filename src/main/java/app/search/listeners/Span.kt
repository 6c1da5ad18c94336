/*
 * Holds a start and end int; nothing checks their order.
 */
package app.search.listeners

class Span(val start: Int, val end: Int)

/*
 * Accepts a Boolean and does nothing with it, returning Unit.
 */
package home2

object ConsumedFlagMapper : (Boolean) -> Unit by { }

package app.offers.repository

/**
 * An activation response without a Location header, so the new offer id cannot be read.
 */
class InputException : RuntimeException()

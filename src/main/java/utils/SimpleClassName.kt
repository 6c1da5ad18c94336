package utils

/**
 * The simple name of the receiver's runtime class, which view models and handlers log as their
 * tag. An anonymous class has an empty simple name.
 */
val Any.simpleClassName: String
    get() = javaClass.simpleName

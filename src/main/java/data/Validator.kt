package data

/**
 * Validation contract with an error message. A validator of a wider type also validates a
 * narrower one, so rules written for Any? fit any field.
 */
interface Validator<in T> {

    /**
     * Executes a validation of the given item.
     */
    fun validate(item: T): Boolean

    /**
     * Returns the associated error message.
     */
    val errorMessage: String

}

package data

/**
 * Validation contract with an error message.
 */
interface Validator<T> {

    /**
     * Executes a validation of the given item.
     */
    fun validate(item: T): Boolean

    /**
     * Returns the associated error message.
     */
    val errorMessage: String

}

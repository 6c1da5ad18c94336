/*
 * Anything that can report whether its current state is valid.
 */
package validation.fields

interface Validatable {

    fun isValid(): Boolean
}

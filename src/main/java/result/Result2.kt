/*
 * A result is either a Success holding a value or a Failure holding an exception; Failure carries
 * no value of T.
 */
package result

sealed interface Result2<out T> {
    class Success<out T>(val value: T) : Result2<T>
    class Failure<out T>(val exception: Exception) : Result2<T>
}

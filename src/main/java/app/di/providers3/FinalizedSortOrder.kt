/*
 * Maps true to -1 and false to 1, which ranks finalized entries first when sorted ascending.
 */
package app.di.providers3

internal class FinalizedSortOrder : (Boolean) -> Int {
    override fun invoke(isFinalized: Boolean): Int =
        if (isFinalized) -1 else 1
}

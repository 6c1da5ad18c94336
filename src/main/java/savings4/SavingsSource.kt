/*
 * Declares the two savings queries, each returning a Single of unspecified type.
 */
package savings4

import io.reactivex.Single

interface SavingsSource {

    fun observeSavingsPeriod(): Single<*>

    fun observeLastOrder(): Single<*>

}

/*
 * Declares four RxJava household calls: two Completables, two Singles emitting untyped values.
 */
package app.household2

import io.reactivex.Completable
import io.reactivex.Single

interface HouseholdRepository {
    fun prilaDor(): Completable
    fun removeMember(id: String): Completable
    fun getHousehold(): Single<*>
    fun inviteMember(): Single<*>
}

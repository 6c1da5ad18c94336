/*
 * Compares two customer ids; when they differ, the first is saved before true is emitted, and
 * equal ids, both null included, emit false without saving.
 */
package home2

import io.reactivex.Single

class CustomerIdChangeChecker(private val repo: AccountViewModel) : (Pair<String?, String?>) -> Single<Boolean> {

    override fun invoke(p0: Pair<String?, String?>): Single<Boolean> {
        val upCustomerId = p0.component1()
        val compvId = p0.component2()
        val boo = upCustomerId != compvId
        val b = if (boo) {
            // A failed save fails the Single.
            repo.customerIdStore.save(upCustomerId).toSingleDefault(boo)
        }else {
            (Single.just(boo))
        }
        return b
    }
}

/*
 * Maps a LaunchPair to a query using the interactor's queryMapper and returns the result untyped.
 */
package productlisting

import kotlin.jvm.internal.Lambda

class QueryMapper(private val listingInteractor: ListingInteractor) :
    Lambda<Any>(1), Function1<AccountDetailsInteractor.LaunchPair, Any> {

    override fun invoke(query: AccountDetailsInteractor.LaunchPair): Any {
        return listingInteractor.queryMapper.map(query)
    }
}

// Stand-in for Apollo Kotlin's RxJava 2 support (com.apollographql.apollo3:apollo-rx2-support), a package no registry serves: runs an Apollo call as an RxJava 2 Single.
package com.apollographql.apollo3.rx2

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import kotlinx.coroutines.rx2.rxSingle

class Rx2Apollo private constructor() {

    companion object {
        /**
         * The call runs once per subscription, on scheduler (IO by default). A failed request
         * (network or parse error) ends the Single with that error; GraphQL errors in the body
         * arrive inside the ApolloResponse, as with a direct execute().
         */
        @JvmStatic
        @JvmOverloads
        fun <D : Operation.Data> single(
            call: ApolloCall<D>,
            scheduler: Scheduler = Schedulers.io()
        ): Single<ApolloResponse<D>> = rxSingle(scheduler.asCoroutineDispatcher()) { call.execute() }
    }
}

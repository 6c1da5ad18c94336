/*
 * Wraps StoreMapper.map as a function object so that it can be passed into an Rx map call.
 */
package app.checkout.store

import store.StoreMapper
import be.dralera.core.model.retrofit.response.Store

class StoreMapperFunction(private val mapper : StoreMapper) : (Store) -> StoreShortInfo {
    override fun invoke(store: Store): StoreShortInfo {
        return mapper.map(store)
    }
}

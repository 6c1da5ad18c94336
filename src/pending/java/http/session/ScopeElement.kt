/*
 * A session context element that carries a coroutine scope and is found under its companion Key.
 */
package http.session

import graphql.response.SessionContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class ScopeElement(dispatcher: CoroutineDispatcher, val coroutineScope: CoroutineScope) : SessionContext.Element {
    override val key: SessionContext.Key<*>
        get() = Key

    companion object Key : SessionContext.Key<ScopeElement>
}

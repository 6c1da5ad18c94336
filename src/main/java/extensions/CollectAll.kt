package extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects every value of flow with action; a new value cancels an action still running for the
 * previous one.
 */
suspend fun <T> collectAll(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectLatest(action)

package home3

import app.storage.KeyValueStorage
import io.reactivex.Observable
import java.util.concurrent.Callable
import javax.inject.Inject

class StoredDataSource @Inject constructor(internal val storage: KeyValueStorage) : app.checkout2.UseCase<Observable<List<TypedContent>>, Void?> {

    /**
     * Loads the stored queries and maps them to typed content.
     */
    override fun execute(p1: Void?): Observable<List<TypedContent>> {
        // Deferred, so storage is read on each subscription, not when execute is called. Payloads
        // that aren't TypedContent are dropped.
        return Observable.defer(Callable { storage.storedQueries() })
            .map { sq -> sq.filter { it.contentType == ContentType.QUERY } }
            .map { sq -> sq.map { it.payload } }
            .map { queries -> queries.mapNotNull { it as? TypedContent } }
    }
}

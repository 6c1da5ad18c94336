/*
 * Contract for a local boolean flag: a one-shot read and a write action.
 */
package data.local

import io.reactivex.Completable
import io.reactivex.Single

public interface LocalDataSource {

    public fun loadData(): Single<Boolean>

    public fun observeData(): Completable
}

/*
 * Base for use cases that return a Single list of items; Params() defaults to false, false and a
 * null storage.
 */
package home2

import app.checkout2.UseCase
import listitem.ListItem2
import io.reactivex.Single

abstract class StorageUseCase : UseCase<Single<List<ListItem2>>, StorageUseCase.Params> {


    data class Params(val isIbiza: Boolean = false, val isLoggedInUser: Boolean = false,
                      val storage: Int? = null)
}

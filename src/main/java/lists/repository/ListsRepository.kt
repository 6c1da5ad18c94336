/*
 * Declares the reactive contract for a user's product lists: reading one list or all lists of a
 * cart, creating, renaming and deleting lists, and adding or removing products. Writes return
 * Completable and reads return Single, so work starts on subscription and failures arrive through
 * the stream.
 */
package lists.repository

import be.dralera.feature.lists.models.AddProductToListRequest
import be.dralera.feature.lists.models.CreateNewListRequest
import be.dralera.feature.lists.models.ListDetails
import be.dralera.feature.lists.models.ListDetailsRequest
import be.dralera.feature.lists.models.RenameListRequest
import be.dralera.feature.lists.models.UserList
import io.reactivex.Completable
import io.reactivex.Single

interface ListsRepository {

    fun addProductToList(
        request: AddProductToListRequest
    ): Completable

    fun renameList(
        request: RenameListRequest
    ): Completable

    fun getList(
        request: ListDetailsRequest
    ): Single<ListDetails>

    fun getLists(cartId: String): Single<List<UserList>>

    fun createList(
        request: CreateNewListRequest
    ): Completable

    fun deleteList(
        request: ListDetailsRequest
    ): Completable

    /**
     * Unlike the other methods, this takes the ids directly rather than a request object and has
     * no customer id.
     */
    fun removeProductFromList(
        cartId: String,
        listId: String,
        productId: String
    ): Completable
}

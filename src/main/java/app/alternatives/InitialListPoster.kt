/*
 * Posts the loaded alternatives into the owner's available lists, gated by isTrueOrNull on whether
 * the current list is empty.
 */
package app.alternatives

import app.misc.isTrueOrNull
import listitem.ListItem2 as ListItem

class InitialListPoster(val owner: CartProductsViewModel) : Function1<List<ListItem>, Unit> {
    override fun invoke(data: List<ListItem>) {
        if (isTrueOrNull(owner.availableListsLiveData.value?.isEmpty())) owner.availableListsLiveData.postValue(data)
    }
}

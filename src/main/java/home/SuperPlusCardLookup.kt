/*
 * Ignores its Boolean and returns the superPlus_card message fetch from the view model's
 * interactor.
 */
package home

import io.reactivex.Completable

class SuperPlusCardLookup(val reference: HomeViewModel): (Boolean) -> Completable {
    override fun invoke(p1: Boolean): Completable {
        return reference.interactor.taldeZoManager.getMessages("superPlus_card")
    }
}

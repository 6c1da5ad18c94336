/*
 * Builds the search for one query; invoke ignores its argument and uses the constructor query.
 * From three characters it searches on the io scheduler, resets the state on subscribe, sets the
 * items on success and reports errors. onErrorComplete then swallows the error, so the view
 * model's switchMap stream keeps running. Shorter queries, such as "ab", just set an empty list.
 */
package charity.search

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import listitem.ListItem2

class SearchQueryHandler(private val viewModel: CharitySearchViewModel2,
                         private val query: String) : (String) -> Completable {
    override fun invoke(p1: String): Completable {
        if (query.length >= 3) {
            return viewModel.charitySearchInteractor.searchCharities(query)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(ResetSearchStateAction(viewModel))
                    .doOnSuccess(ItemListSetter(viewModel.items))
                    .doOnError(SearchErrorReporter(viewModel))
                    .ignoreElement()
                    .onErrorComplete()
        } else {
            return Observable.just(emptyList<ListItem2>())
                    .doOnNext(ResultListSetter(viewModel.items))
                    .ignoreElements()
        }
    }
}

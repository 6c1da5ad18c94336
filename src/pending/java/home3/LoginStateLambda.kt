package home3

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoginStateLambda(private val viewModel: HomeViewModel) : () -> Unit {

    /**
     * Opens the nested recipes or the health tab. When the flag is not known yet,
     * it is loaded first and the navigation happens once it arrives.
     */
    override operator fun invoke() {
        // Null means the flag hasn't been loaded yet: the state is fetched on the io scheduler,
        // and navigation then happens on the main thread.
        if(viewModel.recipesEnabled == null) {
            viewModel.interactor
                .observeLoginState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LoyaltyStatusLambda(viewModel), LoginErrorRef(viewModel)).also {
                    // Kept in disposables so that clearing them cancels a pending load.
                    viewModel.disposables.add(it)
                }
        } else {
            val isLoggedIn = viewModel.recipesEnabled == true
            if(isLoggedIn) {
                viewModel.tabsNavigation.openNestedRecipes()
            }
            else {
                viewModel.tabsNavigation.openHealthTab()
            }
        }
    }
}

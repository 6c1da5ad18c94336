/*
 * Maps a tapped menu row to one action chosen by its row id: most ids call a single navigator
 * method, and an id with no branch does nothing. The item is cast to ListItem2, so a null item or
 * any other type throws. Three ids start Rx chains instead. Each of these chains subscribes on the
 * io scheduler, delivers on the Android main thread and is added to the view model's disposables.
 * The profile check hands its result to ProfileInstalledDialogAction and its error to
 * WifiProfileErrorDialogAction.
 */
package account2

import analytics.DeliveryPlusSettingsClick
import app.params.Params
import listitem.ListItem2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// Runs the action that belongs to the row id of the selected menu item
class ItemSelectedReference(private val receiver: LogoutViewModel) : Function1<Any?, Unit> {
    override fun invoke(item: Any?) {
        val navigator = receiver.navigator
        val interactor = receiver.interactor
        val disposables = receiver.disposables
        // Row ids are compared as exact strings, so "01" would not match "1".
        when ((item as ListItem2).rowId) {
            "1" -> navigator.expandHeader()
            "24" -> navigator.dismiss()
            "14" -> Unit // the payment methods row has no screen to open in this version
            "15" -> navigator.registerListeners()
            "11" -> navigator.hideLoading()
            "9" -> navigator.showEmpty()
            "18" -> navigator.showDialog()
            "5" -> navigator.enableButton()
            "7" -> navigator.openMenu()
            "12" -> navigator.showContent()
            "26" -> navigator.closeScreen()
            "13" -> navigator.collapseHeader()
            "2" -> navigator.disableButton()
            "16" -> navigator.navigateBack()
            "10" -> navigator.showError()
            "19" -> navigator.openSearch()
            "3" -> navigator.showMessage("Profile")
            "6" -> navigator.showTitle("Profile")
            "23" -> navigator.scrollToTop()
            "29" -> {
                // When no provider is present, tapping this row does nothing and shows no dialog.
                val sdkProvider = receiver.loggedInProvider
                if (sdkProvider != null) {
                    // A successful check opens the info dialog with the result, and any error
                    // opens the fixed error dialog.
                    val disposable = sdkProvider.checkProfileAvailability()
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ProfileInstalledDialogAction(receiver), WifiProfileErrorDialogAction(receiver))
                    // This puts the subscription in the same disposables collection as the view
                    // model's other subscriptions.
                    disposables.add(disposable)
                }
            }
            "30" -> navigator.hideKeyboard()
            "20" -> {
                // Logout is flagged as user initiated (reason 0; 1 marks an expired session). The two lambdas switch progress on and off,
                // results update the placeholder, and errors go to handleError.
                val disposable2 = interactor.logoutUseCase.execute(Params(reason = 0))
                        .andThen(receiver.buildLoggedInState())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { receiver.showProgress(true) }.doOnSuccess { receiver.showProgress(false) }
                        .subscribe({ receiver.updatePlaceholder(it) }, { receiver.handleError(it) })
                // This chain is tracked in disposables like the others.
                disposables.add(disposable2)
            }
            "27" -> navigator.navigateBack() // opens the employee discount screen
            "28" -> {
                // The analytics event is sent before loading starts, so it is recorded even when
                // the load later fails.
                receiver.analyticsTracker.track(DeliveryPlusSettingsClick(), null)
                // Loads the page stored under the DELIVERY_PLUS_SETTINGS key and opens it with
                // showPage, and failures go to handleError.
                val disposable3 = interactor.loadLegalPageContentUseCase.execute("DELIVERY_PLUS_SETTINGS")
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ navigator.showPage(it) }, { receiver.handleError(it) })
                disposables.add(disposable3)
            }
        }
    }
}

/*
 * Runs one of two actions chosen by kind: 0 notifies the presenter's listener that an action
 * completed. Any other value checks the time-slot booking feature on the io scheduler and, on the
 * main thread, loads or clears hero banners through ToggleHandler, sending errors to
 * HeroBannerErrorHandler.
 */
package home3

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.schedulers.Schedulers

class HomeTask(private val kind : Int, private val owner: HomePresenter) : Action{
    override fun run() {
        when(kind) {
            0 -> {
                owner.listener.onActionCompleted()
            }
            else -> {
                owner.timeSlotBookingInteractor.isFeatureEnabled().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(LoadingStartHandler(owner))
                    .doOnEvent(RefreshAfterResult(owner))
                    .subscribe(ConsumerAdapter(18, ToggleHandler(owner)), HeroBannerErrorHandler(owner))
                    .also { owner.disposables.add(it) }
            }
        }
    }
}

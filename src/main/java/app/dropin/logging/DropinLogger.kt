package app.dropin.logging

import app.scope.DateFormatting
import cart.factory.ListUtils
import io.reactivex.Completable
import javax.inject.Inject

class DropinLogger @Inject constructor(
    val logSessionHandler: DropinLogsManager,
    val timeFormatter: DateFormatting
) {
    /**
     * Simple class names of the drop-in dialog fragments, held as plain strings.
     */
    val dialogFragmentNames: List<String> = ListUtils.toList(
        "ActionComponentDialogFragment",
        "BaseComponentDialogFragment",
        "DropInBottomSheetDialogFragment",
        "BacsDirectDebitDialogFragment",
        "CardComponentDialogFragment",
        "GenericComponentDialogFragment",
        "GiftCardComponentDialogFragment",
        "GooglePayComponentDialogFragment",
        "GiftCardPaymentConfirmationDialogFragment",
        "LoadingDialogFragment",
        "PaymentMethodListDialogFragment",
        "PreselectedStoredPaymentMethodFragment"
    )

    /**
     * Notes an app launch in a drop-in session that is still stored, so a payment interrupted by
     * the system killing the app can be traced. Only the first activity counts, and nothing is
     * written when no session log is stored. A recreated activity also stamps dropinRecreateTime.
     */
    fun logAppLaunchedIfPossible(
        isFirstActivity: Boolean,
        activityName: String,
        deeplink: String,
        isRecreated: Boolean
    ): Completable {
        if (!isFirstActivity) return Completable.complete()
        return logSessionHandler.loadLogs()
            .filter { logSessionHandler.nonEmptyFilter(it) }
            .flatMapCompletable {
                logSessionHandler.logEvent(
                    "App launched during dropin session: activity=$activityName, recreated=$isRecreated, deeplink=$deeplink"
                )
                logSessionHandler.setCrashlyticsKey("DROPIN_IS_RESTORED", isRecreated.toString())
                if (isRecreated) {
                    val now = formatTimestamp(this)
                    logSessionHandler.observeFilteredLogs { log -> log.copy(dropinRecreateTime = now) }
                } else {
                    Completable.complete()
                }
            }
    }

    companion object {
        // Every log transformer in this package takes its time from here, so all stamps are
        // day-first with a 24-hour clock.
        fun formatTimestamp(logger: DropinLogger): String {
            return logger.timeFormatter.formatNow(1, "dd/MM/yyyy HH:mm:ss")
        }
    }
}

/*
 * Dispatches view clicks to one of many screens and list rows, choosing the behaviour from an
 * integer code fixed at construction and running it against the stored target object. A caller
 * builds one instance per clickable view, as ContractViewHolder does with itself and code 0, and
 * registers it as that view's listener. On each click, the branch for the code casts target to the
 * type that code expects and opens an ApmHooks trace with the clicked view. It then performs the
 * action and closes the trace. Nothing is kept between clicks beyond the two constructor values,
 * so one instance serves repeated taps on the same view.
 */
package app.campaign.details

import app.home.holders.ProductAddToListViewHolder
import personalinfo2.AccountFragment as AddressInfoFragment
import savingsevents.ShareViaCardScannerEvent
import android.view.View
import be.dralera.my.R
import valrotra.BenefitsFooterViewHolder
import app.loyalty.transfer.EnterCardFragment
import app.loyalty.transfer.EnterOldCardFragment
import choosecard.ChooseCardFragment
import emailverification.EmailVerificationFragment
import app.freegift.FreeGiftPopupDialogFragment
import household.ui2.HouseholdOptionViewHolder
import localization.Localization
import loyalty.card.CardFragment
import feature.membership.details.BasicMembershipDetailsFragment
import app.moremenu.MoreMenuViewHolder
import app.nutriscore.ui.DiscoverItViewHolder
import app.offers.points.ProductRangeOfferFragment
import app.transfer.oldcard.TransferOldCardFragment
import payment.dropin2.PaymentFragment
import personalinfo2.AccountFragment
import app.smsverification.SmsVerificationFragment as PhoneVerificationFragment
import feature.places.search.CurrentLocationViewHolder
import recipe.ingredients.ZalveRoIngredientsFragment
import ibiza.scanner.ScanCardFragment
import smsverification.SmsVerificationFragment
import app.stickers.ui.ShareStickersDialogFragment
import tracing.ApmHooks
import app.binding.combine.PopupBuilder
import app.binding.combine.TooltipHelper
import app.binding.combine.toggleKeyboard
import app.guestaddress.YourDetailsFragment

// Shared click listener: action selects the handler, target is the object that owns it.
class ClickHandler(
    val target: Any,
    val action: Int,
) : View.OnClickListener {
    /**
     * Each branch casts target before ApmHooks.enter, so a mismatched action and target throw
     * ClassCastException before any trace is opened. The try/finally pairs every enter with an
     * exit even when the handler throws. Kinds kept: 0 to 27 except 3, 6, 19 and 22; any other
     * action does nothing. Kinds 3 (checkout continue), 6 (home reload), 19 (login), 22 (language
     * proceed) and 28 (ingredient servings) called members that exist nowhere, and the last branch
     * was the card library's own click handler; nothing here builds any of them.
     */
    override fun onClick(v: View?) {
        // There is no else branch, so an unknown code also skips ApmHooks.enter and exit and
        // leaves no trace record. Because target is typed Any, a wrong pairing of code and object
        // compiles and only fails when the view is tapped.
        when (action) {
            0 -> {
                // Code 0 is the one ContractViewHolder registers on its info button; the tap is
                // handed to that holder's ContractListener without passing any data from the view.
                val trac = target as ContractViewHolder
                ApmHooks.enter(v)
                try {
                    trac.contract.onInfoClicked()
                } finally {
                    ApmHooks.exit()
                }
            }
            1 -> {
                val trac = target as ShareStickersDialogFragment
                ApmHooks.enter(v)
                try {
                    // Code 1 reads the view model once and uses that same instance for the
                    // tracking call and for the scanner navigation below.
                    val vm = trac.viewModel.value
                    val discountData = vm.currentTrackingData()
                    // The event is tracked only when there is current tracking data. The scanner
                    // and dismiss below run either way.
                    if (
                        discountData != null
                    ) {
                        // The event wraps the tracking data fetched just above, so it carries
                        // whatever currentTrackingData returned at the moment of the tap.
                        val event = ShareViaCardScannerEvent(discountData)
                        vm
                            .analyticsTracker
                            .track(event, null)
                    }

                    // The event is tracked before the card scanner opens, and the dialog is
                    // dismissed last. The dialog is nullable, so dismissal is skipped when the
                    // fragment has none.
                    vm
                        .navigator
                        .openShareScanner()

                    trac.dialog?.dismiss()
                } finally {
                    ApmHooks.exit()
                }
            }
            2 -> {
                val trac = target as ProductAddToListViewHolder
                ApmHooks.enter(v)
                try {
                    // Code 2 needs both a bound product on the row and a delegate; if mItem is
                    // null or delegate is null, the tap does nothing beyond the trace hooks.
                    val product = trac.binding.mItem
                    if (product != null) {
                        trac.delegate?.onFavouriteClicked(product)
                    }
                } finally {
                    ApmHooks.exit()
                }
            }
            4 -> {
                val trac = target as YourDetailsFragment
                ApmHooks.enter(v)
                try {
                    // The tooltip is anchored to the tapped view, so this branch needs a non-null
                    // view; with null, the !! throws NullPointerException inside the try, and the
                    // finally still closes the trace.
                    val anchor = v!!
                    // The text is looked up through Localization with the fragment passed as the
                    // second argument, and it is fetched again on every tap rather than stored.
                    val tooltipText = Localization.getString(R.string.your_details_phone_tooltip, trac)
                    TooltipHelper
                        .showTooltip(
                            PopupBuilder(anchor, tooltipText),
                        )
                } finally {
                    ApmHooks.exit()
                }
            }
            5 -> {
                val trac = target as EmailVerificationFragment
                ApmHooks.enter(v)
                try {
                    // Code 5 only asks the view model to load the user's email; nothing is read
                    // back here.
                    trac.viewModel.loadUserEmail()
                } finally {
                    ApmHooks.exit()
                }
            }
            7 -> {
                val trac = target as BenefitsFooterViewHolder
                ApmHooks.enter(v)
                try {
                    // Code 7 forwards a retry request to the footer's benefitsContract with no
                    // arguments.
                    trac.benefitsContract.onRetry()
                } finally {
                    ApmHooks.exit()
                }
            }
            8 -> {
                val trac = target as DiscoverItViewHolder
                ApmHooks.enter(v)
                try {
                    // Code 8 invokes the holder's stored function value, so the behaviour is
                    // whatever lambda the holder was constructed with.
                    trac.onDiscoverItClicked.invoke()
                } finally {
                    ApmHooks.exit()
                }
            }
            9 -> {
                val trac = target as AccountFragment
                ApmHooks.enter(v)
                try {
                    // Codes 9 to 14 and 16 share this body and call toggleKeyboard(true) on the
                    // host activity. A fragment with no attached activity returns null here, and
                    // then the tap does nothing.
                    val activity = trac.activity
                    if (activity != null) {
                        activity.toggleKeyboard(true)
                    }
                } finally {
                    ApmHooks.exit()
                }
            }
            10 -> {
                // AddressInfoFragment is an import alias of personalinfo2.AccountFragment, so
                // codes 9 and 10 accept the same target type and behave identically.
                val trac = target as AddressInfoFragment
                ApmHooks.enter(v)
                try {
                    val activity = trac.activity
                    if (activity != null) {
                        activity.toggleKeyboard(true)
                    }
                } finally {
                    ApmHooks.exit()
                }
            }
            11 -> {
                val trac = target as CardFragment
                ApmHooks.enter(v)
                try {
                    val activity = trac.activity
                    if (activity != null) {
                        activity.toggleKeyboard(true)
                    }
                } finally {
                    ApmHooks.exit()
                }
            }
            12 -> {
                val trac = target as ChooseCardFragment
                ApmHooks.enter(v)
                try {
                    val activity = trac.activity
                    if (activity != null) {
                        activity.toggleKeyboard(true)
                    }
                } finally {
                    ApmHooks.exit()
                }
            }
            13 -> {
                val trac = target as EnterCardFragment
                ApmHooks.enter(v)
                try {
                    val activity = trac.activity
                    if (activity != null) {
                        activity.toggleKeyboard(true)
                    }
                } finally {
                    ApmHooks.exit()
                }
            }
            14 -> {
                val trac = target as EnterOldCardFragment
                ApmHooks.enter(v)
                try {
                    val activity = trac.activity
                    if (activity != null) {
                        activity.toggleKeyboard(true)
                    }
                } finally {
                    ApmHooks.exit()
                }
            }
            15 -> {
                // Code 15 casts to smsverification.SmsVerificationFragment, while code 26 uses a
                // different SmsVerificationFragment imported under the PhoneVerificationFragment
                // alias, so the two codes are not interchangeable.
                val trac = target as SmsVerificationFragment
                ApmHooks.enter(v)
                try {
                    trac.viewModel.confirmPhone()
                } finally {
                    ApmHooks.exit()
                }
            }
            16 -> {
                val trac = target as TransferOldCardFragment
                ApmHooks.enter(v)
                try {
                    val activity = trac.activity
                    if (activity != null) {
                        activity.toggleKeyboard(true)
                    }
                } finally {
                    ApmHooks.exit()
                }
            }
            17 -> {
                val trac = target as ScanCardFragment
                ApmHooks.enter(v)
                try {
                    // Code 17 closes through the navigator held by the view model, not through a
                    // method on the fragment itself.
                    trac.viewModel.navigator.close()
                } finally {
                    ApmHooks.exit()
                }
            }
            18 -> {
                val trac = target as HouseholdOptionViewHolder
                ApmHooks.enter(v)
                try {
                    // Codes 18, 21 and 24 read the row's bound item from its binding and pass it
                    // to the holder's callback; a row with no item bound ignores the tap.
                    val item = trac.binding.item
                    if (item != null) {
                        trac.onItemClick.invoke(item)
                    }
                } finally {
                    ApmHooks.exit()
                }
            }
            20 -> {
                val trac = target as BasicMembershipDetailsFragment
                ApmHooks.enter(v)
                try {
                    // Code 20 leaves back navigation to the fragment's view model.
                    trac.viewModel
                        .navigateBack()
                } finally {
                    ApmHooks.exit()
                }
            }
            21 -> {
                val trac = target as MoreMenuViewHolder
                ApmHooks.enter(v)
                try {
                    val item = trac.binding.menuItem
                    if (item != null) {
                        trac.onMoreMenuListener.invoke(item)
                    }
                } finally {
                    ApmHooks.exit()
                }
            }
            23 -> {
                val trac = target as PaymentFragment
                ApmHooks.enter(v)
                try {
                    // Code 23 goes through activityViewModel rather than a fragment-level
                    // viewModel, and its paymentNavigator's finishCurrentActivity carries out the
                    // action.
                    val vm = trac.activityViewModel
                    vm.paymentNavigator.finishCurrentActivity()
                } finally {
                    ApmHooks.exit()
                }
            }
            24 -> {
                val trac = target as CurrentLocationViewHolder
                ApmHooks.enter(v)
                try {
                    val item = trac.binding.item
                    if (item != null) {
                        trac.onItemClickListener.invoke(item)
                    }
                } finally {
                    ApmHooks.exit()
                }
            }
            25 -> {
                val trac = target as ProductRangeOfferFragment
                ApmHooks.enter(v)
                try {
                    // Code 25 steps back through the offer overview navigator reached via the view
                    // model.
                    trac.viewModel.offerOverviewNavigator.stepBack()
                } finally {
                    ApmHooks.exit()
                }
            }
            26 -> {
                val trac = target as PhoneVerificationFragment
                ApmHooks.enter(v)
                try {
                    val vm = trac.viewModel
                    // Code 26 resends only when both verificationData and its phoneNumber are
                    // non-null; otherwise no SMS request is made.
                    val vModel = vm.verificationData
                    if (vModel != null) {
                        val pNumber = vModel.phoneNumber
                        if (pNumber != null) {
                            vm.sendVerificationSms(pNumber, true)
                        }
                    }
                } finally {
                    ApmHooks.exit()
                }
            }
            27 -> {
                val trac = target as FreeGiftPopupDialogFragment
                ApmHooks.enter(v)
                try {
                    // Code 27 dismisses the dialog fragment itself, unlike code 1, which dismisses
                    // the fragment's nullable dialog.
                    trac.dismiss()
                } finally {
                    ApmHooks.exit()
                }
            }
        }
    }
}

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
import tracing.Trace2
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
     * Each branch casts target before Trace2.enter, so a mismatched action and target throw
     * ClassCastException before any trace is opened. The try/finally pairs every enter with an
     * exit even when the handler throws. Kinds kept: 0 to 27 except 3, 6, 19 and 22; any other
     * action does nothing. Kinds 3 (checkout continue), 6 (home reload), 19 (login), 22 (language
     * proceed) and 28 (ingredient servings) called members that exist nowhere, and the last branch
     * was the card library's own click handler; nothing here builds any of them.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val trac = target as ContractViewHolder
                Trace2.enter(v)
                try {
                    trac.contract.onInfoClicked()
                } finally {
                    Trace2.exit()
                }
            }
            1 -> {
                val trac = target as ShareStickersDialogFragment
                Trace2.enter(v)
                try {
                    val vm = trac.viewModel.value
                    val discountData = vm.currentTrackingData()
                    // The event is tracked only when there is current tracking data. The scanner
                    // and dismiss below run either way.
                    if (
                        discountData != null
                    ) {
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
                    Trace2.exit()
                }
            }
            2 -> {
                val trac = target as ProductAddToListViewHolder
                Trace2.enter(v)
                try {
                    val product = trac.binding.mItem
                    // A holder with no product bound ignores the click. The click is also ignored
                    // when no delegate is set.
                    if (product != null) {
                        trac.delegate?.onFavouriteClicked(product)
                    }
                } finally {
                    Trace2.exit()
                }
            }
            4 -> {
                val trac = target as YourDetailsFragment
                Trace2.enter(v)
                try {
                    // The tooltip needs a non-null anchor. A null view throws here, and the
                    // finally still exits the trace.
                    val anchor = v!!
                    val tooltipText = Localization.getString(R.string.your_details_phone_tooltip, trac)
                    TooltipHelper
                        .showTooltip(
                            PopupBuilder(anchor, tooltipText),
                        )
                } finally {
                    Trace2.exit()
                }
            }
            5 -> {
                val trac = target as EmailVerificationFragment
                Trace2.enter(v)
                try {
                    trac.viewModel.loadUserEmail()
                } finally {
                    Trace2.exit()
                }
            }
            7 -> {
                val trac = target as BenefitsFooterViewHolder
                Trace2.enter(v)
                try {
                    trac.benefitsContract.onRetry()
                } finally {
                    Trace2.exit()
                }
            }
            8 -> {
                val trac = target as DiscoverItViewHolder
                Trace2.enter(v)
                try {
                    trac.onDiscoverItClicked.invoke()
                } finally {
                    Trace2.exit()
                }
            }
            9 -> {
                val trac = target as AccountFragment
                Trace2.enter(v)
                try {
                    // Fragment.activity is null while the fragment is not attached, and the
                    // keyboard call is then skipped. Cases 10 to 14 and 16 repeat this for their
                    // own fragments.
                    val activity = trac.activity
                    if (activity != null) {
                        activity.toggleKeyboard(true)
                    }
                } finally {
                    Trace2.exit()
                }
            }
            10 -> {
                val trac = target as AddressInfoFragment
                Trace2.enter(v)
                try {
                    val activity = trac.activity
                    if (activity != null) {
                        activity.toggleKeyboard(true)
                    }
                } finally {
                    Trace2.exit()
                }
            }
            11 -> {
                val trac = target as CardFragment
                Trace2.enter(v)
                try {
                    val activity = trac.activity
                    if (activity != null) {
                        activity.toggleKeyboard(true)
                    }
                } finally {
                    Trace2.exit()
                }
            }
            12 -> {
                val trac = target as ChooseCardFragment
                Trace2.enter(v)
                try {
                    val activity = trac.activity
                    if (activity != null) {
                        activity.toggleKeyboard(true)
                    }
                } finally {
                    Trace2.exit()
                }
            }
            13 -> {
                val trac = target as EnterCardFragment
                Trace2.enter(v)
                try {
                    val activity = trac.activity
                    if (activity != null) {
                        activity.toggleKeyboard(true)
                    }
                } finally {
                    Trace2.exit()
                }
            }
            14 -> {
                val trac = target as EnterOldCardFragment
                Trace2.enter(v)
                try {
                    val activity = trac.activity
                    if (activity != null) {
                        activity.toggleKeyboard(true)
                    }
                } finally {
                    Trace2.exit()
                }
            }
            15 -> {
                val trac = target as SmsVerificationFragment
                Trace2.enter(v)
                try {
                    trac.viewModel.confirmPhone()
                } finally {
                    Trace2.exit()
                }
            }
            16 -> {
                val trac = target as TransferOldCardFragment
                Trace2.enter(v)
                try {
                    val activity = trac.activity
                    if (activity != null) {
                        activity.toggleKeyboard(true)
                    }
                } finally {
                    Trace2.exit()
                }
            }
            17 -> {
                val trac = target as ScanCardFragment
                Trace2.enter(v)
                try {
                    trac.viewModel.navigator.close()
                } finally {
                    Trace2.exit()
                }
            }
            18 -> {
                val trac = target as HouseholdOptionViewHolder
                Trace2.enter(v)
                try {
                    // The click is dropped until the binding holds an option. Cases 21 and 24
                    // follow the same rule for their items.
                    val item = trac.binding.item
                    if (item != null) {
                        trac.onItemClick.invoke(item)
                    }
                } finally {
                    Trace2.exit()
                }
            }
            20 -> {
                val trac = target as BasicMembershipDetailsFragment
                Trace2.enter(v)
                try {
                    trac.viewModel
                        .navigateBack()
                } finally {
                    Trace2.exit()
                }
            }
            21 -> {
                val trac = target as MoreMenuViewHolder
                Trace2.enter(v)
                try {
                    val item = trac.binding.menuItem
                    if (item != null) {
                        trac.onMoreMenuListener.invoke(item)
                    }
                } finally {
                    Trace2.exit()
                }
            }
            23 -> {
                val trac = target as PaymentFragment
                Trace2.enter(v)
                try {
                    val vm = trac.activityViewModel
                    vm.paymentNavigator.finishCurrentActivity()
                } finally {
                    Trace2.exit()
                }
            }
            24 -> {
                val trac = target as CurrentLocationViewHolder
                Trace2.enter(v)
                try {
                    val item = trac.binding.item
                    if (item != null) {
                        trac.onItemClickListener.invoke(item)
                    }
                } finally {
                    Trace2.exit()
                }
            }
            25 -> {
                val trac = target as ProductRangeOfferFragment
                Trace2.enter(v)
                try {
                    trac.viewModel.offerOverviewNavigator.stepBack()
                } finally {
                    Trace2.exit()
                }
            }
            26 -> {
                val trac = target as PhoneVerificationFragment
                Trace2.enter(v)
                try {
                    val vm = trac.viewModel
                    val vModel = vm.verificationData
                    // Resending needs both verification data and a phone number. If either is
                    // null, the click does nothing.
                    if (vModel != null) {
                        val pNumber = vModel.phoneNumber
                        if (pNumber != null) {
                            vm.sendVerificationSms(pNumber, true)
                        }
                    }
                } finally {
                    Trace2.exit()
                }
            }
            27 -> {
                val trac = target as FreeGiftPopupDialogFragment
                Trace2.enter(v)
                try {
                    trac.dismiss()
                } finally {
                    Trace2.exit()
                }
            }
        }
    }
}

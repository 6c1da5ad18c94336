/*
 * Routes a view click to one of many screen-specific actions. The creator passes the object that
 * owns the action as target, plus an integer kind, and onClick casts target to the type that kind
 * expects before calling into it. Only each call site keeps kind and target type paired, so a
 * mismatch throws ClassCastException when the view is clicked, not when the listener is built.
 * Many branches forward to a contract, callback or view model on the target, and several only show
 * the keyboard on the target's host activity.
 */
package app.campaign.details

import android.view.View

import app.binding.combine.PopupBuilder
import app.binding.combine.TooltipHelper
import app.binding.combine.loadImage
import app.binding.combine.toggleKeyboard
import viewholders2.AddNewCardViewHolder
import viewholders2.CloseViewHolder
import viewholders2.EditNewCardViewHolder
import app.checkout.payment2.SavedCardViewHolder
import app.velsario.CampaignDetailsViewModel
import app.localization.SydalioViews as FragmentStrings
import membership.choose.MembershipBaseViewModel

import be.dralera.data.cart.entity.cart.CartSnackbarData
import be.dralera.my.R

/** Click listener shared by several screens; [kind] selects the action run on [target]. */
class ViewClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    /**
     * The clicked view is ignored: target and kind alone decide the effect, so one instance can be
     * attached to any view.
     */
    override fun onClick(view: View?) {
        // Kinds kept: 0 to 10, 12 to 19 and 21 to 27; any other kind does nothing. Kinds 11 (address
        // info), 20 (map location), 28 (card picker) and the last branch (offer upgrade) named a
        // fragment or members that exist nowhere, and nothing builds them.
        when (kind) {
            0 -> {
                (target as VelsaRioFooterViewHolder).contract.onStopClicked()
            }

            1 -> {
                (target as app.stickers.ui.ShareStickersDialogFragment).run {
                    (viewModel.value as CampaignDetailsViewModel).run {
                        // The gift-sticker screen opens only when campaign data is loaded and its
                        // id is non-null; otherwise nothing navigates.
                        campaignData.value?.let {
                            val id = it.id
                            if (id != null) {
                                navigator.openGiftStickers(
                                    it.transferableStamps,
                                    id,
                                    "SHARE_VIA_EMAIL",
                                    ""
                                )
                            }
                        }
                    }

                    // This runs whether or not navigation happened, so the dialog closes even
                    // without campaign data, and dialog?. skips it when the fragment holds no
                    // dialog.
                    dialog?.dismiss()
                }
            }

            // Here the target is the snackbar data itself rather than a view holder, and its
            // stored action is run.
            2 -> {
                (target as CartSnackbarData).action.invoke()
            }

            3 -> {
                (target as app.adapter.delegate.SecondaryColorViewHolder).run {
                    // A null itemState or null info falls back to an empty string instead of
                    // skipping the load call.
                    binding.info.loadImage(binding.itemState?.info ?: "")
                }
            }

            4 -> {
                (target as be.dralera.feature.checkout.orderdetails.delivery.DeliveryTypesView).run {
                    // The checked delivery type is read at click time, not when the listener was
                    // created.
                    uspScreenNavigate.invoke(checkedDeliveryType)
                }
            }

            5 -> {
                (target as be.dralera.feature.checkout.orderdetails.usp.USPScreenActivity).viewModel.setMode(
                    1
                )
            }

            6 -> {
                (target as app.guestaddress.YourDetailsFragment).run {
                    TooltipHelper.showTooltip(
                        PopupBuilder(
                            view!!,
                            FragmentStrings.getString(R.string.your_details_email_tooltip, this)
                        )
                    )
                }
            }

            // Kinds 7 and 8 both trigger a retry on a benefits contract, reached from two
            // different holder types.
            7 -> {
                (target as valrotra.BenefitsHeaderViewHolder).benefitsContract.onRetry()
            }

            8 -> {
                (target as valrotra.SuperPlusBenefitsViewHolder).benefitsContract.onRetry()
            }

            9 -> {
                // The cast checks only that target is a no-argument function; its return type is
                // erased at runtime, which is why the warning is suppressed.
                @Suppress("UNCHECKED_CAST")
                (target as () -> Unit).invoke()
            }

            // Kinds 10, 12 to 17 and 22 share one action, showing the keyboard through the host
            // activity; activity?. makes the click a no-op when the fragment is detached.
            10 -> {
                (target as personalinfo2.AccountFragment).activity?.toggleKeyboard(
                    true
                )
            }

            12 -> {
                (target as loyalty.card.CardFragment).activity?.toggleKeyboard(true)
            }

            13 -> {
                (target as loyaltycard.sent.CardSentFragment).activity?.toggleKeyboard(
                    true
                )
            }

            14 -> {
                (target as choosecard.ChooseCardFragment).activity?.toggleKeyboard(true)
            }

            15 -> {
                (target as app.congratulations.CongratulationsFragment).activity?.toggleKeyboard(
                    true
                )
            }

            16 -> {
                (target as app.loyalty.transfer.EnterCardFragment).activity?.toggleKeyboard(
                    true
                )
            }

            17 -> {
                (target as selnodor.LinkOldLoyaltyCardFragment).activity?.toggleKeyboard(
                    true
                )
            }

            18 -> {
                (target as app.loyalty11.LoyaltyStartShoppingViewHolder).contract.onStartShoppingClicked()
            }

            19 -> {
                (target as app.loyalty11.LoyaltySelmeTroOptInViewHolder).contract.onOptInClicked()
            }

            // The result is whatever back handling the host activity performs, and nothing happens
            // when the fragment has no activity.
            21 -> {
                (target as selvatro.ui.SelvaTroFragment).activity?.onBackPressed()
            }

            22 -> {
                (target as membership.choose2.ChooseMembershipFragment).activity?.toggleKeyboard(
                    true
                )
            }

            23 -> {
                (target as feature.membership.details.MembershipDetailsFragment).run {
                    viewModel.navigateBack()
                }
            }

            24 -> {
                (target as SavedCardViewHolder).run {
                    // A delete is reported only when the binding holds a saved card; with none
                    // bound, the click does nothing.
                    binding.savedCard?.let {
                        onItemDeleted.onCardDeleted(it)
                    }
                }
            }

            // Kinds 25 to 27 each invoke a stored no-argument callback on their holder.
            25 -> {
                (target as AddNewCardViewHolder).onAddNewCardClicked.invoke()
            }

            26 -> {
                (target as EditNewCardViewHolder).onEditNewCardClicked.invoke()
            }

            27 -> {
                (target as CloseViewHolder).onCloseClick.invoke()
            }

        }
    }

}

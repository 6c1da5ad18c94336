/*
 * Dispatches a view click to one of many screen-specific actions, chosen by an integer clickType
 * and applied to an untyped target that each branch casts to the type it expects. A caller builds
 * the listener with the target and the matching clickType. For example, ToolbarFragment passes a
 * CartViewModel with clickType 0 so that a click opens the cart. The secondary constructor instead
 * wraps a plain lambda under RUN_ACTION. Nothing is checked at construction, so a mismatched
 * target and clickType only fail when the view is clicked.
 */
package app.ui.base

import android.view.View
import be.dralera.core.view.SearchBox
import be.dralera.feature.checkout.fastdelivery.details.ui.FastDeliveryInfoActivity
import be.dralera.feature.checkout.orderdetails.delivery.DeliveryTypesView
import be.dralera.feature.checkout.orderdetails.usp.USPScreenActivity
import be.dralera.feature.map.GoogleAddressMapActivity
import app.binding.combine.loadImage
import app.binding.combine.toggleKeyboard
import app.checkout.delivery.SnackbarMessage
import app.loyalty11.LoyaltySelmeTroErrorViewHolder
import app.fastdelivery.FastDeliveryDetailsViewModel
import app.stickers.ui.ShareStickersDialogFragment
import app.adapter.delegate.PrimaryColorViewHolder
import app.adapter.delegate.ExpandableTextViewHolder
import campaign.stickers.CampaignGiftStickersFragment
import app.loyalty.transfer.EnterOldCardFragment
import app.transfer.oldcard.TransferOldCardFragment
import app.checkout.payment2.SavedCardViewHolder
import app.moremenu.MoreMenuItemViewHolder
import app.nutriscore.ui.AnonymousStatusViewHolder
import app.earnpoints3.PosterViewHolder
import valrotra.BenefitsRowViewHolder
import cart3.CartViewModel
import app.dropin.EmailHarvestingDialogFragment
import emailverification.EmailVerificationFragment
import feature.membership.details.PersonalMembershipDetailsFragment
import home.HomeFragment
import language.LanguageViewModel
import app.campaign.details.DataBindingViewHolder
import loyaltycard.sent.CardSentFragment
import membership.choose.MembershipBaseViewModel
import membership.choose2.ChooseMembershipFragment
import viewholders2.SelectableItemViewHolder

/**
 * View click listener that runs the action of [target] selected by [clickType].
 */
class ActionClickListener(target: Any, clickType: Int) : View.OnClickListener {

    /**
     * Held as Any; its real type must match clickType, because onClick casts it with as and a
     * wrong pair throws ClassCastException on click.
     */
    val target: Any = target
    /**
     * Selects the branch of onClick; any value without its own branch falls through to the else
     * branch.
     */
    val clickType: Int = clickType

    /** A listener that runs [action] on every click, whatever the clicked view. */
    constructor(owner: Any, action: () -> Unit) : this(action, RUN_ACTION)

    /**
     * Only branch 28 and the else branch read v; when v is null neither of them acts, because
     * v?.isSelected == false is then false.
     */
    override fun onClick(v: View?) {
        when (clickType) {
            RUN_ACTION -> {
                // Generic types are erased at runtime, so this cast checks only that target is a
                // function of no arguments, not its return type.
                @Suppress("UNCHECKED_CAST")
                (target as () -> Unit)()
            }
            // The cart icon wired by ToolbarFragment.bindCartView arrives here.
            0 -> {
                val viewModel = target as CartViewModel
                viewModel.cartNavigation.openCart()
            }
            1 -> {
                val fragment = target as EmailHarvestingDialogFragment
                fragment.handleConfirm()
            }
            2 -> {
                val searchBox = target as SearchBox
                searchBox.onBarcodeButtonClick.invoke()
            }
            3 -> {
                val vh = target as DataBindingViewHolder
                vh.contract.onItemClick()
            }
            // Branches 4, 18, 19, 20 and 24 share this shape: a detached fragment has a null
            // activity, and then the click does nothing.
            4 -> {
                val fragment = target as CampaignGiftStickersFragment
                val activity = fragment.activity
                if (activity != null) {
                    activity.toggleKeyboard(true)
                }
            }
            5 -> {
                val fragment = target as ShareStickersDialogFragment
                val dialog = fragment.dialog
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
            // Reloads the bound image with the model's info as its source; the load is still
            // called when the binding has no model.
            6 -> {
                val vh = target as PrimaryColorViewHolder
                val image = vh.binding.image
                val url = vh.binding.model?.info ?: ""
                image.loadImage(url)
            }
            // Toggles the section. The contract is told the state from before the toggle, and only
            // then do the section view and the field flip: with the field false,
            // onItemStateChanged receives false and both become true. A null field counts as
            // collapsed, and with no section view only the field flips.
            7 -> {
                val vh = target as ExpandableTextViewHolder
                val expandedField = vh.expanded
                val isExpanded = expandedField.get() ?: false
                val expanded = isExpanded

                val expandableItemView = vh.binding.sectionTitle
                if (expandableItemView != null) {
                    vh.expandableContract.onItemStateChanged(expanded, expandableItemView, vh.adapterPosition)
                    expandableItemView.expanded = expanded.not()
                }

                expandedField.set(expanded.not())
            }
            8 -> {
                val activity = target as FastDeliveryInfoActivity
                activity.fastDeliveryDetailsViewModel.navigator.goBack()
            }
            9 -> {
                val data = target as SnackbarMessage
                data.action.invoke()
            }
            // Reads checkedDeliveryType at click time, so the navigation gets whichever type is
            // checked when the user taps.
            10 -> {
                val view = target as DeliveryTypesView
                view.uspScreenNavigate.invoke(view.checkedDeliveryType)
            }
            11 -> {
                val activity = target as USPScreenActivity
                activity.viewModel.setMode(0)
            }
            12 -> {
                val vh = target as PosterViewHolder
                vh.backButtonListener()
            }
            13 -> {
                val fragment = target as EmailVerificationFragment
                fragment.viewModel.navigator.finishWithResult(true)
            }
            14 -> {
                val fragment = target as HomeFragment
                fragment.loadContent()
            }
            16 -> {
                val vh = target as BenefitsRowViewHolder
                vh.benefitsContract.onRetry()
            }
            17 -> {
                val vh = target as AnonymousStatusViewHolder
                vh.onDiscoverItClicked.invoke()
            }
            18 -> {
                val fragment = target as CardSentFragment
                val activity = fragment.activity
                if (activity != null) {
                    activity.toggleKeyboard(true)
                }
            }
            19 -> {
                val fragment = target as EnterOldCardFragment
                val activity = fragment.activity
                if (activity != null) {
                    activity.toggleKeyboard(true)
                }
            }
            20 -> {
                val fragment = target as TransferOldCardFragment
                val activity = fragment.activity
                if (activity != null) {
                    activity.toggleKeyboard(true)
                }
            }
            21 -> {
                val vh = target as LoyaltySelmeTroErrorViewHolder
                vh.contract.onRetryClicked()
            }
            22 -> {
                val activity = target as GoogleAddressMapActivity
                activity.viewModel.isLoading.value = false
            }
            24 -> {
                val fragment = target as ChooseMembershipFragment
                val activity = fragment.activity
                if (activity != null) {
                    activity.toggleKeyboard(true)
                }
            }
            // The fragment's viewModel is cast again here, so a viewModel that is not a
            // MembershipBaseViewModel throws on click.
            25 -> {
                val fragment = target as PersonalMembershipDetailsFragment
                (fragment.viewModel as MembershipBaseViewModel).navigateBack()
            }
            // No callback fires while the binding holds no menu item.
            26 -> {
                val vh = target as MoreMenuItemViewHolder
                val menuItem = vh.binding.viewModel
                if (menuItem != null) {
                    vh.onMoreMenuListener.invoke(menuItem)
                }
            }
            27 -> {
                val viewModel = target as LanguageViewModel
                viewModel.navigation.navigateBack()
            }
            // Acts only when the clicked view is not selected; it first marks cardLayout selected
            // and then reports the bound payment method, if there is one.
            28 -> {
                val vh = target as SavedCardViewHolder
                if (v?.isSelected == false) {
                    vh.binding.cardLayout.isSelected = true
                    val paymentMethod = vh.binding.paymentMethod
                    if (paymentMethod != null) {
                        vh.onItemSelected.invoke(paymentMethod)
                    }
                }
            }
            else -> {
                // Every clickType without its own branch, such as 15 or 23, lands here. Unlike
                // branch 28, it leaves selection state untouched and only reports the bound item
                // while the clicked view is unselected.
                val vh = target as SelectableItemViewHolder
                if (v?.isSelected == false) {
                    val paymentMethod = vh.binding.item
                    if (paymentMethod != null) {
                        vh.onItemSelected.invoke(paymentMethod)
                    }
                }
            }
        }
    }

    /**
     * RUN_ACTION is -1, outside the 0 to 28 range the other branches use, and it is matched first,
     * so lambda listeners never reach a cast branch.
     */
    companion object {
        /** clickType of the listeners built around a plain action. */
        const val RUN_ACTION = -1
    }
}

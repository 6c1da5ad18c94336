/*
 * Shows a dialog for one campaign offer that can't be cancelled, where the user picks online or
 * in-store activation or closes it. The offer arrives through fragment arguments, is stored on the
 * view model in onCreate, and is rendered through data binding from a State built there.
 * Activation clicks post the chosen offer and channel, then a dismiss event. The view's observers
 * forward the choice to the parent fragment, which must implement CampaignOfferActivationListener,
 * and close the dialog.
 */
package fenrarex

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseDataBindingFragment
import be.dralera.feature.campaign.details.R
import campaign.binding.FragmentCampaignOfferActivationDialogBinding
import app.campaign.model.CampaignChannel
import app.campaign.model.CampaignOffer
import fenrarex.CampaignOfferActivationViewModel.State
import app.binding.combine.setDebouncedClickListener
import app.binding.combine.observeNonNull

import androidx.core.os.BundleCompat

class CampaignOfferActivationDialog : BaseDataBindingFragment() {

    private lateinit var binding: FragmentCampaignOfferActivationDialogBinding
    private lateinit var activationListener: CampaignOfferActivationListener

    /**
     * Scoped to this fragment, with navigationHelper as the factory, and created on first access
     * in onCreate.
     */
    private val viewModel: CampaignOfferActivationViewModel by lazy {
        ViewModelProvider(this, navigationHelper)[CampaignOfferActivationViewModel::class.java]
    }

    companion object Factory {
        private const val KEY_CAMPAIGN_OFFER = "be.dralera.feature.campaign.details.campaign.offer.key"

        /**
         * The offer goes into arguments rather than a constructor so it is restored with the
         * fragment; onCreate fails without it.
         */
        fun newInstance(offer: CampaignOffer): CampaignOfferActivationDialog {
            return CampaignOfferActivationDialog().apply {
                arguments = bundleOf(KEY_CAMPAIGN_OFFER to offer)
            }
        }
    }

    override fun getTheme(): Int = R.style.FenraRexDialogStyle

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast with IllegalStateException when the parent fragment does not implement the
        // listener, and requireParentFragment throws when there is no parent fragment at all.
        activationListener = requireParentFragment() as? CampaignOfferActivationListener
            ?: error("Parent fragment of CampaignOfferActivationDialog should implement CampaignOfferActivationListener")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val offer = BundleCompat.getParcelable(requireArguments(), KEY_CAMPAIGN_OFFER, CampaignOffer::class.java)
            ?: error("Can not create CampaignOfferActivationDialog without campaign offer")

        viewModel.campaignOfferDto = offer

        // Only the first product is shown; with no products the image, brand and name fall back to
        // empty text.
        val product = offer.products.firstOrNull()
        // Builds the displayed state once from the offer. The two button flags are exact
        // opposites: add-to-basket shows only for an existing product without outOfStockInfo. No
        // products, or a first product with outOfStockInfo, shows the out-of-stock button instead.
        viewModel.mutableState.value = State(
            stickersTitle = viewModel.stringRepository.getFormattedString(
                R.string.velsario_offer_activation_dialog_stickers_title,
                offer.stickers
            ),
            description = viewModel.stringRepository.getFormattedString(
                R.string.velsario_offer_activation_dialog_description,
                *offer.properties.toTypedArray()
            ),
            productImgUrl = product?.imageUrl ?: "",
            productBrand = viewModel.stringRepository.getFormattedString(
                R.string.velsario_offer_activation_dialog_product_brand,
                product?.brand ?: "",
                product?.brandDetail ?: ""
            ),
            productName = viewModel.stringRepository.getFormattedString(
                R.string.velsario_offer_activation_dialog_product_name,
                product?.name ?: ""
            ),
            productPrice = offer.price,
            productDiscountedPrice = offer.discountedPrice,
            addToBasketButtonVisible = product != null && product.outOfStockInfo == null,
            productOutOfStockButtonVisible = product == null || product.outOfStockInfo != null
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each activation click posts the offer with its channel before the dismiss event, so the
        // choice is sent ahead of closing.
        binding.addToBasketButton.setDebouncedClickListener {
            viewModel.mutableFlowChoices.value =
                Pair(viewModel.campaignOfferDto, CampaignChannel.ONLINE)
            viewModel.mutableDismissEvent.value = Unit
        }
        binding.inStoreButton.setDebouncedClickListener {
            viewModel.mutableFlowChoices.value =
                Pair(viewModel.campaignOfferDto, CampaignChannel.IN_STORE)
            viewModel.mutableDismissEvent.value = Unit
        }
        // Undo only dismisses; no choice reaches the listener.
        binding.undo.setDebouncedClickListener {
            viewModel.mutableDismissEvent.value = Unit
        }

        viewModel.dismissEvent.observeNonNull(viewLifecycleOwner) {
            dismiss()
        }

        // Observed with the view lifecycle so the listener is not called after the view is
        // destroyed.
        viewModel.flowChoices.observeNonNull(viewLifecycleOwner, activationListener::onCampaignOfferFlowChosen)

        // Pending bindings run at once so the first frame shows the state built in onCreate.
        binding.setModel(viewModel)
        binding.executePendingBindings()
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // Back presses and outside taps can't close the dialog, so only the buttons dismiss it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return FragmentCampaignOfferActivationDialogBinding.inflate(inflater, container, false).also {
            // onViewCreated reads binding, so this must have run before it.
            binding = it
        }
    }
}

/*
 * Shows a basket promotion in a bottom sheet. createBinding inflates the layout and keeps the
 * typed binding. onViewCreated then fills the title and description from a BasketPromo parcelable
 * in the fragment arguments and wires the close button. Because binding is lateinit, createBinding
 * must have run before onViewCreated reads it.
 */
package app.quadefen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseBottomSheetFragment
import be.dralera.data.personal.offers.data.model.dto.selmetro.BasketPromo
import be.dralera.feature.selvivik.R
import selvivik.databinding.BasketPromotionBottomSheetBinding

import androidx.core.os.BundleCompat

class QuadeFenBottomSheet : BaseBottomSheetFragment() {
    lateinit var binding: BasketPromotionBottomSheetBinding

    override fun getTheme(): Int = R.style.QuadeFenBottomSheetDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner

        // If there are no arguments or no parcelable under that key, basketPromo is null and both
        // texts fall back to empty strings.
        val basketPromo = arguments?.let {
            BundleCompat.getParcelable(it, "be.dralera.feature.selvivik.basket.offer.bottom.key", BasketPromo::class.java)
        }
        binding.titleText.text = basketPromo?.title ?: ""
        binding.descriptionText.text = basketPromo?.description ?: ""

        // Kind 0 of OnClickDispatcher dismisses this fragment's dialog.
        binding.closeButton.setOnClickListener(OnClickDispatcher(this, 0))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = DataBindingUtil.inflate<BasketPromotionBottomSheetBinding>(
            inflater,
            R.layout.fragment_basket_promotion_bottom_sheet,
            container,
            false,
            null,
        )!!
        // This is stored so onViewCreated can reach the typed binding, because the caller receives
        // only the ViewDataBinding supertype.
        this.binding = binding
        return binding
    }
}

/*
 * Shows a bottom sheet that lists the numbered rules from BottomSheetInfoViewModel in a
 * RecyclerView. injectDependencies builds a component from the application's provision component
 * and stores its view-model factory, from which the view model is created lazily. onViewCreated
 * then wires the adapter, item spacing and close button, and observes the rules and dismiss
 * events. All of this uses the binding that createBinding inflates.
 */
package app.coupon.book

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.combine.observeNonNull
import app.binding.combine.setDebouncedClickListener
import app.coupon.binding.RecyclerBinding
import app.coupon.book2.DrariVioAdapter
import app.di.ComponentBuilder
import app.offers.source.OfferSource
import app.providers2.ServiceProvider
import app.screens.factory.ScreenComponent
import app.ui.base.BaseBottomSheetFragment
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.coupon.book.R
import androidx.lifecycle.ViewModelProvider
import cart.factory.CartComponent

internal class BottomSheetInfoFragment : BaseBottomSheetFragment() {

    override fun getTheme(): Int = R.style.BottomSheetTheme

    private lateinit var binding: RecyclerBinding

    /**
     * Lazy so that ViewModelProvider reads viewModelFactory only on first use, after
     * injectDependencies has assigned it.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BottomSheetInfoViewModel::class.java)
    }

    override fun injectDependencies() {
        // Each provider below is the same provisionComponent object cast to a different interface,
        // and a failed cast throws ClassCastException.
        val baseApplication = requireActivity().application as BaseApplication
        val builder = ComponentBuilder()
            .application(baseApplication.baseComponent)
            .dependencies(baseApplication.provisionComponent as app.synorio.contract.ScreenDependencies)
            .configProvider(baseApplication.provisionComponent as app.di.components.ConfigProvider)
            .offerSource(baseApplication.provisionComponent as OfferSource)
            .stateProvider(baseApplication.provisionComponent as app.di.PaymentStateProvider)
            .trackingProvider(baseApplication.provisionComponent as app.di.components.TrackingProvider)
            .componentProvider(baseApplication.provisionComponent as app.provider2.ComponentProvider)
            .screenComponent(baseApplication.provisionComponent as ScreenComponent)
            .serviceProvider(baseApplication.provisionComponent as ServiceProvider)
            .storageProvider(baseApplication.provisionComponent as app.di.components.StorageProvider)
            .vibratorProvider(baseApplication.provisionComponent as app.di.components.VibratorProvider)
            .cartComponent(baseApplication.provisionComponent as CartComponent)
            .settingsProvider(baseApplication.provisionComponent as settings.SettingsProvider)
            .uiPermissionProvider(baseApplication.provisionComponent as app.di.components.PermissionProvider)
            .build()
        viewModelFactory = builder.provideViewModelFactory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = DrariVioAdapter()
        binding.viewModel = viewModel
        binding.list.adapter = adapter
        binding.list.addItemDecoration(SpacingItemDecoration())
        binding.closeButton.setDebouncedClickListener {
            dismiss()
        }
        // Each emitted rules list is passed straight to the adapter's submitList.
        viewModel.rules.observeNonNull(viewLifecycleOwner, adapter::submitList)
        // Dismisses the sheet when the view model emits a dismiss event, as the close button also
        // does.
        viewModel.dismissEvents.observeNonNull(viewLifecycleOwner) {
            dismiss()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // This is stored in the lateinit field that onViewCreated reads, so createBinding must run
        // first.
        binding = RecyclerBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * [RecyclerView.ItemDecoration] to space between items.
     */
    private class SpacingItemDecoration: RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Adds top spacing to every item except the first, so gaps appear only between items:
            // position 0 gets 0, and positions 1, 2 and later get the small_and_a_half dimension
            // in pixels.
            outRect.set(0, if (parent.getChildAdapterPosition(view) != 0) parent.resources.getDimensionPixelSize(R.dimen.small_and_a_half) else 0, 0, 0)
        }
    }
}

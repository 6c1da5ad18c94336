package homepage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data2.DefaultsProvider
import app.data2.ImageSizeProvider
import app.data2.PlaceholderProvider
import app.home.rows.HomeRowAdapter
import app.inject.EmptyInjectable
import app.ui.base.BaseFragment
import app.ui.binding2.HomeBinding
import cart3.CartViewModel
import be.dralera.feature.criteo.data.model.ZenreTorBannerImageSizeHelper
import be.dralera.feature.home.HomeActivity
import be.dralera.my.R
import deeplink.DeepLinkData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import links.LinkAction
import synomex.interactor2.ScreenNavigationLinkProvider
import home3.HomePresenter
import javax.inject.Inject

/**
 * The home page itself (hero, dashboard, carousels, static banners), shown as the root screen of
 * the Home tab. HomePresenter serves every row of the list and the binding's retry and refresh.
 */
class HomeFragment : BaseFragment() {

    @Inject
    lateinit var imageSizeProvider: ImageSizeProvider

    @Inject
    lateinit var placeholderProvider: PlaceholderProvider

    @Inject
    lateinit var defaultsProvider: DefaultsProvider

    @Inject
    lateinit var zenreTorBannerImageSizeHelper: ZenreTorBannerImageSizeHelper

    @Inject
    lateinit var emptyInjectable: EmptyInjectable

    @Inject
    lateinit var linkProvider: ScreenNavigationLinkProvider

    // Scoped to this fragment, so the presenter and its subscriptions end with the page.
    internal val presenter by lazy { ViewModelProvider(this, viewModelFactory)[HomePresenter::class.java] }

    internal lateinit var binding: HomeBinding

    // The lookups of the rows' links; they end with the view, as its observers do.
    private val linkLookups = CompositeDisposable()

    // Row the page still has to scroll to once it is shown; 0 lets the list return to the top.
    internal var pendingIndex = 0

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        binding.setShopState(presenter)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = createAdapter()
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // Rows arrive source by source (hero, statics, delivery, errors, offers), so the list
        // fills in as each load completes.
        presenter.loadersLiveData.observe(viewLifecycleOwner) { rows ->
            adapter.submitList(rows ?: emptyList())
        }
        // The cart's quantities reach the product carousels' steppers.
        presenter.cartSimplifiedViewsLiveData.observe(viewLifecycleOwner) { cart ->
            adapter.updateQuantities(
                HomeRowAdapter.QuantityUpdate(cart.quantities, HomePresenter.productComponentPositions(adapter.currentList))
            )
        }
        // A row's link (an image banner, the hero) opens the screen that it names, resolved as a
        // link handed to the app is (DeepLinkNavigationHandler) and opened by the home shell.
        presenter.linkEventsLiveData.observe(viewLifecycleOwner) { event ->
            val link = event?.getContentIfNotHandled() as? LinkAction.Open ?: return@observe
            linkProvider.deepLinkInteractor.loadOffer(DeepLinkData(link.link.url))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (activity as? HomeActivity)?.openLink(it) }, { presenter.moreErrorHandler.onHandle(it) })
                .also { linkLookups.add(it) }
        }
        // The toolbar's basket label follows the mini basket, as the other tabs' toolbars do
        // (ToolbarFragment.bindCartView).
        ViewModelProvider(requireActivity(), viewModelFactory)[CartViewModel::class.java].let { cart ->
            cart.cartState.observe(viewLifecycleOwner) { it?.let(binding.cartView::update) }
            cart.featureEnabled.observe(viewLifecycleOwner) { it?.let(binding.cartView::updateCartIcon) }
        }
        // A presenter kept across recreation already holds its rows.
        if (savedInstanceState == null) {
            presenter.loadHomeProfile()
            presenter.loadHeroComponents()
            presenter.loadDeliveryComponents(null)
        }
    }

    override fun onDestroyView() {
        linkLookups.clear()
        super.onDestroyView()
    }

    // The presenter is every row contract; the pool lets carousels share recycled views.
    private fun createAdapter(): HomeRowAdapter = HomeRowAdapter(
        pool = RecyclerView.RecycledViewPool(),
        imageComponentContract = presenter,
        staticComponentContract = presenter,
        productCarouselContract = presenter,
        zenreTorBannerContract = presenter,
        imageSizeProvider = imageSizeProvider,
        placeholderProvider = placeholderProvider,
        ibizaHeroCarouselContract = presenter,
        defaultsProvider = defaultsProvider,
        zenreTorBannerImageSizeHelper = zenreTorBannerImageSizeHelper,
        criteoBannerContract = presenter,
        boostConnectCarouselContract = presenter,
        savingsContract = presenter,
        joinLoyaltyProgramContract = presenter,
        boostConnectBannerContract = presenter,
        quavoLixContract = presenter,
        emptyInjectable = emptyInjectable,
        homeDashboardContract = presenter,
        deliveryTypeComponentContract = presenter,
        gambitBannerContract = presenter
    )

    companion object {
        // The home action (e.g. 4 opens the super plus card) travels in the arguments.
        fun newInstance(action: Int) = HomeFragment().apply {
            arguments = Bundle().apply { putInt("be.dralera.debug.navigator.home.action", action) }
        }
    }
}

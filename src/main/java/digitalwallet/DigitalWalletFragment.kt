/*
 * Hosts the digital wallet screen: builds its dependencies from the application's provision
 * component, binds a DigitalWalletViewModel and shows its walletState through a
 * HomeDelegateAdapter. injectDependencies must run before the lazy viewModel is read, since that
 * needs the viewModelFactory it sets. onCreateView reads launch arguments, wires the recycler and
 * observes list state. The info menu item loads a legal page through the view model.
 */
package digitalwallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.ToolbarFragment
import be.dralera.core.model.retrofit.response.refdata.PageResponse
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.digital.wallet.R
import com.google.android.material.snackbar.Snackbar
import common.CommonUtils
import app.di.components.ConfigProvider
import app.di13.Provider2
import app.divider.ConditionalItemDecoration
import app.home.delegates.HomeDelegateAdapter
import app.binding.combine.observeNonNull
import app.module.NoOpLogger
import app.offers.source.OfferSource
import provision.WalletDataProvider
import app.synorio.contract.ScreenDependencies
import walletbinding.DigitalWalletBinding
import walletdi.ComponentProvider
import app.provider4.DigitalWalletComponent
import walletdi.DigitalWalletComponentImpl

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DigitalWalletFragment : ToolbarFragment(), Provider2<Any> {

    lateinit var component: DigitalWalletComponent
    lateinit var binding: DigitalWalletBinding
    private val viewModel: DigitalWalletViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(DigitalWalletViewModel::class.java)
    }
    lateinit var adapter: HomeDelegateAdapter

    override val toolbarTitle: String
        get() = title

    override val toolbar: Toolbar get() {
        return binding.toolbar
    }

    private val title: String by lazy {
        resources.getString(R.string.my_digital_wallet_screen_title)
    }

    override fun get() = component

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_digital_wallet, container, false)
        return binding
    }

    override fun injectDependencies() {
        // Needs an attached activity, because otherwise the null cast throws; each cast below
        // throws ClassCastException if the provision component lacks that interface.
        val application = activity?.application as BaseApplication
        val baseComponent = application.baseComponent
        application.provisionComponent as ScreenDependencies
        val configProvider = application.provisionComponent as ConfigProvider
        val componentProvider = application.provisionComponent as ComponentProvider
        val walletDataProvider = application.provisionComponent as WalletDataProvider
        val offerSource = application.provisionComponent as OfferSource
        val digitalWalletComponent = DigitalWalletComponentImpl(CommonUtils(), baseComponent, configProvider,
            componentProvider, walletDataProvider, offerSource)
        component = digitalWalletComponent
        log = NoOpLogger()
        viewModelFactory = digitalWalletComponent.viewModelFactoryProvider.get()
        nestedNavigationHolder = configProvider.getConfig()
        NoOpLogger()
    }


    override fun onBackPressed(): Boolean {
        restoreStatusBar()
        // Only a root-profile launch hides the navigator's error on back; false is returned in
        // every case.
        if (arguments?.getBoolean("IS_ROOT_PROFILE_SCREEN_KEY") == true) {
            viewModel.navigator.hideError()
        }
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.my_digital_wallet, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        enableStatusBar()
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(true)

        // First access creates the view model, which starts its balance and history requests;
        // binding must already be set by createBinding here.
        binding.setViewModel(viewModel)

        observeViewModel(viewModel)

        // Without TAB_KEY, selectedTab stays null, which steers handleError to the back-stack
        // handler.
        arguments?.getString("TAB_KEY")?.let {
            viewModel.selectedTab = it
            viewModel.navigator.showTitle(it)
        }
        // getInt gives 0 for an absent key, which takeIf drops, so no snackbar appears.
        arguments?.getInt("SNACKBAR_MESSAGE_KEY")?.takeIf { it != 0 }?.let {
            Snackbar.make(binding.root, binding.root.resources.getText(it), Snackbar.LENGTH_SHORT).show()
        }
        // getBoolean gives false for an absent key, so setLoading runs whenever arguments exist.
        arguments?.getBoolean("IS_INSIDE_BOTTOM_NAVIGATION")?.let {
            viewModel.navigator.setLoading(it)
        }

        // The predicate is false only at the adapter's last position, so the final row gets no
        // decoration.
        binding.digitalWalletListRecycler.addItemDecoration(ConditionalItemDecoration(requireContext(), null,
            14, predicate = LastItemPredicate(this, binding.digitalWalletListRecycler)))

        adapter = HomeDelegateAdapter(0)
        binding.digitalWalletListRecycler.adapter = adapter

        // Registered after adapter is assigned because WalletStateObserver reads that lateinit
        // field on each update.
        viewModel.walletState.observeNonNull(viewLifecycleOwner, WalletStateObserver(this))

        return view
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.savings_info_icon -> {
                val walletViewModel = viewModel
                // Fetched on the io scheduler and delivered on the main thread; success opens the
                // page, and failure goes to handleError.
                val pageSource = walletViewModel.interactor.legalPageUseCase.execute("myDigitalWalletInfo")
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                val pageObserver = pageSource.subscribe(WebViewInfoOpener(walletViewModel),
                    ViewModelErrorHandler(walletViewModel))
                // Collected in the view model's disposables rather than tied to the fragment.
                walletViewModel.disposables.add(pageObserver)
                // Returning true marks this click handled; other items fall through as false.
                true
            }
            else                   -> false
        }
    }

    companion object {
        const val initialIndex = 0
    }
}

/*
 * Hosts the profile menu, a RecyclerView of section headers and menu rows driven by
 * LogoutViewModel. injectDependencies builds the screen component and assigns viewModelFactory,
 * which the lazy viewModel needs on first access. binding is set only in createBinding and must
 * exist before onCreateView reads it. onCreateView adds the adapter delegates and the observers
 * for the menu list and message ids. It also adds background and divider decorations that read
 * view types through the helper predicates. Activity results can reload the items, post a message,
 * switch to the Home tab, or pass on to the base class.
 */
package account2

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.SectionViewHolderFactory
import app.adapter.delegate.ItemViewHolderFactory
import app.binding.combine.observeNonNull
import app.synorio.contract.ScreenDependencies
import app.di.components.ConfigProvider
import app.di.components.SessionProvider
import app.di.components.StorageProvider
import app.di13.Provider2
import app.divider.ConfigurableDividerDecoration
import app.misc.isTrue
import app.injection6.CardStoreProvider
import app.injection6.ProfileMenuComponent
import app.injection6.ProfileMenuComponentImpl
import localization.LocalizedStrings
import app.module.NoOpLogger
import app.navigation16.ActivityResultListener
import app.offers.source.OfferSource
import app.profile.ui.BackgroundItemDecoration
import app.profile.ui.EmptyMenuAdapter
import app.profile.ui.MenuAdapter
import app.scheduler.TaskModeContext
import app.search.listeners.Span
import app.ui.base.AppBarAware
import app.ui.base.ToolbarFragment
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.ibiza.profile.menu.R
import component.provider.ComponentProvider
import dagger.internal.Preconditions
import databinding.ProfileMenuFragmentBinding
import resources.BooleanReaderProvider
import sdk.connection.SdkManager
import tabnavigation.NavigateToTabEvent
import tabs.TabStore

class ProfileMenuFragment : ToolbarFragment(), Provider2<Any>, ActivityResultListener, AppBarAware {

    /**
     * This is assigned in createBinding, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ProfileMenuFragmentBinding
    /**
     * This is set in injectDependencies and returned from get().
     */
    lateinit var component: ProfileMenuComponent
    /**
     * This is filled from the provision component's getConfig in injectDependencies.
     */
    lateinit var tabNavigationUtils: TabStore
    /**
     * The title is resolved on the first toolbarTitle read, so resources must be available by
     * then.
     */
    val title: String by lazy {
        LocalizedStrings.getString(R.string.profile_title, resources)
    }
    /**
     * The view model is built on first access through viewModelFactory and scoped to this
     * fragment, so a ViewModelProvider on this fragment returns the same instance on later calls.
     */
    private val viewModel: LogoutViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LogoutViewModel::class.java)
    }

    /**
     * MenuItemBackgroundResolver calls this, and requireContext throws if the fragment is not
     * attached.
     */
    fun getBackgroundDrawable(resId: Int): Drawable? {
        return ContextCompat.getDrawable(requireContext(), resId)
    }

    override val toolbarTitle: String get() {
        return title
    }

    override val toolbar: Toolbar get() {
        return binding.toolbar
    }

    /**
     * This scrolls back to position 0, which is the position isExpanded checks.
     */
    override fun expandAppBar() {
        binding.recyclerView.scrollToPosition(INITIAL_VALUE)
    }

    /**
     * The int extra is read only when the snackbar key is present, and it is posted to badgeCount
     * to be shown as a string resource. The requestCode is ignored.
     */
    override fun onActivityResult2(requestCode: Int, data: Intent?) {
        if (data?.hasExtra("be.dralera.core.module.snackbar.message.res.key").isTrue) {
            data?.getIntExtra("be.dralera.core.module.snackbar.message.res.key", 0)?.let {
                viewModel.badgeCount.value = it
            }
        }
    }

    override fun get(): Any {
        return component
    }

    /**
     * Only RESULT_OK with request code 893, 894 or 994 is handled here, and every other result
     * goes to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                893 -> {
                    viewModel.navigationEvents.emit(NavigateToTabEvent("Home", -1))
                }
                894 -> {
                    // This refetches the menu rows.
                    viewModel.loadItems()
                }
                994 -> {
                    // This posts a fixed details-updated message through the same badgeCount path
                    // as onActivityResult2.
                    viewModel.badgeCount.value = R.string.my_account_details_updated
                }
                else -> {
                    super.onActivityResult(requestCode, resultCode, data)
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.executePendingBindings()
        observeViewModel(viewModel)
        val adapter = EmptyMenuAdapter(0)
        adapter.addDelegate(SectionViewHolderFactory(14, null))
        // The section headers' delegate (item type 0; the user row's delegate above takes type 2).
        adapter.addDelegate(ItemViewHolderFactory(14, null as a9.StaticHelpers?))
        // Taps on menu rows go to ItemSelectedReference, which dispatches by row id.
        adapter.addDelegate(MenuAdapter(0, ItemSelectedReference(viewModel)))
        // Each non-null menu list is submitted to the adapter through UpdateListReference.
        viewModel.menuItems.observeNonNull(viewLifecycleOwner, UpdateListReference(adapter))
        // Each non-null message id is shown on the binding by SnackbarMessageHandler.
        viewModel.badgeCount.observeNonNull(viewLifecycleOwner, SnackbarMessageHandler(this))

        // The background decoration shapes the groups. The divider decoration skips dividers at
        // group ends and uses the profile_menu_gap size where the view type changes.
        binding.decorations = listOf(
            BackgroundItemDecoration(MenuItemBackgroundResolver(adapter, this)),
            ConfigurableDividerDecoration(
                Span(
                    resources.getDimensionPixelSize(R.dimen.divider_height),
                    ContextCompat.getColor(requireContext(), R.color.neutrals_300)
                ),
                TaskModeContext(resources.getDimensionPixelSize(R.dimen.profile_menu_gap)),
                skipDivider = IsGroupEndPredicate(adapter),
                bigGapChecker = IsGroupBoundaryPredicate(adapter)
            )
        )
        binding.recyclerView.adapter = adapter
        // isExpanded casts the layout manager to LinearLayoutManager, so another manager type
        // would make that cast throw.
        val linearLayoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.layoutManager = linearLayoutManager
        return view
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, not only the first, so the items reload each time the fragment
        // starts again.
        viewModel.loadItems()
    }

    override fun isExpanded(): Boolean {
        val linearLayoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        // The list counts as expanded only when row 0 is fully visible. The -1 returned when no
        // row is fully visible counts as collapsed.
        return linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // The layout is inflated without attaching it to the container.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_profile_menu, container, false)
        return binding
    }

    // Builds the screen's component and fills the injected fields of the base fragment
    override fun injectDependencies() {
        // This cast throws if the fragment has no activity or the application is not a
        // BaseApplication.
        val application = activity?.application as BaseApplication
        val provisionComponent = application.provisionComponent as ConfigProvider
        // Every dependency after the base component is the same provisionComponent cast to a
        // different interface, so it must implement all of them or a ClassCastException is thrown.
        val serviceComponent = ProfileMenuComponentImpl(
            application.baseComponent,
            provisionComponent,
            application.provisionComponent as ScreenDependencies,
            application.provisionComponent as StorageProvider,
            application.provisionComponent as CardStoreProvider,
            application.provisionComponent as OfferSource,
            application.provisionComponent as SessionProvider,
            application.provisionComponent as ComponentProvider,
            application.provisionComponent as BooleanReaderProvider,
            application.provisionComponent as SdkManager.SdkComponent
        )
        component = serviceComponent
        log = NoOpLogger()
        viewModelFactory = serviceComponent.viewModelFactoryProvider.get()
        val tabNavigationUtils = provisionComponent.getConfig()
        // This throws if getConfig returned null, before the field is assigned.
        Preconditions.checkNotNullFromComponent(tabNavigationUtils)
        this.tabNavigationUtils = tabNavigationUtils
        NoOpLogger()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}

/*
 * Shows the user's lists in a RecyclerView, with swipe actions to rename or delete a list and a
 * toolbar whose title follows the view model's error state. injectDependencies builds the
 * component and sets viewModelFactory, which onCreateView then uses to obtain the ListsViewModel.
 * onCreateView sets up the toolbar or cart icon and the message observers. onViewCreated builds
 * the adapter, the swipe helpers and the list-state observers, and onResume loads the lists unless
 * a load is already running. The arguments written by newInstance decide the title, whether the
 * cart icon shows, the origin tab and the analytics data.
 */
package app.lists2

import createlist.CreateListDialogFragment
import lists.ListsViewModel

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.ItemDelegate
import app.adapter.SectionViewHolderFactory
import app.binding.combine.observeNonNull
import app.binding.combine.replaceObserver
import app.binding.combine.showMessage
import app.builder.LayoutSpec
import app.campaign.details.ViewHolderFactory
import app.clock.ClockSourceProvision
import app.di13.Provider2
import app.di9.ListDetailsComponent
import app.di9.ListsApplicationProvider
import app.divider.ConditionalItemDecoration
import app.events.EventBusProvision
import app.imaging.ImageLoaderProvision
import app.keys.KeyProviderProvision
import app.localization.SydalioViews
import app.lists.binding.ListOfListsBinding
import app.mail.MailSenderProvision
import app.metrics.MetricsCollectorProvision
import app.module.NoOpLogger
import app.pages.PageRendererProvision
import app.plugins.PluginRegistryProvision
import app.provision.ConfigReaderProvision
import app.provision.FileStoreProvision
import app.provision.HttpClientProvision
import app.provision.LoggerProvision
import app.provision.NetworkClientProvision
import app.provision.ResourceLoaderProvision
import app.provision.UserDirectoryProvision
import app.sollaro.ContractDelegate
import app.session.SessionManagerProvision
import app.swipe.AnimationEndListener
import app.swipe.SwipeActionCallback
import app.tasks.TaskSchedulerProvision
import app.text.TextCodecProvision
import common.CommonUtils
import errorscreen.ErrorItemContract
import app.ui.base.BaseViewModel
import app.ui.base.AppBarAware
import app.ui.base.BaseActivity
import app.ui.base.ToolbarFragment
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.core.platform.BaseApplication
import be.dralera.core.view.cart.CartView
import be.dralera.feature.lists.R
import be.dralera.feature.lists.models.ListAction
import dagger.internal.Preconditions
import swipe.SwipeTouchHelper
import tabs.TabStore

class ListOfListsFragment : ToolbarFragment(), AppBarAware, Provider2<Any> {
    lateinit var binding: ListOfListsBinding

    lateinit var viewModel: ListsViewModel

    lateinit var listsAdapter: LayoutSpec

    lateinit var touchHelper: SwipeTouchHelper
    lateinit var twoWayTouchHelper: SwipeActionCallback

    lateinit var component: ListDetailsComponent
    lateinit var tabStore: TabStore
    /**
     * Returns the component built in injectDependencies; because the field is lateinit, calling
     * this before injection throws UninitializedPropertyAccessException.
     */
    override fun get(): Any = component

    /**
     * Computed once on first use. An item_click_type of 0 gives the plain lists title, while any
     * other value, or missing arguments (null is never equal to 0), gives the choosing title.
     */
    override val toolbarTitle: String by lazy {
        if (arguments?.getInt("item_click_type") == 0) {
            SydalioViews.getString(R.string.my_lists_title, resources)
        } else {
            SydalioViews.getString(R.string.my_lists_choosing_title, resources)
        }
    }

    override val toolbar: Toolbar get() {
        return binding.toolbar
    }

    /**
     * Resolves the colour resource into a ColorDrawable background and the text through
     * SydalioViews, with the text colour fixed to white. onViewCreated calls this once for the
     * rename action and once for the delete action.
     */
    fun createListAction(@StringRes actionTextResId: Int, @ColorRes colorResId: Int, icon: Drawable, onActionClicked: (position: Int) -> Unit): ListAction {
        val backgroundColor = ColorDrawable(ContextCompat.getColor(requireContext(), colorResId))
        val text = SydalioViews.getString(actionTextResId, resources)
        val textColor = ContextCompat.getColor(requireContext(), R.color.white)
        return ListAction(text, backgroundColor, textColor, icon, onActionClicked)
    }

    /**
     * Scrolling to position 0 is what makes isExpanded report true, so the two stay consistent.
     */
    override fun expandAppBar() {
        binding.recyclerView.scrollToPosition(0)
    }

    /**
     * Only an OK result for request code 888 reloads the lists; every other result goes to the
     * superclass unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == 888) {
            viewModel.getLists()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // viewModelFactory is set in injectDependencies, so injection has to have run before this
        // line.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ListsViewModel::class.java)

        // Both conditions must hold: type 0 and is_ibiza_value explicitly false. With type 0 and
        // isIbiza true, or with no arguments at all (null == false is false), the cart is hidden
        // and a back arrow is shown instead.
        val cartIconShouldBeDisplayed = arguments?.getInt("item_click_type") == 0 && arguments?.getBoolean("is_ibiza_value") == false

        if (cartIconShouldBeDisplayed) {
            bindCartView(binding.cartView)
        } else {
            // The host activity is cast to BaseActivity, so hosting this fragment in any other
            // activity makes the cast throw.
            with(activity as BaseActivity) {
                this@ListOfListsFragment.binding.toolbar?.let {
                    SydalioViews.applyToolbarLabel(this, it)
                    supportActionBar?.apply {
                        // custom back button icon
                        setDisplayHomeAsUpEnabled(true)
                        setHomeAsUpIndicator(R.drawable.icon_medium_ic_m_back_direction_arrow)
                    }
                }
            }
            binding.cartView.visibility = View.GONE
        }

        // Set the origin and selected tab based on arguments
        arguments?.let { args ->
            args.getString("tab_value", null)?.let { tabScreen ->
                viewModel.origin = tabScreen
                // The same tab string becomes the view model's origin and is pushed to
                // listsNavigation; when the key is absent, neither is touched.
                viewModel.listsNavigation.showMessage(tabScreen)
            }
        }

        // Set view model for binding and observe changes
        observeViewModel(viewModel)
        binding.viewModel = viewModel

        // When showError is true, the title follows the error item's type, and an unknown type or
        // a null error item falls back to toolbarTitle. When it is false, the title always returns
        // to toolbarTitle.
        viewModel.showError.observe(viewLifecycleOwner) {
            val errorItemType = viewModel.errorItem.value?.type
            binding.toolbar.title = if (it) {
                when (errorItemType) {
                    "connectionErrorItem" -> SydalioViews.getString(R.string.connection_error_title, resources)
                    "serverErrorItem" -> SydalioViews.getString(R.string.server_error_title, resources)
                    "genericErrorItem" -> SydalioViews.getString(R.string.generic_error_title, resources)
                    else -> toolbarTitle
                }
            } else {
                toolbarTitle
            }
        }

        // Only non-null list names reach this observer; the name is formatted into the success
        // string before the message is shown.
        viewModel.dialogTitle.observeNonNull(viewLifecycleOwner) {
            val message = SydalioViews.getString(resources, arrayOf<Any>(it), R.string.create_new_list_success)
            binding.showMessage(message)
            // The list is created: its dialog, which stays open while the name is refused, closes.
            (parentFragmentManager.fragments + requireActivity().supportFragmentManager.fragments)
                .filterIsInstance<CreateListDialogFragment>().forEach { dialog -> dialog.dismiss() }
        }

        // Handles a rename the same way: the new name is formatted into the rename-success string.
        viewModel.dialogMessage.observeNonNull(viewLifecycleOwner) {
            val message = SydalioViews.getString(resources, arrayOf<Any>(it), R.string.lists_list_successfully_renamed_title)

            binding.showMessage(message)
        }

        // Undoes a swipe that the view model refused. An action bound that is not empty marks the
        // swipe still open; once its item is animated back, every bound is emptied, so later
        // iterations fail the check and the animation runs at most once per emission.
        viewModel.cantModifyListPosition.observeNonNull(viewLifecycleOwner) {
            with(twoWayTouchHelper) {
                actionBounds.forEachIndexed { _: Int, bound: Rect ->
                    if (bound != Rect()) {
                        // Without an active view holder there is nothing to slide back, and
                        // return@forEachIndexed just moves on to the next bound.
                        val viewHolder = activeViewHolder ?: return@forEachIndexed
                        // Slide the swiped item back to its resting position
                        val animator = ValueAnimator.ofFloat(viewHolder.itemView.translationX, 0f).apply {
                            addUpdateListener { viewHolder.itemView.translationX = it.animatedValue as Float }

                            // onResetAnimationEnd runs only after the slide finishes, not when the
                            // animation starts.
                            addListener(AnimationEndListener().apply { endAction = Runnable { this@with.onResetAnimationEnd() } })
                        }
                        animator.start()
                        actionBounds.forEach { it.setEmpty() }
                        activeViewHolder = null
                    }
                }
            }

            // Clears the swipe helper's own state after the item has been reset.
            touchHelper.reset()
        }

        return view
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // When the fragment is shown again and list data is loaded, only the user-list items
            // (as picked by filterUserListItems) are tracked. With no data, an error naming the
            // view model's class is logged instead.
            viewModel.listsState.value?.data?.let { userLists ->
                viewModel.trackListsViewed(ListsViewModel.filterUserListItems(userLists))
            } ?: viewModel.log.e(CommonUtils.getSimpleClassName(viewModel))
        }
    }

    override fun onResume() {
        super.onResume()

        // Skipping the call while isFetching is set avoids starting a second load on top of one
        // still running, for example when resuming quickly.
        if (viewModel.isFetching.not()) {
            // getLists raises isFetching for the time of the load and clears it on success and on
            // error; errors go to the view model's handleError.
            viewModel.getLists()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Stays null when the fragment has no arguments.
        viewModel.listType = arguments?.getInt("item_click_type")
        arguments?.let {
            // analyticsData is replaced only when a parcel is present under add_data; otherwise
            // the view model keeps its current value.
            BundleCompat.getParcelable(it, "add_data", ObneTiaData::class.java)?.let { data ->
                viewModel.analyticsData = data
            }
        }

        // Registers six delegates, among them two ViewHolderFactory and two ItemDelegate variants.
        // The last delegate takes the view model cast to ErrorItemContract, so ListsViewModel must
        // implement that interface or the cast throws.
        listsAdapter = LayoutSpec(6, 0).apply {
            addDelegates(
                listOf(
                    ViewHolderFactory(viewModel, 0),
                    SectionViewHolderFactory(0, 0),
                    ContractDelegate(viewModel),
                    ItemDelegate(viewModel),
                    ViewHolderFactory(viewModel),
                    ItemDelegate(viewModel as ErrorItemContract)
                )
            )
        }

        // A missing drawable stops setup with an IllegalStateException naming the resource id,
        // rather than building an action without an icon.
        val renameListAction = createListAction(R.string.lists_rename_button_title, R.color.swipe_to_rename_background_color, ContextCompat.getDrawable(requireContext(), R.drawable.ic_m_edit) ?: error("Not found drawable with id: ${R.drawable.ic_m_edit}"), RenameListReference(viewModel))

        val deleteListAction = createListAction(R.string.my_lists_delete_action_title, R.color.swipe_to_remove_background_color, ContextCompat.getDrawable(requireContext(), R.drawable.ic_m_trash) ?: error("Not found drawable with id: ${R.drawable.ic_m_trash}"), DeleteListReference(viewModel))

        // Delete sits on the right action and rename on the left. The cantModifyListPosition
        // observer from onCreateView reads this field and touchHelper, which are only assigned
        // here.
        twoWayTouchHelper = SwipeActionCallback(requireContext(), rightAction = deleteListAction, leftAction = renameListAction)

        // Attaching binds the swipe handling to the list view, so swipes are handled from this
        // point on.
        touchHelper = SwipeTouchHelper(twoWayTouchHelper).apply {
            attachToRecyclerView(binding.recyclerView)
        }

        binding.recyclerView.apply {
            adapter = listsAdapter
            // No divider config is passed, only a start inset of 30.
            addItemDecoration(ConditionalItemDecoration(requireContext(), dividerConfig = null, insetStart = 30))
        }

        viewModel.snackbarCode.observeNonNull(viewLifecycleOwner, ShowMessageFunction(this))
        // replaceObserver is used for listsState, while the other two streams use observeNonNull,
        // so null values on them are never delivered.
        viewModel.listsState.replaceObserver(viewLifecycleOwner, ListsStateRenderer(this))
        viewModel.toastMessage.observeNonNull(viewLifecycleOwner, ListNameResultCallback(this))
    }

    /**
     * Assumes the layout manager is a LinearLayoutManager; any other type makes this cast throw.
     */
    override fun isExpanded(): Boolean = (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // The view is inflated without attaching it to the container, and the fragment is handed
        // to the binding so the layout can refer back to it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_of_lists, container, false)
        binding.setFragment(this)
        return binding
    }

    override fun injectDependencies() {
        // Every provision below comes from the same getProvisionComponent call, cast to a
        // different interface each time, so that one object must implement all of them or a cast
        // throws.
        val baseApplication = activity?.application as BaseApplication
        val baseComponent = baseApplication.getBaseComponent()
        val serviceGraph = ListsApplicationProvider().apply {
            cacheStore = baseComponent
            networkClient = baseApplication.getProvisionComponent<Any>() as NetworkClientProvision
            logger = baseApplication.getProvisionComponent<Any>() as LoggerProvision
            configReader = baseApplication.getProvisionComponent<Any>() as ConfigReaderProvision
            imageLoader = baseApplication.getProvisionComponent<Any>() as ImageLoaderProvision
            sessionManager = baseApplication.getProvisionComponent<Any>() as SessionManagerProvision
            pageRenderer = baseApplication.getProvisionComponent<Any>() as PageRendererProvision
            userDirectory = baseApplication.getProvisionComponent<Any>() as UserDirectoryProvision
            eventBus = baseApplication.getProvisionComponent<Any>() as EventBusProvision
            taskScheduler = baseApplication.getProvisionComponent<Any>() as TaskSchedulerProvision
            fileStore = baseApplication.getProvisionComponent<Any>() as FileStoreProvision
            keyProvider = baseApplication.getProvisionComponent<Any>() as KeyProviderProvision
            mailSender = baseApplication.getProvisionComponent<Any>() as MailSenderProvision
            textCodec = baseApplication.getProvisionComponent<Any>() as TextCodecProvision
            httpClient = baseApplication.getProvisionComponent<Any>() as HttpClientProvision
            metricsCollector = baseApplication.getProvisionComponent<Any>() as MetricsCollectorProvision
            clockSource = baseApplication.getProvisionComponent<Any>() as ClockSourceProvision
            resourceLoader = baseApplication.getProvisionComponent<Any>() as ResourceLoaderProvision
            pluginRegistry = baseApplication.getProvisionComponent<Any>() as PluginRegistryProvision
        }.createComponent()
        // Stored so that get() can hand the component out.
        component = serviceGraph
        log = NoOpLogger()
        viewModelFactory = serviceGraph.viewModelFactoryProvider.get()
        // checkNotNullFromComponent throws if the component returns null instead of a tab store.
        tabStore = Preconditions.checkNotNullFromComponent(serviceGraph.baseComponent.getTapPurchaseConfig())
        NoOpLogger()
    }

    companion object {
        const val ZERO = 0

        // The argument keys are the ones the title, cart icon, tab and view model setup read back.
        fun newInstance(itemClickType: Int, addData: ObneTiaData?, isIbiza: Boolean, tabValue: String?): ListOfListsFragment =
            ListOfListsFragment().apply {
                // A null addData or tabValue is stored as null; on read-back, the add_data parcel
                // is then missing and the tab lookup falls to its null default, so both setup
                // steps are skipped.
                arguments = Bundle().apply {
                    putInt("item_click_type", itemClickType)
                    putParcelable("add_data", addData)
                    putBoolean("is_ibiza_value", isIbiza)
                    putString("tab_value", tabValue)
                }
            }
    }
}

/*
 * Drives a health-profile screen built around a collapsing app bar above a pull-to-refresh list.
 * It reads LiveData from three view models with different scopes: its own, the host activity's and
 * the parent fragment's. It fetches the profile, switches the app bar between a fixed overlap and
 * a scroll-driven padding, and feeds the list adapter. The binding and the Dagger component are
 * filled in by createBinding and injectDependencies, and the lazy view models need the injected
 * factory, so both must run before any view model is first read.
 */
package app.recipes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnAttach
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.recyclerview.widget.LinearLayoutManager
import be.dralera.core.platform.BaseApplication
import be.dralera.my.R
import app.binding.combine.hide
import app.binding.combine.observeNonNull
import app.binding.combine.setDebouncedClickListener
import app.binding.combine.show
import com.google.android.material.appbar.AppBarLayout
import app.ui.base.AppBarAware
import app.ui.base.BaseFragment
import nutriscore.NutriScoreProfile
import app.ui.binding2.CollapsingHeaderBinding
import app.di13.Provider2
import app.health.di.DaggerNutriScoreProfileComponent
import app.di6.NutriScoreProfileComponent
import app.di6.PartnerDetailsViewModel
import app.di.components.ConfigProvider
import app.di.components.PermissionProvider
import app.di.components.StorageProvider
import app.di.components.TrackingProvider
import app.di.components.StoreHolder
import app.core.repositories.CacheProvider
import app.di.components.ThemeProvider
import app.di.components.PlatformProvider
import app.di.components.DatabaseProvider
import app.di.components.NetworkProvider
import app.di.components.LoggerProvider
import app.di.components.LocaleProvider
import app.di.components.ClientProvider
import resources.BooleanReaderProvider
import app.synorio.contract.ScreenDependencies
import app.provider2.ComponentProvider
import app.di.components.VibratorProvider
import app.scheduler.SchedulerProvider
import app.di.components.RemoteProvider
import app.adapter.delegates.CongratulationsItemAdapter
import app.localization.SydalioViews.localizedString
import app.misc.isTrue
import utils.StringUtils.orDefault
import cart.factory.CartComponent
import settings.SettingsProvider
import context.api.ContextOwner
import shopping.lists.ui.ShoppingListsBinder
import home3.HomeViewModel
import kotlin.math.abs

/**
 * While the fragment is resumed it also receives app bar offsets. Through get() it hands out its
 * Dagger component, so that component exists only after injectDependencies has run.
 */
class HealthFragment2 : BaseFragment(), Provider2<Any>, AppBarLayout.OnOffsetChangedListener, AppBarAware {

  /**
   * Built and injected in injectDependencies; get() throws if it is read before then.
   */
  lateinit var component: NutriScoreProfileComponent
  /**
   * Assigned only in createBinding; every view access in this class assumes that has happened.
   */
  lateinit var binding: CollapsingHeaderBinding

  val healthViewModel: NutriScoreProfileViewModel by lazy {
    // Scoped to this fragment, so it is created on first access and kept across view recreation.
    ViewModelProvider(this, viewModelFactory).get()
  }

  private val activityViewModel: HomeViewModel by lazy {
    // Scoped to the activity, so any other fragment that asks the activity's provider for
    // HomeViewModel gets the same instance.
    ViewModelProvider(requireActivity(), viewModelFactory).get()
  }

  private val parentViewModel: HealthViewModel by lazy {
    // Scoped to the parent fragment; requireParentFragment throws if this fragment is not nested.
    ViewModelProvider(requireParentFragment(), viewModelFactory).get()
  }

  private val disposables = ShoppingListsBinder()
  /**
   * Holds the offset listener last removed when saving is not true; set back to null after
   * removal.
   */
  var appBarListener: NutriProfileOffsetListener? = null
  /**
   * Mirrors the last showContent value and gates pull-to-refresh in onOffsetChanged.
   */
  private var scrollEnabled = true

  override fun onOffsetChanged(layout: AppBarLayout?, offset: Int) {

        //Scroll Behaviour
        val shouldExpand = offset == 0 && scrollEnabled
        // Pull-to-refresh works only while the app bar is fully expanded (offset 0) and
        // showContent last reported true.
        // A disabled SwipeRefreshLayout resets (and asks for a new layout) on every disable, and
        // this runs in each layout of the app bar: a repeated disable would lay out every frame.
        if (binding.swipeRefresh.isEnabled != shouldExpand) binding.swipeRefresh.isEnabled = shouldExpand

        layout?.let {
            // Collapsed means the offset has used the whole scroll range: with a range of 300, an
            // offset of -300 gives 0 (collapsed), while -150 gives 150 (not collapsed).
            val healthCardCollapsedStatus = abs(offset) - it.getTotalScrollRange() == 0
            //Health Header anonymous title
            val healthHeaderTitle = if (healthCardCollapsedStatus) {
                binding.backIcon.show()
                binding.infoIcon.show()
                localizedString(R.string.health_header_anonymous_title, resources)
            } else {
                // INVISIBLE rather than hidden keeps the icons' space, so the toolbar layout does
                // not shift as it collapses.
                binding.infoIcon.visibility = View.INVISIBLE
                binding.backIcon.visibility = View.INVISIBLE
                ""
            }
            binding.collapsingToolbar.title = healthHeaderTitle
        }
    }


  override fun expandAppBar() {
    // The list scrolls to the top first, so the expanded bar is not sitting over a list that is
    // still scrolled down.
    binding.content.scrollToPosition(0)
    binding.appBar.setExpanded(true, true)
  }

  override fun get(): Any {
    return component
  }

  companion object {
    /**
     * With scrolling on, content padding follows the app bar's layout through a listener. With it
     * off, the list gets a fixed overlap under the bar instead.
     */
    private fun setAppBarScrollable(fragment: HealthFragment2, enabled: Boolean) {
      if (enabled) {
        // react to layout changes of the app bar
        fragment.binding
            .appBar
            .addOnLayoutChangeListener(
                ContentPaddingListener(fragment))
      } else {
        // fixed overlap of the content under the app bar
        val recyclerView = fragment.binding.content
        val layoutParams = recyclerView.layoutParams as CoordinatorLayout.LayoutParams
        // Throws ClassCastException if the list's behavior in the layout is not a
        // ScrollingViewBehavior.
        val behavior = layoutParams.behavior as AppBarLayout.ScrollingViewBehavior
        val top = fragment.resources.getDimensionPixelSize(R.dimen.health_content_overlap_top)
        behavior.overlayTop = top
        // Assigning the params again asks for a new layout, so the new overlayTop takes effect.
        recyclerView.layoutParams = layoutParams
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // binding is used right after this call, so the base class must have run createBinding by now.
    val view = super.onCreateView(inflater, container, savedInstanceState)
    binding.backIcon.setDebouncedClickListener { activity?.onBackPressed() }
    binding.backButtonExpanded.setDebouncedClickListener { activity?.onBackPressed() }
    binding.healthCard.backButtonExpanded.setDebouncedClickListener { activity?.onBackPressed() }
    // Data binding expressions in the layout read from the fragment's own view model through this
    // variable.
    binding.item = healthViewModel

    // shrink the header image by the status bar height
    binding.root.doOnAttach { root ->
      val statusBarHeight = orDefault(
          0,
          ViewCompat.getRootWindowInsets(root)?.getInsets(WindowInsetsCompat.Type.statusBars())?.top)
      // Window insets exist only once the view is attached; before that the lookup yields null and
      // the height falls back to 0. Example: a 240px image dimension and a 72px status bar give a
      // height of 168px.
      binding.backgroundImage.updateLayoutParams {
        height = resources.getDimensionPixelSize(R.dimen.nutri_v2_top_section_image_height) - statusBarHeight
      }
    }

    parentViewModel.loadingState.observeNonNull(viewLifecycleOwner) {
      // The profile is refetched each time the parent reports loading finished (false).
      if (!it) {
        healthViewModel.fetchProfile(app.recipes.ShowSavedAction(healthViewModel), app.recipes.HideSavedAction(healthViewModel), true)
      }
    }

    // Any non-null profile change in the parent also triggers a fetch; the value itself is not
    // used.
    parentViewModel.currentProfile.observeNonNull(viewLifecycleOwner) { currentProfile ->
      healthViewModel.fetchProfile(app.recipes.ShowSavedAction(healthViewModel), app.recipes.HideSavedAction(healthViewModel), true)
    }

    healthViewModel.profileState.observeNonNull(viewLifecycleOwner) { nutriv2TopSection ->
      if (healthViewModel.saving.value == false) {
        // Runs only when saving is exactly false; a null saving value leaves the app bar mode
        // unchanged.
        setAppBarScrollable(this, false)
      }
        // The progress change is animated only when the congratulations state is not showing.
        binding.progressBar.setProgressAnimated(nutriv2TopSection.progress, !nutriv2TopSection.isShowCongratulations)
    }

    healthViewModel.profileDetails.observeNonNull(viewLifecycleOwner) { nutriv2TopSection ->
      if (healthViewModel.saving.value == true) {
        // Only an explicit true switches to scroll-driven padding, mirroring the false check in
        // the profileState observer.
        setAppBarScrollable(this, true)
      }
      binding.healthCard.progressBar.setProgressAnimated(
        nutriv2TopSection.progress,
        !nutriv2TopSection.congratulationVisible
      )
      // The description gets the smaller side margin when the capped bubble is visible and the
      // larger one otherwise.
      val margin = if (nutriv2TopSection.bubbleWithCapVisible) {
        resources.getDimensionPixelSize(R.dimen.medium)
      } else {
        resources.getDimensionPixelSize(R.dimen.big)
      }
      val healthSubTitleLayoutParams =
          binding.healthCard.descriptionText.layoutParams as ViewGroup.MarginLayoutParams
      healthSubTitleLayoutParams.marginStart = margin
      healthSubTitleLayoutParams.marginEnd = margin
      // Assigning the params again applies the new margins to the view.
      binding.healthCard.descriptionText.layoutParams = healthSubTitleLayoutParams
    }

    healthViewModel.screenTitle.observeNonNull(viewLifecycleOwner) { title ->
        activityViewModel.selectPage(title, true)
    }

    healthViewModel.isLoading.observeNonNull(viewLifecycleOwner) { isLoading ->
      if (isLoading) {
        binding.loadingContainer.show()
      } else {
        binding.loadingContainer.hide()
      }
    }
    val layoutManager = LinearLayoutManager(requireContext())
    binding.content.apply {
          setLayoutManager(layoutManager)
          val congratsDelegate =
              CongratulationsItemAdapter(
                  healthViewModel,
                  DiscoverItClickedAction(healthViewModel),
                  AlternativeDiscoverItClickedAction(healthViewModel),
                  EnjoyNutriAlternativeAction(healthViewModel),
                  disclaimerComponentContract = healthViewModel,
                  upgradeProfile = UpgradeProfileAction(healthViewModel),
                  upgradeProfileV2 = UpgradeProfileV2Action(healthViewModel),
                  nutriScoreStatusContract = healthViewModel,
              )
          // The observer is registered before the adapter is attached; submitList works either
          // way.
          healthViewModel.categories.observeNonNull(viewLifecycleOwner) { list ->
            congratsDelegate.submitList(list)
            if (healthViewModel.saving.value == true) {
              val nutriScoreProfile =
                  list.find { nutriv2Item -> nutriv2Item is NutriScoreProfile } as? NutriScoreProfile
              // True only when the list holds a NutriScoreProfile whose title is non-null and
              // differs from the R.string.empty_string resource id.
              val consentChangeAvailable =
                  orDefault(R.string.empty_string, nutriScoreProfile?.title) != R.string.empty_string
              // Adds a new layout-change listener on every list update while saving is true.
              binding.content.addOnLayoutChangeListener(
                  AppBarLayoutListener(this@HealthFragment2, list, consentChangeAvailable))
            } else {
              appBarListener?.let { binding.appBar.removeOnOffsetChangedListener(it) }
              appBarListener = null
            }
            // If the first item was fully visible before the update, the list is pinned back to
            // the top so new items do not push the header row off screen.
            if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
              binding.content.scrollToPosition(0)
            }
          }
          adapter = congratsDelegate
        }

    healthViewModel.showContent.observeNonNull(viewLifecycleOwner) { state ->
      scrollEnabled = state
      // Applies the state right away; onOffsetChanged further limits it to the fully expanded
      // offset.
      binding.swipeRefresh.isEnabled = state
    }

    healthViewModel.saving.observeNonNull(viewLifecycleOwner) { isSaving ->
      val tintColorList =
          if (isSaving)
              ContextCompat.getColorStateList(
                  requireContext(), R.color.nutri_v2_blue_header_color)
          else ContextCompat.getColorStateList(requireContext(), R.color.green_500)
      binding.infoIcon.imageTintList = tintColorList
      binding.backIcon.imageTintList = tintColorList
    }

    // Connects the banner view to the view model for the lifetime of the view.
    disposables.bind(binding.bannerView,healthViewModel,viewLifecycleOwner)

    healthViewModel.loadingComplete.observeNonNull(viewLifecycleOwner) { isSuccess ->
      if (isSuccess == true) {
        // Only an explicit true marks the model dirty and records a save event; false and null do
        // nothing.
        healthViewModel.isDirty = true
        healthViewModel.trackSave()
      }
    }
    return view
  }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Tracking runs again each time the fragment becomes visible after being hidden.
        if (!hidden) {
            healthViewModel.trackSave()
        }
    }

    override fun onPause() {
        // The offset listener is attached only while resumed, so onOffsetChanged never touches
        // views outside that window. It is removed before super.onPause.
        binding.appBar.removeOnOffsetChangedListener(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.appBar.addOnOffsetChangedListener(this)
    }

    override fun onStart() {
        super.onStart()
        // Tracking on start runs only when the activity's selected bottom tab is the page named
        // "Health".
        if (activityViewModel.bottomTabStateSingleton.getSelection().value?.page == "Health") {
            healthViewModel.trackSave()
        }
    }

  override fun isExpanded(): Boolean {
    val disableScroll =
        isTrue(
            arguments
                ?.getBoolean("arg_key_disable_scroll_on_tab_click"))
    // && binds tighter than ||, so the disable-scroll argument alone makes this true. Otherwise
    // the bar must be expanded and the first visible list item must be position 0.
    return disableScroll ||
        AppBarAware.AppBarUtils.isAppBarExpanded(binding.appBar.layoutParams as CoordinatorLayout.LayoutParams) &&
        (binding.content.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0
  }

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // The layout is inflated unattached (false); the cast fails if the layout's binding class
        // is not CollapsingHeaderBinding.
        return DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_health, container, false)
            .apply { binding = this as CollapsingHeaderBinding }
    }

  override fun injectDependencies() {
    // The cast throws if the fragment is not attached to an activity, or if the application is not
    // a BaseApplication.
    val application = activity?.application as BaseApplication
    val baseComponent = application.getBaseComponent()
    val builder = DaggerNutriScoreProfileComponent.builder()
    // The base component is set on the builder before the chained provision components, and all of
    // it must be in place when build() runs.
    builder.baseComponent = baseComponent
    component =
        builder
            .withConfigProvider(application.getProvisionComponent<ConfigProvider>())
            .withPartnerDetails(application.getProvisionComponent<PartnerDetailsViewModel>())
            .withStorageProvider(application.getProvisionComponent<StorageProvider>())
            .withDependencies(application.getProvisionComponent<ScreenDependencies>())
            .withPermissionProvider(application.getProvisionComponent<PermissionProvider>())
            .withTrackingProvider(application.getProvisionComponent<TrackingProvider>())
            .withComponentProvider(application.getProvisionComponent<ComponentProvider>())
            .withStoreHolder(application.getProvisionComponent<StoreHolder>())
            .withSettingsProvider(application.getProvisionComponent<SettingsProvider>())
            .withCartComponent(application.getProvisionComponent<CartComponent>())
            .withCacheProvider(application.getProvisionComponent<CacheProvider>())
            .withThemeProvider(application.getProvisionComponent<ThemeProvider>())
            .withVibratorProvider(application.getProvisionComponent<VibratorProvider>())
            .withPlatformProvider(application.getProvisionComponent<PlatformProvider>())
            .withDatabaseProvider(application.getProvisionComponent<DatabaseProvider>())
            .withNetworkProvider(application.getProvisionComponent<NetworkProvider>())
            .withLoggerProvider(application.getProvisionComponent<LoggerProvider>())
            .withLocaleProvider(application.getProvisionComponent<LocaleProvider>())
            .withClientProvider(application.getProvisionComponent<ClientProvider>())
            .withSchedulerProviderComponent(application.getProvisionComponent<SchedulerProvider>())
            .withBooleanReaderProviderComponent(application.getProvisionComponent<BooleanReaderProvider>())
            .withRemoteProvider(application.getProvisionComponent<RemoteProvider>())
            .withContextOwnerProvider(application.getProvisionComponent<ContextOwner>())
            .build()

    // Member injection fills this fragment's injected fields, including the viewModelFactory that
    // the lazy view models read.
    component.inject(this)
  }
}

package selnodor

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import apifactories.ApiFactories
import apiwrappers.ApiWrapperFactories
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.link.old.loyalty.card.R
import cardusecases.CardUseCaseFactories
import app.campaign.details.ViewClickListener
import app.binding.combine.observeNonNull
import app.binding.combine.showMessage
import configfactories.ConfigFactories
import contextbound.ContextBoundFactories
import contextfactories.ContextFactories
import coreprovision.CoreProvisionComponent
import datafactories.DataSourceFactories
import datamappers.DataMapperFactories
import dataprovision.DataProvisionComponent
import domainfactories.DomainFactories
import domainprovision.DomainProvisionComponent
import domainusecases.DomainUseCaseFactory
import app.ui.binding2.EditorActionDispatcher
import javax.inject.Provider
import linkoldcardbinding.LinkOldLoyaltyCardBinding
import linkoldcarddi.BaseApiProvider
import linkoldcarddi.BaseConfigProvider
import linkoldcarddi.BaseContextProvider
import linkoldcarddi.BaseDispatcherProvider
import linkoldcarddi.BaseRepositoryProvider
import linkoldcarddi.BaseSchedulerProvider
import linkoldcarddi.BaseSessionProvider
import linkoldcarddi.DataComponentProvider
import linkoldcarddi.DomainComponentProvider
import linkoldcarddi.FeatureDependenciesProvider
import linkoldcarddi.FeatureModuleFactory
import linkoldcarddi.LinkOldLoyaltyCardDependencies
import linkoldcarddi.TrackingComponentProvider
import app.module.NoOpLogger
import logging.NoOpLoggerFactory
import loyaltydomain.CardLinkerFactory
import loyaltydomain.CardRepositoryFactory
import loyaltydomain.CardValidatorFactory
import loyaltydomain.LoyaltyViewModelFactories
import schedulerfactories.SchedulerFactories
import sharedfactories.SharedFactories
import singletonfactories.SingletonFactories
import trackingprovision.TrackingProvisionComponent
import app.ui.base.ToolbarFragment

import dagger.internal.DoubleCheck
import dagger.internal.MapProviderFactory
import dagger.internal.Preconditions

class LinkOldLoyaltyCardFragment : ToolbarFragment() {

    internal lateinit var binding: LinkOldLoyaltyCardBinding
    /**
     * Built on first access, so viewModelFactory must already be set by injectDependencies; the
     * first access here is in onCreateView.
     */
    val viewModel: LinkCardViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LinkCardViewModel::class.java)
    }

    override val toolbarTitle: String get() = requireActivity().resources.getString(R.string.nutriscore_household_link_old_card_title)
    override val toolbar: Toolbar get() = binding.toolbar

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Card number returned by the card scanner screen
        if (requestCode == 827 && resultCode == Activity.RESULT_OK) {
            // A missing extra or null data is passed on as an empty card number rather than
            // skipped.
            val cardNumber = data?.getStringExtra("be.dralera.feature.ibiza.viewhousehold.feature.ibiza.scan.card.success") ?: ""
            viewModel.onCardNumberChanged(cardNumber)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_info_blue, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is lateinit and must already be assigned by createBinding at this point, or the
        // accesses below throw.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            setHasOptionsMenu(true)
            binding.viewModel = viewModel
            observeViewModel(viewModel)

            // Tied to viewLifecycleOwner so the observer is removed when the view is destroyed,
            // not when the fragment is.
            viewModel.errorMessage.observeNonNull(viewLifecycleOwner) { binding.showMessage(it) }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning false for other items lets the activity or other fragments handle them.
        return when (item.itemId) {
            R.id.action_menu_info -> {
                viewModel.openInfoScreen(R.string.nutriscore_household_link_old_card_info_title, "LINK-OLD-LOYALTY-INFO")
                true
            }
            else -> false
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = LinkOldLoyaltyCardBinding.inflate(inflater, container, false)
        binding.cardNumberInput.setOnEditorActionListener(EditorActionDispatcher(this, 5))
        binding.toolbar.setOnClickListener(ViewClickListener(this, 17))
        // Without LinkMovementMethod the ClickableSpan set below never receives taps.
        binding.disclaimerText.movementMethod = LinkMovementMethod.getInstance()
        
        val disclaimerText = requireActivity().resources.getString(R.string.nutriscore_household_link_old_card_disclaimer)
        val disclaimerLink = requireActivity().resources.getString(R.string.nutriscore_household_link_old_card_disclaimer_link)
        val linkColor = requireContext().getColor(R.color.blue_600)

        var displayText: CharSequence = disclaimerText
        // Only the first occurrence of the link text is styled. For "Read the terms here" with
        // link "terms", the span covers 9 until 14.
        val linkStart = disclaimerText.indexOf(disclaimerLink)
        val linkEnd = linkStart + disclaimerLink.length
        // If the link text is not found, linkEnd is meaningless and the disclaimer is shown plain,
        // with nothing clickable.
        if (linkStart != -1) {
            val spannable = SpannableString(disclaimerText)
            spannable.setSpan(DisclaimerClickSpan(linkColor, this), linkStart, linkEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // Applied over the same range as the click span so the bold part matches the tappable
            // part.
            spannable.setSpan(StyleSpan(Typeface.BOLD), linkStart, linkEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            displayText = spannable
        }
        binding.disclaimerText.text = displayText
        return binding
    }

    /**
     * Holds the fragment so a tap can reach its view model; it lives only as long as the text it
     * is set on.
     */
    class DisclaimerClickSpan(private val color: Int, private val fragment: LinkOldLoyaltyCardFragment) : ClickableSpan() {
        override fun onClick(widget: View) {
            fragment.viewModel.openInfoScreen(R.string.nutriscore_household_link_old_card_disclaimer_title, "LINK-OLD-LOYALTY-DISCLAIMER")
        }

        override fun updateDrawState(ds: TextPaint) {
            // The link is shown by color and weight only, without the default underline.
            ds.isUnderlineText = false
            ds.color = color
        }
    }

    // Builds the dependency graph for this screen by hand and injects the fragment's fields
    override fun injectDependencies() {
        // The application's provisionComponent must implement every interface cast to below, or
        // each cast throws ClassCastException.
        val baseApplication = requireActivity().application as BaseApplication
        val baseComponent = baseApplication.baseComponent
        val coreProvisionComponent = baseApplication.provisionComponent as CoreProvisionComponent
        val dataProvisionComponent = baseApplication.provisionComponent as DataProvisionComponent
        val domainProvisionComponent = baseApplication.provisionComponent as DomainProvisionComponent
        val featureDependencies = baseApplication.provisionComponent as LinkOldLoyaltyCardDependencies
        val trackingProvisionComponent = baseApplication.provisionComponent as TrackingProvisionComponent
        // Each factory is created after the providers it takes, so these lines keep their order.
        val featureDependenciesProvider = FeatureDependenciesProvider(featureDependencies)
        val domainComponentProvider = DomainComponentProvider(domainProvisionComponent)
        val contextProvider = BaseContextProvider(baseComponent)
        val contextFactory = ContextFactories(contextProvider, 21)
        val domainFactory = DomainFactories(domainComponentProvider, contextFactory, 18)
        val configFactory = ConfigFactories.create(BaseConfigProvider(baseComponent), contextProvider)
        val combinedConfigFactory = ConfigFactories(domainFactory, configFactory, 19)
        val featureModuleProvider = DoubleCheck.provider(FeatureModuleFactory.InstanceHolder.INSTANCE)
        val singletonFactory = SingletonFactories(featureModuleProvider, 29)
        val apiProvider = BaseApiProvider(baseComponent)
        val apiFactory = ApiFactories(apiProvider, contextProvider, 3)
        val apiWrapperFactory = ApiWrapperFactories(apiFactory, 20)
        val repositoryProvider = BaseRepositoryProvider(baseComponent)
        val sessionProvider = BaseSessionProvider(baseComponent)
        val contextSharedFactory = SharedFactories.fromContext(contextProvider)
        val cardRepositoryFactory = CardRepositoryFactory.create(repositoryProvider, sessionProvider, contextSharedFactory)
        val loggerFactory = NoOpLoggerFactory.InstanceHolder.INSTANCE
        val cardLinkerFactory = CardLinkerFactory.create(repositoryProvider, cardRepositoryFactory, contextProvider)
        val schedulerProvider = BaseSchedulerProvider(baseComponent)
        val schedulerFactory = DoubleCheck.provider(SchedulerFactories(schedulerProvider, 9))
        val dataComponentProvider = DataComponentProvider(dataProvisionComponent)
        val contextBoundFactory = ContextBoundFactories(contextProvider, 6)
        val dispatcherProvider = BaseDispatcherProvider(baseComponent)
        val dataSourceFactory = DataSourceFactories(dataComponentProvider, contextBoundFactory, dispatcherProvider, apiProvider, 12)
        val apiSharedFactory = SharedFactories.fromApi(apiProvider)
        val dataMapperFactory = DataMapperFactories(dataComponentProvider, dispatcherProvider, contextBoundFactory, 9)
        val domainUseCaseFactory = DomainUseCaseFactory.create(domainComponentProvider)
        val cardUseCaseFactory = CardUseCaseFactories(contextSharedFactory, dataSourceFactory, apiSharedFactory, dataMapperFactory, domainUseCaseFactory, 2)
        val trackingComponentProvider = TrackingComponentProvider(trackingProvisionComponent)
        val cardValidatorFactory = CardValidatorFactory.create(repositoryProvider, sessionProvider, cardRepositoryFactory, contextProvider)
        val viewModelProvider = DoubleCheck.provider(
            LoyaltyViewModelFactories(
                featureDependenciesProvider,
                combinedConfigFactory,
                singletonFactory,
                apiWrapperFactory,
                cardLinkerFactory,
                schedulerFactory,
                cardUseCaseFactory,
                trackingComponentProvider,
                loggerFactory,
                cardValidatorFactory,
                2
            )
        )
        // Only LinkCardViewModel is registered, so the factory can create no other view model
        // class.
        val map = MapProviderFactory.builder<Class<*>, Any>(1)
            .put(LinkCardViewModel::class.java, viewModelProvider)
        val provider: Provider<*> = DoubleCheck.provider(SharedFactories.viewModelFactory(map.build()))
        log = NoOpLogger()
        // Must run before viewModel is first read, because the lazy delegate reads
        // viewModelFactory once.
        viewModelFactory = provider.get() as ViewModelProvider.Factory
        val tabStore = coreProvisionComponent.tabStore
        Preconditions.checkNotNullFromComponent(tabStore)
        this.tabStore = tabStore
        NoOpLogger()
    }
}

/*
 * Shows the tallerio leaflet list screen. It builds its own dependency component, inflates a
 * data-bound layout with a toolbar, cart view, progress view and recycler view, and loads the list
 * each time the view is created. injectDependencies must run before viewModel is first read,
 * because it sets the factory that the lazy viewModel uses. onCreateView connects the adapter to
 * the view model's tallerio LiveData and the progress view to isLoading. It then starts an Rx
 * request whose small handler objects update the view model.
 */
package tallerio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.SectionViewHolderFactory
import app.binding.combine.hide
import app.binding.combine.observeNonNull
import app.binding.combine.show
import app.di.components.ConfigProvider
import app.di.components.PermissionProvider
import app.di.components.StorageProvider
import app.di13.AppComponentProvider
import app.di13.Provider2
import app.home.delegates.HomeDelegateAdapter
import app.home.di.HomeComponentProvider
import app.tallerio.TallerioParamsFactory
import app.tallerio.TallerioUseCaseInvoker
import app.tallerio.di.TallerioComponent
import app.tallerio.di.TallerioComponentImpl
import app.tallerio.list.LeafletListViewProvider
import localization.LocalizedStrings
import app.module.NoOpLogger
import app.ui.base.ToolbarFragment
import utils.StringUtils
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.tallerio.R
import bindings.TallerioBinding

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LeafletFragment : ToolbarFragment(), Provider2<Any> {

    /**
     * Lazy because resources can only be read once the fragment is attached.
     */
    private val title by lazy { LocalizedStrings.getString(R.string.tallerio_title, resources) }

    override val toolbarTitle get() = title

    /**
     * The factory is read on first access, so this throws if injectDependencies has not assigned
     * viewModelFactory yet.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
                .get(TallerioViewModel::class.java)
    }

    lateinit var component: TallerioComponent
    /**
     * Exposes the component built in injectDependencies; calling this earlier throws, since
     * component is lateinit.
     */
    override fun get(): Any = component

    lateinit var binding: TallerioBinding

    override val toolbar get() = binding.toolbar

    /**
     * Keeps the binding for toolbar and onCreateView; lifecycleOwner lets LiveData-bound layout
     * expressions update.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_leaflet, container, false)
        binding.lifecycleOwner = this
        return binding
    }

    /**
     * binding must already be set when super returns, or the lateinit reads below throw.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            bindCartView(binding.cartView)
            val leafletAdapter = HomeDelegateAdapter(6, 0)
            leafletAdapter.addDelegates(listOf(LeafletListViewProvider(viewModel), SectionViewHolderFactory(15)))
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = leafletAdapter
                // With saving off, the recycler view neither saves nor restores its own state, so
                // each reload starts fresh.
                isSaveEnabled = false
                isSaveFromParentEnabled = false
            }
            // Inside run, this is the view model, so every handler object below receives it. Login
            // state and app language are zipped through TallerioParamsFactory.instance and passed
            // on to TallerioUseCaseInvoker. The work runs on io and results arrive on the main
            // thread. Subscribing shows loading, and success or error hides it before the list is
            // published or handleError runs.
            viewModel.run {

                // viewLifecycleOwner ties these observers to this view instance, so a recreated
                // view registers fresh ones.
                tallerio.observeNonNull(viewLifecycleOwner, LeafletListObserver(leafletAdapter))
                isLoading.observeNonNull(viewLifecycleOwner) { if (it) binding.progressBinding.root.show() else binding.progressBinding.root.hide() }

                // zip, flatMap, subscribeOn, observeOn, doOnSubscribe, doOnSuccess and doOnError of the shrunk Rx library
                val tallerioRequest = Single.zip(
                                                        StringUtils.unwrap(tallerioInteractor.checkLoginStateUseCase) as SingleSource<Boolean>,
                                                        StringUtils.unwrap(tallerioInteractor.getAppLanguageUseCase) as SingleSource<String>,
                                                        TallerioParamsFactory.instance).flatMap(
                                                TallerioUseCaseInvoker(tallerioInteractor))
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(
                                        CartChangeHandler(this)).doOnSuccess(
                                LoadSuccessHandler(this)).doOnError(
                        LoadErrorHandler(this))
                // Loaded items go to tallerio; failures go to handleError for a dialog or the
                // shared handler.
                // The request is built and started on each onCreateView, so tallerio reload
                // whenever the view is recreated.
                val observer = tallerioRequest.subscribe(TallerioPublisher(this), ErrorFunction(this))
                disposables.add(observer)
            }
        }
    }

    override fun injectDependencies() {
        val application = activity?.application as BaseApplication
        application.baseComponent
        val appComponentProvider = application.provisionComponent as AppComponentProvider
        val configProvider = application.provisionComponent as ConfigProvider
        val storageProvider = application.provisionComponent as StorageProvider
        application.provisionComponent as PermissionProvider
        val homeComponentProvider = application.provisionComponent as HomeComponentProvider
        val tallerioComponent = TallerioComponentImpl(appComponentProvider, storageProvider, configProvider, homeComponentProvider)
        component = tallerioComponent
        log = NoOpLogger()
        // Sets the factory that the lazy viewModel depends on.
        viewModelFactory = tallerioComponent.viewModelFactoryProvider.get()
        nestedNavigationHolder = configProvider.getConfig()
        NoOpLogger()
    }

}

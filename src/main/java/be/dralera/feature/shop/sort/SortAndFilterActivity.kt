/*
 * An activity for sorting and filtering that wraps its context for localization and labels its
 * toolbar. It binds the layout to a SortFilterStateViewModel whose query text keeps the toolbar
 * title current. On first creation only, it loads the request named by an intent extra on an IO
 * thread and, on success, passes it to a consumer built around the view model. Each sort state the
 * view model then emits becomes a command for a navigator that is created lazily.
 */
package be.dralera.feature.shop.sort

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseActivity
import be.dralera.my.R
import app.source.decorators.CachingSource
import app.ui.binding2.ToolbarButtonBinding
import app.binding.combine.observeNonNull
import app.binding.combine.observeSafely
import localization.Localization
import app.pager.createPagerAdapterFromActivity
import app.navigation16.FragmentCommandNavigator
import app.factory.singleton.ApplySortFilterState
import app.factory.singleton.SortAndFilterFragment
import app.factory.singleton.SortFilterStateViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SortAndFilterActivity : BaseActivity() {
    /**
     * The navigator is built on the first getNavigator call, so it never exists before the
     * activity does.
     */
    private val navigatorLazy: kotlin.Lazy<FragmentCommandNavigator> = lazy {
        createPagerAdapterFromActivity(this, R.id.fragment_sort_and_filter_container, 2)
    }
    override fun getNavigator(): FragmentCommandNavigator = navigatorLazy.value

    /**
     * The inflater calls this for each view it creates, so Localization.init runs before every
     * inflated view is built.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        Localization.init(context)
        return super.onCreateView(name, context, attrs)
    }

    /**
     * attachBaseContext runs before onCreate, so resources resolve through the wrapped context
     * from the start.
     */
    override fun attachBaseContext(context :Context) {
        super.attachBaseContext(Localization.wrapContext(context))
    }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ToolbarButtonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sort_and_filter)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
        binding.toolbar?.let {
            Localization.applyToolbarLabel(this, it)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.icon_medium_ic_m_back_direction_arrow)
                setTitle(Localization.getString(R.string.product_list_sort_and_filter_title, this@SortAndFilterActivity))
            }
        }
        val factory = viewModelFactory
        val viewModel = ViewModelProvider(this, factory).get(SortFilterStateViewModel::class.java)
        // The title set above shows until the query emits a non-null value; after that each new
        // value replaces it.
        viewModel.queryLiveData.observeNonNull(this, binding.toolbar::setTitle)
        binding.viewModel = viewModel

        // After recreation the fragment manager restores its fragments. When one tagged with the
        // fragment class's toString() exists, the load and the observer are skipped so they are
        // not set up twice.
        if (supportFragmentManager.findFragmentByTag(SortAndFilterFragment::class.toString()) == null) {
            // If the extra is missing, the request id falls back to 0.
            val requestId = intent.getLongExtra("be.dralera.my.feature.shop.sort.and.filter.request.id", 0)
            // requireNotNull throws IllegalArgumentException if the emitted state is null.
            viewModel.sortStateLiveData.observeSafely(this) { state ->
                getNavigator().applyCommands(arrayOf(CachingSource(requireNotNull(state))))
            }
            // Loads the sort state for the request and hands it to the view model
            viewModel.interactor.loadSortAndFilterRequest(requestId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).doOnSuccess(
                    ApplySortFilterState(viewModel))
                    .subscribe()
        }
    }

}

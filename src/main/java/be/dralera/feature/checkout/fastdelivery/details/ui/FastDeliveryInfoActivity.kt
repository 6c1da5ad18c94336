/*
 * Hosts a screen that shows fast delivery content, with a toolbar title picked from a screen type
 * in the launching intent. The base context is wrapped by SydalioViews before anything else, and
 * SydalioViews.init runs for each view the activity inflates. onCreate binds the layout, reads the
 * screen type, and sets the toolbar title and back arrow. It then maps the same screen type to a
 * content key and loads that content off the main thread. The result goes to OpenInfoUrlAdapter
 * with the view model's navigator, and any error goes to HandleErrorAdapter.
 */
package be.dralera.feature.checkout.fastdelivery.details.ui

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.fastdelivery.FastDeliveryDetailsViewModel
import app.fastdelivery.HandleErrorAdapter
import app.fastdelivery.OpenInfoUrlAdapter
import app.localization.SydalioViews
import app.pager.createPagerAdapterFromActivity
import app.navigation16.FragmentCommandNavigator
import app.ui.base.ActionClickListener
import app.ui.base.BaseActivity
import app.ui.binding2.ToolbarBinding
import be.dralera.my.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FastDeliveryInfoActivity : BaseActivity() {

    /**
     * Created on first access, and getViewModel returns this same instance every time after that.
     */
    private val contentView: FragmentCommandNavigator by lazy {
        createPagerAdapterFromActivity(this, R.id.content, 2)
    }

    override fun getViewModel(): FragmentCommandNavigator = contentView

    /**
     * ViewModelProvider scoped to this activity returns the same view model across configuration
     * changes, so the load started in onCreate feeds the one instance.
     */
    internal val fastDeliveryDetailsViewModel: FastDeliveryDetailsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FastDeliveryDetailsViewModel::class.java)
    }

    private lateinit var binding: ToolbarBinding

    override fun attachBaseContext(newBase: Context) {
        // Wrapped before super.attachBaseContext so that every later resource lookup through this
        // activity's base context goes through the SydalioViews wrapper.
        val contextWrapper = SydalioViews.wrapContext(newBase)
        super.attachBaseContext(contextWrapper)
    }

    override fun onBackPressed() {
        // The default back handling runs first, and only then is the view model's navigator told
        // to go back.
        super.onBackPressed()
        fastDeliveryDetailsViewModel.navigator.goBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_fast_delivery_info)
        binding.lifecycleOwner = this

        // If the bundle extra is absent, this whole block is skipped: no title, no back arrow and
        // no content load, though observeViewModel still runs. Bundle.getInt returns 0 for a
        // missing key, so a bundle without screen_type behaves as type 0.
        intent?.getBundleExtra("be.dralera.debug.navigator.extra.data.key")
            ?.getInt("screen_type")?.let { screenType ->
                binding.toolbar?.apply {
                    SydalioViews.applyToolbarLabel(this@FastDeliveryInfoActivity, this)
                    supportActionBar?.apply {
                        // Type 1 shows the available-addresses title; 0 and any other value, e.g.
                        // 7, fall back to the info title.
                        title = SydalioViews.getString(
                            when (screenType) {
                                0 -> R.string.fast_delivery_info_screen_title
                                1 -> R.string.fast_delivery_available_addresses_screen_title
                                else -> R.string.fast_delivery_info_screen_title
                            },
                            this@FastDeliveryInfoActivity
                        )
                        setDisplayHomeAsUpEnabled(true)
                        setHomeAsUpIndicator(R.drawable.icon_medium_ic_m_back_direction_arrow)
                        binding.toolbar.setNavigationOnClickListener(
                            ActionClickListener(this@FastDeliveryInfoActivity, 8)
                        )
                    }
                }

                // Follows the same mapping as the title, e.g. 1 gives "FAST_DELIVERY_ADDRESSES"
                // and 3 gives "FAST_DELIVERY_INFO".
                val contentType = when (screenType) {
                    0 -> "FAST_DELIVERY_INFO"
                    1 -> "FAST_DELIVERY_ADDRESSES"
                    else -> "FAST_DELIVERY_INFO"
                }
                with(fastDeliveryDetailsViewModel) {
                    // The use case runs on the io scheduler and delivers on the main thread; its
                    // disposable is kept in the view model's disposables rather than in the
                    // activity.
                    disposables.add(
                        interactor.loadLegalPageContentUseCase.execute(contentType)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(OpenInfoUrlAdapter(navigator), HandleErrorAdapter(this))
                    )
                }
            }

        observeViewModel(fastDeliveryDetailsViewModel)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Called for every view inflated through this activity, before the default inflation.
        SydalioViews.init(context)
        return super.onCreateView(name, context, attrs)
    }
}

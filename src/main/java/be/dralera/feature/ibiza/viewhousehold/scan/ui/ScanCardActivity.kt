/*
 * Hosts a barcode-scanning screen whose title, accepted barcodes, manual-entry option and
 * close-icon colour all come from intent extras. onCreate inflates the bound layout and, when a
 * barcode array is present, sends a BarcodeScanScreen command to a lazily built navigator. The
 * same navigator is returned by getViewModel and receives a NoOpSource command when the close item
 * is tapped. injectDependencies builds a household component from the application's provision
 * object and stores it, together with a view model factory and the navigator holder, on the base
 * activity.
 */
package be.dralera.feature.ibiza.viewhousehold.scan.ui

import address.manage.ComponentHost
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.di.HasComponent
import app.di.components.ConfigProvider
import app.di.components.StorageProvider
import app.household.di.HouseholdComponentImpl
import app.callbacks4.ResultCallbacks
import app.callbacks4.ServiceProvider
import app.localization.SydalioViews
import app.pager.createPagerAdapterFromActivity
import app.module.NoOpLogger
import app.navigation16.FragmentCommandNavigator
import app.offers.source.OfferSource
import app.scan.BarcodeScanScreen
import app.synorio.contract.ScreenDependencies
import app.session2.SessionSource
import app.source.decorators.CachingSource
import app.source.decorators.NoOpSource
import com.dynatrace.android.callback.Callback
import app.ui.base.BaseActivity
import utils.StringUtils
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.ibiza.viewhousehold.R
import ui.householdview.ActivityScanCardBinding
class ScanCardActivity : BaseActivity(), HasComponent, ComponentHost {

    /**
     * Assigned only in injectDependencies, so getComponent throws
     * UninitializedPropertyAccessException if it is called before that.
     */
    private lateinit var component: ResultCallbacks

    /**
     * Built on first use, which may be onCreate, getViewModel or the close menu item, so all
     * callers share one navigator tied to the scanner root view.
     */
    private val controller: FragmentCommandNavigator by lazy {
        createPagerAdapterFromActivity(this, R.id.activity_scanner_root, 2)
    }

    override fun attachBaseContext(base: Context) {
        // Wrapping happens here, before the activity's resources are first used, so everything the
        // activity later resolves goes through the localised context.
        super.attachBaseContext(SydalioViews.wrapContext(base))
    }

    lateinit var binding: ActivityScanCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_card)
        binding.lifecycleOwner = this
        SydalioViews.applyToolbarLabel(this, binding.toolbar)
        supportActionBar?.title = ""
        // A missing title extra falls back to key 0, which is passed to SydalioViews.getString
        // unchanged.
        binding.title.text = SydalioViews.getString(intent.getIntExtra("scanCardTitleKey", 0), this)
        val barcodes = intent.getIntArrayExtra("barcodesKey")
        val enterManuallyEnable = intent.getBooleanExtra("enterManuallyEnable", false)
        // Without the barcode extra, no scan screen is pushed and the activity shows only its
        // toolbar and title.
        barcodes?.let { controller.applyCommands(arrayOf(CachingSource(BarcodeScanScreen(it, enterManuallyEnable)))) }

    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // This runs for each view inflated through the activity, so SydalioViews is initialised
        // with that view's context before the default inflation.
        SydalioViews.init(context)
        return super.onCreateView(name, context, attrs)
    }

    override fun injectDependencies() {
        val application = application as BaseApplication
        val base = application.getBaseComponent()
        // All six dependencies are the same provision object cast to different interfaces, and a
        // missing implementation throws ClassCastException here.
        val screen: ScreenDependencies = application.getProvisionComponent<Any>() as ScreenDependencies
        val serviceProvider: ServiceProvider = application.getProvisionComponent<Any>() as ServiceProvider
        val household: SessionSource = application.getProvisionComponent<Any>() as SessionSource
        val offer: OfferSource = application.getProvisionComponent<Any>() as OfferSource
        val config: ConfigProvider = application.getProvisionComponent<Any>() as ConfigProvider
        val storageProvider: StorageProvider = application.getProvisionComponent<Any>() as StorageProvider
        val householdComponent = HouseholdComponentImpl(
            base,
            screen,
            serviceProvider,
            config,
            household,
            offer,
            storageProvider
        )
        component = householdComponent
        eventTracker = NoOpLogger()
        viewModelFactory = householdComponent.viewModelFactoryProvider.get()
        val holder = base.navigatorHolder()
        StringUtils.checkNotNull(holder)
        navigatorHolder = holder

    }

    override fun getViewModel() = controller

    override fun getComponent(): ResultCallbacks {
        return component
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The menu's titles are the app's own string resources, which the localisation stand-in
        // serves unchanged, so the activity's inflater is enough.
        menuInflater.inflate(R.menu.menu_scan, menu)
        // If the menu, the close item or its icon is null, the safe calls skip tinting, and the
        // menu is still shown because the method returns true.
        val item = menu?.findItem(R.id.menu_close)
        val drawable = item?.icon
        drawable?.let {
            // Theme 2 tints the close icon pink, theme 3 blue, anything else uses the primary color
            it.setTint(
                ContextCompat.getColor(
                    this,
                    when (intent.getIntExtra("scanCardThemeKey", 1)) {
                        // A missing theme extra defaults to 1, which gives colorPrimary.
                        1 -> R.color.colorPrimary
                        2 -> R.color.pink_600
                        3 -> R.color.blue_500
                        else -> R.color.colorPrimary
                    }
                )
            )
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Tracing hooks wrapped around the menu handling; the agent itself decides whether it
        // records them.
        Callback.onOptionsItemSelected_ENTER(item)
        try {
            // Only the close item is handled here; any other item returns false without calling
            // super.
            val handled = when (item.itemId) {
                R.id.menu_close -> {
                    getViewModel().applyCommands(arrayOf(NoOpSource()))
                    true
                }
                else -> false
            }
            Callback.onOptionsItemSelected_EXIT()
            return handled
        } catch (e: Throwable) {
            // The exit hook also runs on the failure path, so each ENTER gets its EXIT before the
            // exception is rethrown.
            Callback.onOptionsItemSelected_EXIT()
            throw e
        }
    }
}

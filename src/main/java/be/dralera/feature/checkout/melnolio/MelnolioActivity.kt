/*
 * Hosts a 3DS verification screen. onCreate reads the auth data, client key and live flag from
 * intent extras, builds a MelnolioFragmentFactory from them and passes it, wrapped in a
 * CachingSource, to a fragment navigator tied to child_container. injectDependencies builds
 * MelnolioComponentImpl from the application's base and provision components and fills the base
 * activity's view model factory, event tracker and navigator holder. SydalioViews wraps the base
 * context and is initialised before each view is created.
 */
package be.dralera.feature.checkout.melnolio

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View

import androidx.databinding.DataBindingUtil

import app.ui.base.BaseActivity
import app.source.decorators.CachingSource
import app.navigation16.FragmentCommandNavigator
import app.di.components.ConfigProvider
import app.melnolio.di.MelnolioComponentImpl
import layouts.Payment3dsVerificationBinding
import app.localization.SydalioViews
import app.module.NoOpLogger
import app.di14.ActivityHolder
import melnolio.navigation.MelnolioFragmentFactory
import utils.StringUtils

import be.dralera.core.platform.BaseApplication
import be.dralera.feature.checkout.melnolio.model.dto.MelnolioAuthData

class MelnolioActivity : BaseActivity() {

    /**
     * Assigned only in injectDependencies; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var component: MelnolioComponentImpl

    /**
     * The JvmName rename keeps this property's generated getter from clashing on the JVM with the
     * getNavigator() override below.
     */
    @get:JvmName("lazyNavigator")
    private val navigator by lazy {
        // Created once, on first access, and reused; its fragments go into R.id.child_container of
        // the layout set in onCreate.
        FragmentCommandNavigator(this, supportFragmentManager, R.id.child_container)
    }

    override fun getNavigator() = navigator

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        SydalioViews.init(context)
        return super.onCreateView(name, context, attrs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<Payment3dsVerificationBinding>(this, R.layout.activity_payment_3ds_verification)
        // Lets LiveData expressions in the layout update while this activity is active.
        binding.setLifecycleOwner(this)

        val paramName = "be.dralera.feature.checkout.melnolio.3ds.auth.data"
        // The single-argument getParcelableExtra is deprecated on newer API levels.
        @Suppress("DEPRECATION")
        val data: MelnolioAuthData? = intent.getParcelableExtra(paramName)
        // Without auth data no verification screen is added; the activity closes with result 998.
        if (data == null) {
            val resultCode = 998
            setResult(resultCode)
            finish()
        } else {
            // A missing client key throws IllegalArgumentException and aborts onCreate, while a
            // missing live flag falls back to false.
            val clientKey = intent.getStringExtra("be.dralera.feature.checkout.melnolio.3ds.auth.clientKey")
                    ?: throw IllegalArgumentException("No argument is passed")
            val isLive = intent.getBooleanExtra("be.dralera.feature.checkout.melnolio.3ds.auth.isLive", false)
            val factory = MelnolioFragmentFactory(
                    data,
                    clientKey,
                    isLive
            )
            navigator.applyCommands(
                    arrayOf(CachingSource(factory))
            )
        }
    }

    override fun injectDependencies() {
        val activityHolder = ActivityHolder(this)
        val baseComponent = (application as BaseApplication).baseComponent
        // Both casts throw ClassCastException if the application or its provision component has
        // another type.
        val configProvider = (application as BaseApplication).provisionComponent as ConfigProvider
        val melnolioComponent = MelnolioComponentImpl(
                activityHolder,
                baseComponent,
                configProvider
        )
        component = melnolioComponent
        eventTracker = NoOpLogger()
        viewModelFactory = melnolioComponent.viewModelFactory.get()
        val analyticsTracker = baseComponent.analyticsTracker
        StringUtils.checkNotNull(analyticsTracker)
        navigatorHolder = analyticsTracker
    }

    override fun attachBaseContext(newBase: Context) {
        // SydalioViews wraps the context before the base class attaches it, so later resource
        // lookups go through the wrapper.
        super.attachBaseContext(SydalioViews.wrapContext(newBase))
    }
}

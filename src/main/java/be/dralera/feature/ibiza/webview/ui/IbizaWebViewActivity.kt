/*
 * Shows a web page inside a fragment that is sent through a lazily built navigator, with the page,
 * title, theme and cross-button choice read from intent extras. When the cross button is enabled,
 * the in-layout title and cross icon are shown and the icon closes the activity. Otherwise the
 * toolbar takes the title and a theme-coloured back arrow. The page and the title each come from a
 * localised string resource id when a positive one is given, and from a plain string extra
 * otherwise.
 */
package be.dralera.feature.ibiza.webview.ui

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.combine.setDebouncedClickListener
import app.binding.combine.setVisibleOrGone
import app.localization.SydalioViews
import app.pager.createPagerAdapterFromActivity
import app.navigation16.FragmentCommandNavigator
import app.source.decorators.CachingSource
import app.ui.base.BaseActivity
import app.webview2.IbizaWebViewFragmentArgs
import be.dralera.feature.ibiza.webview.R
import webviewbindings.ActivityIbizaWebViewBinding
class IbizaWebViewActivity : BaseActivity() {


    private val controller: FragmentCommandNavigator by lazy {
        createPagerAdapterFromActivity(this, R.id.container, 2)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(SydalioViews.wrapContext(base))
    }

    lateinit var binding: ActivityIbizaWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ibiza_web_view)
        binding.lifecycleOwner = this

        val imageView = binding.webViewCrossIcon
        imageView.setDebouncedClickListener {
            finish()
        }

        val theme = intent.getIntExtra("ibizaWebViewTheme", 1)

        // Theme 2 is red, theme 3 is blue, every other value falls back to green
        val (backArrowIcon, titleTextStyle) = when (theme) {
            2 -> Pair(R.drawable.ic_toolbar_back_arrow_red_v2, R.style.AppTheme_Toolbar_TextStyle)
            3 -> Pair(
                R.drawable.ic_toolbar_back_arrow_blue_v2,
                R.style.Title4BoldV2
            )
            else -> Pair(R.drawable.ic_toolbar_back_arrow_green_v2, R.style.AppTheme_Toolbar_TextStyle)
        }
        // The title view is filled even when it will be hidden, so only its visibility depends on
        // the cross-button flag.
        binding.webViewTitle.text = getScreenTitle()
        val isCrossButtonEnabled = intent.getBooleanExtra("ibizaWebViewCrossButtonKey", false)
        binding.webViewTitle.setVisibleOrGone(isCrossButtonEnabled)
        imageView.setVisibleOrGone(isCrossButtonEnabled)

        if (!isCrossButtonEnabled) {
            // toolbar is nullable in the binding, so a layout without one skips the whole action
            // bar setup.
            binding.toolbar?.let { v ->
                SydalioViews.applyToolbarLabel(this, v)
                supportActionBar?.let {
                    it.title = getScreenTitle()
                    it.setDisplayShowTitleEnabled(true)
                    it.setHomeAsUpIndicator(backArrowIcon)
                }
            }
        }

        // The id is first read with default -1 only to test it. For example, an id of 0 or a
        // missing extra fails the > 0 check, and the plain ibizaWebViewKey string is used instead.
        val page = if (intent.getIntExtra("ibizaWebViewKeyRes", -1) > 0) {
            SydalioViews.getString(intent.getIntExtra("ibizaWebViewKeyRes", 0), this)
        } else {
            intent.getStringExtra("ibizaWebViewKey")
        }
        // If neither extra supplies a page, no fragment is shown.
        page?.let { controller.applyCommands(arrayOf(CachingSource(IbizaWebViewFragmentArgs(it)))) }

    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        SydalioViews.init(context)
        return super.onCreateView(name, context, attrs)
    }

    override fun getViewModel() = controller

    fun getScreenTitle(): String? {
        // Same rule as for the page: a positive ibizaWebViewTitleRes wins, otherwise the
        // ibizaWebViewTitle string is used, and that may be null.
        return if (intent.getIntExtra("ibizaWebViewTitleRes", -1) > 0) {
            SydalioViews.getString(intent.getIntExtra("ibizaWebViewTitleRes", 0), this)
        } else {
            intent.getStringExtra("ibizaWebViewTitle")
        }
    }
}

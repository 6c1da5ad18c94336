/*
 * Opens the full-screen zoom view for a set of product images. It inflates a frame layout and
 * reads an ImagesContainer from the launch intent's navigation bundle. Only if one is found does
 * it send a CachingSource-wrapped ZoomImageFragmentFactory to the navigator bound to the zoom
 * container. Without the bundle or the parcel, no command is sent.
 */
package be.dralera.feature.productdetails.zoom

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import be.dralera.core.model.dto.ImagesContainer
import be.dralera.my.R
import app.ui.binding2.FrameBinding
import app.source.decorators.CachingSource
import androidx.core.os.BundleCompat
import localization.LocalizationViews
import app.pager.createPagerAdapterFromActivity
import app.navigation16.FragmentCommandNavigator
import zensalia.ZoomImageFragmentFactory

class ZoomImageActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Created lazily on the first getViewModel() call and reused afterwards, so every command
     * targets the same navigator.
     */
    private val navigatorLazy: Lazy<FragmentCommandNavigator> = lazy {
        createPagerAdapterFromActivity(this, R.id.fragment_zoom_container, 2)
    }

    override fun getViewModel(): FragmentCommandNavigator = navigatorLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is kept local because nothing outside onCreate uses it.
        val binding: FrameBinding = DataBindingUtil.setContentView(this, R.layout.activity_zoom)
        binding.lifecycleOwner = this

        intent?.let {
            val navData = it.getBundleExtra("be.dralera.debug.navigator.extra.data.key")
            if (navData != null) {
                val imagesContainer = BundleCompat.getParcelable(
                    navData,
                    "be.dralera.myfeature.productdetails.zoom.images",
                    ImagesContainer::class.java
                )
                if (imagesContainer != null) {
                    getViewModel().applyCommands(
                        arrayOf(
                            CachingSource(
                                ZoomImageFragmentFactory(imagesContainer, "full")
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * The wrapped context becomes this activity's base context, so resources looked up through the
     * activity pass through it.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocalizationViews.wrapContext(newBase))
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        LocalizationViews.init(context)
        return super.onCreateView(name, context, attrs)
    }
}

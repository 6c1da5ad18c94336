/*
 * Shows a product's images from the fragment arguments in a list and tracks which image URL is
 * shown. onCreateView sets up the toolbar, shares an activity-scoped ProductImagesViewModel with
 * the binding, loads the argument images into it and then observes them. Each list update refills
 * the adapter and resets the shown URL to the main picture, while a tapped item replaces that URL
 * with the item's full-size URL.
 */
package app.productdetails2

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import app.binding.combine.observeNonNull
import app.localization.SydalioViews
import app.productdetails.ProductImageAdapter
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import app.ui.binding2.ProductDetailBinding
import be.dralera.core.model.dto.ImagesContainer
import be.dralera.my.R
import be.dralera.products.models.response.image.GroupedImage
import androidx.core.os.BundleCompat

class ProductImagesFragment : BaseFragment() {

    /**
     * Assigned only in createBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ProductDetailBinding
    private val imageAdapter = ProductImageAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val baseActivity: BaseActivity = activity as BaseActivity

        // binding must already be set at this point. The toolbar is set up only if the layout has
        // a toolbar and the activity has an action bar: the back arrow is tinted dark via SRC_ATOP
        // and the title is blanked.
        binding.toolbar?.let {
            SydalioViews.applyToolbarLabel(baseActivity, it)
            baseActivity.supportActionBar?.let { supportActionBar ->
                supportActionBar.setDisplayHomeAsUpEnabled(true)
                val backButtonDrawable = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.icon_medium_ic_m_back_direction_arrow
                )
                backButtonDrawable?.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.dark),
                    PorterDuff.Mode.SRC_ATOP
                )
                supportActionBar.setHomeAsUpIndicator(backButtonDrawable)
                supportActionBar.title = ""
            }
        }

        // Scoped to the activity, so other fragments of the same activity share this ViewModel and
        // its values.
        val viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ProductImagesViewModel::class.java]
        observeViewModel(viewModel)
        binding.detailState = viewModel
        imageAdapter.onItemClick = ImageSelectedHandler(viewModel, this)
        binding.headerState = imageAdapter
        val itemDecorator = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
        ContextCompat.getDrawable(requireContext(), R.drawable.product_details_imagelist_divider)?.let {
            itemDecorator.setDrawable(it)
        }
        binding.listState = itemDecorator
        val imagesContainer = arguments?.let {
            BundleCompat.getParcelable(it, "be.dralera.myfeature.productdetails.zoom.images", ImagesContainer::class.java)
        }
        val mode: String? = arguments?.getString("be.dralera.my.feature.productdetails.productdetailsfragment.state")
        // Set before the observer below is attached; a missing container leaves null here.
        viewModel.groupedImages.value = imagesContainer?.images

        viewModel.groupedImages.observeNonNull(viewLifecycleOwner) {
            imageAdapter.submitImages(it)
            // A missing container or main URL yields an empty string, so each list update resets
            // the shown image to the main picture.
            val url = imagesContainer?.mainPictureUrl ?: ""
            viewModel.productImageUrl.value  =  url
        }
        // Only the mode "full" shows the app bar; a missing argument or any other mode hides it.
        binding.appBar.visibility = if (mode == "full") View.VISIBLE else View.GONE
        return view
    }

    /**
     * Inflates with the fragment's own layoutInflater rather than the parameter, and the cast
     * requires fragment_zoom_image to produce a ProductDetailBinding.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = (DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            R.layout.fragment_zoom_image,
            container,
            false,
            null
        ) as ProductDetailBinding)
        return binding
    }

    private class ImageSelectedHandler(
        private val viewModel: ProductImagesViewModel,
        private val fragment: ProductImagesFragment
    ) : Function1<Int, Unit> {
        override fun invoke(selectedIndex: Int) {
            // The cast throws ClassCastException if the item at that index is not a GroupedImage.
            val selectedImage: GroupedImage = fragment.imageAdapter.items[selectedIndex] as GroupedImage
            // postValue applies the value later on the main thread; an image with no full image
            // posts null.
            viewModel.productImageUrl.postValue(selectedImage.fullImage?.url)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

/*
 * Shows the subcategories under one category code, with a search box and cart view in the toolbar.
 * onCreateView reads the arguments (code, title, optional query) and raises the loading flag. It
 * then observes the category list and loads it; each emission may rewrite the search text, fills
 * the adapter and clears the flag. createBinding wires both view models, the adapter and two item
 * decorations that style rows by their neighbours' view types. When the shared spinner hides,
 * camera permission is requested and the result goes to the shared view model.
 */
package browse.categories

import android.Manifest
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.binding.combine.observeNonNull
import app.divider.ConfigurableDividerDecoration
import app.profile.ui.BackgroundItemDecoration
import app.scheduler.TaskModeContext
import app.search.listeners.Span
import app.shop.ShopViewModel
import app.ui.base.ToolbarFragment
import app.ui.binding2.CartSearchBinding
import be.dralera.core.platform.DraleraApplication
import be.dralera.my.R
import home3.HomeViewModel
import java.util.HashMap
import app.localization.SydalioViews.getFormattedString
import app.localization.SydalioViews.getString as resolveString
import transition.SharedViews
import ui.category.CategoryAdapter

class BrowseCategoriesFragment : ToolbarFragment() {

    private companion object {

        /**
         * Declared as an extension so the decoration lambdas in createBinding can call it;
         * requireContext throws if the fragment is not attached.
         */
        fun BrowseCategoriesFragment.loadDrawable(@DrawableRes resId: Int): Drawable? {
            return ContextCompat.getDrawable(requireContext(), resId)
        }
    }

    /**
     * Scoped to this fragment, so each instance of the screen gets its own category state.
     */
    private val categoryViewModel: BrowseCategoriesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BrowseCategoriesViewModel::class.java)
    }

    /**
     * Scoped to the activity, so spinner and load status are shared with other fragments in the
     * same activity.
     */
    private val sharedViewModel: ShopViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(ShopViewModel::class.java)
    }

    private lateinit var binding: CartSearchBinding

    /**
     * Assigned from the arguments in onCreateView, defaulting to an empty string, before
     * loadCategories reads it.
     */
    private lateinit var categoryCode: String

    /**
     * Created on first access; a row click is forwarded to onCategoryClick.
     */
    private val adapter by lazy {
        // This screen has no "more" row action, so that click does nothing.
        CategoryAdapter({}, categoryViewModel::onCategoryClick)
    }

    /**
     * Empty until the arguments provide a title; toolbarTitle returns it.
     */
    private var title = ""

    /**
     * isInitialized comes from the non-direct-navigation argument; only then is the Home page
     * selected. Both branches restore the status bar and return false.
     */
    override fun onBackPressed(): Boolean {
        return if (isInitialized) {
            val viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)
            viewModel.selectPage("Home", true)
            restoreStatusBar()
            false
        } else {
            restoreStatusBar()
            false
        }
    }

    override val toolbarTitle get() = title

    override val toolbar: Toolbar get() = binding.toolbar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        arguments?.run {
            categoryCode = getString("be.dralera.my.browse.categories.category_code", "")
            // The title is changed only when the argument is present. The lateinit binding must
            // already be assigned by createBinding here.
            getString("be.dralera.my.browse.categories.category_title")?.let { title ->
                this@BrowseCategoriesFragment.title = title
                binding.toolbar.title = title
            }
        }
        // The flag is raised before loading starts; the observer below lowers it once a list
        // arrives.
        categoryViewModel.isLoading.postValue(true)

        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        categoryViewModel.categories.observeNonNull(viewLifecycleOwner) { categories ->
            arguments?.getString("be.dralera.my.browse.categories.query", "")?.run {
                if (isNotEmpty()) {
                    // The shown amount is one less than the list size: 5 items display 4, and an
                    // empty list would display -1.
                    val categoriesSize = categories.size - 1
                    // Runs only when a non-empty query argument was passed; the query and amount
                    // fill the formatted string.
                    binding.searchBox.queryEditText.setText(
                        getFormattedString(
                            resources, arrayOf(this, categoriesSize),
                            R.string.browse_search_categories_query_in_quotes_with_amount
                        )
                    )
                }
            }
            adapter.submitList(categories)
            categoryViewModel.isLoading.postValue(false)
        }
        // Called after the observer is registered, so the first result is handled by it.
        categoryViewModel.loadCategories(categoryCode)
        bindCartView(binding.cartView)

        // Observed as non-null, so only an explicit false triggers the request. Code 4235 is
        // matched again in onPermissionStatusesReady.
        sharedViewModel.spinnerVisible.observeNonNull(viewLifecycleOwner) { visible ->
            if (visible == false) {
                requestPermissionsIfNeeded(4235, Manifest.permission.CAMERA)
            }
        }
        // Defaults to false when there are no arguments or the key is missing.
        isInitialized = arguments?.getBoolean("be.dralera.my.be.dralera.feature.home.non_direct_navigation") ?: false
        return view
    }

    override fun onPermissionStatusesReady(requestCode: Int, statuses: HashMap<String, Int>) {
        // Ignores other request codes; if CAMERA is absent from the map, null is passed on.
        if (requestCode == 4235) {
            sharedViewModel.onLoadStatusChanged(statuses[Manifest.permission.CAMERA])
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Assigns the lateinit binding that the toolbar property and onCreateView depend on;
        // attachToRoot is false.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_browse_categories, container, false, null)
        binding.barcodeViewModel = sharedViewModel
        binding.cartViewModel = categoryViewModel
        binding.adapter = adapter
        // The first decoration picks each row's background from its type and its neighbours'
        // types. The second skips the divider after the last row and wherever the type changes,
        // and adds a big gap at a type change.
        binding.cartItems = listOf(BackgroundItemDecoration { position ->
            adapter.run {
                // Category rows get rounded backgrounds depending on where they sit between header rows
                when (getItemViewType(position)) {
                    // Type 0 and any type other than 1 or 2 use the header background.
                    0 ->
                        loadDrawable(R.drawable.shop_category_header_item_background)
                    // Example with types [0,1,1,0,1]: position 1 gets top, 2 gets bottom, and 4
                    // (last, after a header) gets single.
                    1, 2 -> when {
                        // For the last row, only the row before it is checked.
                        position == itemCount - 1 -> when (getItemViewType(position - 1)) {
                            0 ->
                                loadDrawable(R.drawable.shop_category_single_item_background)
                            else ->
                                loadDrawable(R.drawable.shop_category_bottom_item_background)
                        }
                        else -> when {
                            // A row between two headers stands alone, so it uses the single
                            // background.
                            getItemViewType(position + 1) == 0 &&
                                    getItemViewType(position - 1) == 0 ->
                                loadDrawable(R.drawable.shop_category_single_item_background)
                            getItemViewType(position - 1) == 0 ->
                                loadDrawable(R.drawable.shop_category_top_item_background)
                            getItemViewType(position + 1) == 0 ->
                                loadDrawable(R.drawable.shop_category_bottom_item_background)
                            else ->
                                loadDrawable(R.drawable.shop_category_common_item_background)
                        }
                    }
                    else ->
                        loadDrawable(R.drawable.shop_category_header_item_background)
                }
            }
        }, ConfigurableDividerDecoration(
            Span(resources.getDimensionPixelSize(R.dimen.divider_height),
                ContextCompat.getColor(requireContext(), R.color.neutrals_300)),
            TaskModeContext(resources.getDimensionPixelSize(R.dimen.small)), skipDivider = { position ->
                position == adapter.itemCount - 1 ||
                        adapter.getItemViewType(position) != adapter.getItemViewType(position + 1)
            }, bigGapChecker = { position ->
                position < adapter.itemCount - 1 &&
                        adapter.getItemViewType(position) != adapter.getItemViewType(position + 1)
            }))

        // Pairs the shared toolbar id with the search box for the transition to the next screen.
        val sharedViews = SharedViews(resolveString(R.string.shared_toolbar_id, this) to binding.searchBox)
        // Binds the shared views on the navigation binder only when the barcode action is clicked.
        binding.setOnBarcodeClick {
            categoryViewModel.browseCategoriesNavigation.bindSharedViews(sharedViews)
        }
        return binding
    }

    override fun injectDependencies() {
        // Fills this fragment's injected members from the application component.
        DraleraApplication.applicationComponent.inject(this)
    }
}

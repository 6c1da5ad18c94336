/*
 * Binds a recipe detail layout to a RecipeDetailViewModel: the constructor maps the inflated view
 * tree into a 17-slot array, keeps the views it needs and links three included bindings. Changes
 * arrive through setViewModel or through LiveData observers reporting to onFieldChange, each
 * setting a bit in mDirtyFlags under the object's lock and asking for a rebind. executeBindings
 * snapshots and clears those bits, reads isLoading and dialogVisibility, and passes the results to
 * setViewEnabled for the content, progress and overlay views before running the included bindings.
 */
package app.zalvero.detail

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import app.binding2.FlagBinding
import app.recipe.detail.RecipeDetailViewModel
import app.ui.binding2.setViewEnabled
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout

/**
 * Slots 0 to 6 hold tagged views, 7 to 9 the included bindings and 10 to 16 the views found by id,
 * so every cast here depends on the index tables in the companion.
 */
class ZalveRoDetailBinding private constructor(
    bindingComponent: androidx.databinding.DataBindingComponent?,
    view: android.view.View,
    bindings: Array<Any?>
) : FragmentZalveRoDetailV2Binding(
    bindingComponent,
    view,
    bindings[LAYOUT_ADDINGREDIENTSINTOCART] as LinearLayout,
    bindings[LAYOUT_ADDINGREDIENTSINTOCARTCONTAINER] as LinearLayout,
    bindings[LAYOUT_APPBAR] as AppBarLayout,
    bindings[7] as HeaderInclude,
    bindings[LAYOUT_MEALRECIPEDETAILTABLAYOUT] as TabLayout,
    bindings[8] as ItemZalveRoNutriDetailBinding,
    bindings[9] as FlagBinding,
    bindings[LAYOUT_TABCONTENT] as ViewPager2,
    bindings[LAYOUT_TOOLBAR] as Toolbar
) {
    companion object {
        /**
         * Each entry names the slot of the parent view holding an include, the layout inflated
         * there and the slot its binding fills: the header sits in slot 1 and fills 7, the
         * nutrition detail sits in 5 and fills 8, the progress view sits in 6 and fills 9.
         */
        private val layoutIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(17).apply {
            setIncludes(
                 1,
                arrayOf("item_meal_recipe_detail_item_header_v2"),
                intArrayOf(7),
                intArrayOf(be.dralera.synomex.recipes.R.layout.item_meal_recipe_detail_item_header_v2))
            setIncludes(
                 5,
                arrayOf("item_meal_recipe_nutri_detail"),
                intArrayOf(8),
                intArrayOf(be.dralera.synomex.recipes.R.layout.item_meal_recipe_nutri_detail))
            setIncludes(
                 6,
                arrayOf("view_progress"),
                intArrayOf(9),
                intArrayOf(be.dralera.core.module.R.layout.view_progress))
        }
        /**
         * Maps view ids to slots 10 to 16, the same numbers the LAYOUT_ constants below use to
         * read them back out of the bindings array.
         */
        val layoutViewsWithIds = android.util.SparseIntArray().apply {
            put(
                be.dralera.synomex.recipes.R.id.add_ingredients_into_cart_container,
                10)
            put(be.dralera.synomex.recipes.R.id.add_ingredients_into_cart, 11)
            put(be.dralera.synomex.recipes.R.id.coordinatorLayout, 12)
            put(be.dralera.synomex.recipes.R.id.app_bar, 13)
            put(be.dralera.synomex.recipes.R.id.toolbar, 14)
            put(be.dralera.synomex.recipes.R.id.meal_recipe_detail_tab_layout, 15)
            put(be.dralera.synomex.recipes.R.id.tab_content, 16)
        }

        /**
         * Bits of mDirtyFlags: the first three track the included bindings, the next two the
         * observed LiveData, then the view model itself, and FLAG_FLAG, which only invalidateAll
         * sets.
         */
        private const val FLAG_ITEMHEADER = 0x1L
        private const val FLAG_PROGRESS = 0x2L
        private const val FLAG_NUTRIDETAIL = 0x4L
        private const val FLAG_VIEWMODELFLAG = 0x8L
        private const val FLAG_VIEWMODELISLOADING = 0x10L
        private const val FLAG_VIEWMODEL = 0x20L
        private const val FLAG_FLAG = 0x40L
        private const val LAYOUT_NESTEDSCROLL = 4
        private const val LAYOUT_ADDINGREDIENTSINTOCARTCONTAINER = 10
        private const val LAYOUT_ADDINGREDIENTSINTOCART = 11
        private const val LAYOUT_COORDINATORLAYOUT = 12
        private const val LAYOUT_APPBAR = 13
        private const val LAYOUT_TOOLBAR = 14
        private const val LAYOUT_MEALRECIPEDETAILTABLAYOUT = 15
        private const val LAYOUT_TABCONTENT = 16
    }

    /**
     * mapBindings walks the view using both index tables and returns the 17-entry array that the
     * private constructor reads.
     */
    constructor(
        view: android.view.View,
        bindingComponent: androidx.databinding.DataBindingComponent?
    ) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 17, layoutIncludes, layoutViewsWithIds)
    )

    /**
     * Starts with every bit set; the invalidateAll call at the end of init replaces it with
     * FLAG_FLAG alone. Every write happens inside synchronized(this).
     */
    var mDirtyFlags: Long = -1L
    val headerLayout: LinearLayout
    val overlayView: View
    val nestedScroll: NestedScrollView
    val progressContainer: FrameLayout

    /**
     * All view fields are assigned here before invalidateAll runs last, so the first binding pass
     * finds them set.
     */
    init {
        // the coordinator is only type-checked, no field keeps it
        bindings[LAYOUT_COORDINATORLAYOUT] as CoordinatorLayout
        setContainedBinding(recipeHeader)
        (bindings[0] as ConstraintLayout).apply {
            // Clears the tag mapBindings used to locate this view, now that its slot holds the
            // reference.
            setTag(null)
        }
        (bindings[1] as CollapsingToolbarLayout).apply {
            setTag(null)
        }
        headerLayout = bindings[2] as LinearLayout
        headerLayout.setTag(null)
        overlayView = bindings[3] as View
        overlayView.setTag(null)
        nestedScroll = bindings[LAYOUT_NESTEDSCROLL] as NestedScrollView
        nestedScroll.setTag(null)
        (bindings[5] as LinearLayout).apply {
            setTag(null)
        }
        progressContainer = bindings[6] as FrameLayout
        progressContainer.setTag(null)
        setContainedBinding(nutriDetails)
        setContainedBinding(progress)
        // Stores this binding on the root view under the data binding id, so the library can look
        // it up from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Setting only FLAG_FLAG is enough for a full pass because every branch of executeBindings
     * tests that bit; the included bindings are invalidated as well before the rebind request.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        recipeHeader.invalidateAll()
        nutriDetails.invalidateAll()
        progress.invalidateAll()
        requestRebind()
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the three included bindings
     * does; the lock covers only the read of mDirtyFlags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (recipeHeader.hasPendingBindings()) {
            return true
        }
        if (nutriDetails.hasPendingBindings()) {
            return true
        }
        if (progress.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Passes the owner to the included bindings too, so their LiveData observers follow the same
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: androidx.lifecycle.LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        recipeHeader.setLifecycleOwner(lifecycleOwner)
        nutriDetails.setLifecycleOwner(lifecycleOwner)
        progress.setLifecycleOwner(lifecycleOwner)
    }

    // a fieldId of 0 means every property of the observed object changed
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // localFieldId picks the source: 0 header, 1 progress, 2 nutrition detail, 3
        // dialogVisibility, 4 isLoading; each cast throws if the object has another type. Unknown
        // ids return false, so no rebind follows.
        when (localFieldId) {
            0 -> {
                `object` as HeaderInclude?
                return onChangeItemHeader(fieldId)
            }
            1 -> {
                `object` as FlagBinding?
                return onChangeProgress(fieldId)
            }
            2 -> {
                `object` as ItemZalveRoNutriDetailBinding?
                return onChangeNutriDetail(fieldId)
            }
            3 -> {
                `object` as LiveData<*>?
                return onChangeViewModelFlag(fieldId)
            }
            4 -> {
                `object` as MutableLiveData<*>?
                return onChangeViewModelIsLoading(fieldId)
            }
        }
        return false
    }

    /**
     * Each onChange method sets its bit only for fieldId 0 and returns true so a rebind is
     * scheduled; any other fieldId is ignored and returns false.
     */
    fun onChangeItemHeader(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or FLAG_ITEMHEADER
                }
                return true
            }
        }
        return false
    }

    fun onChangeViewModelFlag(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or FLAG_VIEWMODELFLAG
                }
                return true
            }
        }
        return false
    }

    fun onChangeNutriDetail(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or FLAG_NUTRIDETAIL
                }
                return true
            }
        }
        return false
    }

    fun onChangeProgress(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or FLAG_PROGRESS
                }
                return true
            }
        }
        return false
    }

    /**
     * An isLoading change lands on FLAG_VIEWMODELISLOADING, which refreshes the content and
     * progress views in executeBindings but never the overlay.
     */
    private fun onChangeViewModelIsLoading(
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or FLAG_VIEWMODELISLOADING
                }
                return true
            }
        }
        return false
    }

    /**
     * Only variable id 217, the view model, is accepted; any other id returns false to tell the
     * caller the variable was not set here.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            217 -> {
                setViewModel(variable as RecipeDetailViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Setting FLAG_VIEWMODEL makes the next pass read and re-register both LiveData sources from
     * the new model; observers of id 217 are notified before the rebind request.
     */
    override fun setViewModel(ViewModel: RecipeDetailViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or FLAG_VIEWMODEL
        }
        notifyPropertyChanged(217)
        requestRebind()
    }

    override fun executeBindings() {
        // Copying and clearing the bits in one locked step means a change arriving during the pass
        // sets bits for the next pass instead of being lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var isLoading: MutableLiveData<Boolean>? = null
        var isLoading25: LiveData<Boolean>? = null
        // These defaults stand when a branch is skipped or viewModel is null; safeUnbox turns a
        // null value into false, so with no model the content views get true and the progress
        // container false.
        var boolean0 = false
        var androidxDatabindingViewDataBindingSafeUnboxIsLoading25 = false
        val viewModel = mViewModel
        var isLoading0 = false
        // Example: after an isLoading change the snapshot is 0x10, so this outer test passes, the
        // dialogVisibility branch is skipped and the overlay call below does not run.
        if ((dirtyFlags and (FLAG_VIEWMODELFLAG or FLAG_VIEWMODELISLOADING or FLAG_VIEWMODEL or FLAG_FLAG)) != 0L) {


            if ((dirtyFlags and (FLAG_VIEWMODELFLAG or FLAG_VIEWMODEL or FLAG_FLAG)) != 0L) {

                    // The overlay follows the view model's dialog visibility
                    isLoading25 = viewModel?.dialogVisibility
                // Registering under id 3 routes later dialogVisibility changes back through
                // onFieldChange; a null value drops any earlier observer for that id.
                updateLiveDataRegistration(
                     3,
                    isLoading25
                )
                androidxDatabindingViewDataBindingSafeUnboxIsLoading25 = ViewDataBinding.safeUnbox(isLoading25?.value)
            }
            if ((dirtyFlags and (FLAG_VIEWMODELISLOADING or FLAG_VIEWMODEL or FLAG_FLAG)) != 0L) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    isLoading = viewModel.isLoading
                }
                updateLiveDataRegistration(
                     4,
                    isLoading
                )
                isLoading0 = ViewDataBinding.safeUnbox(isLoading?.value)
                // boolean0 is just the inverse of isLoading0, so the content views and the
                // progress container always receive opposite values.
                boolean0 = ViewDataBinding.safeUnbox(!isLoading0)
            }
        }
        if (((FLAG_VIEWMODELISLOADING or FLAG_VIEWMODEL or FLAG_FLAG) and dirtyFlags) != 0L) {
            setViewEnabled(recipeHeader.root, boolean0)
            setViewEnabled(headerLayout, boolean0)
            setViewEnabled(nestedScroll, boolean0)
            setViewEnabled(progressContainer, isLoading0)
        }
        if ((dirtyFlags and (FLAG_VIEWMODELFLAG or FLAG_VIEWMODEL or FLAG_FLAG)) != 0L) {
            setViewEnabled(overlayView, androidxDatabindingViewDataBindingSafeUnboxIsLoading25)
        }
        // setFlag(true) runs only on passes started by invalidateAll, since nothing else sets
        // FLAG_FLAG.
        if ((dirtyFlags and FLAG_FLAG) != 0L) {
            progress.setFlag(true)

        }
        // The included bindings apply their own pending changes after this binding's values are
        // set.
        executeBindingsOn(recipeHeader)
        executeBindingsOn(nutriDetails)
        executeBindingsOn(progress)
    }
}

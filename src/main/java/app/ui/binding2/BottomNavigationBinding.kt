/*
 * Binds a home view model to a bottom navigation bar and keeps the selected tab in step with a
 * selection store. setVariable and setNavState, together with the LiveData callbacks routed
 * through onFieldChange, set bits in mDirtyFlags and request a rebind. executeBindings then reads
 * the view model's LiveData, registers observers and maps the store's current page to a menu item.
 * It also attaches a NavigationItemListener that reports taps back to the store through the shared
 * SelectionListener.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.selection2.ProductSelectionStore
import be.dralera.my.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import home3.HomeViewModel
import home3.PageAction

class BottomNavigationBinding(
    bindingComponent: Any?,
    root: View,
    navIcon: LinearLayout,
    bottomNavView: BottomNavigationView,
    content: CoordinatorLayout
) : BottomNavBinding(bindingComponent, root, navIcon, bottomNavView, content) {

    companion object {
        /**
         * Maps R.id.content to binding slot 2 so it can be looked up when the layout's views are
         * collected.
         */
        @JvmField
        val VIEW_ID_INDEX: SparseIntArray = SparseIntArray()

        init {
            VIEW_ID_INDEX.put(R.id.content, 2)
        }
    }

    /**
     * Bits: 1 for local field 0, 2 for field 1, 4 for field 2, 8 for field 3, 0x10 for field 4, 32
     * for navState and 128 for a full invalidation. It is read and cleared only while holding the
     * lock on this.
     */
    @JvmField
    var mDirtyFlags = 0L
    /**
     * Created on the first pass that finds a store and reused afterwards; each pass points it at
     * the current store.
     */
    var selectionListener: SelectionListener? = null

    /**
     * Overwrites every pending bit with 128 only. That bit lies inside the 0xbf mask, so the next
     * pass rebinds everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 128L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Accepts id 223 for the view model and id 9 for the listener. Returns false for any other id
     * so the caller knows it was not handled. The id-9 branch sets no dirty bit and requests no
     * rebind.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (223 == variableId) {
            this.setNavState(value as HomeViewModel?)
        } else if (9 == variableId) {
            this.navigationListener = value as BottomNavigationView.OnNavigationItemSelectedListener?
        } else {
            variableSet = false
        }

        return variableSet
    }

    /**
     * Stores the model and marks bit 32 before notifying, so the rebind it requests sees the new
     * model.
     */
    override fun setNavState(viewModel: HomeViewModel?) {
        this.navState = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 32L
        }
        notifyPropertyChanged(223)
        requestRebind()
    }

    /**
     * Only field id 0 marks this binding dirty. Any other id returns false and leaves the flags
     * untouched, which is the same rule in the three handlers below.
     */
    fun onChangeNavLoggedIn(index: Int): Boolean {
        return if (index != 0) {
            false
        } else {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 2L
            }
            true
        }
    }

    fun onChangeNavCounts(index: Int): Boolean {
        return if (index != 0) {
            false
        } else {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 4L
            }
            true
        }
    }

    fun onChangeNavTitle(index: Int): Boolean {
        return if (index != 0) {
            false
        } else {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1L
            }
            true
        }
    }

    fun onChangeNavBadge(index: Int): Boolean {
        return if (index != 0) {
            false
        } else {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 8L
            }
            true
        }
    }

    /**
     * Routes an observed LiveData by its registration slot. The slot sets the dirty bit: 0→1, 1→2,
     * 2→4, 3→8, 4→0x10. Unknown slots, or a field id other than 0, report no change.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        var variableSet = true

        when (localFieldId) {
            0 -> {
                obj as MutableLiveData<*>?
                return onChangeNavTitle(fieldId)
            }
            1 -> {
                obj as MutableLiveData<*>?
                return onChangeNavLoggedIn(fieldId)
            }
            2 -> {
                obj as MutableLiveData<*>?
                return onChangeNavCounts(fieldId)
            }
            3 -> {
                obj as MutableLiveData<*>?
                return onChangeNavBadge(fieldId)
            }
            4 -> {
                obj as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10L
                    }
                } else {
                    variableSet = false
                }
            }
            else -> variableSet = false
        }

        return variableSet
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // Takes a snapshot of the flags and clears them in one locked step, so a change arriving
        // during this pass schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this@BottomNavigationBinding.mDirtyFlags
            this@BottomNavigationBinding.mDirtyFlags = 0L
        }

        val navState = this@BottomNavigationBinding.navState
        // 0xbf covers every bit used here. For example, a membership change sets 0x10, 0x10 and
        // 0xbf is 0x10, which is non-zero, so the whole block reruns.
        val stateDirtyFlags = dirtyFlags and 0xbfL
        var listener: SelectionListener? = null
        var selectedStep: PageAction? = null
        var navStateDiplaMember: Boolean? = null
        var navStateLogin = false
        var navStateOffersEnabled = false

        if (stateDirtyFlags != 0L) {
            var navStateLoggedIn: LiveData<*>? = null
            var navStateIsRedirecting: LiveData<*>? = null
            var navStateBottomTabStateSingleton: ProductSelectionStore? = null
            var navStateIsOffersEnabled: LiveData<*>? = null
            var navStateIsDiplaMember: LiveData<*>? = null
            // With a null model every source stays null, so the registrations below drop their old
            // observers and all values fall back to null or false.
            if (navState != null) {
                navStateLoggedIn = navState.isLoggedIn
                navStateIsRedirecting = navState.isRedirecting
                navStateBottomTabStateSingleton = navState.bottomTabStateSingleton
                navStateIsOffersEnabled = navState.isOffersEnabled
                navStateIsDiplaMember = navState.isDiplaMember
            }

            // Slots 0, 2, 3 and 4 must match the cases in onFieldChange. Slot 1 is registered
            // after the store's selection LiveData is known.
            this.updateLiveDataRegistration(0, navStateLoggedIn)
            this.updateLiveDataRegistration(2, navStateIsRedirecting)
            this.updateLiveDataRegistration(3, navStateIsOffersEnabled)
            this.updateLiveDataRegistration(4, navStateIsDiplaMember)
            val navStateIsLoggedInValue = navStateLoggedIn?.value as Boolean?
            val navStateIsRedirectingValue = navStateIsRedirecting?.value as Boolean?

            var navStateSelection: LiveData<*>? = null
            if (navStateBottomTabStateSingleton != null) {
                navStateSelection = navStateBottomTabStateSingleton.getSelection()
                var selection = this@BottomNavigationBinding.selectionListener
                if (selection == null) {
                    selection = SelectionListener()
                    this@BottomNavigationBinding.selectionListener = selection
                }
                selection.value = navStateBottomTabStateSingleton
                listener = selection
            }
            this.updateLiveDataRegistration(1, navStateSelection)

            val navStateIsOffersEnabledValue = navStateIsOffersEnabled?.value as Boolean?
            navStateDiplaMember = navStateIsDiplaMember?.value as Boolean?
            navStateLogin = ViewDataBinding.safeUnbox(navStateIsLoggedInValue)
            ViewDataBinding.safeUnbox(navStateIsRedirectingValue)
            navStateOffersEnabled = ViewDataBinding.safeUnbox(navStateIsOffersEnabledValue)
            selectedStep = navStateSelection?.value as PageAction?
        }

        if (stateDirtyFlags != 0L) {
            val view = bottomNav
            // Without navState or its bottomTabStateSingleton there is no listener, and none is
            // attached below.
            val bottomSheetListener = listener
            // Detached before the selection is changed below, so setting selectedItemId does not
            // reach the old listener and send the page back to the store.
            view.setOnNavigationItemSelectedListener(null)

            // Looks up menu items by item id. Several pages share an item: Orders, Points and
            // OffersOverview use id 2, Health and Lists id 3, and More and Profile id 4. An
            // unknown page, a null selection or a missing item gives null.
            val selectedMenuItemId: Int? = when (selectedStep?.page) {
                "Health" -> view.menu.findItem(3)?.itemId
                "Orders" -> view.menu.findItem(2)?.itemId
                "Points" -> view.menu.findItem(2)?.itemId
                "Home" -> view.menu.findItem(0)?.itemId
                "More" -> view.menu.findItem(4)?.itemId
                "Shop" -> view.menu.findItem(1)?.itemId
                "Lists" -> view.menu.findItem(3)?.itemId
                "OffersOverview" -> view.menu.findItem(2)?.itemId
                "Profile" -> view.menu.findItem(4)?.itemId
                else -> null
            }

            // A null id leaves the bar as it was. The id is only assigned when it differs from the
            // current selection, which avoids reselecting the same tab.
            if (selectedMenuItemId != null) {
                if (view.selectedItemId != selectedMenuItemId) {
                    view.selectedItemId = selectedMenuItemId
                }
            }

            // A new listener is attached on each dirty pass that has a store, capturing the
            // current login, offers and membership values.
            if (bottomSheetListener != null) {
                view.setOnNavigationItemSelectedListener(NavigationItemListener(view, navStateLogin, navStateOffersEnabled, navStateDiplaMember, bottomSheetListener))
            }
        }
    }

    /**
     * Forwards a page name to the ProductSelectionStore held in value.
     */
    class SelectionListener : ValueCallback<String, Unit> {
        var value: ProductSelectionStore? = null

        /**
         * Expects a String and a value already set by executeBindings. A non-String argument or an
         * unset store throws here.
         */
        override fun invoke(p0: Any?) {
            val type = p0 as String
            this.value!!.selectByType(type)
        }
    }
}

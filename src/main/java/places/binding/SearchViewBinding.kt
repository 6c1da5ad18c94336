/*
 * Binds a places search layout to a PlacesAutocompleteViewModel: the loading flag enables the
 * icon, the street text fills the search box, and view-model actions are wired to the box and
 * results list. Changes arrive through setVariable, setViewModel, onFieldChange and invalidateAll,
 * each of which sets bits in dirtyFlags under a lock. executeBindings then takes and clears those
 * bits and refreshes only the views whose mask matches. Bit 1 is the loading LiveData, 2 the
 * street LiveData, 4 a new view model and 8 a full invalidation.
 */
package places.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.PostTrueAction
import app.ui.binding2.setGroupTouchListener
import app.ui.binding2.setViewEnabled
import be.dralera.core.view.SearchBox
import callback.ClickCallback
import feature.places.search.PlacesAutocompleteViewModel
import feature.places.search.PostStreetTextRef
import feature.places.search.SaveCurrentStreetRef

/**
 * The five mapped views are passed by index, so os[4] is the FrameLayout that sViewsWithIds maps
 * to search_container.
 */
class SearchViewBinding private constructor(f: DataBindingComponent?, p: View, os: Array<Any?>) : SearchBoxBinding(
    f, p, os[0] as ConstraintLayout, os[3] as ImageView, os[2] as RecyclerView, os[4] as FrameLayout, os[1] as SearchBox
), ClickCallback.Listener {
    /**
     * Guarded by synchronized(this) everywhere it is read or written, because change callbacks and
     * rebinding can run on different threads.
     */
    var dirtyFlags: Long
    val navigationCallback: ClickCallback

    constructor(view: View, f: DataBindingComponent?) : this(
        f, view, ViewDataBinding.mapBindings(f, view, 5, null, sViewsWithIds)
    )

    override fun setVariable(n: Int, obj: Any?): Boolean {
        var handled = true
        // Only variable id 223 is accepted and routed to setViewModel; any other id returns false
        // so the caller knows it was not bound.
        if (223 == n) {
            setViewModel(obj as PlacesAutocompleteViewModel?)
        } else {
            handled = false
        }
        return handled
    }

    override fun setViewModel(PlacesAutocompleteViewModel : PlacesAutocompleteViewModel?) {
        mViewModel = PlacesAutocompleteViewModel
        synchronized(this) {
            // Bit 4 falls inside the masks 0xc, 0xd and 0xe, so a new view model rebuilds the
            // listeners and re-registers both LiveData fields.
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(223)
        requestRebind()
    }

    init {
        // The -1 is replaced straight away by invalidateAll, which leaves only bit 8 set.
        dirtyFlags = -1
        container.tag = null
        iconView.tag = null
        resultsList.tag = null
        searchBox.tag = null
        p.setTag(androidx.databinding.library.R.id.dataBinding, this)
        navigationCallback = ClickCallback(this)
        invalidateAll()
    }

    fun onChangeViewModelField(n: Int): Boolean {
        // Only change id 0 counts as a value change; any other id is ignored without marking
        // anything dirty.
        if (n != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
            return true
        }
    }

    override fun onFieldChange(n: Int, obj: Any?, n2: Int): Boolean {
        // Local field 0 is the loading LiveData and 1 is the street LiveData, matching the ids
        // passed to updateLiveDataRegistration in executeBindings.
        return if (n != 0) {
            if (n != 1) {
                false
            } else onChangeViewModelStreet(obj as MutableLiveData<String?>?, n2)
        } else {
            obj as MutableLiveData<*>?
            onChangeViewModelField(n2)
        }
    }

    override fun executeBindings() {
        // The flags are taken and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        val dirty = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0
            flags
        }
        val viewModel = mViewModel
        var street: String? = null
        var postTrueAction: PostTrueAction? = null
        var loading = false
        var postStreetTextRef: PostStreetTextRef? = null
        var saveCurrentStreetRef: SaveCurrentStreetRef? = null
        if ((dirty and 0xfL) != 0L) {
            // Example: when only the street changed, dirty is 2, so 0xe matches but 0xc does not,
            // and the existing listeners are kept while only the text is refreshed.
            if ((dirty and 0xcL) != 0L && viewModel != null) {
                saveCurrentStreetRef = SaveCurrentStreetRef(viewModel)
                postTrueAction = PostTrueAction(viewModel)
                postStreetTextRef = PostStreetTextRef(viewModel.street)
            }
            if ((dirty and 0xdL) != 0L) {
                val loadingData = viewModel?.loading
                // Re-registering at index 0 moves the observation to the current view model's
                // loading LiveData, or drops it when the view model is null.
                updateLiveDataRegistration(0, loadingData)
                loading = ViewDataBinding.safeUnbox(loadingData?.value as Boolean?)
            }
            if ((dirty and 0xeL) != 0L) {
                val streetData = viewModel?.street
                updateLiveDataRegistration(1, streetData)
                street = streetData?.value as String?
            }
        }
        if ((dirty and 0xdL) != 0L) {
            setViewEnabled(iconView, loading)
        }
        if ((dirty and 0xcL) != 0L) {
            // With no view model the listeners are replaced by empty lambdas, so old callbacks to
            // a previous view model do not survive.
            setGroupTouchListener(resultsList, postTrueAction ?: {})
            searchBox.onSearchButtonPressed = saveCurrentStreetRef ?: {}
            searchBox.onTextChangeListener = postStreetTextRef ?: {}
        }
        if ((dirty and 0x8L) != 0L) {
            // Bit 8 is set only by invalidateAll, so the navigation callback is attached once per
            // full invalidation.
            searchBox.onNavigationButtonClick = navigationCallback
        }
        if ((dirty and 0xeL) != 0L) {
            // Only replace the text with the street when it differs from what the box already shows
            val box = searchBox
            // A null street leaves whatever the user typed untouched.
            if (street != null && street != box.queryEditText.text.toString()) {
                box.queryEditText.setText(street)
            }
        }
    }

    // The search box's navigation button leaves the search screen.
    override fun onCallbackInvoke() {
        // Does nothing when there is no view model or it has no navigator.
        mViewModel?.navigator?.goBack()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns bit 8 rather than adding it to the existing bits, because bit 8 matches
            // every mask in executeBindings and already refreshes every view.
            dirtyFlags = 8
        }
        requestRebind()
    }

    companion object {
        val sViewsWithIds: SparseIntArray

        init {
            val sparseIntArray = SparseIntArray()
            sViewsWithIds = sparseIntArray
            // Maps the container's resource id to slot 4 of the bindings array that mapBindings
            // fills.
            sparseIntArray.put(be.dralera.feature.places.R.id.search_container, 4)
        }
    }

    private fun onChangeViewModelStreet(r: MutableLiveData<String?>?, n: Int): Boolean {
        // As with the loading field, only change id 0 marks the street dirty, here with bit 2.
        if (n != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
            return true
        }
    }
}

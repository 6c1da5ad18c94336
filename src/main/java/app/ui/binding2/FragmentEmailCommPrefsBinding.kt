/*
 * Binds a CyvaViaViewModel's url LiveData to a WebView and loads the url whenever it or the model
 * changes. setWebModel or a url change sets a dirty bit and requests a rebind. executeBindings
 * then takes and clears the bits under the lock, re-registers the url LiveData in slot 0 and loads
 * any non-null value.
 */
package app.ui.binding2

import android.view.View
import android.webkit.WebView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cyvavia.CyvaViaViewModel

class FragmentEmailCommPrefsBinding(bindingComponent: Any?, view: View, webView: WebView) : WebViewBinding(bindingComponent, view, webView) {
    /**
     * Bit 1 means the url changed, 2 means the model was replaced and 4 means a full rebind.
     * Starting at 0 means hasPendingBindings() reports nothing pending until setWebModel or invalidateAll runs.
     */
    var dirtyFlags: Long = 0

    /**
     * Only variable id 217 is taken; other ids return false.
     */
    override fun setVariable(i: Int, other: Any?): Boolean {
        if (217 != i) {
            return false
        }
        setWebModel(other as CyvaViaViewModel?)
        return true
    }

    override fun onFieldChange(i: Int, any: Any?, i2: Int): Boolean = when (i) {
        0 -> onChangeModelUrl(any as MutableLiveData<*>?, i2)
        else -> false
    }

    /**
     * Only field id 0 marks the url changed; other ids return false and leave the bits alone.
     */
    fun onChangeModelUrl(liveData: MutableLiveData<*>?, i: Int): Boolean = when (i) {
        0 -> synchronized(this) { dirtyFlags = dirtyFlags or 1; true }
        else -> false
    }

    /**
     * The WebView is not touched here; the new model's url is read on the pass that requestRebind
     * schedules.
     */
    override fun setWebModel(cyvaViaViewModel: CyvaViaViewModel?) {
        webModel = cyvaViaViewModel
        synchronized(this) { dirtyFlags = dirtyFlags or 2 }
        notifyPropertyChanged(217)
        requestRebind()
    }

    override fun executeBindings() {
        val j: Long
        var str: String? = null
        synchronized(this) {
            j = dirtyFlags
            dirtyFlags = 0
        }
        val cyvaViaViewModel = webModel
        // Mask 7 includes all three bits, so any change re-reads the url.
        if (j and 7 != 0L) {
            val liveData: LiveData<*>? = cyvaViaViewModel?.url
            // Slot 0 follows the current model; a null model stops observation and leaves str
            // null.
            updateLiveDataRegistration(0, liveData)
            str = liveData?.value as String?
        }
        if (j and 7 != 0L) {
            val view = webView
            // A null url keeps the current page, while a non-null url is loaded again on every
            // pass, even if it has not changed.
            if (str != null) {
                view.loadUrl(str)
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Assigning 4 replaces the other bits, and mask 7 still covers it.
     */
    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 4 }
        requestRebind()
    }
}

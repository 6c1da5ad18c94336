/*
 * Binds an ExpandableSectionContent model and a click listener onto a row made of a guideline, an
 * image and two text views. Each setter ORs a bit into mDirtyFlags and requests a rebind: 0x1 for
 * the model, 0x2 for the listener and 0x4 for a full invalidation. executeBindings takes and
 * clears those bits under the lock, then rewrites only the views whose inputs changed. The init
 * block calls invalidateAll last, so the first pass writes every view.
 */
package app.ui.binding2

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import cart.rows.ExpandableSectionContent

class GuidelineItemBinding private constructor(
    root: View,
    bindingComponent: DataBindingComponent?,
    bindings: Array<Any?>
) : CartHistoryContentBinding(
    bindingComponent,
    root,
    bindings[1] as Guideline,
    bindings[4] as ImageView,
    bindings[2] as TextView,
    bindings[3] as TextView
) {
    /**
     * Starts with every bit set, so any mask test passes until the init block's invalidateAll
     * replaces it with 0x4.
     */
    var mDirtyFlags: Long = -1L

    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        root,
        bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null)
    )

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, because 0x4 falls inside both the model mask 0x5 and the
            // listener mask 0x6, so the next pass rewrites every view.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        // The local copy shadows the field. Taking it and zeroing the field inside one lock means
        // a setter that runs during binding leaves fresh bits for the next pass instead of having
        // them wiped.
        var mDirtyFlags: Long
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        var gridset: Boolean
        var title: String? = null
        var backgroundValue: Float
        var textAlign: Int
        var productName: String? = null
        val model = mModel
        val clickListener = mClickListener
        if ((mDirtyFlags and 0x5L) != 0L) {
            var infoText: String? = null
            if (model != null) {
                title = model.title
                productName = model.value
                infoText = model.info
            }
            // An empty value changes the layout. With model.value "" the guideline goes to 1.0f
            // and the title is centred. With any text the guideline goes to 0.65f and the title is
            // start-aligned.
            val gridIsEmpty = TextUtils.isEmpty(productName)
            val infoTextIsEmpty = TextUtils.isEmpty(infoText)
            // These extra bits go only into the local snapshot, and the masks tested below (0x5,
            // 0x6) do not include them.
            mDirtyFlags = if (gridIsEmpty) {
                mDirtyFlags or 0x50L
            } else {
                mDirtyFlags or 0x28L
            }
            backgroundValue = if (gridIsEmpty) 1.0f else 0.65f
            textAlign = if (gridIsEmpty) View.TEXT_ALIGNMENT_CENTER else View.TEXT_ALIGNMENT_TEXT_START
            // The image is enabled only when the info text is non-empty. A null model leaves all
            // three strings null, which gives guidePercent 1.0f, centred text and a disabled
            // image.
            gridset = !infoTextIsEmpty
        } else {
            // These defaults are never written to a view, because the view block below is guarded
            // by the same 0x5 mask.
            textAlign = 0
            backgroundValue = 0.0f
            gridset = false
        }
        if ((mDirtyFlags and 0x5L) != 0L) {
            run {
                val guideline: View = this.guideline
                // The guideline moves only when its ConstraintLayout params are edited and
                // assigned back. The assignment is what makes the view lay itself out again.
                val layoutParams = guideline.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.guidePercent = backgroundValue
                guideline.layoutParams = layoutParams
            }
            setViewEnabled(this.image, gridset)
            TextViewBindingAdapter.setText(this.title, title)
            TextViewBindingAdapter.setText(this.subtitle, productName)
            // View.setTextAlignment exists only from API 17.
            if (getBuildSdkInt() >= 17) {
                this.title.textAlignment = textAlign
            }
        }
        // The listener is reattached when the listener bit or the full-invalidation bit is set. A
        // model change alone skips this.
        if ((mDirtyFlags and 0x6L) != 0L) {
            image.setOnClickListener(clickListener)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Id 114 stores the model directly and id 109 goes through setClickListener. Any other id
        // returns false, telling the caller the variable was not handled.
        if (114 == variableId) {
            mModel = variable as ExpandableSectionContent?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(114)
            requestRebind()
        } else if (109 == variableId) {
            setClickListener(variable as View.OnClickListener?)
        } else {
            return false
        }
        return true
    }

    override fun setClickListener(listener: View.OnClickListener?) {
        mClickListener = listener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(109)
        requestRebind()
    }

    init {
        // Clears the tags on the mapped views and tags the root with this binding, so the binding
        // can later be found from its view.
        guideline.setTag(null)
        image.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.title.setTag(null)
        this.subtitle.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }
}

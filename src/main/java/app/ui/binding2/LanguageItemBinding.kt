/*
 * Binds a Language and a selected flag onto a single TextView and forwards taps on it to the
 * LanguageViewHolder's selectLanguageContract. Setters mark 0x1 for the listener, 0x2 for the
 * language, 0x4 for the selected flag and 0x8 for a full invalidation. executeBindings snapshots
 * and clears the bits. It sets the text on 0x2 or 0x8, applies the selection styling (font, tick
 * and selected state) on 0x4 or 0x8, and attaches the listener and tint only on 0x8. The flag is
 * read through safeUnbox, so a null Boolean is treated as unselected.
 */
package app.ui.binding2

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.listener.ClickListener
import app.localization.SydalioViews
import app.misc.MiscUtils
import be.dralera.core.model.reference.Language
import be.dralera.my.R
import language.LanguageViewHolder

class LanguageItemBinding(
    root: View,
    bindingComponent: DataBindingComponent?
) : LanguageSelectorBinding(
    bindingComponent,
    root,
    ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0] as TextView
), ClickListener.ViewAction {
    /**
     * Starts with every bit set, until the init block's invalidateAll replaces it with 0x8.
     */
    var mDirtyFlags: Long = -1L
    val clickListener: ClickListener

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var mDirtyFlags: Long
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val language = mLanguage
        val selected = mSelected
        var labelDrawable: Drawable? = null
        // The name is read only when the language or full-invalidation bit is set and a language
        // exists. Otherwise it stays null, and the label is then left untouched unless 0xa is set.
        val nativeName: String? =
            if ((mDirtyFlags and 0xaL) != 0L && language != null) language.nativeName else null
        var selectedLanguageFont: String? = null
        if ((mDirtyFlags and 0xcL) != 0L) {
            val selected_variable = safeUnbox(selected)
            // These bits go only into the local snapshot, and no mask tested below reads them.
            mDirtyFlags = if (selected_variable) {
                mDirtyFlags or 0xa0L
            } else {
                mDirtyFlags or 0x50L
            }
            // Each state's font family name comes from a string resource, read through
            // SydalioViews.
            selectedLanguageFont = SydalioViews.getString(
                if (selected_variable) R.string.selected_language_font_family else R.string.language_font_family,
                label.getResources()
            )
            // Only the selected state gets the tick. For an unselected row labelDrawable stays
            // null, and the call below clears the end slot.
            if (selected_variable) {
                labelDrawable = MiscUtils.getDrawable(label.getContext(), R.drawable.ic_s_tick)
            }
        }
        if ((mDirtyFlags and 0xcL) != 0L) {
            val label: TextView = this.label
            // place the tick as the end compound drawable, keeping the other ones
            if (labelDrawable != null) {
                // setCompoundDrawablesRelative does not size drawables itself, so the bounds must
                // be set from the intrinsic size first.
                labelDrawable.setBounds(0, 0, labelDrawable.intrinsicWidth, labelDrawable.intrinsicHeight)
            }
            // The array holds the start, top, end and bottom drawables in that order, so only
            // index 2 is replaced.
            val compoundDrawablesRelative = label.compoundDrawablesRelative
            label.setCompoundDrawablesRelative(
                compoundDrawablesRelative[0], compoundDrawablesRelative[1], labelDrawable,
                compoundDrawablesRelative[3]
            )
            if (selectedLanguageFont != null) {
                // The font resource holds a family name, which Typeface.create turns into a
                // normal-style typeface.
                this.label.typeface = Typeface.create(selectedLanguageFont, Typeface.NORMAL)
            }
            setSelectedState(this.label, selected)
        }
        if ((mDirtyFlags and 0x8L) != 0L) {
            label.setOnClickListener(clickListener)
            // The listener and tint are applied only on a full invalidation, so a selection change
            // does not repeat them.
            tintCompoundDrawables(label, getColorFromResource(label, R.color.colorPrimary))
        }
        if ((mDirtyFlags and 0xaL) != 0L) {
            TextViewBindingAdapter.setText(label, nativeName)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Id 60 stores the listener directly, 104 goes through setLanguage and 182 through
        // setSelected. Any other id returns false.
        if (60 == variableId) {
            mListener = variable as LanguageViewHolder?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(60)
            requestRebind()
        } else if (104 == variableId) {
            setLanguage(variable as Language?)
        } else if (182 == variableId) {
            setSelected(variable as Boolean?)
        } else {
            return false
        }
        return true
    }

    fun setSelected(Selected: Boolean?) {
        mSelected = Selected
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(182)
        requestRebind()
    }

    fun setLanguage(Language: Language?) {
        mLanguage = Language
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(104)
        requestRebind()
    }

    /**
     * There is only one listener, so the id is ignored. The current language, possibly null, goes
     * to the contract, and nothing happens when no listener is set.
     */
    override fun onViewClicked(view: View?, id: Int) {
        val language = mLanguage
        val listener = mListener
        if (listener != null) {
            listener.selectLanguageContract.onLanguageSelected(language)
        }
    }

    init {
        label.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The listener is created before invalidateAll, whose full pass attaches it.
        clickListener = ClickListener(this, 1)
        invalidateAll()
    }
}

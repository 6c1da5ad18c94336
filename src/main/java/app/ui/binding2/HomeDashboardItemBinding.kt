/*
 * Binds a HomeDashboardLoggedInItem to a dashboard card: the item's body, subtitle, title and
 * image resource go into the card's views. When the item asks for it, executeBindings restyles a
 * badge text containing a comma, sizing the part before and after the comma differently,
 * superscripting the comma and up to two following characters, and making the text bold. Only the
 * item marks the binding dirty. The holder variable is accepted but not kept.
 */
package app.ui.binding2

import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.SuperscriptSpan
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import be.dralera.core.model.dto.home.mykonos.HomeDashboardLoggedInItem
import be.dralera.core.module.R as CoreR
import be.dralera.my.R
import home.dashboard.items.LoggedInViewHolder
import strings.StringMatcher
import androidx.databinding.adapters.TextViewBindingAdapter

class HomeDashboardItemBinding(
    bindingComponent: Any?,
    root: View,
    cardView: CardView,
    carouselContainer: ConstraintLayout,
    titleView: TextView,
    iconView: ImageView,
    subtitleView: TextView,
    badgeView: TextView
) : DashboardCardBinding(bindingComponent, root, cardView, carouselContainer, titleView, iconView, subtitleView, badgeView) {

    companion object {
        @JvmField
        val VIEW_ID_INDEX: SparseIntArray = SparseIntArray()

        /**
         * Maps carousel_container to slot 5 and logged_in_user_arrow_icon to slot 6.
         */
        init {
            VIEW_ID_INDEX.put(R.id.carousel_container, 5)
            VIEW_ID_INDEX.put(R.id.logged_in_user_arrow_icon, 6)
        }
    }

    /**
     * Bit 1 marks an item change and bit 4 a full invalidation.
     */
    var mDirtyFlags: Long = 0L

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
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
     * Id 114 stores the item and sets bit 1. Id 60 is cast and reported as handled but changes no
     * state. Other ids return false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (114 == variableId) {
            this.mItem = value as HomeDashboardLoggedInItem?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(114)
            requestRebind()
        } else if (60 == variableId) {
            value as LoggedInViewHolder?
        } else {
            variableSet = false
        }

        return variableSet
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }

        val dataState = this.mItem
        // Mask 5 means either a new item or a full invalidation triggers a rebind.
        val diff = dirtyFlags and 5L
        var desc: String? = null
        var image = 0
        var title: String? = null
        var subtitle: String? = null
        var spanscript = false
        // With a null item the texts are set to null, image resource 0 is passed to setImageRes
        // and no styling is applied.
        if (diff != 0L && dataState != null) {
            desc = dataState.body
            image = dataState.imageRes
            title = dataState.title
            subtitle = dataState.subtitle
            spanscript = dataState.isSpanscript
        }

        if (diff != 0L) {
            // Fields cross over by name: titleView shows the body and badgeView shows the title.
            TextViewBindingAdapter.setText(this.titleView, desc)
            setImageRes(this.iconView, image)
            TextViewBindingAdapter.setText(this.subtitleView, subtitle)
            TextViewBindingAdapter.setText(this.badgeView, title)
            val view = this.badgeView
            // For example, badge "12,50": "12" is drawn at the default title size, ",50" at h5
            // size, and ",50" is superscripted. Up to two characters after the comma are superscripted.
            if (spanscript && view.text.length >= 5) {
                val text = view.text
                if (StringMatcher.contains(text, ",", false)) {
                    // Only the first part of the split is used, as the text before the comma. The
                    // second span is everything from the comma on, taken by substring.
                    val parts: List<*> = StringMatcher.split(view.text.toString(), arrayOf(","), 0, 6)
                    val span1 = SpannableString(parts[0] as CharSequence)
                    val span2 = SpannableString(view.text.toString().substring((parts[0] as CharSequence).length))
                    val commaIndex = StringMatcher.indexOf(view.text.toString(), ",", 0, false, 6)
                    // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE. Each size span covers its whole
                    // part.
                    span1.setSpan(AbsoluteSizeSpan(view.resources.getDimensionPixelSize(CoreR.dimen.home_dashboard_default_title_text_size)), 0, span1.length, 18)
                    span2.setSpan(AbsoluteSizeSpan(view.resources.getDimensionPixelSize(CoreR.dimen.text_size_h5)), 0, span2.length, 18)
                    val joined = TextUtils.concat(span1, span2)
                    val superscriptSpan = SpannableString(joined)
                    // superscripts the comma and up to two characters after it
                    superscriptSpan.setSpan(SuperscriptSpan(), commaIndex, minOf(commaIndex + 3, superscriptSpan.length), 33)
                    view.text = superscriptSpan
                    // Style 1 is Typeface.BOLD, applied on top of the current typeface.
                    view.setTypeface(view.typeface, 1)
                    return
                }
            }
            view.text
        }
    }
}

/*
 * Drives a nutri-score summary row made of a text view and a BadgedProgressBar. Setters store the
 * score or view model, set a dirty bit and request a rebind. From the score, executeBindings
 * derives the product-count text, an end arrow, the progress colour, a badge bitmap and an
 * animated progress; a full rebind also attaches the click listener. Clicks reach onItemClick,
 * which forwards the score's letter through the view model's contract when products exist.
 * progressAnimator carries the running animation between binds so that each bind replaces it.
 */
package nutriscore.binding

import android.animation.ValueAnimator
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.localization.SydalioViews
import androidx.databinding.adapters.TextViewBindingAdapter
import app.misc.MiscUtils
import app.nutriscore.ui.NutriScoreInfoViewHolder
import app.ui.binding2.AnimatorUpdateDispatcher
import app.ui.listener.IndexedClickListener
import be.dralera.feature.ibiza.health.R
import be.dralera.feature.ibiza.health.ui.view.BadgedProgressBar
import androidx.core.content.res.ResourcesCompat
import nutriscore.NutriScoreProfileSummaryScore

class NutriScoreBinding private constructor(
    view: View,
    bindingComponent: DataBindingComponent?,
    flags: Array<Any?>,
) : NutriScoreInfoBinding(
    bindingComponent,
    view,
    flags[2] as TextView,
    flags[1] as BadgedProgressBar
),
    IndexedClickListener.ItemClickCallback {

    constructor(
        view: View,
        bindingComponent: DataBindingComponent?
    ) : this(view, bindingComponent, ViewDataBinding.mapBindings(
        bindingComponent,
        view,
        3,
        null,
        null
    ))

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Take-and-clear under the lock, so marks made by setters during the bind survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val scoreData: NutriScoreProfileSummaryScore? = scoreData
        // Bits 1 (score) and 4 (full rebind) drive every derived value; a view-model change alone,
        // mask 2, skips all view work.
        val offset5: Long = dirtyFlags and 5L
        var progressColorRes: Int = 0
        var targetProgress: Float = 0f
        var productCount: Int = 0
        var p3Count: Boolean = false
        var computedTextCol: Drawable? = null
        var vIsLetterA_android: String? = null
        var badgeRes: Int = 0
        if (offset5 != 0L) {
            val progressColorId: Int?
            val letterImageId: Int?
            if (scoreData != null) {
                progressColorId = scoreData.progressColorId
                targetProgress = scoreData.progress
                productCount = scoreData.count
                letterImageId = scoreData.letterImageId
            } else {
                // Without a score, count and progress fall to 0 and both ids to null, which
                // safeUnbox turns into 0.
                productCount = 0
                targetProgress = 0f
                letterImageId = null
                progressColorId = null
            }
            progressColorRes = ViewDataBinding.safeUnbox(progressColorId)
            val resources: Resources = textView.resources
            val nutri_score_profile_summary_products_button_android: Int = R.string.nutri_score_profile_summary_products_button_android
            // Formats the products-button string with the count as its single argument.
            val formattedString: String = SydalioViews.getFormattedString(
                resources,
                arrayOf(productCount),
                nutri_score_profile_summary_products_button_android
            )
            vIsLetterA_android = formattedString
            // Example: count 3 gives p3Count true, the grey arrow and the string formatted with 3,
            // while count 0 gives no arrow.
            p3Count = if (productCount > 0) true else false
            badgeRes = ViewDataBinding.safeUnbox(letterImageId)
            if (offset5 != 0L) {
                dirtyFlags = dirtyFlags or (if (p3Count) 16L else 8L)
            }
            computedTextCol = if (p3Count) {
                MiscUtils.getDrawable(textView.context, R.drawable.ic_arrow_right_grey)
            } else {
                null
            }
        }
        // The click listener is attached only on the full rebind requested by invalidateAll.
        if ((dirtyFlags and 4L) != 0L) {
            this.textView.setOnClickListener(clickListener)
        }
        if ((dirtyFlags and 5L) != 0L) {
            // setCompoundDrawablesRelative uses each drawable's existing bounds, so the arrow is
            // sized to its intrinsic size first.
            computedTextCol?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }
            // The array is ordered start, top, end, bottom; only the end slot is replaced, and the
            // other three keep what they held.
            val (x, y, _, z) = textView.compoundDrawablesRelative
            textView.setCompoundDrawablesRelative(x, y, computedTextCol, z)
            TextViewBindingAdapter.setText(textView, vIsLetterA_android)
            progressBar.setColorRes(progressColorRes)
            badgeRes.let { res ->
                val resources = progressBar.context.resources
                // Resource id 0, as from a null score, yields no drawable and leaves the badge
                // null.
                val d = if (res != 0) ResourcesCompat.getDrawable(resources, res, null) else null
                if (d != null) {
                    val w = d.getIntrinsicWidth()
                    val h = d.getIntrinsicHeight()
                    // A found badge is drawn into an ARGB_8888 bitmap of its intrinsic size, and
                    // the progress bar then holds that bitmap.
                    val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight())
                    d.draw(canvas)
                    bitmap
                } else null
            }.let { progressBar.badgeBitmap = it }
            progressBar.let {
                // Cancelling the earlier animation keeps two animators from writing progress at
                // once. The new one starts from the bar's current value, so progress 0.3 with
                // target 0.8 animates linearly from 0.3 over the bar's animationDuration.
                progressAnimator?.cancel()
                progressAnimator = ValueAnimator.ofFloat(it.progress, targetProgress).apply {
                    duration = it.animationDuration.toLong()
                    interpolator = LinearInterpolator()
                    addUpdateListener(AnimatorUpdateDispatcher(it, 2))
                    start()
                }
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            else -> return false
        }
    }

    override fun setVariable(
        variableId: Int,
        `object`: Any?
    ): Boolean {
        // Id 179 goes to the score and 216 to the view model, matching what the setters report;
        // any other id returns false.
        when (variableId) {
            179 -> {
                setScore(`object` as NutriScoreProfileSummaryScore?)
                return true
            }
            216 -> {
                setScoreViewModel(`object` as NutriScoreInfoViewHolder?)
                return true
            }
        }
        return false
    }

    override fun setScore(scoreData: NutriScoreProfileSummaryScore?) {
        this.scoreData = scoreData
        synchronized(this) {
            // ORing keeps any earlier pending bit set.
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(179)
        super.requestRebind()
    }

    override fun setScoreViewModel(
        infoViewModel: NutriScoreInfoViewHolder?
    ) {
        this.infoViewHolder = infoViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(216)
        super.requestRebind()
    }

    /**
     * Acts only when a view model is set and the score counts at least one product. Whenever a
     * view model is set, scoreData must be non-null or the !! throws.
     */
    override fun onItemClick(view: View?, position: Int) {
        val score: NutriScoreProfileSummaryScore? = scoreData
        val infoViewModel: NutriScoreInfoViewHolder? = infoViewHolder
        if (infoViewModel != null) {
            if (score!!.count > 0) {
                infoViewModel.contract.onUrlChanged(score.letter)
            }
        }
    }

    // bit 1: score, bit 2: view model, bit 4: full rebind
    var mDirtyFlags: Long = -1L
    val clickListener: IndexedClickListener = IndexedClickListener(this, 1)
    /**
     * Kept across binds so the next executeBindings can cancel the running animation.
     */
    private var progressAnimator: ValueAnimator? = null

    /**
     * Runs after the property initializers, so the mask of 4 from invalidateAll replaces -1 and
     * the first bind attaches the listener and applies the score.
     */
    init {
        (flags[0] as ConstraintLayout).tag = null
        textView.tag = null
        progressBar.tag = null
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }
}

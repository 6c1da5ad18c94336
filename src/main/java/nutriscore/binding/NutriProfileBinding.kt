/*
 * Keeps a nutri-score profile item in sync with its views. setProfile and setProfileViewModel
 * store their value, set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock to decide what to push to the views. A profile change or a
 * full rebind rewrites the four text resources, and only a full rebind attaches the two click
 * listeners. Those listeners lead to onItemClick, which reads the stored button view model and
 * picks a contract call from its profile mode.
 */
package nutriscore.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.localization.SydalioViews
import app.nutriscore.ui.NutriScoreButtonViewHolder
import app.ui.listener.IndexedClickListener
import be.dralera.feature.ibiza.health.R
import nutriscore.NutriScoreProfile
import nutriscorebinding.ItemNutriscoreProfileBinding

/**
 * Slots 1 to 5 come from tagged views. The logo has only an id, so sViewsWithIds puts it in slot
 * 6; the background view likewise takes slot 7, and mapBindings is asked for 8 slots.
 */
class NutriProfileBinding private constructor(
    view: View,
    bindingComponent: DataBindingComponent?,
    flags: Array<Any?>,
) : ItemNutriscoreProfileBinding(
    view,
    flags[4] as Button,
    flags[5] as Button,
    flags[6] as ImageView,
    flags[3] as TextView,
    flags[1] as TextView,
    flags[2] as TextView,
    flags[7] as View,
    bindingComponent
),
    IndexedClickListener.ItemClickCallback {

    /**
     * Collects the layout's views into the flags array that the primary constructor unpacks by
     * slot, asking for 8 slots.
     */
    constructor(
        view: View,
        bindingComponent: DataBindingComponent?
    ) : this(view, bindingComponent, ViewDataBinding.mapBindings(
        bindingComponent,
        view,
        8,
        null,
        sViewsWithIds
    ))

    public override fun executeBindings() {
        val dirtyFlags: Long
        // Copying and clearing the mask under the lock lets setters called during the bind mark
        // fresh changes for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val profileData: NutriScoreProfile? = profileData
        // Bit 1 (profile) or bit 4 (full rebind) triggers the text work. Bit 2 alone, as after
        // only setProfileViewModel, gives dirtyFlags 2 and offset5 0 and touches no view, because
        // the view model is read at click time.
        val offset5: Long = dirtyFlags and 5L
        var buttonText: Int = 0
        var titleText: Int = 0
        var descriptionText: Int = 0
        var lastUpdateText: Int = 0
        if (offset5 != 0L) {
            if (profileData != null) {
                lastUpdateText = profileData.lastUpdate
                buttonText = profileData.button
                descriptionText = profileData.description
                titleText = profileData.title
            } else {
                lastUpdateText = 0
                titleText = 0
                buttonText = 0
                descriptionText = 0
            }
        }
        // Listeners are attached only on a full rebind, which init requests through invalidateAll.
        if ((dirtyFlags and 4L) != 0L) {
            this.primaryButton.setOnClickListener(primaryClickListener)
            this.secondaryButton.setOnClickListener(secondaryClickListener)
        }
        if (offset5 != 0L) {
            SydalioViews.setTextResource(buttonText, primaryButton)
            SydalioViews.setTextResource(titleText, titleView)
            SydalioViews.setTextResource(lastUpdateText, subtitleView)
            SydalioViews.setTextResource(descriptionText, descriptionView)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the mask, so the next executeBindings both attaches the
            // listeners and reapplies the texts.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the mask.
            return mDirtyFlags != 0L
        }
    }

    /**
     * No observable fields are tracked, so every field change is reported as unhandled.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            else -> return false
        }
    }

    override fun setVariable(
        variableId: Int,
        `object`: Any?
    ): Boolean {
        // Routes variable id 114 to the profile and 60 to the view model, the same ids the setters
        // report through notifyPropertyChanged; any other id returns false.
        when (variableId) {
            114 -> {
                setProfile(`object` as NutriScoreProfile?)
                return true
            }
            60 -> {
                setProfileViewModel(`object` as NutriScoreButtonViewHolder?)
                return true
            }
        }
        return false
    }

    override fun setProfile(profileData: NutriScoreProfile?) {
        this.profileData = profileData
        synchronized(this) {
            // ORing keeps any pending view-model or full-rebind bit alongside the profile bit.
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(114)
        super.requestRebind()
    }

    override fun setProfileViewModel(
        profileViewModel: NutriScoreButtonViewHolder?
    ) {
        this.buttonViewHolder = profileViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    /**
     * buttonId matches the index each IndexedClickListener was built with: 1 for the primary and 2
     * for the secondary button. Any other id does nothing.
     */
    override fun onItemClick(view: View?, buttonId: Int) {
        when (buttonId) {
            1 -> {
                val button: NutriScoreButtonViewHolder? = buttonViewHolder
                if (button != null) {
                    // The mode comes from the view model's own binding, not from this binding's
                    // profileData. A null profile there counts as not anonymous, so the primary
                    // button then calls onDone.
                    val isAnonymous: Boolean = (button.binding.profileData?.profileMode == "anonymous")
                    if (isAnonymous) {
                        button.contract.onClose()
                    } else {
                        button.contract.onDone()
                    }
                }
                return
            }
            2 -> {
                val button: NutriScoreButtonViewHolder? = buttonViewHolder
                if (button != null) {
                    // Uses the same mode check as the primary button: anonymous goes back,
                    // anything else goes forward.
                    val isAnonymous: Boolean = (button.binding.profileData?.profileMode == "anonymous")
                    if (isAnonymous) {
                        button.contract.onBack()
                    } else {
                        button.contract.onNext()
                    }
                }
                return
            }
        }
    }

    // bit 1: profile, bit 2: view model, bit 4: full rebind
    var mDirtyFlags: Long = -1L
    /**
     * These listeners are built after mDirtyFlags because Kotlin runs initializers in declaration
     * order. Their indexes 1 and 2 are the buttonId values onItemClick switches on.
     */
    val primaryClickListener: IndexedClickListener = IndexedClickListener(this, 1)
    val secondaryClickListener: IndexedClickListener = IndexedClickListener(this, 2)

    /**
     * Runs after the property initializers, so the mask of 4 set by invalidateAll replaces the
     * initial -1. It clears the view tags and stores this binding on the root view under the
     * data-binding tag id.
     */
    init {
        (flags[0] as ConstraintLayout).tag = null
        primaryButton.tag = null
        titleView.tag = null
        subtitleView.tag = null
        descriptionView.tag = null
        secondaryButton.tag = null
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.nutri_profile_logo, 6)
            put(R.id.nutri_profile_background, 7)
        }
    }
}

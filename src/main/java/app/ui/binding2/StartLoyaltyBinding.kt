/*
 * Binds a loyalty start screen to a view model's digital-card and physical-card LiveData flags.
 * These flags decide which card buttons, separators and texts show and what the second button
 * says. Setters and LiveData callbacks set bits 1 to 8 in mDirtyFlags and request a rebind.
 * executeBindings takes and clears them, then adds higher bits to its local copy to steer the text
 * choice. Three click listeners share onViewClicked, which tells the buttons apart by index and
 * calls the view model's loyalty navigator.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import be.dralera.my.R
import app.listener.ClickListener
import app.localization.SydalioViews
import app.loyalty6.LoyaltyViewModel

class StartLoyaltyBinding private constructor(
    view: View,
    component: DataBindingComponent?,
    bindings: Array<Any?>
) : ButtonsBinding(
    component,
    view,
    bindings[1] as Button,
    bindings[0] as CoordinatorLayout,
    bindings[6] as Button,
    bindings[7] as Button,
    bindings[5] as TextView,
    bindings[2] as TextView,
    bindings[9] as Toolbar
), ClickListener.ViewAction {
    /**
     * Bits: 1 is the digital LiveData, 2 the physical LiveData, 4 the model and 8 a full rebind.
     * The -1 start is replaced by 8 in init's invalidateAll.
     */
    var mDirtyFlags = -1L
    val firstSeparator: View
    val secondSeparator: View
    val onClickListener: ClickListener
    val onClickListener3: ClickListener
    val onClickListener2: ClickListener

    /**
     * Sixteen slots: tagged views fill 0 to 7, and the id views listed in sViewsWithIds fill 8 to
     * 15.
     */
    constructor(view: View, component: DataBindingComponent?) :
        this(view, component, ViewDataBinding.mapBindings(component, view, 16, null, sViewsWithIds))

    init {
        firstButton.tag = null
        coordinatorLayout.tag = null
        secondButton.tag = null
        thirdButton.tag = null
        firstSeparator = bindings[3] as View
        firstSeparator.tag = null
        secondSeparator = bindings[4] as View
        secondSeparator.tag = null
        firstText.tag = null
        secondText.tag = null
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Index 1 belongs to the first button, 2 to the second and 3 to the third, as wired in
        // executeBindings.
        onClickListener = ClickListener(this, 1)
        onClickListener3 = ClickListener(this, 3)
        onClickListener2 = ClickListener(this, 2)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (217 == variableId) {
            setModel(variable as LoyaltyViewModel?)
            return true
        }
        return false
    }

    override fun setModel(viewModel: LoyaltyViewModel?) {
        this.model = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(217)
        requestRebind()
    }

    fun onChangeDigitalCardEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    override fun onViewClicked(view: View, index: Int) {
        when (index) {
            1 -> {
                model?.let {
                    // Each branch needs navigationStrategy to be set whenever the model is
                    // non-null. A null model makes any click do nothing.
                    it.loyaltyNavigator.openLoyaltyHome(it.navigationStrategy!!, false)
                }
            }
            2 -> {
                model?.let {
                    // A null physical-card value counts as disabled, so the offer list opens.
                    val physicalCardEnabled = it.physicalCardEnabled.value == true
                    val navigator = it.loyaltyNavigator
                    if (physicalCardEnabled) navigator.openRewards(it.navigationStrategy!!)
                    else navigator.openOfferList(it.navigationStrategy!!, it.isNavigationFromBottomMenu)
                }
            }
            3 -> {
                model?.let {
                    it.loyaltyNavigator.openOfferList(it.navigationStrategy!!, it.isNavigationFromBottomMenu)
                }
            }
        }
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = model
        var cardVisible = true
        var text: String? = null
        var bothCardsVisible = false
        val digitalCardEnabled: Boolean
        val physicalCardEnabled: Boolean
        if ((dirtyFlags and 0xfL) != 0L) {
            val digitalLiveData = viewModel?.digitalCardEnabled
            val physicalLiveData = viewModel?.physicalCardEnabled
            // Local ids 0 and 1 route the digital and physical LiveData to onFieldChange, which
            // sets bits 1 and 2.
            updateLiveDataRegistration(0, digitalLiveData)
            updateLiveDataRegistration(1, physicalLiveData)
            val digitalValue = digitalLiveData?.value as Boolean?
            val physicalValue = physicalLiveData?.value as Boolean?
            digitalCardEnabled = ViewDataBinding.safeUnbox(digitalValue)
            // safeUnbox turns a null value, from a missing model or an unset LiveData, into false.
            physicalCardEnabled = ViewDataBinding.safeUnbox(physicalValue)
            if ((dirtyFlags and 0x400L) != 0L) {
                dirtyFlags = dirtyFlags or if (digitalCardEnabled) 128L else 64L
            }
            if ((dirtyFlags and 0xfL) != 0L) {
                dirtyFlags = dirtyFlags or if (digitalCardEnabled) 512L else 256L
            }
            if ((dirtyFlags and 0xfL) != 0L) {
                dirtyFlags = dirtyFlags or if (physicalCardEnabled) 32L else 16L
            }
        } else {
            physicalCardEnabled = false
            digitalCardEnabled = false
        }
        val cardFlags = dirtyFlags and 0xfL
        if (cardFlags != 0L) {
            // cardVisible ends as physical or digital, and bothCardsVisible as both. Example:
            // digital true and physical false give cardVisible true and bothCardsVisible false. So
            // 0x400 is set, the second button gets the online-only text and the third button is
            // hidden.
            if (!physicalCardEnabled) {
                cardVisible = digitalCardEnabled
            }
            if (digitalCardEnabled) {
                bothCardsVisible = physicalCardEnabled
            }
            if (cardFlags != 0L) {
                // 0x400 marks the case where the two cards are not both on, and only then is the
                // single-card text looked up below.
                dirtyFlags = if (bothCardsVisible) dirtyFlags or 0x800L else dirtyFlags or 0x400L
            }
        } else {
            // Without pending bits these values go nowhere, since every view update below needs
            // one of bits 1 to 8.
            cardVisible = false
        }
        // With digital on, the text is the online-only account string. With digital off, it is the
        // request-card string, which shows when only the physical card is on.
        val requestText = if ((0x400L and dirtyFlags) != 0L) {
            SydalioViews.getString(
                if (digitalCardEnabled) R.string.start_loyalty_online_only_loyalty_account
                else R.string.start_loyalty_request_loyalty_card,
                secondButton.resources
            )
        } else null
        val visibilityFlags = 0xfL and dirtyFlags
        if (visibilityFlags != 0L) {
            // When both cards are on, the combined online-and-physical string replaces
            // requestText.
            text = if (bothCardsVisible) {
                SydalioViews.getString(
                    R.string.start_loyalty_online_and_physical_loyalty_card,
                    secondButton.resources
                )
            } else requestText
        }
        // Listeners are attached only on a full rebind.
        if ((dirtyFlags and 8L) != 0L) {
            firstButton.setOnClickListener(onClickListener)
            secondButton.setOnClickListener(onClickListener2)
            thirdButton.setOnClickListener(onClickListener3)
        }
        if (visibilityFlags != 0L) {
            TextViewBindingAdapter.setText(secondButton, text)
            // The second button, both separators and both texts follow cardVisible, and the third
            // button shows only when both cards are on.
            setVisible(secondButton, cardVisible)
            setVisible(thirdButton, bothCardsVisible)
            setVisible(firstSeparator, cardVisible)
            setVisible(secondSeparator, cardVisible)
            setVisible(firstText, cardVisible)
            setVisible(secondText, cardVisible)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * Only fieldId 0, the whole-value change, marks a LiveData dirty, and other ids are ignored.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeDigitalCardEnabled(fieldId)
            1 -> {
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 2L
                        changed = true
                    }
                }
                changed
            }
            else -> false
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Views found by id, without a tag, take slots 8 to 15 after the tagged ones.
            sViewsWithIds.put(R.id.app_bar, 8)
            sViewsWithIds.put(R.id.toolbar, 9)
            sViewsWithIds.put(R.id.constraint_root, 10)
            sViewsWithIds.put(R.id.plus_card_image, 11)
            sViewsWithIds.put(R.id.first_image, 12)
            sViewsWithIds.put(R.id.first_text, 13)
            sViewsWithIds.put(R.id.second_image, 14)
            sViewsWithIds.put(R.id.second_text, 15)
        }
    }
}

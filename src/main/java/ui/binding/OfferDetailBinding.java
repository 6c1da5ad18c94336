/*
 * Binds an offer layout from eight ObservableFields: six texts and two Boolean flags choosing
 * visible and enabled views. Each setter registers its field in a numbered slot, sets a dirty bit,
 * notifies the property id and requests a rebind. A later set() on a registered field reaches
 * onFieldChange(), which sets the same bit. executeBindings() takes and clears the bits under the
 * lock, reads only fields whose bit or the full-refresh bit 0x200 is set, and updates only the
 * matching views. Bits: 0x1 caption, 0x2 primary text, 0x4 headline, 0x8 label one, 0x10 label
 * two, 0x20 visibility, 0x40 enabled, 0x80 subtitle.
 */
package ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.ibiza.offers_overview.R;
import app.ui.binding2.ViewBindingsKt;
import voucherholders.VoucherViewHolder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import offersoverviewbinding.ItemVoucherHomeDeliveryBinding;

/**
 * Binding for the layout resource representing offer content.
 */
public final class OfferDetailBinding extends ItemVoucherHomeDeliveryBinding {

    /**
     * Maps the top guideline to slot 10, the last of the eleven slots that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * -1 marks everything dirty until the constructor's invalidateAll() sets 0x200.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each accepted id selects one field. Unknown ids return false. Id 10 is handled inline
        // with the same steps as the setters: register slot 0, store, set 0x1, notify, rebind.
        boolean variableSet = true;
        if (10 == variableId) {
            final ObservableField<String> caption = (ObservableField<String>) variable;
            // Replaces whatever observable slot 0 held, so only the latest caption field reaches
            // onCaptionChanged().
            super.updateRegistration(0, caption);
            this.captionText = caption;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(10);
            super.requestRebind();
        } else if (12 == variableId) {
            setPrimaryText((ObservableField<String>) variable);
        } else if (36 == variableId) {
            setHeadlineText((ObservableField<String>) variable);
        } else if (115 == variableId) {
            setLabelOne((ObservableField<String>) variable);
        } else if (164 == variableId) {
            setLabelTwo((ObservableField<String>) variable);
        } else if (79 == variableId) {
            setPrimaryVisible((ObservableField<Boolean>) variable);
        } else if (43 == variableId) {
            setSecondaryEnabled((ObservableField<Boolean>) variable);
        } else if (60 == variableId) {
            // accepted, but not used by this layout
            final VoucherViewHolder viewModel = (VoucherViewHolder) variable;
        } else if (46 == variableId) {
            setSubtitleText((ObservableField<String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only fieldId 0, the id ObservableField reports when its value is set, marks the caption
     * dirty. Returning true makes the library schedule a rebind. Returning false leaves other ids
     * ignored.
     */
    public final boolean onCaptionChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onPrimaryTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onHeadlineChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 6 (secondaryEnabled). Bit 0x40 drives both buttons' enabled state and the
     * subtitle visibility.
     */
    public final boolean onPrimaryEnabledChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 5 (primaryVisible). Bit 0x20 decides which group of button and views is
     * shown.
     */
    public final boolean onPrimaryVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 3 (labelOneText). Marks 0x8, the bit executeBindings() uses to refresh labelOne.
     */
    public final boolean onLabelTwoChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 4 (labelTwoText). Marks 0x10, the bit executeBindings() uses to refresh labelTwo.
     */
    public final boolean onLabelOneChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 and bit 0x2. The text is later applied to both buttons.
     */
    public final void setPrimaryText(ObservableField<String> primaryText) {
        super.updateRegistration(1, primaryText);
        this.primaryText = primaryText;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    public final void setHeadlineText(ObservableField<String> headlineText) {
        super.updateRegistration(2, headlineText);
        this.headlineText = headlineText;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Slot 6 and bit 0x40. A new field changes the enabled state and may also change subtitle
     * visibility.
     */
    public final void setSecondaryEnabled(ObservableField<Boolean> secondaryEnabled) {
        super.updateRegistration(6, secondaryEnabled);
        this.secondaryEnabled = secondaryEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * Slot 7 and bit 0x80. Its later changes are handled inline in onFieldChange() rather than by
     * a named handler.
     */
    public final void setSubtitleText(ObservableField<String> subtitle) {
        super.updateRegistration(7, subtitle);
        this.subtitleText = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Slot 5 and bit 0x20.
     */
    public final void setPrimaryVisible(ObservableField<Boolean> primaryVisible) {
        super.updateRegistration(5, primaryVisible);
        this.primaryVisible = primaryVisible;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(79);
        super.requestRebind();
    }

    /**
     * Slot 3 and bit 0x8.
     */
    public final void setLabelOne(ObservableField<String> labelOne) {
        super.updateRegistration(3, labelOne);
        this.labelOneText = labelOne;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(115);
        super.requestRebind();
    }

    /**
     * Slot 4 and bit 0x10.
     */
    public final void setLabelTwo(ObservableField<String> labelTwo) {
        super.updateRegistration(4, labelTwo);
        this.labelTwoText = labelTwo;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(164);
        super.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_guide, 10);
    }

    public OfferDetailBinding(View root, DataBindingComponent bindingComponent) {

        // Eleven slots: the ten views of the layout plus the guideline.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, OfferDetailBinding.sViewsWithIds));
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under one lock means a setter running during the rest of
        // this pass sets its bit again for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Locals fix the field references for this pass, so a setter replacing a field midway
        // cannot mix old and new fields.
        ObservableField<java.lang.String> caption = this.captionText;
        ObservableField<java.lang.String> primaryText = this.primaryText;
        ObservableField<java.lang.String> headlineText = this.headlineText;
        ObservableField<java.lang.String> labelOne = this.labelOneText;
        ObservableField<java.lang.String> labelTwo = this.labelTwoText;
        ObservableField<Boolean> primaryVisible = this.primaryVisible;
        ObservableField<Boolean> secondaryEnabled = this.secondaryEnabled;
        ObservableField<java.lang.String> subtitleText = this.subtitleText;

        // Each text is read only when its own bit or 0x200 is set. With dirtyFlags 0x4, only the
        // headline is read. The other texts stay null but are also not applied, since each setText
        // below uses the same mask.
        final java.lang.String captionGet = (dirtyFlags & 0x201L) != 0 & caption != null
            ? caption.get()
            : null;
        final java.lang.String primaryTextGet = (dirtyFlags & 0x202L) != 0 & primaryText != null
            ? primaryText.get()
            : null;
        final java.lang.String headlineTextGet = (dirtyFlags & 0x204L) != 0 & headlineText != null
            ? headlineText.get()
            : null;
        final java.lang.String labelOneGet = (dirtyFlags & 0x208L) != 0 & labelOne != null
            ? labelOne.get()
            : null;
        final java.lang.String labelTwoGet = (dirtyFlags & 0x210L) != 0 & labelTwo != null
            ? labelTwo.get()
            : null;
        final boolean primaryShown;
        final boolean primaryHidden;
        // safeUnbox turns a missing field or null value into false. Example: primaryVisible
        // holding true gives shown true, hidden false. A null field gives shown false, hidden
        // true.
        if ((dirtyFlags & 0x220L) != 0) {
            final Boolean primaryVisibleGet = primaryVisible != null ? primaryVisible.get() : null;
            primaryShown = ViewDataBinding.safeUnbox(primaryVisibleGet);
            primaryHidden = ViewDataBinding.safeUnbox(!primaryShown);
        } else {
            primaryShown = false;
            primaryHidden = false;
        }
        final boolean secondaryEnabledValue;
        final boolean primaryEnabled;
        // Mask 0x2c0 covers 0x40 (secondaryEnabled), 0x80 (subtitle) and 0x200. The subtitle
        // visibility depends on both the flag and the text, so a change to either re-evaluates the
        // flag.
        if ((dirtyFlags & 0x2c0L) != 0) {
            final Boolean secondaryEnabledGet = (secondaryEnabled != null)
                ? secondaryEnabled.get()
                : null;
            secondaryEnabledValue = ViewDataBinding.safeUnbox(secondaryEnabledGet);
            // The inner test repeats the outer one, so a local bit is always added here. Bit 0x800
            // records that secondary is enabled and gates the subtitle check below.
            if ((dirtyFlags & 0x2c0L) != 0) {
                if (secondaryEnabledValue) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // Primary is enabled exactly when secondary is not. After a subtitle-only change
            // (0x80), primaryEnabled is left false, but the enabled state is not applied then
            // either, because that step tests 0x240.
            primaryEnabled = (dirtyFlags & 0x240L) != 0
                ? ViewDataBinding.safeUnbox(!secondaryEnabledValue)
                : false;
        } else {
            primaryEnabled = false;
            secondaryEnabledValue = false;
        }
        // This value feeds the subtitle's text and is read for 0x80 or 0x200. The emptiness check
        // below reads the field separately.
        final java.lang.String subtitleGet1 = (dirtyFlags & 0x280L) != 0 & subtitleText != null
            ? subtitleText.get()
            : null;
        final boolean hasSubtitle;
        // Subtitle text is checked only when secondary is enabled. TextUtils.isEmpty treats null
        // and "" alike.
        if ((dirtyFlags & 0x800L) != 0) {
            final java.lang.String subtitleGet = (subtitleText != null)
                ? subtitleText.get()
                : null;
            hasSubtitle = !TextUtils.isEmpty(subtitleGet);
        } else {
            hasSubtitle = false;
        }
        // Example: secondary enabled with subtitle "Free" shows it. Enabled with null or "" hides
        // it. Disabled hides it whatever the text.
        final boolean showSubtitle = (dirtyFlags & 0x2c0L) != 0 & secondaryEnabledValue
            ? hasSubtitle
            : false;
        if ((dirtyFlags & 0x204L) != 0) {
            TextViewBindingAdapter.setText(this.headline, headlineTextGet);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, subtitleGet1);
        }
        // Visibility is re-applied whenever the flag, the subtitle text or the full refresh bit
        // changed.
        if ((dirtyFlags & 0x2c0L) != 0) {
            ViewBindingsKt.setVisible(this.subtitle, showSubtitle);
        }
        // The two buttons are always set to opposite enabled states.
        if ((dirtyFlags & 0x240L) != 0) {
            this.primaryButton.setEnabled(primaryEnabled);
            this.secondaryButton.setEnabled(secondaryEnabledValue);
        }
        // Both buttons receive the same primaryText value.
        if ((dirtyFlags & 0x202L) != 0) {
            TextViewBindingAdapter.setText(this.primaryButton, primaryTextGet);
            TextViewBindingAdapter.setText(this.secondaryButton, primaryTextGet);
        }
        // primaryVisible true shows primaryButton and iconView and hides container and
        // secondaryButton. False or null does the reverse.
        if ((dirtyFlags & 0x220L) != 0) {
            ViewBindingsKt.setVisible(this.primaryButton, primaryShown);
            ViewBindingsKt.setVisible(this.container, primaryHidden);
            ViewBindingsKt.setVisible(this.iconView, primaryShown);
            ViewBindingsKt.setVisible(this.secondaryButton, primaryHidden);
        }
        // The labels and caption each update only on their own bit or a full refresh.
        if ((dirtyFlags & 0x208L) != 0) {
            TextViewBindingAdapter.setText(this.labelOne, labelOneGet);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            TextViewBindingAdapter.setText(this.labelTwo, labelTwoGet);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            TextViewBindingAdapter.setText(this.caption, captionGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every section in executeBindings() tests 0x200, so this forces a complete refresh.
            this.mDirtyFlags = 0x200L;
        }
        this.requestRebind();
    }


    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot numbers match those passed to updateRegistration in the setters. The cast objects
        // are not used, and any slot outside 0 to 7 returns false without a rebind.
        switch (localFieldId) {
            case 0: {
                final ObservableField<?> changed = (ObservableField<?>) object;
                return onCaptionChanged(fieldId);
            }
            case 1: {
                final ObservableField<?> changed = (ObservableField<?>) object;
                return onPrimaryTextChanged(fieldId);
            }
            case 2: {
                final ObservableField<?> changed = (ObservableField<?>) object;
                return onHeadlineChanged(fieldId);
            }
            case 3: {
                final ObservableField<?> changed = (ObservableField<?>) object;
                return onLabelTwoChanged(fieldId);
            }
            case 4: {
                final ObservableField<?> changed = (ObservableField<?>) object;
                return onLabelOneChanged(fieldId);
            }
            case 5: {
                final ObservableField<?> changed = (ObservableField<?>) object;
                return onPrimaryVisibleChanged(fieldId);
            }
            case 6: {
                final ObservableField<?> changed = (ObservableField<?>) object;
                return onPrimaryEnabledChanged(fieldId);
            }
            // Subtitle changes follow the same fieldId 0 rule as the named handlers and set 0x80.
            case 7:
                final ObservableField<String> object1 = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    private OfferDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot layout: 0 root, 1 container, 2 headline, 3 icon, 4 caption, 5 labelOne, 6 labelTwo,
        // 7 secondary button, 8 primary button, 9 subtitle, 10 guideline.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[9], (Button) bindings[8], (FrameLayout) bindings[1], (ImageView) bindings[3], (Button) bindings[7], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4]);
        final Guideline topGuide = (Guideline) bindings[10];
        // Each bound view has its tag cleared once the view has been mapped.
        this.headline.setTag(null);
        final ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.primaryButton.setTag(null);
        this.container.setTag(null);
        this.iconView.setTag(null);
        this.secondaryButton.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.caption.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after every view is assigned, so the first full refresh can reach all of them.
        this.invalidateAll();
    }

}

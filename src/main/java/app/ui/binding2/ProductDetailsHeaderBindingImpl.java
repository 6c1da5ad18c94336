/*
 * Drives a product header's two buttons, their frame containers and a progress bar from seven
 * variables. Each setter stores its value, sets one dirty bit under the lock and requests a
 * rebind. Observable setters also register a listener, so later changes set the same bit through
 * onFieldChange. executeBindings takes and clears the bits in one locked step, derives values only
 * for groups whose bits are set, and writes just those views. Container visibility depends jointly
 * on the header, isEnabled and isVisible, so a change to any of them recomputes it.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.shop.product.ProductDetailsHeader;
import be.dralera.my.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public final class ProductDetailsHeaderBindingImpl extends ProductDetailsHeaderBinding  {

    /**
     * The progress bar at index 5 of the mapped views; it is not passed to the base constructor,
     * so this class keeps its own reference.
     */
    public final ProgressBar mboundView5;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x80
     * alone.
     */
    public long mDirtyFlags = -1L;

    public ProductDetailsHeaderBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings gathers six views into an array by index. Index 0 is the root container, 1
        // and 3 the buttons, 2 and 4 the frames, and 5 the progress bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ProductDetailsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.Button) bindings[1], (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[2], (android.widget.FrameLayout) bindings[4]);
        androidx.constraintlayout.widget.ConstraintLayout view0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked views for mapping.
        view0.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.primaryContainer.setTag(null);
        this.secondaryContainer.setTag(null);
        // Stores this binding on the root under the dataBinding key so the library can find it
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full bind, so every view group is written once even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller knows the variable is not part of this layout.
        // For example, id 214 is cast to Boolean and passed to setIsVisible, and a value of
        // another type throws ClassCastException.
        boolean variableSet = true;
        if (58 == variableId) {
            setHeader((ProductDetailsHeader) variable);
        } else if (84 == variableId) {
            setIsEnabled((ObservableField<Boolean>) variable);
        } else if (142 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (214 == variableId) {
            setIsVisible((Boolean) variable);
        } else if (83 == variableId) {
            setLoading((Boolean) variable);
        } else if (85 == variableId) {
            setIsSelected((ObservableField<Boolean>) variable);
        } else if (1 == variableId) {
            setTitleText((ObservableField<String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTitleText(ObservableField<String> titleText) {
        // Registering in slot 2 before storing means a later set on this field reaches
        // onFieldChange case 2 and marks bit 0x4; a null argument only drops the previous
        // registration.
        updateRegistration(2, titleText);
        mTitleText = titleText;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // Fires the same id that setVariable maps to setTitleText.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setHeader(ProductDetailsHeader header) {
        // The header is not observable and is not registered, so a change inside the same header
        // object is seen only after it is set again or the binding is invalidated.
        mHeader = header;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public final void setLoading(Boolean isSelected) {
        // Bit 0x40 makes executeBindings set both buttons' enabled state from this value.
        mLoading = isSelected;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public final void setIsEnabled(ObservableField<Boolean> isEnabled) {
        // Slot 0 ties this observable's later changes to bit 0x1 through onChangeIsEnabled.
        updateRegistration(0, isEnabled);
        mIsEnabled = isEnabled;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    @Override
    public final void setIsSelected(ObservableField<Boolean> isFirstVisible) {
        // Slot 1 and bit 0x2 drive the selected state and both container backgrounds.
        updateRegistration(1, isFirstVisible);
        mIsSelected = isFirstVisible;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        // Bit 0x10 only re-attaches this listener to both buttons; no other view reads it.
        mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(142);
        requestRebind();
    }

    @Override
    public final void setIsVisible(Boolean isVisible) {
        // Bit 0x20 affects both buttons' enable states and, through the 0xa9 group, container
        // visibility.
        mIsVisible = isVisible;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(214);
        requestRebind();
    }

    // Bits 0x1-0x40 mark changed variables and 0x80 a full rebind; higher bits record intermediate results.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under one lock means a setter running during this pass sets a
            // fresh bit and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each field is read once into a local, so the whole pass works from the same values.
        ProductDetailsHeader header = mHeader;
        ObservableField<Boolean> isEnabled = mIsEnabled;
        View.OnClickListener clickListener = mClickListener;
        Boolean isVisible = mIsVisible;
        Boolean isSelected = mLoading;
        ObservableField<Boolean> isFirstVisible = mIsSelected;
        ObservableField<String> titleText = mTitleText;
        // 0xa9 combines the full-rebind, isVisible, header and isEnabled bits, which are the
        // inputs to container visibility, so a change in any of them recomputes it.
        long headerFlags = dirtyFlags & 0xa9L;
        int visible = 0;
        boolean notCampaignProduct;
        if (headerFlags != 0L) {
            // A null header counts as not a campaign product, so the actions can still show.
            notCampaignProduct = !(header != null ? header.isDigitalStickersCampaignProduct() : false);
            if (headerFlags != 0L) {
                if (notCampaignProduct) {
                    // 0x80000 lets the isEnabled lookup below run for non-campaign products;
                    // 0x40000 records the campaign case.
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            notCampaignProduct = false;
        }
        boolean isVisibleValue;
        boolean notVisible;
        boolean notVisibleValue;
        if ((dirtyFlags & 0xa0L) != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset isVisible behaves as false.
            isVisibleValue = ViewDataBinding.safeUnbox(isVisible);
            notVisible = !isVisibleValue;
            notVisibleValue = ViewDataBinding.safeUnbox(notVisible);
        } else {
            isVisibleValue = false;
            notVisible = false;
            notVisibleValue = false;
        }
        boolean isSelectedValue;
        if ((dirtyFlags & 0xc0L) != 0L) {
            // The loading value, false when null, later becomes both buttons' enabled state.
            isSelectedValue = ViewDataBinding.safeUnbox(isSelected);
        } else {
            isSelectedValue = false;
        }
        long firstVisibleFlags = dirtyFlags & 0x82L;
        Boolean nullBoolean = null;
        Boolean firstVisible;
        Drawable secondaryBackground;
        Drawable primaryBackground;
        if (firstVisibleFlags != 0L) {
            // A null observable and an observable holding null both give null here and false after
            // unboxing.
            if (isFirstVisible != null) {
                firstVisible = isFirstVisible.get();
            } else {
                firstVisible = null;
            }
            boolean firstVisibleValue = ViewDataBinding.safeUnbox(firstVisible);
            if (firstVisibleFlags != 0L) {
                dirtyFlags |= firstVisibleValue ? 131584L : 65792L;
            }
            // For example, a selected value of true picks the disabled ultramarine shape here and
            // the blue shape for the primary container. A false or null value picks the primary
            // ultramarine and red shapes.
            secondaryBackground = AppCompatResources.getDrawable(secondaryContainer.getContext(),
                    firstVisibleValue ? R.drawable.btn_ultramarine_disabled_shape_v2 : R.drawable.btn_primary_ultramarine_shape_v2);
            primaryBackground = AppCompatResources.getDrawable(primaryContainer.getContext(),
                    firstVisibleValue ? R.drawable.btn_primary_blue_shape_v2 : R.drawable.btn_primary_red_shape_v2);
        } else {
            firstVisible = null;
            secondaryBackground = null;
            primaryBackground = null;
        }
        String titleTextValue;
        // A null observable leaves the text null, which is then written to both buttons when 0x84
        // is set.
        if ((dirtyFlags & 0x84L) != 0L && titleText != null) {
            titleTextValue = titleText.get();
        } else {
            titleTextValue = null;
        }
        boolean showActions;
        if ((dirtyFlags & 0x80000L) != 0L) {
            // Reached only for non-campaign products; a null observable or null content gives
            // false.
            showActions = ViewDataBinding.safeUnbox(isEnabled != null ? isEnabled.get() : nullBoolean);
        } else {
            showActions = false;
        }
        long actionFlags = dirtyFlags & 0xa9L;
        if (actionFlags != 0L) {
            // Whenever the 0xa9 group runs, a campaign product hides both containers whatever
            // isEnabled holds.
            if (!notCampaignProduct) {
                showActions = false;
            }
            if (actionFlags != 0L) {
                if (showActions) {
                    // 0x202000 marks the actions as shown and triggers the isVisible reread below;
                    // 0x101000 marks them hidden.
                    dirtyFlags |= 0x202000L;
                } else {
                    dirtyFlags |= 0x101000L;
                }
            }
        } else {
            showActions = false;
        }
        if ((dirtyFlags & 0x202000L) != 0L) {
            // The earlier read ran only under 0xa0, so a pass triggered by the header or isEnabled
            // alone would otherwise see isVisible as false.
            isVisibleValue = ViewDataBinding.safeUnbox(isVisible);
            if ((dirtyFlags & 0x200000L) != 0L) {
                notVisible = !isVisibleValue;
            }
        }
        long containerFlags = dirtyFlags & 0xa9L;
        int secondaryVisibility;
        int primaryVisibility;
        if (containerFlags != 0L) {
            boolean showSecondary;
            // For example, with a non-campaign product, isEnabled true and isVisible true,
            // showSecondary is true and notVisible false. The secondary container is then VISIBLE
            // and the primary GONE; with isVisible false the two swap.
            if (showActions) {
                showSecondary = isVisibleValue;
            } else {
                showSecondary = false;
            }
            if (!showActions) {
                // With the actions hidden, a false notVisible makes the primary container GONE as
                // well.
                notVisible = false;
            }
            if (containerFlags != 0L) {
                dirtyFlags |= showSecondary ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0xa9L) != 0L) {
                dirtyFlags |= notVisible ? 32768L : 16384L;
            }
            secondaryVisibility = showSecondary ? 0 : 8;
            // visible is 0, the value of View.VISIBLE, and 8 is View.GONE; the primary container
            // shows only when notVisible is true.
            primaryVisibility = !notVisible ? 8 : visible;
        } else {
            // These zeros are never applied, because the visibility writes below test the same
            // 0xa9 bits, which nothing after this point changes.
            primaryVisibility = 0;
            secondaryVisibility = 0;
        }
        if ((dirtyFlags & 0x82L) != 0L) {
            // The boxed value, which may be null, goes to setSelectedState for the progress bar
            // and both buttons.
            ViewBindingsKt.setSelectedState(this.mboundView5, firstVisible);
            ViewBindingsKt.setSelectedState(this.primaryButton, firstVisible);
            ViewBindingsKt.setSelectedState(this.secondaryButton, firstVisible);
            this.primaryContainer.setBackground(primaryBackground);
            this.secondaryContainer.setBackground(secondaryBackground);
        }
        // Runs only when the loading value changed or on a full rebind.
        if ((dirtyFlags & 0xc0L) != 0L) {
            this.primaryButton.setEnabled(isSelectedValue);
            this.secondaryButton.setEnabled(isSelectedValue);
        }
        if ((0x90L & dirtyFlags) != 0L) {
            this.primaryButton.setOnClickListener(clickListener);
            this.secondaryButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x84L) != 0L) {
            TextViewBindingAdapter.setText(this.primaryButton, titleTextValue);
            TextViewBindingAdapter.setText(this.secondaryButton, titleTextValue);
        }
        if ((dirtyFlags & 0xa0L) != 0L) {
            // The primary button is enabled when isVisible is false and the secondary when it is
            // true, matching which container the visibility logic shows.
            ViewBindingsKt.setViewEnabled(this.primaryButton, notVisibleValue);
            ViewBindingsKt.setViewEnabled(this.secondaryButton, isVisibleValue);
        }
        if ((dirtyFlags & 0xa9L) != 0L) {
            this.primaryContainer.setVisibility(primaryVisibility);
            this.secondaryContainer.setVisibility(secondaryVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x80 is part of every group mask tested in executeBindings, so each view group is
            // rewritten.
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for isEnabled, 1 for the
        // selected observable and 2 for titleText.
        switch (localFieldId) {
            case 0 :
                return onChangeIsEnabled(fieldId);
            case 1 :
                return onChangeIsFirstVisible(fieldId);
            case 2 :
                // Only field id 0 marks the bit; returning true lets the library schedule the
                // rebind, so no requestRebind call is made here.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public final boolean onChangeIsEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIsFirstVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}

/*
 * Binds a two-button header that toggles product layout and opens sorting. The Integer index, set
 * by id 105 or setIndex, decides whether the second button shows the tile or list icon and text.
 * The view holder model, set by id 60, receives the clicks. Two click listeners built in the
 * constructor are attached once on invalidate-all, and onViewClicked sends each listener's id to
 * an action on the current model.
 */
package app.ui.binding2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listener.ClickListener;
import app.localization.SydalioViews;
import app.misc.MiscUtils;
import be.dralera.core.view.CenterIconButton;
import be.dralera.my.R;
import viewholders.HeaderViewHolder;

public final class ProductListToggleBinding extends CenterIconButtonsBinding implements ClickListener.ViewAction {

    /**
     * The initializer runs after the superclass constructor, and the constructor's invalidateAll
     * then replaces the value with 4.
     */
    public long dirtyFlags = -1L;

    public final ClickListener tileListener;

    public final ClickListener listListener;

    public ProductListToggleBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ProductListToggleBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
              (CenterIconButton) bindings[1], (CenterIconButton) bindings[2], (ConstraintLayout) bindings[0]);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.constraintLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener is built with this binding and a distinct id, 2 and 1, matching the
        // sourceId values that onViewClicked branches on.
        this.tileListener = new ClickListener(this, 2);
        this.listListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is invalidate-all, bit 1 the index and bit 2 the model. executeBindings tests
            // masks 5 and 4, so a model change alone redraws nothing; clicks read the model field
            // when they happen.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean success = true;
        if (105 == variableId) {
            // Id 105 goes through setIndex, and id 60 stores the view holder and sets bit 2. A
            // value of the wrong type throws ClassCastException, and any other id returns false.
            setIndex((Integer) value);
        } else if (60 == variableId) {
            this.model = (HeaderViewHolder) value;
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(60);
            requestRebind();
        } else {
            success = false;
        }
        return success;
    }

    @Override
    public final void setIndex(Integer Index) {
        this.index = Index;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable tileIconDrawable = null;
        Integer index = this.index;
        String buttonText = null;
        boolean tileIsActive = false;

        if ((dirtyFlags & 5) != 0) {
            // safeUnbox turns a null index into 0. For example, index 1 gives the tile icon and
            // tile text, while 0, 2 or null give the list-mode icon and list text.
            tileIsActive = ViewDataBinding.safeUnbox(index) == 1;
            if((dirtyFlags & 5) != 0) {
                if(tileIsActive) {
                        dirtyFlags |= 80L;
                }
                else {
                        dirtyFlags |= 40L;
                }
            }

            if (tileIsActive) {
                    tileIconDrawable = MiscUtils.getDrawable(secondButton.getContext(), R.drawable.ic_icon_small_ic_s_tile);
            }
            else {
                    tileIconDrawable = MiscUtils.getDrawable(secondButton.getContext(), R.drawable.ic_icon_small_ic_s_list_mode);
            }

            Resources resources;
            int textRes;
            if (tileIsActive) {
                resources = secondButton.getResources();
                textRes = R.string.product_list_button_tile_text;
            } else {
                resources = secondButton.getResources();
                textRes = R.string.product_list_button_list_text;
            }
            // The chosen string resource is resolved through SydalioViews with the second button's
            // resources.
            buttonText = SydalioViews.getString(textRes, resources);
        }
        // Only invalidate-all sets bit 4. The listeners are final, so they are attached on the
        // first bind and again only when everything is invalidated.
        if ((dirtyFlags & 4) != 0) {
            this.firstButton.setOnClickListener(this.listListener);
            this.secondButton.setOnClickListener(this.tileListener);
        }
        if ((dirtyFlags & 5) != 0) {
            // icon goes to the start compound drawable, keeping the other three
            TextView view = this.secondButton;
            // setCompoundDrawablesRelative draws with the bounds a drawable already has, so
            // intrinsic bounds are set first; a null drawable removes the start icon.
            if (tileIconDrawable != null) {
                tileIconDrawable.setBounds(0, 0, tileIconDrawable.getIntrinsicWidth(), tileIconDrawable.getIntrinsicHeight());
            }
            // Indexes 1 to 3 are the top, end and bottom drawables, so only the start slot
            // changes.
            Drawable[] compoundDrawablesRelative = view.getCompoundDrawablesRelative();
            view.setCompoundDrawablesRelative(tileIconDrawable, compoundDrawablesRelative[1], compoundDrawablesRelative[2],
                    compoundDrawablesRelative[3]);
            TextViewBindingAdapter.setText(this.secondButton, buttonText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // sourceId 1: sort button, sourceId 2: layout toggle button
    @Override
    public final void onViewClicked(View callbackArg_0, int sourceId) {
        // The listener with id 1 is on the first button and the one with id 2 on the second.
        // Clicks are dropped while the model is null, and other ids do nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                HeaderViewHolder model = this.model;
                if (model != null) {
                    model.layoutTypeToggleContract.onPrimaryAction();
                }
            }
        } else {
            HeaderViewHolder model = this.model;
            if (model != null) {
                model.sortAndFiltersContract.onSecondaryAction();
            }
        }
    }
}

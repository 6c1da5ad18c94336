/*
 * Binds a NutriPlusBalance model to a card that shows either v1 or v2 views. setVariable with id
 * 114, or setModel directly, stores the model, sets dirty bit 1 and requests a rebind.
 * executeBindings then reads the title, balance and v2 switch, derives the v1 switch as its
 * negation, and applies visibility, texts and background together. The constructor maps six views,
 * clears their tags, attaches itself to the root and calls invalidateAll, so the first frame is
 * bound even with no model.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.misc.MiscUtils;
import be.dralera.my.R;
import cart.rows.NutriPlusBalance;

/**
 * Shows either the v1 views (logo, balance label and value) or the v2 views (v2 label and title),
 * chosen by model.ixvoRioV2Ui, and swaps the root background to match.
 */
public final class NutriPlusBalanceBinding extends FourTextBinding {

    /**
     * Java runs this initializer after the superclass constructor. The constructor's invalidateAll
     * then replaces the value with 2.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 means invalidate-all and bit 1 means the model changed. Mask 3 in
            // executeBindings reacts to either one.
            this.dirtyFlags = 2L;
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
        if (114 == variableId) {
            // Delegates to setModel, so binding by id and calling the setter have the same effect.
            setModel((NutriPlusBalance) value);
        } else {
            success = false;
        }
        return success;
    }

    @Override
    public final void setModel(NutriPlusBalance Model) {
        this.model = Model;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        boolean modelIxvoRioV2Ui = false;
        boolean modelIxvoRioV1Ui = false;
        String modelFormattedBalance = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NutriPlusBalance model = this.model;

        String modelNutriV2Title = null;
        Drawable rootLayoutAndroidDrawableNutriPlusBalanceV2BackgroundRootLayoutAndroidDrawableNutriPlusBalanceBackground = null;
        // All model reads and drawable lookups happen only when the model or invalidate-all bit is
        // set.
        if ((dirtyFlags & 3) != 0) {
            if (model != null) {
                modelNutriV2Title = model.getNutriV2Title();
                modelFormattedBalance = model.getFormattedBalance();
                modelIxvoRioV2Ui = model.getIxvoRioV2Ui();
            }
            if((dirtyFlags & 3) != 0) {
                if(modelIxvoRioV2Ui) {
                        dirtyFlags |= 8L;
                }
                else {
                        dirtyFlags |= 4L;
                }
            }
            // With a null model the v2 switch stays false, so v1 becomes true. A missing model
            // therefore shows the v1 views with null texts and the v1 background.
            modelIxvoRioV1Ui = !modelIxvoRioV2Ui;

            // The background is resolved from the root layout's context, so it follows that view's
            // theme and resources.
            if(modelIxvoRioV2Ui) {
                    rootLayoutAndroidDrawableNutriPlusBalanceV2BackgroundRootLayoutAndroidDrawableNutriPlusBalanceBackground = MiscUtils.getDrawable(rootLayout.getContext(), R.drawable.nutri_plus_balance_v2_background);
            }
            else {
                    rootLayoutAndroidDrawableNutriPlusBalanceV2BackgroundRootLayoutAndroidDrawableNutriPlusBalanceBackground = MiscUtils.getDrawable(rootLayout.getContext(), R.drawable.nutri_plus_balance_background);
            }
        }
        // Each v1 view receives the v1 switch and each v2 view the v2 switch. Because one is the
        // negation of the other, the two groups always get opposite values.
        if ((dirtyFlags & 3) != 0) {
            ViewBindingsKt.setVisible(this.imageView, modelIxvoRioV1Ui);
            ViewBindingsKt.setVisible(this.firstText, modelIxvoRioV1Ui);
            ViewBindingsKt.setVisible(this.secondText, modelIxvoRioV2Ui);
            // thirdText carries the v2 title and fourthText the formatted balance. Each text is
            // written even when its view is being hidden.
            TextViewBindingAdapter.setText(this.thirdText, modelNutriV2Title);
            ViewBindingsKt.setVisible(this.thirdText, modelIxvoRioV2Ui);
            TextViewBindingAdapter.setText(this.fourthText, modelFormattedBalance);
            ViewBindingsKt.setVisible(this.fourthText, modelIxvoRioV1Ui);
            this.rootLayout.setBackground(rootLayoutAndroidDrawableNutriPlusBalanceV2BackgroundRootLayoutAndroidDrawableNutriPlusBalanceBackground);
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

    public NutriPlusBalanceBinding(View root, DataBindingComponent bindingComponent) {
        // Maps 6 views with no included layouts and no id table, so only tagged views fill indexes
        // 0 to 5.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private NutriPlusBalanceBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast must match the view type at that index in the layout, otherwise construction
        // throws ClassCastException.
        super(bindingComponent, root,
              (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
        // Clears the binding tags that mapBindings used to locate these views.
        this.imageView.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets the data-binding library find it again from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first bind with flag 2, which passes the mask-3 tests in executeBindings.
        invalidateAll();
    }
}

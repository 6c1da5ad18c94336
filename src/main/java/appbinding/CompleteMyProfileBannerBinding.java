/*
 * Binds the profile banner's card, text and button from a four-slot mapBindings array and accepts
 * two variables through setVariable. Each setter stores its value, sets its own dirty bit and
 * calls requestRebind, while invalidateAll instead replaces the flags with bit 0x4.
 * executeBindings only zeroes the flags, so the stored holder and component are not written into
 * any view here.
 */
package appbinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.home.adapter.CompleteProfileViewHolder;
import app.ui.binding2.CompleteMyProfileBinding;
import be.dralera.core.model.dto.home.components.CompleteMyProfileComponent;

/**
 * Binding of complete_my_profile_banner: the home card that asks the user to complete the
 * profile. The holder comes under 60 and the component under 114; the holder writes the points
 * text itself.
 */
public class CompleteMyProfileBannerBinding extends CompleteMyProfileBinding {
    /**
     * The -1 from the initializer never survives construction, because the constructor's
     * invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1L;

    public CompleteMyProfileBannerBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private CompleteMyProfileBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 2 and 3 hold the card, the text and the button; slot 1 is mapped but not kept.
        super(bindingComponent, root, (CardView) bindings[0], (TextView) bindings[2], (Button) bindings[3]);
        cardView.setTag(null);
        textView.setTag(null);
        button.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A wrong type under either id throws ClassCastException from the cast; a null value is
        // stored as null.
        switch (variableId) {
            case 60:
                setViewModel((CompleteProfileViewHolder) variable);
                return true;
            case 114:
                setComplete((CompleteMyProfileComponent) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(CompleteProfileViewHolder mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            // ORs rather than assigns, so earlier bits stay set: calling setViewModel and then
            // setComplete right after construction gives 0x4 | 0x1 | 0x2 = 0x7.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setComplete(CompleteMyProfileComponent mComplete) {
        this.mComplete = mComplete;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}

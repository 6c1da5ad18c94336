/*
 * Connects the retry button of an error layout to a CyteRaViewModel through a ClickListenerAdapter
 * that calls back into performAction(). The constructor maps the views, creates the adapter and
 * invalidates, so the first pass carries bit 2. setActionViewModel() stores the model and sets bit
 * 1. The click handler reads the stored model when it fires.
 */
package selvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.selvivik.R;

import app.ui.listeners.ClickListenerAdapter;


import selvivik.CyteRaViewModel;

public final class ErrorWithActionBinding extends ErrorWithActionBaseBinding implements ClickListenerAdapter.ViewAction {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Replaced by 2 when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1L;
    /**
     * Attached to the retry button only during a pass that carries bit 2.
     */
    public final ClickListenerAdapter mCallback2;

    static {
        VIEW_IDS.put(R.id.image_placeholder, 2);
        VIEW_IDS.put(R.id.error_title, 3);
        VIEW_IDS.put(R.id.error_description, 4);
    }

    public ErrorWithActionBinding(View view, DataBindingComponent component) {
        // Five slots: 0 is the root, 1 the tagged retry button, and 2 to 4 the image, title and
        // description found by id through VIEW_IDS.
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, VIEW_IDS));
    }

    private ErrorWithActionBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(view, (Button) bindings[1], component);

        TextView errorDescription = (TextView) bindings[4];
        TextView errorTitle = (TextView) bindings[3];
        ImageView imagePlaceholder = (ImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.retryButton.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created before invalidateAll(), so the initial pass has a listener for the retry button.
        this.mCallback2 = new ClickListenerAdapter(this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Uses the same id, 223, as SelviVikBinding does for its view model.
        if (223 == variableId) {
            this.setActionViewModel((CyteRaViewModel) value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setActionViewModel(CyteRaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 requests a rebind, but executeBindings() writes no view for it; the new model
            // is used because performAction() reads the field on each click.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(223);
        this.requestRebind();
    }

    @Override
    public final void performAction(View view, int id) {
        // With no model yet the click does nothing; otherwise the nested screen opens under the
        // model's router tag with the flags true and false.
        CyteRaViewModel model = this.viewModel;
        if (model != null) {
            String routerTag = model.getRouterTag();
            model.getSelviVikNavigation().openNestedScreen(routerTag, true, false);
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only the initial pass attaches the listener; a pass carrying bit 1 alone leaves every
        // view as it is.
        if ((2L & dirty) != 0L) {
            this.retryButton.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops a pending bit 1, which loses nothing because bit 1 drives no view.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

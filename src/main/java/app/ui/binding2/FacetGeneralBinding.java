/*
 * Binds one facet row by hand. Each setter stores its untyped variable, sets a dirty bit (0x1
 * viewModel, 0x2 item; invalidateAll uses 0x4) and requests a rebind. executeBindings then clears
 * the flags without reading them, so every pass redoes the whole row. The FacetGroup's name goes
 * into title, and a root click passes the group to the view model.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_facet_general: one facet of the sort and filter screen. The screen view model
 * comes under 49 and the facet under 48: the row shows the facet's name, and a tap opens its values.
 */
public class FacetGeneralBinding extends ViewDataBinding {
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass; the
     * constructor's invalidateAll then replaces it with 0x4.
     */
    public long dirtyFlags = -1L;

    public Object viewModel;

    public Object item;

    public final android.widget.TextView title;

    public FacetGeneralBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a 2-slot array from the view tree; only slot 1, the title, is read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FacetGeneralBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        title = (android.widget.TextView) bindings[1];
        title.setTag(null);
        root.setTag(null);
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
        switch (variableId) {
            case 49:
                setViewModel((Object) variable);
                return true;
            case 48:
                setItem((Object) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(Object viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setItem(Object item) {
        this.item = item;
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
        // Any other item, null included, leaves the previous text and click listener in place.
        if (item instanceof app.facets.FacetGroup) {
            app.facets.FacetGroup value = (app.facets.FacetGroup) item;
            title.setText(value.getName());
            // The lambda captures value, so a later setItem takes effect only on the next pass;
            // viewModel is read and cast to SubscriptionListener at tap time.
            getRoot().setOnClickListener(v -> ((app.listener3.SubscriptionListener) viewModel).onSubscriptionChanged(value));
        }
    }
}

/*
 * Binds a product details layout with one RecyclerView. setViewModel stores a
 * ProductDetailsAdapter, which executeBindings sets as the list's adapter. setAdapter stores a
 * RecyclerView.m_2 value, which is swapped in through replaceItemDecorations against the value
 * from the previous pass.
 */
package app.ui.binding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.productdetails.ProductDetailsAdapter;

public final class RecyclerBindingImpl extends FragmentProductDetailsContentBinding {

    /**
     * Holds the value from the last pass, which replaceItemDecorations receives as the one being
     * replaced.
     */
    public RecyclerView.m_2 previousAdapter;

    /**
     * Dirty bits are 1 adapter value, 2 view model and 4 full refresh.
     */
    public long dirtyFlags;

    public RecyclerBindingImpl(Object bindings, View root, RecyclerView list) {
        super(bindings, root, list);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (32 == variableId) {
            this.setAdapter((RecyclerView.m_2) variable);
        } else {
            if (2 != variableId) return false;
            this.setViewModel((ProductDetailsAdapter) variable);
        }
        return true;
    }

    @Override
    public final void setViewModel(ProductDetailsAdapter value) {
        this.viewModel = value;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final void setAdapter(RecyclerView.m_2 value) {
        this.adapter = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(32);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        RecyclerView.m_2 dirtyFlags;
        long dirtyFlags2;
        ProductDetailsAdapter productDetailsAdapter;
        long dirtyFlags1;
        RecyclerView.m_2 adapter;
        synchronized (this) {
            dirtyFlags1 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        adapter = this.adapter;
        productDetailsAdapter = this.viewModel;
        dirtyFlags2 = dirtyFlags1 & 5L;
        // Mask 6 means a new view model or a full refresh re-sets the list adapter. For example,
        // calling only setAdapter (bit 1) skips this step.
        if ((dirtyFlags1 & 6L) != 0L) {
            this.list.setAdapter(productDetailsAdapter);
        }

        if (dirtyFlags2 != 0L) {
            dirtyFlags = this.previousAdapter;
            ViewBindingsKt.replaceItemDecorations(this.list, dirtyFlags, adapter);
        }

        if (dirtyFlags2 != 0L) {
            this.previousAdapter = adapter;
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
            // Bit 4 is part of both masks, so one pass re-applies the adapter and the decoration
            // value.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object data) {
        return false;
    }
}

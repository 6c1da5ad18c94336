/*
 * Binds the wifi confirmation layout. The public constructor maps the tagged views, and the
 * private one casts terms_checkbox and terms_text out of slots 1 and 2 for the base. It then tags
 * the root and marks it dirty. Variable id 223 sets the ZalvoNexViewModel, but executeBindings
 * reads neither the model nor any observed field and only clears the flags.
 */
package shimmer;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import be.dralera.feature.ibiza.fenvorix.R;
import databinding.FragmentWifiConfirmationBinding;
import zalvonex.ZalvoNexViewModel;

/**
 * Binding of fragment_wifi_confirmation. Callers reach it through FragmentWifiConfirmationBinding.
 */
public final class FragmentZalvoNexBinding extends FragmentWifiConfirmationBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.terms_checkbox, 1);
        sViewsWithIds.put(R.id.terms_text, 2);
    }

    public long mDirtyFlags;

    public FragmentZalvoNexBinding(View root, DataBindingComponent bindingComponent) {
        // Array of 3: slot 1 must hold a CheckBox and slot 2 a TextView, or the casts in the
        // private constructor throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentZalvoNexBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (CheckBox) bindings[1], (TextView) bindings[2]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (223 == variableId) {
            setViewModel((ZalvoNexViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ZalvoNexViewModel viewModel) {
        // mViewModel is the inherited field; OR-ing 0x1 afterwards keeps any flag already pending.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 over whatever was set; the pass that follows clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expression here, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}

/*
 * Binds the included login form. The static id table tells mapBindings which views go into which
 * slots, and the constructor hands slots 1 to 3 to the base class as the login field, password
 * field and submit button. After that the binding only keeps a dirty flag, since it takes no
 * variables and observes no fields.
 */
package loginbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import be.dralera.feature.ibiza.login.R;

/**
 * Binding of content_login_v2, the login form included by fragment_login_v2.
 */
public final class ContentLoginV2Binding extends LoginCoordinatorViewHolder {
    /**
     * Maps each form view id to its index, 1 to 3, in the four-slot array that mapBindings fills;
     * slot 0 is not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.login_input_text_field, 1);
        sViewsWithIds.put(R.id.password_input_text_field, 2);
        sViewsWithIds.put(R.id.login_submit_button, 3);
    }

    public long mDirtyFlags;

    public ContentLoginV2Binding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ContentLoginV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextInputEditText) bindings[1], (TextInputEditText) bindings[2], (Button) bindings[3]);
        // Clears the root's plain tag, then stores this binding under the dataBinding tag id so
        // DataBindingUtil can return it for the root view.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty at construction so the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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

/*
 * Binds activity_forgot_password: a coordinator layout around the container where the
 * forgot-password fragments are placed. setActivity stores the activity, sets bit 0x1 and asks for
 * a rebind. invalidateAll replaces the flags with 0x2 and also asks for a rebind. executeBindings
 * only clears the flags, so the activity is held but never written into a view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.forgotpassword.ForgotPasswordActivity;
import be.dralera.my.R;

/**
 * Binding of activity_forgot_password: a coordinator around the container of the forgot password
 * fragments. The activity variable is only held; the layout binds nothing from it.
 */
public class ActivityForgotPasswordBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fragment_forgot_password_container, 1);
    }

    public final CoordinatorLayout rootLayout;

    /**
     * -1 has every bit set, so a new binding reports pending bindings until executeBindings runs
     * for the first time.
     */
    public long dirtyFlags = -1L;

    public ForgotPasswordActivity activity;

    public ActivityForgotPasswordBinding(DataBindingComponent bindingComponent, View root, CoordinatorLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 from setActivity is replaced by 0x2.
            // Either value is nonzero, so a rebind stays pending.
            dirtyFlags = 0x2L;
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
        // No variable id is handled, so the activity can only be set through setActivity.
        return false;
    }

    public void setActivity(ForgotPasswordActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // The activity is stored before the flag is raised, so the next binding pass sees the
            // new value.
            dirtyFlags |= 0x1L;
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

/*
 * Binds the missing-product screen, which has no variables and no observed values of its own; its
 * work is to forward rebinds, invalidation and the lifecycle owner to one included binding,
 * listState. Its own dirty bits only record that a rebind is due, and executeBindings clears them
 * and runs listState's bindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.my.R;
import app.binding2.TextPairBinding;
import app.ui.binding.ScreenBinding;

public final class MissingProductBinding extends ScreenBinding
{
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleowner)
    {
        super.setLifecycleOwner(lifecycleowner);
        // listState observes data itself, so it needs the same lifecycle owner to receive updates.
        listState.setLifecycleOwner(lifecycleowner);
    }

    @Override
    public final boolean setVariable(int i, Object obj)
    {
        // Reports every variable id as accepted but stores nothing, since this layout has no
        // variables.
        return true;
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // No view of this binding is set directly; each pass only runs the included binding.
        executeBindingsOn(listState);
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        if (listState.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            // Bit 2 marks a full invalidate and bit 1 a change in the included binding in slot 0.
            dirtyFlags = 2;
        }
        listState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        switch (i) {
        case 0:
            // Slot 0 is the included listState binding; only field id 0 marks bit 1.
            obj = (TextPairBinding)obj;
            if (j != 0)
            {
                return false;
            } else
            {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    public MissingProductBinding(Object obj, View view, CoordinatorLayout appbarlayout, ConstraintLayout constraintlayout, RecyclerView errorview, TextPairBinding shimmerbinding, Toolbar toolbar)
    {
        super(obj, view, appbarlayout, constraintlayout, errorview, shimmerbinding, toolbar);
    }

    static
    {
        // Six views in all: the snackbar layout is included under index 1 and placed at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        String as[] = new String[1];
        as[0] = "layout_top_snackbar";
        sIncludes.setIncludes(1, as, new int[] {
            2
        }, new int[] {
            R.layout.layout_top_snackbar
        });
        VIEW_IDS = new SparseIntArray();
        // App bar, toolbar and list have no binding tags and get slots 3, 4 and 5 from this map.
        VIEW_IDS.put(R.id.app_bar, 3);
        VIEW_IDS.put(R.id.toolbar, 4);
        VIEW_IDS.put(R.id.missing_product_list, 5);
    }
}

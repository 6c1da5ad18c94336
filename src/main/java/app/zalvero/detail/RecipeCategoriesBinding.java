/*
 * Binds a recipe categories layout whose only kept view is the category RecyclerView. mapBindings
 * fills a 4-slot array using viewIds. Slot 3 goes to the base class, slots 1 and 2 are cast to
 * TextView only to check their types, and slot 0 is a LinearLayout whose tag is cleared. With no
 * variables, invalidateAll() and executeBindings() only set and clear the pending flag.
 */
package app.zalvero.detail;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.synomex.recipes.R;

public final class RecipeCategoriesBinding extends RecipeCategoriesBaseBinding {

    public static final SparseIntArray viewIds;
    /**
     * Starts with every bit set, so hasPendingBindings() would report true until the constructor's
     * invalidateAll() writes 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.recipe_categories_list_title, 1);
        viewIds.put(R.id.recipe_categories_list_subtitle, 2);
        viewIds.put(R.id.recycler_category_item, 3);
    }

    public RecipeCategoriesBinding(View root, DataBindingComponent bindingComponent) {
        // The slot count 4 covers slot 0 and the three indexes in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private RecipeCategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[3]);
        // type checks of views that are not kept as fields
        TextView subtitle = (TextView) bindings[2];
        TextView title = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Here root is the constructor parameter. It is tagged with this binding under the data
        // binding id so the binding can be found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used, and executeBindings() simply clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

/*
 * Maps the nine layouts of the lists feature to their binding classes and lists the mappers of the
 * modules this one depends on. getDataBinder looks up a layout resource id in LAYOUT_IDS to get a
 * local index from 1 to 9. It requires the root view to carry a tag, and it builds the binding
 * whose expected tag string equals that tag. Most cases call a binding constructor directly. The
 * list-details screen and the shopping-list tile instead collect their child views with
 * BindingViews.mapBindings, store the binding on the root view and invalidate it. LayoutTagMapper
 * maps the same tag strings back to layout ids for getLayoutId.
 */
package be.dralera.feature.lists;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.core.view.cart.CartView;

import app.lists.binding.CenterButtonBindingImpl;
import app.lists.binding.EmptyListsBindingImpl;
import app.lists.binding.EmptyStateBindingImpl;
import app.lists.binding.IconRowBindingImpl;
import app.lists.binding.ListDetailsBindingImpl;
import app.lists.binding.ListOfListsBindingImpl;
import app.lists.binding.SingleButtonBindingImpl;
import app.lists.binding.UnauthorizedMyListsBindingImpl;
import app.lists.binding.UserListItemBinding;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import androidx.databinding.BindingViews;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Key is the layout resource id and value is the switch case in getDataBinder. For example,
     * R.layout.item_add_list maps to 3. Values start at 1 because SparseIntArray.get returns 0 for
     * a missing key, and 0 is read as "not this module's layout".
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(9);

    static {
        LAYOUT_IDS.put(R.layout.fragment_list_details, 1);
        LAYOUT_IDS.put(R.layout.fragment_list_of_lists, 2);
        LAYOUT_IDS.put(R.layout.item_add_list, 3);
        LAYOUT_IDS.put(R.layout.item_empty_list_details, 4);
        LAYOUT_IDS.put(R.layout.item_empty_my_lists, 5);
        LAYOUT_IDS.put(R.layout.item_list_details_header, 6);
        LAYOUT_IDS.put(R.layout.item_list_of_lists, 7);
        LAYOUT_IDS.put(R.layout.item_unauthorized_my_lists, 8);
        LAYOUT_IDS.put(R.layout.view_shopping_list_tile, 9);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 10 matches the ten mappers added below. The list is rebuilt on every call.
        ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(10);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new be.dralera.core.module.DataBinderMapperImpl());
        mappers.add(new be.dralera.domain.products.DataBinderMapperImpl());
        mappers.add(new be.dralera.feature.criteo.DataBinderMapperImpl());
        mappers.add(new be.dralera.feature.ibiza.offers_overview.DataBinderMapperImpl());
        mappers.add(new be.dralera.feature.ibiza.webview.DataBinderMapperImpl());
        mappers.add(new be.dralera.feature.points.DataBinderMapperImpl());
        mappers.add(new be.dralera.feature.sms.verification.DataBinderMapperImpl());
        mappers.add(new be.dralera.products.DataBinderMapperImpl());
        mappers.add(new be.dralera.tools.binding.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, a layoutId of R.layout.item_list_of_lists gives 7, and a root tagged
        // "layout/item_list_of_lists_0" yields a UserListItemBinding. A layout id from another
        // module gives 0 and falls through to return null.
        int id = LAYOUT_IDS.get(layoutId);
        if (id > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                // The layout id alone picks the case. The tag check inside each case only confirms
                // it, and a mismatched tag throws IllegalArgumentException instead of falling back
                // to null.
                switch (id) {
                    case 1: {
                        if ("layout/fragment_list_details_0".equals(tag)) {
                            // Collects 5 views. Index 0 is the root and the others follow
                            // ListDetailsBindingImpl.viewIds, so the casts below depend on
                            // that order.
                            Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 5, null, ListDetailsBindingImpl.viewIds);
                            // Each cast must fit the view actually found at that index. If the
                            // layout's views change type or order without the matching change to
                            // the indexes, these casts throw ClassCastException at bind time.
                            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
                            CartView cartView = (CartView) bindings[3];
                            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                            RecyclerView recyclerView = (RecyclerView) bindings[4];
                            Toolbar toolbar = (Toolbar) bindings[2];
                            // appBarLayout is cast above but is not passed to this constructor, so
                            // only the cart, root, list and toolbar views reach the binding.
                            ListDetailsBindingImpl binding = new ListDetailsBindingImpl(bindingComponent, view, cartView, rootLayout, recyclerView, toolbar);
                            // mark every binding as dirty
                            binding.dirtyFlags = -1L;
                            // Clears the plain tag on the binding's rootLayout. When that view is
                            // the root just matched, a second call for the same view finds no tag
                            // and throws "view must have a tag".
                            binding.rootLayout.setTag(null);
                            // Stores the binding under the library's keyed dataBinding tag. That
                            // slot is separate from the plain tag cleared above, so the binding
                            // can still be looked up from the view.
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            // Runs last, after the dirty flags are set and the binding is attached
                            // to the view, so the first rebind sees a fully built binding.
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for fragment_list_details is invalid. Received: " + tag);
                    }
                    case 2: {
                        if ("layout/fragment_list_of_lists_0".equals(tag)) {
                            // From case 2 on, except case 9, the binding constructor is given only
                            // the root view and component and does its own setup.
                            return new ListOfListsBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_list_of_lists is invalid. Received: " + tag);
                    }
                    case 3: {
                        if ("layout/item_add_list_0".equals(tag)) {
                            return new SingleButtonBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for item_add_list is invalid. Received: " + tag);
                    }
                    case 4: {
                        if ("layout/item_empty_list_details_0".equals(tag)) {
                            return new EmptyStateBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for item_empty_list_details is invalid. Received: " + tag);
                    }
                    case 5: {
                        if ("layout/item_empty_my_lists_0".equals(tag)) {
                            return new EmptyListsBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for item_empty_my_lists is invalid. Received: " + tag);
                    }
                    case 6: {
                        if ("layout/item_list_details_header_0".equals(tag)) {
                            return new CenterButtonBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for item_list_details_header is invalid. Received: " + tag);
                    }
                    case 7: {
                        if ("layout/item_list_of_lists_0".equals(tag)) {
                            return new UserListItemBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for item_list_of_lists is invalid. Received: " + tag);
                    }
                    case 8: {
                        if ("layout/item_unauthorized_my_lists_0".equals(tag)) {
                            return new UnauthorizedMyListsBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for item_unauthorized_my_lists is invalid. Received: " + tag);
                    }
                    case 9: {
                        if ("layout/view_shopping_list_tile_0".equals(tag)) {
                            // Collects 4 views with the root at index 0 and the rest at the
                            // positions given by IconRowBindingImpl.viewIds.
                            Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 4, null, IconRowBindingImpl.viewIds);
                            // bindings[1] to bindings[3] hold the start icon, title and end icon
                            // in that order. Any change to IconRowBindingImpl.viewIds must keep
                            // these casts in step.
                            ImageView endIcon = (ImageView) bindings[3];
                            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                            ImageView startIcon = (ImageView) bindings[1];
                            TextView titleView = (TextView) bindings[2];
                            // Only the root layout goes to the constructor. The icon and title
                            // views cast above are not passed on.
                            IconRowBindingImpl binding = new IconRowBindingImpl(view, rootLayout, bindingComponent);
                            // mark every binding as dirty
                            binding.dirtyFlags = -1L;
                            // Same tag handling as the list-details case: the plain tag is
                            // cleared, the binding is stored under the keyed tag, and then the
                            // binding is invalidated.
                            binding.rootLayout.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for view_shopping_list_tile is invalid. Received: " + tag);
                    }
                }
            }

        }
        return null;
    }

    @Override
    public final androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Checked first so that views[0] below cannot throw ArrayIndexOutOfBoundsException.
        if (views.length == 0) {
            return null;
        }
        // Whatever the index, this method returns null. The only other outcome is the
        // RuntimeException when a known layout's first view has no tag.
        int id = LAYOUT_IDS.get(layoutId);
        if (id > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Reverse of LAYOUT_IDS' source: a tag string gives the layout resource id. Null and
        // unknown tags both give 0.
        Integer layout = LayoutTagMapper.LAYOUT_TAGS.get(tag);
        return layout != null ? layout : 0;

    }

    public static final class LayoutTagMapper {
        /**
         * Holds the same nine tag strings that getDataBinder compares against. A tag added to one
         * place without the other makes the two lookups disagree.
         */
        public static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<>(9);

        static {
            LAYOUT_TAGS.put("layout/fragment_list_details_0", R.layout.fragment_list_details);
            LAYOUT_TAGS.put("layout/fragment_list_of_lists_0", R.layout.fragment_list_of_lists);
            LAYOUT_TAGS.put("layout/item_add_list_0", R.layout.item_add_list);
            LAYOUT_TAGS.put("layout/item_empty_list_details_0", R.layout.item_empty_list_details);
            LAYOUT_TAGS.put("layout/item_empty_my_lists_0", R.layout.item_empty_my_lists);
            LAYOUT_TAGS.put("layout/item_list_details_header_0", R.layout.item_list_details_header);
            LAYOUT_TAGS.put("layout/item_list_of_lists_0", R.layout.item_list_of_lists);
            LAYOUT_TAGS.put("layout/item_unauthorized_my_lists_0", R.layout.item_unauthorized_my_lists);
            LAYOUT_TAGS.put("layout/view_shopping_list_tile_0", R.layout.view_shopping_list_tile);
        }
    }

  /**
   * Names of variable ids for the library's error messages; this mapper keeps no such table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}

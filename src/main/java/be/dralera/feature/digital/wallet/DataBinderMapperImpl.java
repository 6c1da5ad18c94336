/*
 * Resolves data-binding objects for the four wallet layouts of this module and passes any other
 * layout to the mappers it lists as dependencies. The sparse lookup first turns a layout resource
 * id into a small local case number. The root view's tag must then equal the one expected string
 * for that case before a binding is built, and a missing or different tag throws. getLayoutId goes
 * the other way, from a tag string to the resource id, through the nested map. The two static
 * tables must stay in step: each layout added to one needs its entry in the other and a case in
 * the switch.
 */
package be.dralera.feature.digital.wallet;

import app.adapter.MiscHelpers;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import walletbinding.ActivityIbizaDigitalWalletBinding;
import walletbinding.FragmentMyDigitalWalletBinding;
import walletbinding.ItemEmptyMyDigitalWalletBinding;
import walletbinding.ItemMyDigitalWalletBinding;
import androidx.databinding.BindingViews;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout resource id to a case number from 1 to 4. SparseIntArray.get yields 0 for any
     * id not put here, and the binder methods read 0 as a layout this module does not own.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ibiza_digital_wallet, 1);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_digital_wallet, 2);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_my_digital_wallet, 3);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_digital_wallet, 4);

    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // These are the mappers for the modules this one builds on; layouts this mapper returns
        // null for are left to them. The capacity of 5 matches the five entries added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new be.dralera.core.module.DataBinderMapperImpl());
        result.add(new be.dralera.feature.ibiza.webview.DataBinderMapperImpl());
        result.add(new be.dralera.feature.legal.page.DataBinderMapperImpl());
        result.add(new be.dralera.tools.binding.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.fragment_my_digital_wallet gives 2, so case 2 runs. A layout from
        // another module gives 0, and the method falls through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // This is reached only for this module's layouts, so a root with no tag is rejected
            // instead of being bound.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag must match exactly; a root carrying any other tag goes to the throw
                    // below rather than getting a binding.
                    if("layout/activity_ibiza_digital_wallet_0".equals(tag)) {
                        ActivityIbizaDigitalWalletBinding binding = new ActivityIbizaDigitalWalletBinding(component, view,
                                (FrameLayout) BindingViews.mapBindings(component, view, 1, null, null)[0]);
                        // Setting every bit marks all bindings dirty, and clearing the root's tag
                        // stops the layout tag string from staying on the view.
                        binding.dirtyFlags = -1L;
                        binding.walletContainer.setTag(null);
                        // Stores the binding on the view under the library's id, so a later lookup
                        // of the binding for this view finds this instance.
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        // Requests the first full rebind now that all flags are set.
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(MiscHelpers.concat("The tag for activity_ibiza_digital_wallet is invalid. Received: ", tag));
                }
                case  2: {
                    if("layout/fragment_my_digital_wallet_0".equals(tag)) {
                        return new FragmentMyDigitalWalletBinding(view, component);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_my_digital_wallet is invalid. Received: ", tag));
                }
                case  3: {
                    if("layout/item_empty_my_digital_wallet_0".equals(tag)) {
                        return new ItemEmptyMyDigitalWalletBinding(view, component);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_empty_my_digital_wallet is invalid. Received: ", tag));
                }
                case  4: {
                    if("layout/item_my_digital_wallet_0".equals(tag)) {
                        return new ItemMyDigitalWalletBinding(view, component);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_my_digital_wallet is invalid. Received: ", tag));
                }
            }
        }
        // A null result lets the dependency mappers handle the layout.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This check comes before views[0] is read, so an empty array yields null instead of an
        // index exception.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag is checked, and only for a layout this module owns.
            final Object tag = views[0].getTag();
            if(tag == null) {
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
        // Example: "layout/item_my_digital_wallet_0" gives R.layout.item_my_digital_wallet. An
        // unknown tag gets null from the map, which is returned as 0.
        Integer tmpVal = DigitalWalletTagMap.layoutTags.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static final class DigitalWalletTagMap {

        /**
         * This is the reverse of the sparse lookup, keyed by the same exact tag strings the switch
         * compares against.
         */
        public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(4);

        static {
            layoutTags.put("layout/activity_ibiza_digital_wallet_0", R.layout.activity_ibiza_digital_wallet);
            layoutTags.put("layout/fragment_my_digital_wallet_0", R.layout.fragment_my_digital_wallet);
            layoutTags.put("layout/item_empty_my_digital_wallet_0", R.layout.item_empty_my_digital_wallet);
            layoutTags.put("layout/item_my_digital_wallet_0", R.layout.item_my_digital_wallet);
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

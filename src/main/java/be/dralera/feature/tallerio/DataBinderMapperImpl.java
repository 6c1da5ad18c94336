/*
 * Supplies bindings for three layouts: one fragment layout and two item layouts. layoutIds turns a
 * resource id into a local constant, and the root view's tag must equal that layout's tag string.
 * For fragment_leaflet, seven slots are mapped using the include and id tables of
 * TallerioBindingImpl, one slot holding an included layout's binding rather than a view. That
 * inner binding is registered under the outer one before the outer binding is stored on the root
 * view and invalidated. The item layouts pass only the root view and component to their
 * constructors. collectDependencies lists five other mappers.
 */
package be.dralera.feature.tallerio;

import app.adapter.MiscHelpers;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.core.view.cart.CartView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding2.FlagBinding;

import bindings.TallerioBindingImpl;
import bindings.ItemLeafletTileBinding;
import bindings.ItemBindingImpl;
import androidx.databinding.BindingViews;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Constants run from 1 to 3, leaving 0 for the SparseIntArray default that means "not this
   * module's layout".
   */
  private static final int LAYOUT_FRAGMENTLEAFLET = 1;

  private static final int LAYOUT_ITEMLEAFLETTILE = 2;

  private static final int LAYOUT_ITEMLEAFLETTITLE = 3;

  /**
   * Sized for the three layouts put in the static block, which is its only writer.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(R.layout.fragment_leaflet, LAYOUT_FRAGMENTLEAFLET);
    layoutIds.put(R.layout.item_leaflet_tile, LAYOUT_ITEMLEAFLETTILE);
    layoutIds.put(R.layout.item_leaflet_title, LAYOUT_ITEMLEAFLETTITLE);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Five dependency mappers, including the Ibiza web view mapper, all freshly constructed on
    // each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new be.dralera.core.module.DataBinderMapperImpl());
    result.add(new be.dralera.feature.ibiza.webview.DataBinderMapperImpl());
    result.add(new be.dralera.feature.braveria.DataBinderMapperImpl());
    result.add(new be.dralera.tools.binding.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not registered above gives 0 and ends in return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTLEAFLET: {
          if ("layout/fragment_leaflet_0".equals(tag)) {
            Object includes = TallerioBindingImpl.includes;
            // Seven slots are mapped. The includes table lets an included layout come back as its
            // own binding, and viewIds adds views located by id. The index of each slot decides
            // the cast below.
            Object[] bindings = BindingViews.mapBindings(component, view, 7, TallerioBindingImpl.includes, TallerioBindingImpl.viewIds);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[3];
            CartView cartView = (CartView) bindings[5];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
            FrameLayout frameLayout = (FrameLayout) bindings[1];
            RecyclerView recyclerView = (RecyclerView) bindings[6];
            // Slot 2 is not a view but the binding of an included layout, cast to FlagBinding.
            FlagBinding flagBinding = (FlagBinding) bindings[2];
            Toolbar toolbar = (Toolbar) bindings[4];
            // The constructor takes six of the mapped values, in its own order, not slot order.
            TallerioBindingImpl binding = new TallerioBindingImpl(component, view, cartView, constraintLayout, frameLayout, recyclerView, flagBinding, toolbar);
            // Mark everything dirty, link the included layout to its parent and attach the binding to its root view
            binding.dirtyFlags = -1L;
            // Tags are cleared only on the ConstraintLayout and the FrameLayout, the two views
            // this binding keeps as named fields here.
            binding.constraintLayout.setTag(null);
            binding.frameLayout.setTag(null);
            // The included binding is registered as contained in this binding only when
            // progressBinding is non-null. This happens before the root view's tag is set and
            // before invalidateAll.
            ViewDataBinding includedBinding = binding.progressBinding;
            if (includedBinding != null) {
              BindingViews.setContainedBinding(binding, includedBinding);
            }
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_leaflet is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLEAFLETTILE: {
          if ("layout/item_leaflet_tile_0".equals(tag)) {
            // The root view and component alone are passed; this constructor receives no mapped
            // views.
            return new ItemLeafletTileBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_leaflet_tile is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLEAFLETTITLE: {
          if ("layout/item_leaflet_title_0".equals(tag)) {
            // The item_leaflet_title layout is bound by ItemBindingImpl, built the same way as the
            // tile binding above.
            return new ItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_leaflet_title is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Every path returns null. The only other effect is a RuntimeException when a known layout's
    // first view has no tag.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag, or any tag not in sKeys, gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Three entries, one per layout in layoutIds. Keys are the exact tag strings getDataBinder
     * compares against.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_leaflet_0", R.layout.fragment_leaflet);
      sKeys.put("layout/item_leaflet_tile_0", R.layout.item_leaflet_tile);
      sKeys.put("layout/item_leaflet_title_0", R.layout.item_leaflet_title);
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

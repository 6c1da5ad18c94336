/*
 * Creates the binding for either the legal page activity layout or the page fragment layout. A
 * layout resource id is reduced through layoutIds to a local constant, which must be nonzero. The
 * root view's tag must then equal the layout's tag string. For both layouts, views are mapped with
 * BindingViews.mapBindings, passed to the binding's constructor, and the binding is marked fully
 * dirty, stored on the root view and invalidated. getLayoutId and InnerLayoutIdLookup give the
 * reverse, tag-to-id lookup.
 */
package be.dralera.feature.legal.page;

import app.adapter.MiscHelpers;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import legalbindings.ActivityLegalPageBinding;
import legalbindings.FragmentPageBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import androidx.databinding.BindingViews;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Values begin at 1 because 0 is what SparseIntArray.get returns for an absent key.
   */
  private static final int LAYOUT_ACTIVITYLEGALPAGE = 1;

  private static final int LAYOUT_FRAGMENTPAGE = 2;

  /**
   * Read by both getDataBinder overloads, written only by the static block.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.activity_legal_page, LAYOUT_ACTIVITYLEGALPAGE);
    layoutIds.put(R.layout.fragment_page, LAYOUT_FRAGMENTPAGE);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Two dependency mappers, newly created on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new be.dralera.core.module.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id not put in the static block gives 0 and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLEGALPAGE: {
          if ("layout/activity_legal_page_0".equals(tag)) {
            // Two slots are mapped, with ActivityLegalPageBinding.sViewsWithIds supplying the
            // views found by id. Slot 0 is cast to FrameLayout and slot 1 to Toolbar, in the
            // constructor's argument order.
            Object[] bindings = BindingViews.mapBindings(component, view, 2, null, ActivityLegalPageBinding.sViewsWithIds);
            ActivityLegalPageBinding binding = new ActivityLegalPageBinding(component, view, (FrameLayout) bindings[0], (Toolbar) bindings[1]);
            // Mark everything dirty and attach the binding to its root view
            binding.mDirtyFlags = -1L;
            // Only the container's tag is cleared here; the Toolbar's tag is left as it is.
            binding.container.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for activity_legal_page is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPAGE: {
          if ("layout/fragment_page_0".equals(tag)) {
            // A single unnamed slot; slot 0 has to be the WebView.
            FragmentPageBinding binding = new FragmentPageBinding(component, view, (WebView) BindingViews.mapBindings(component, view, 1, null, null)[0]);
            // All 64 flag bits set means every expression counts as changed until the first
            // binding pass.
            binding.mDirtyFlags = -1L;
            binding.webView.setTag(null);
            // Storing the binding on the root under the library's dataBinding id happens before
            // invalidateAll.
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_page is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No binding is ever returned from this overload. A known layout whose first view has no tag
    // still throws.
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
    // 0 signals no match, for a null tag as well as an unregistered one.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Keys are exact tag strings, so "layout/fragment_page_0" must match the root tag character
     * for character.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_legal_page_0", R.layout.activity_legal_page);
      sKeys.put("layout/fragment_page_0", R.layout.fragment_page);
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

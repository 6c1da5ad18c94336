/*
 * Resolves the data-binding object for the one item_gambit_banner layout of this package and lists
 * four mappers from other packages to consult alongside it. A framework layout id is first turned
 * into a local case number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked
 * against the expected string, and only then is the binding built and attached to the view.
 * getLayoutId runs the other way, from tag string to layout id, through InnerLayoutIdLookup.
 */
package be.dralera.feature.gambit;

import app.adapter.MiscHelpers;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import gambitbinding.ItemGambitBannerBinding;
import androidx.databinding.BindingViews;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * always means the layout is not one of this package's.
   */
  private static final int LAYOUT_ITEMGAMBITBANNER = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.dralera.feature.gambit.R.layout.item_gambit_banner, LAYOUT_ITEMGAMBITBANNER);
  }

  /**
   * Builds a new list of four mappers on every call, with the capacity equal to that count.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new be.dralera.core.module.DataBinderMapperImpl());
    result.add(new be.dralera.products.DataBinderMapperImpl());
    result.add(new be.dralera.tools.binding.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another package is absent, so get returns 0, the block below
    // is skipped and the method ends with null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch, so no case is ever tried on an untagged view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMGAMBITBANNER: {
          if ("layout/item_gambit_banner_0".equals(tag)) {
            // Binding constructor inlined: map the child views, mark all bindings dirty and attach to the root view
            Object[] bindings = BindingViews.mapBindings(component, view, 2, null, ItemGambitBannerBinding.sViewsWithIds);
            ItemGambitBannerBinding binding = new ItemGambitBannerBinding(component, view, (MyAdView) bindings[1],
                (ConstraintLayout) bindings[0]);
            // -1L sets every bit of the flag word, so every binding counts as changed before
            // invalidateAll runs.
            binding.mDirtyFlags = -1L;
            binding.bannerContainer.setTag(null);
            // Stores the binding on the root view under the dataBinding id, where it can be read
            // back from that view later.
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // A non-null tag that differs from the literal above ends here with
          // IllegalArgumentException rather than null.
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_gambit_banner is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  /**
   * For an empty array this returns null. Otherwise it only checks that the first view of a known
   * layout has a tag, and it returns null for every layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * For example, "layout/item_gambit_banner_0" yields the item_gambit_banner resource id, while
   * null or any other string yields 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * The keys must equal the tag literals that getDataBinder compares against; the table is the
   * inverse of INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/item_gambit_banner_0", be.dralera.feature.gambit.R.layout.item_gambit_banner);
    }
  }
}

/*
 * Maps the points history module's six layouts to their data binding classes. getDataBinder turns
 * a layout resource id into a local number from 1 to 6, requires the root view's tag to equal
 * "layout/<name>_0" and builds the binding. Four layouts pass just the root view and component to
 * their binding. The two balance-history item layouts pull child views out by index, hand them to
 * the binding, clear their tags, store the binding on the root and invalidate it. getLayoutId
 * reverses the tag check through InnerLayoutIdLookup, and collectDependencies lists five other
 * modules' mappers.
 */
package be.dralera.feature.points.history;

import app.adapter.MiscHelpers;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.PointsHistoryBindingImpl;
import app.databinding.ErrorListBindingImpl;
import app.databinding.NoCreditBinding;
import app.databinding.PointsItemBindingImpl;
import app.databinding.ExpirationBindingImpl;
import app.databinding.RetryListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import androidx.databinding.BindingViews;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers begin at 1 because 0 is what SparseIntArray.get returns for an absent layout id.
   */
  private static final int LAYOUT_FRAGMENTBASEPOINTSHISTORY = 1;

  private static final int LAYOUT_FRAGMENTPOINTSHISTORY = 2;

  private static final int LAYOUT_FRAGMENTPOINTSHISTORYEXPIRATION = 3;

  private static final int LAYOUT_ITEMEMPTYPOINTSBALANCEHISTORY = 4;

  private static final int LAYOUT_ITEMPOINTSBALANCEHISTORY = 5;

  private static final int LAYOUT_ITEMPOINTSBALANCEHISTORYEXPIRATION = 6;

  /**
   * Sized for the six layout resources this module registers.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_points_history, LAYOUT_FRAGMENTBASEPOINTSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_points_history, LAYOUT_FRAGMENTPOINTSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_points_history_expiration, LAYOUT_FRAGMENTPOINTSHISTORYEXPIRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_points_balance_history, LAYOUT_ITEMEMPTYPOINTSBALANCEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_points_balance_history, LAYOUT_ITEMPOINTSBALANCEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_points_balance_history_expiration, LAYOUT_ITEMPOINTSBALANCEHISTORYEXPIRATION);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_points_balance_history gives 5 and takes the index-mapping branch. An
    // unknown id gives 0 and ends at the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root has no tag throws instead of falling through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBASEPOINTSHISTORY: {
          if ("layout/fragment_base_points_history_0".equals(tag)) {
            return new PointsHistoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_base_points_history is invalid. Received: ", tag));
        }
        // fragment_points_history is bound with ErrorListBindingImpl and
        // fragment_points_history_expiration with RetryListBindingImpl. The class names do not
        // follow the layout names, so any change to either side must keep these pairs.
        case  LAYOUT_FRAGMENTPOINTSHISTORY: {
          if ("layout/fragment_points_history_0".equals(tag)) {
            return new ErrorListBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_points_history is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPOINTSHISTORYEXPIRATION: {
          if ("layout/fragment_points_history_expiration_0".equals(tag)) {
            return new RetryListBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_points_history_expiration is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMEMPTYPOINTSBALANCEHISTORY: {
          if ("layout/item_empty_points_balance_history_0".equals(tag)) {
            // The empty-balance item gets NoCreditBinding, which is also built from the root view
            // alone.
            return new NoCreditBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_empty_points_balance_history is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPOINTSBALANCEHISTORY: {
          if ("layout/item_points_balance_history_0".equals(tag)) {
            // Indices 0 to 5 are read, matching the count of 6. Index 0 is the ConstraintLayout, 1
            // the ImageView, and 2 to 5 the four TextViews.
            Object[] bindings = BindingViews.mapBindings(component, view, 6, null, null);
            ConstraintLayout itemLayout = (ConstraintLayout) bindings[0];
            TextView boundText4 = (TextView) bindings[4];
            TextView boundText3 = (TextView) bindings[3];
            ImageView boundImage1 = (ImageView) bindings[1];
            TextView boundText5 = (TextView) bindings[5];
            TextView boundText2 = (TextView) bindings[2];
            // After the layout, the constructor takes the views in the order 4, 3, 1, 5, 2 rather
            // than index order, so reordering these arguments would change which view each binding
            // slot receives.
            PointsItemBindingImpl binding = new PointsItemBindingImpl(component, view, itemLayout, boundText4, boundText3, boundImage1, boundText5, boundText2);
            // Start with every flag dirty
            binding.mDirtyFlags = -1L;
            // Each of the six mapped views has its plain tag cleared once the binding holds it.
            itemLayout.setTag(null);
            boundText4.setTag(null);
            boundText3.setTag(null);
            boundImage1.setTag(null);
            boundText5.setTag(null);
            boundText2.setTag(null);
            // Tag the root so the binding can be found from the view
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            // Invalidation runs only after the binding is stored on the root, the same order used
            // in the expiration branch below.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_points_balance_history is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPOINTSBALANCEHISTORYEXPIRATION: {
          if ("layout/item_points_balance_history_expiration_0".equals(tag)) {
            // Index 0 is the ConstraintLayout and indices 1 and 2 are the two TextViews, within
            // the count of 3.
            Object[] bindings = BindingViews.mapBindings(component, view, 3, null, null);
            ConstraintLayout itemLayout = (ConstraintLayout) bindings[0];
            TextView boundText1 = (TextView) bindings[1];
            TextView boundText2 = (TextView) bindings[2];
            // This constructor takes the root view first, then the two texts, then the layout,
            // with the component last. That argument order differs from PointsItemBindingImpl's.
            ExpirationBindingImpl binding = new ExpirationBindingImpl(view, boundText1, boundText2, itemLayout, component);
            // -1L has all 64 bits set, so every tracked flag starts dirty.
            binding.mDirtyFlags = -1L;
            boundText1.setTag(null);
            boundText2.setTag(null);
            itemLayout.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_points_balance_history_expiration is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because each registered
    // layout either returns a binding or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For every input that does not throw, this overload returns null. Only the first view's tag
    // is checked.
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

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_points_balance_history_expiration_0" gives
    // R.layout.item_points_balance_history_expiration, which getDataBinder maps to 6.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list of five mappers from other modules is built on each call, so their layouts
    // resolve alongside these.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new be.dralera.core.module.DataBinderMapperImpl());
    result.add(new be.dralera.data.points.history.DataBinderMapperImpl());
    result.add(new be.dralera.feature.legal.page.DataBinderMapperImpl());
    result.add(new be.dralera.tools.binding.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Must hold the same six layouts as INTERNAL_LAYOUT_ID_LOOKUP for a tag to round-trip through
     * getDataBinder.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_base_points_history_0", R.layout.fragment_base_points_history);
      sKeys.put("layout/fragment_points_history_0", R.layout.fragment_points_history);
      sKeys.put("layout/fragment_points_history_expiration_0", R.layout.fragment_points_history_expiration);
      sKeys.put("layout/item_empty_points_balance_history_0", R.layout.item_empty_points_balance_history);
      sKeys.put("layout/item_points_balance_history_0", R.layout.item_points_balance_history);
      sKeys.put("layout/item_points_balance_history_expiration_0", R.layout.item_points_balance_history_expiration);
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

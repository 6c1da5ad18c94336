/*
 * Binds the three layouts of this module to their binding classes in the same way as the payment
 * mapper: resource id to local index, then a tag check, then a constructor. getLayoutId maps a tag
 * string back to its resource id, and collectDependencies names three further mappers.
 */
package be.dralera.feature.telvivia;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.dialog.DialogTextBindingImpl;
import app.databinding.dialog.TelviviaActivationStepsBinding;
import app.databinding.dialog.LansaRioBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices 1 to 3 let 0 stand for a resource id this mapper does not hold.
   */
  private static final int LAYOUT_ACTIVATEPAYCONIQSTEPCONTENT = 1;

  private static final int LAYOUT_FRAGMENTACTIVATEPAYCONIQ = 2;

  private static final int LAYOUT_FRAGMENTPAYCONIQBOTTOMSHEET = 3;

  // Maps layout resource ids to the local indices used in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    // The constant names differ from the layout names they are paired with, so the pairing here,
    // not the names, decides which case handles a layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activate_telvivia_step_content, LAYOUT_ACTIVATEPAYCONIQSTEPCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activate_telvivia, LAYOUT_FRAGMENTACTIVATEPAYCONIQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_telvivia_bottom_sheet, LAYOUT_FRAGMENTPAYCONIQBOTTOMSHEET);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 equals the three mappers added, and new instances are built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new be.dralera.core.module.DataBinderMapperImpl());
    result.add(new be.dralera.feature.legal.page.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id yields 0, which skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A known layout whose tag does not equal its own tag string throws IllegalArgumentException
      // naming the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVATEPAYCONIQSTEPCONTENT: {
          if("layout/activate_telvivia_step_content_0".equals(tag)) {
            return new DialogTextBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activate_telvivia_step_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVATEPAYCONIQ: {
          if("layout/fragment_activate_telvivia_0".equals(tag)) {
            return new TelviviaActivationStepsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_activate_telvivia is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYCONIQBOTTOMSHEET: {
          if("layout/fragment_telvivia_bottom_sheet_0".equals(tag)) {
            return new LansaRioBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_telvivia_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null early, so views[0] is read only when an element exists.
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
    // Returns null once any tag check has passed.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Null tags map to 0, as do tags missing from sKeys below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class InnerLayoutIdLookup {
    /**
     * These keys are the same strings matched in getDataBinder, and a renamed tag has to change in
     * both places.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activate_telvivia_step_content_0", R.layout.activate_telvivia_step_content);
      sKeys.put("layout/fragment_activate_telvivia_0", R.layout.fragment_activate_telvivia);
      sKeys.put("layout/fragment_telvivia_bottom_sheet_0", R.layout.fragment_telvivia_bottom_sheet);
    }
  }

  /**
   * Names of variable ids for the library's error messages; this mapper keeps no such table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Always returns null.
    return null;
  }
}

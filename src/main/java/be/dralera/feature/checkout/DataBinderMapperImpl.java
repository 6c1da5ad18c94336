/*
 * Resolves the binding for the checkout activity layout and lists the mappers of the modules
 * checkout builds on. The resource id passes through layoutIds to a local number. The root view's
 * tag must then equal the single known tag, and only then is ActivityCheckoutBinding built.
 * getLayoutId answers the opposite question, from tag to resource id.
 */
package be.dralera.feature.checkout;

import app.adapter.MiscHelpers;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import checkoutbindings.ActivityCheckoutBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Starts at 1 so that the 0 SparseIntArray.get returns for other modules' ids stays free.
   */
  private static final int LAYOUT_ACTIVITYCHECKOUT = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(be.dralera.feature.checkout.R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Nine mappers are added, which matches the capacity, and each call returns a fresh list with
    // fresh instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new be.dralera.core.module.DataBinderMapperImpl());
    result.add(new be.dralera.data.checkout.DataBinderMapperImpl());
    result.add(new be.dralera.domain.products.DataBinderMapperImpl());
    result.add(new be.dralera.feature.legal.page.DataBinderMapperImpl());
    result.add(new be.dralera.feature.lists.DataBinderMapperImpl());
    result.add(new be.dralera.feature.payment.DataBinderMapperImpl());
    result.add(new be.dralera.feature.sms.verification.DataBinderMapperImpl());
    result.add(new be.dralera.products.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // For example, a layout id from the products module is absent here, so get returns 0 and null
    // is returned without touching the view's tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHECKOUT: {
          if ("layout/activity_checkout_0".equals(tag)) {
            return new ActivityCheckoutBinding(view, component);
          }
          // A tag that is present but differs from "layout/activity_checkout_0" ends up here.
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for activity_checkout is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // This overload checks the first view's tag for a known layout but builds no binding, so it
    // returns null whenever it does not throw.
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
    // The lookup matches the whole string exactly, so a tag that differs in any character maps to
    // 0, just like an unknown one.
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class LayoutTags {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(1);

    static {
      tagToLayoutId.put("layout/activity_checkout_0", be.dralera.feature.checkout.R.layout.activity_checkout);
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

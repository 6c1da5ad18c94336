/*
 * Resolves androidx data binding objects for three forgot-password layouts. A layout resource id
 * is first turned into a local index through layoutIds. The root view's tag is then checked
 * against the exact tag expected for that layout, and a binding is built for that index.
 * getLayoutId goes the other way, from a tag string to a resource id, through LayoutTagLookup.
 * Both tables and the tag tests in getDataBinder must name the same layouts and tags, or a layout
 * found by one lookup is rejected by the other.
 */
package be.dralera.feature.ibiza.forgotpassword;

import app.adapter.MiscHelpers;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import forgotpassword.databinding.FrameLayoutBindingImpl;
import forgotpassword.databinding.ForgotPasswordFormBinding;
import forgotpassword.databinding.ForgotPasswordFormBindingImpl;
import forgotpassword.databinding.ForgotPasswordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import androidx.databinding.BindingViews;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each layout resource to its index in getDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
    // mean the layout is not one of these three.
    layoutIds.put(R.layout.activity_forgot_password_v2, 1);
    layoutIds.put(R.layout.content_forgot_password_v2, 2);
    layoutIds.put(R.layout.fragment_forgot_password_v2, 3);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added, and a new list is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new be.dralera.core.module.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from elsewhere reads as 0 here, skips the whole block and reaches the final
    // return null. For example, R.layout.content_forgot_password_v2 reads as 2 and runs case 2.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag fails before the switch with a plain RuntimeException, while a wrong tag
      // fails inside its case with IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 1: {
          if(!"layout/activity_forgot_password_v2_0".equals(tag)) {
            throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for activity_forgot_password_v2 is invalid. Received: ", tag));
          }
          // One view is mapped, and element 0 is cast to FrameLayout, so this layout's root must
          // be a FrameLayout or the cast throws.
          FrameLayout rootLayout = (FrameLayout) BindingViews.mapBindings(component, view, 1, null, null)[0];
          FrameLayoutBindingImpl binding = new FrameLayoutBindingImpl(component, view, rootLayout);
          // -1L has every bit set, so all flags are dirty when invalidateAll runs below.
          binding.dirtyFlags = -1L;
          rootLayout.setTag(null);
          // Stores the binding on the view under the library's dataBinding id, so it can be read
          // back from the view later.
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        case 2: {
          if("layout/content_forgot_password_v2_0".equals(tag)) {
            // All setup for this layout is left to the ForgotPasswordFormBindingImpl constructor,
            // which takes the view first and the component second.
            return new ForgotPasswordFormBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for content_forgot_password_v2 is invalid. Received: ", tag));
        }
        case 3: {
          if(!"layout/fragment_forgot_password_v2_0".equals(tag)) {
            throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_forgot_password_v2 is invalid. Received: ", tag));
          }
          Object includes = ForgotPasswordBindingImpl.includes;
          // Five views are mapped. Index 0 must be the root ConstraintLayout and index 1 the
          // included form's binding, as the casts below require.
          Object[] boundViews = BindingViews.mapBindings(component, view, 5, ForgotPasswordBindingImpl.includes, ForgotPasswordBindingImpl.viewsWithIds);
          ForgotPasswordFormBinding formBinding = (ForgotPasswordFormBinding) boundViews[1];
          ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
          TextView textView = (TextView) boundViews[4];
          Toolbar toolbar = (Toolbar) boundViews[3];
          FrameLayout frameLayout = (FrameLayout) boundViews[2];
          ForgotPasswordBindingImpl binding = new ForgotPasswordBindingImpl(component, view, formBinding, rootLayout, toolbar);
          binding.dirtyFlags = -1L;
          // The included form points back to the binding that contains it.
          ViewDataBinding includedBinding = binding.includedFormBinding;
          // Only a non-null included binding is linked back to its container.
          if(includedBinding != null) {
            BindingViews.setContainedBinding(binding, includedBinding);
          }
          rootLayout.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      }
    }
    return null;
  }

  /**
   * Multi-root layouts: when the layout is known, only a tag on the first view is checked, and
   * every path returns null or throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read.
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
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.layoutTags.get(tag);
    // The null test comes before unboxing. For example, "layout/content_forgot_password_v2_0"
    // yields R.layout.content_forgot_password_v2, and any other string yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The keys must equal, character for character, the tags tested in getDataBinder.
   */
  public static final class LayoutTagLookup {
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(3);

    static {
      layoutTags.put("layout/activity_forgot_password_v2_0", R.layout.activity_forgot_password_v2);
      layoutTags.put("layout/content_forgot_password_v2_0", R.layout.content_forgot_password_v2);
      layoutTags.put("layout/fragment_forgot_password_v2_0", R.layout.fragment_forgot_password_v2);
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

/*
 * Maps the data-binding layouts of the digital receipts feature to their ViewDataBinding classes.
 * A layout id is first turned into a local number from 1 to 11 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then switches on that number, checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding. getLayoutId runs the reverse lookup,
 * from tag string to layout id, through InnerLayoutIdLookup. Layouts outside the table give null
 * or 0, and collectDependencies lists the other modules' mappers.
 */
package be.dralera.feature.digital.receipts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.receipts.cell.ActivityDigitalReceiptPreferenceBinding;
import app.receipts.cell.DralaLorOnlyStaticComponentBinding;
import app.receipts.cell.DralaLorTypeComponentBinding;
import app.receipts.cell.ReceiptImageBinding;
import app.receipts.cell.ReceiptPreferenceBinding;
import app.receipts.cell.DralaLorOverviewBinding;
import app.receipts.cell.EmptyScreenPlaceholderBinding;
import app.receipts.cell.ReceiptCellBinding;
import app.receipts.cell.ReceiptLabelBindingImpl;
import app.receipts.cell.PreferenceBindingImpl;
import app.receipts.cell.ItemReceiptPreferenceSecondBinding;
import androidx.databinding.BindingViews;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the case numbers used by getDataBinder;
   * SparseIntArray.get returns 0 for a missing key, so 0 is never used as a value.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;
  static {
    // Adding a layout means a put here, a case in getDataBinder and a key in InnerLayoutIdLookup,
    // kept in step.
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_receipt_preference, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.digital_receipts_only_static_component, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.digital_receipts_type_component, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_receipt_details, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_receipt_preference, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_receipts_list, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_empty_screen_placeholder, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_digital_receipts, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_digital_receipts, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receipt_preference_first, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receipt_preference_second, 11);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // New mapper instances are built on every call; none are cached in this class.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new be.dralera.core.module.DataBinderMapperImpl());
    result.add(new be.dralera.data.digital.receipts.DataBinderMapperImpl());
    result.add(new be.dralera.feature.ibiza.personal.info.DataBinderMapperImpl());
    result.add(new be.dralera.feature.sms.verification.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.item_digital_receipts maps to 8 and takes case 8, while a layout from
    // another module maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is demanded only for layouts in this table, so views belonging to other mappers
      // are never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the _0 tag is accepted; any other tag on a known layout throws instead of
          // returning null.
          if("layout/activity_digital_receipt_preference_0".equals(tag)) {
            // mapBindings walks the view tree and returns the bound views in an array; slot 0 is
            // the root, cast here to FrameLayout.
            FrameLayout container = (FrameLayout) BindingViews.mapBindings(bindingComponent, view, 1, null, null)[0];
            ActivityDigitalReceiptPreferenceBinding binding = new ActivityDigitalReceiptPreferenceBinding(bindingComponent, view, container);
            // -1L sets every dirty bit, so every expression counts as changed before the first
            // rebind.
            binding.mDirtyFlags = -1L;
            // Each tag string is needed only to identify the layout during mapping and is cleared
            // once the binding holds the view.
            binding.container.setTag(null);
            // Storing the binding under R.id.dataBinding lets later lookups on this view return
            // this instance rather than build another.
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            // Schedules a rebind so the dirty expressions are applied on the next frame or
            // executePendingBindings call.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_digital_receipt_preference is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/digital_receipts_only_static_component_0".equals(tag)) {
            // These bindings take the view first and the component second and do their own mapping
            // and setup in their constructors.
            return new DralaLorOnlyStaticComponentBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for digital_receipts_only_static_component is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/digital_receipts_type_component_0".equals(tag)) {
            return new DralaLorTypeComponentBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for digital_receipts_type_component is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/fragment_digital_receipt_details_0".equals(tag)) {
            // Four slots are mapped, with sViewsWithIds supplying views found by id rather than by
            // binding tag: root 0, photo 1, app bar 2, toolbar 3.
            Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 4, null, ReceiptImageBinding.sViewsWithIds);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            PhotoView photoView = (PhotoView) bindings[1];
            Toolbar toolbar = (Toolbar) bindings[3];
            ReceiptImageBinding binding = new ReceiptImageBinding(bindingComponent, view, rootLayout, photoView, toolbar);
            binding.mDirtyFlags = -1L;
            binding.containerHolder.setTag(null);
            binding.imageHolder.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_digital_receipt_details is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/fragment_digital_receipt_preference_0".equals(tag)) {
            return new ReceiptPreferenceBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_receipt_preference is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/fragment_digital_receipts_list_0".equals(tag)) {
            return new DralaLorOverviewBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_receipts_list is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/include_empty_screen_placeholder_0".equals(tag)) {
            return new EmptyScreenPlaceholderBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for include_empty_screen_placeholder is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/item_digital_receipts_0".equals(tag)) {
            // Eight slots: 0 is the root, 1 and 2 are images, 3 to 7 are text views; the
            // constructor takes them in a different order, so the locals are read by index and
            // passed in constructor order.
            Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 8, null, null);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView firstText = (TextView) bindings[3];
            TextView secondText = (TextView) bindings[4];
            ImageView firstImage = (ImageView) bindings[1];
            TextView thirdText = (TextView) bindings[5];
            ImageView secondImage = (ImageView) bindings[2];
            TextView fourthText = (TextView) bindings[7];
            TextView fifthText = (TextView) bindings[6];
            ReceiptCellBinding binding = new ReceiptCellBinding(bindingComponent, view, rootLayout, firstText, secondText,
                firstImage, thirdText, secondImage, fourthText, fifthText);
            // Every dirty bit is set through the setter here, with the same -1L meaning as in the
            // other cases.
            binding.setDirtyFlags(-1L);
            // Each of the eight mapped views has its tag cleared, so none keeps its marker string
            // after setup.
            binding.root.setTag(null);
            binding.titleLabel.setTag(null);
            binding.subtitleLabel.setTag(null);
            binding.iconImage.setTag(null);
            binding.amountLabel.setTag(null);
            binding.chevronImage.setTag(null);
            binding.dateLabel.setTag(null);
            binding.pointsLabel.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_digital_receipts is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/item_header_digital_receipts_0".equals(tag)) {
            // Two slots: 0 is the root layout and 1 is the header text.
            Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 2, null, null);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView headerText = (TextView) bindings[1];
            ReceiptLabelBindingImpl binding = new ReceiptLabelBindingImpl(bindingComponent, view, rootLayout, headerText);
            binding.dirtyFlags = -1L;
            // The locals are the same objects the binding now holds, so clearing their tags here
            // clears the binding's views.
            rootLayout.setTag(null);
            headerText.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_header_digital_receipts is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/item_receipt_preference_first_0".equals(tag)) {
            return new PreferenceBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_receipt_preference_first is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/item_receipt_preference_second_0".equals(tag)) {
            return new ItemReceiptPreferenceSecondBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_receipt_preference_second is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id outside this module's table; null means this mapper has no binding
    // for it.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array has no first view to check, so it returns null before any lookup.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this overload throws only when the first view has no tag; otherwise it
    // still returns null.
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
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_digital_receipts_0" gives R.layout.item_digital_receipts, while
    // "layout/item_digital_receipts_1" is absent and gives 0; the value is unboxed only after the
    // null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Maps each tag string to its R.layout id for the same eleven layouts as
     * INTERNAL_LAYOUT_ID_LOOKUP, whose keys are these ids.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);
    static {
      sKeys.put("layout/activity_digital_receipt_preference_0", R.layout.activity_digital_receipt_preference);
      sKeys.put("layout/digital_receipts_only_static_component_0", R.layout.digital_receipts_only_static_component);
      sKeys.put("layout/digital_receipts_type_component_0", R.layout.digital_receipts_type_component);
      sKeys.put("layout/fragment_digital_receipt_details_0", R.layout.fragment_digital_receipt_details);
      sKeys.put("layout/fragment_digital_receipt_preference_0", R.layout.fragment_digital_receipt_preference);
      sKeys.put("layout/fragment_digital_receipts_list_0", R.layout.fragment_digital_receipts_list);
      sKeys.put("layout/include_empty_screen_placeholder_0", R.layout.include_empty_screen_placeholder);
      sKeys.put("layout/item_digital_receipts_0", R.layout.item_digital_receipts);
      sKeys.put("layout/item_header_digital_receipts_0", R.layout.item_header_digital_receipts);
      sKeys.put("layout/item_receipt_preference_first_0", R.layout.item_receipt_preference_first);
      sKeys.put("layout/item_receipt_preference_second_0", R.layout.item_receipt_preference_second);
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

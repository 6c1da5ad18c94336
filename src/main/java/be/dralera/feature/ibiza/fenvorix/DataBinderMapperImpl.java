/*
 * Maps layout resource ids owned by this module to their generated ViewDataBinding classes, and
 * maps layout tag strings back to resource ids. getDataBinder turns the resource id into a small
 * local id through layoutIds, checks the root view's tag, then either calls the binding's own
 * constructor or builds the binding inline from BindingViews.mapBindings. getLayoutId reads
 * InnerLayoutIdLookup, whose keys are the same tag strings getDataBinder compares against, so the
 * two tables must stay in step. collectDependencies returns mappers for other modules, and
 * convertBrIdToString resolves binding variable ids through InnerBrLookup.
 */
package be.dralera.feature.ibiza.fenvorix;

import app.adapter.MiscHelpers;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shimmer.ActvityIbizaFenvoRixBinding;
import shimmer.FragmentFenvoRixBindingImpl;
import shimmer.FragmentZalvoNexBinding;
import shimmer.LeftSeparatorSkeletonBinding;
import shimmer.ViewDrariVioBinding;
import shimmer.ViewMyDigitalWalletBalanceBinding;
import shimmer.ViewPayWithTelviviaBinding;
import shimmer.ViewPointsBalanceBinding;
import shimmer.ViewScanEmptiesBinding;
import shimmer.ViewShoppingListsBinding;
import shimmer.WifiButtonSkeletonBinding;
import androidx.databinding.BindingViews;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_ACTVITYIBIZAMYPLUSCARD = 1;

  private static final int LAYOUT_FRAGMENTMYPLUSCARD = 2;

  private static final int LAYOUT_FRAGMENTWIFICONFIRMATION = 3;

  private static final int LAYOUT_VIEWCOUPONBOOK = 4;

  private static final int LAYOUT_VIEWMYDIGITALWALLETBALANCE = 5;

  private static final int LAYOUT_VIEWPAYWITHPAYCONIQ = 6;

  private static final int LAYOUT_VIEWPOINTSBALANCE = 7;

  private static final int LAYOUT_VIEWSCANEMPTIES = 8;

  private static final int LAYOUT_VIEWSHOPPINGLISTS = 9;

  private static final int LAYOUT_VIEWSKELETONSECTION = 10;

  private static final int LAYOUT_VIEWWIFIBUTTONSCELETON = 11;

  /**
   * Keyed by R.layout id, valued by the LAYOUT_ constants above; public and mutable, so a put
   * elsewhere would change which layouts this mapper answers for.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(11);

  static {
    // Each layout resource needs an entry here, a case in the switch below and a tag in
    // InnerLayoutIdLookup; if one is missing, the layout gets null or an exception instead of a
    // binding.
    layoutIds.put(R.layout.actvity_ibiza_my_plus_card, LAYOUT_ACTVITYIBIZAMYPLUSCARD);
    layoutIds.put(R.layout.fragment_my_plus_card, LAYOUT_FRAGMENTMYPLUSCARD);
    layoutIds.put(R.layout.fragment_wifi_confirmation, LAYOUT_FRAGMENTWIFICONFIRMATION);
    layoutIds.put(R.layout.view_coupon_book, LAYOUT_VIEWCOUPONBOOK);
    layoutIds.put(R.layout.view_my_digital_wallet_balance, LAYOUT_VIEWMYDIGITALWALLETBALANCE);
    layoutIds.put(R.layout.view_pay_with_telvivia, LAYOUT_VIEWPAYWITHPAYCONIQ);
    layoutIds.put(R.layout.view_points_balance, LAYOUT_VIEWPOINTSBALANCE);
    layoutIds.put(R.layout.view_scan_empties, LAYOUT_VIEWSCANEMPTIES);
    layoutIds.put(R.layout.view_shopping_lists, LAYOUT_VIEWSHOPPINGLISTS);
    layoutIds.put(R.layout.view_skeleton_section, LAYOUT_VIEWSKELETONSECTION);
    layoutIds.put(R.layout.view_wifi_button_sceleton, LAYOUT_VIEWWIFIBUTTONSCELETON);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, which skips the whole block and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag names the layout variant the view was inflated from; with no tag the view
      // cannot be matched, so this fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string; any other tag, even one belonging to another
      // layout of this module, throws with the received value.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTVITYIBIZAMYPLUSCARD: {
          if ("layout/actvity_ibiza_my_plus_card_0".equals(tag)) {
            // mapBindings fills an array of the given size (here 1) with the tagged views; slot 0
            // is the root container.
            FrameLayout container = (FrameLayout) BindingViews.mapBindings(component, view, 1, null, null)[0];
            ActvityIbizaFenvoRixBinding binding = new ActvityIbizaFenvoRixBinding(component, view, container);
            // -1L sets every dirty bit, so the first executePendingBindings evaluates all bound
            // expressions.
            binding.mDirtyFlags = -1L;
            // The tag was only needed by mapBindings to locate the view; clearing it afterwards
            // frees the view's tag.
            binding.container.setTag(null);
            // Stored under the library's dataBinding id so later lookups on this root view find
            // this binding instead of creating a second one.
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            // Called last, after the fields and root tag are set, so the scheduled rebind runs
            // against a fully built binding.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for actvity_ibiza_my_plus_card is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMYPLUSCARD: {
          if ("layout/fragment_my_plus_card_0".equals(tag)) {
            // Built directly from the root view and component; this mapper does no view mapping or
            // tagging for this layout.
            return new FragmentFenvoRixBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_my_plus_card is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWIFICONFIRMATION: {
          if ("layout/fragment_wifi_confirmation_0".equals(tag)) {
            return new FragmentZalvoNexBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_wifi_confirmation is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWCOUPONBOOK: {
          if ("layout/view_coupon_book_0".equals(tag)) {
            return new ViewDrariVioBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for view_coupon_book is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWMYDIGITALWALLETBALANCE: {
          if ("layout/view_my_digital_wallet_balance_0".equals(tag)) {
            return new ViewMyDigitalWalletBalanceBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for view_my_digital_wallet_balance is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWPAYWITHPAYCONIQ: {
          if ("layout/view_pay_with_telvivia_0".equals(tag)) {
            Object viewsWithIds = ViewPayWithTelviviaBinding.sViewsWithIds;
            // Four slots from the tagged views and sViewsWithIds: 0 is the root container, 1 the
            // title, 2 the subtitle and 3 an image view; each cast below depends on this order.
            Object[] bindings = BindingViews.mapBindings(component, view, 4, null, ViewPayWithTelviviaBinding.sViewsWithIds);
            AppCompatImageView imageView = (AppCompatImageView) bindings[3];
            ConstraintLayout container = (ConstraintLayout) bindings[0];
            TextView titleText = (TextView) bindings[1];
            TextView subtitleText = (TextView) bindings[2];
            // The constructor receives the root, title and subtitle views from the array.
            ViewPayWithTelviviaBinding binding = new ViewPayWithTelviviaBinding(component, view, container, titleText, subtitleText);
            binding.mDirtyFlags = -1L;
            // Only the three views passed to the constructor have their tags cleared.
            binding.container.setTag(null);
            binding.titleText.setTag(null);
            binding.subtitleText.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for view_pay_with_telvivia is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWPOINTSBALANCE: {
          if ("layout/view_points_balance_0".equals(tag)) {
            return new ViewPointsBalanceBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for view_points_balance is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSCANEMPTIES: {
          if ("layout/view_scan_empties_0".equals(tag)) {
            return new ViewScanEmptiesBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for view_scan_empties is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSHOPPINGLISTS: {
          if ("layout/view_shopping_lists_0".equals(tag)) {
            return new ViewShoppingListsBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for view_shopping_lists is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSKELETONSECTION: {
          if ("layout/view_skeleton_section_0".equals(tag)) {
            Object viewsWithIds = LeftSeparatorSkeletonBinding.sViewsWithIds;
            // Two slots: 0 is the ShimmerLayout root and 1 a plain View.
            Object[] bindings = BindingViews.mapBindings(component, view, 2, null, LeftSeparatorSkeletonBinding.sViewsWithIds);
            ShimmerLayout shimmerLayout = (ShimmerLayout) bindings[0];
            View separator = (View) bindings[1];
            LeftSeparatorSkeletonBinding binding = new LeftSeparatorSkeletonBinding(view, shimmerLayout, component);
            binding.mDirtyFlags = -1L;
            binding.shimmerLayout.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for view_skeleton_section is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWWIFIBUTTONSCELETON: {
          if ("layout/view_wifi_button_sceleton_0".equals(tag)) {
            Object viewsWithIds = WifiButtonSkeletonBinding.sViewsWithIds;
            // Same two-slot layout as the skeleton section: 0 is the ShimmerLayout root and 1 a
            // plain View.
            Object[] bindings = BindingViews.mapBindings(component, view, 2, null, WifiButtonSkeletonBinding.sViewsWithIds);
            ShimmerLayout shimmerLayout = (ShimmerLayout) bindings[0];
            View buttonPlaceholder = (View) bindings[1];
            WifiButtonSkeletonBinding binding = new WifiButtonSkeletonBinding(view, shimmerLayout, component);
            binding.mDirtyFlags = -1L;
            binding.shimmerLayout.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for view_wifi_button_sceleton is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for layouts outside this module; the caller then has no binding from this
    // mapper.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form covers layouts inflated into several root views; an empty array can only give
    // null.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For an owned layout this still demands a tag on the first root, but no layout here has a
    // multi-root case, so a tagged call also returns null.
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
    // Reverse of the tag check in getDataBinder: for example "layout/view_points_balance_0" gives
    // R.layout.view_points_balance, while null or an unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are built on every call; the capacity of 6 equals the
    // number of entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new be.dralera.core.module.DataBinderMapperImpl());
    result.add(new be.dralera.feature.ibiza.offers_overview.DataBinderMapperImpl());
    result.add(new be.dralera.feature.ibiza.viewhousehold.DataBinderMapperImpl());
    result.add(new be.dralera.feature.legal.page.DataBinderMapperImpl());
    result.add(new be.dralera.feature.telvivia.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Binding variable id to name table; holds just the "_all" entry at id 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Tag string to R.layout id; each key matches one tag literal in getDataBinder, with a
     * capacity of 11, one per layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/actvity_ibiza_my_plus_card_0", R.layout.actvity_ibiza_my_plus_card);
      sKeys.put("layout/fragment_my_plus_card_0", R.layout.fragment_my_plus_card);
      sKeys.put("layout/fragment_wifi_confirmation_0", R.layout.fragment_wifi_confirmation);
      sKeys.put("layout/view_coupon_book_0", R.layout.view_coupon_book);
      sKeys.put("layout/view_my_digital_wallet_balance_0", R.layout.view_my_digital_wallet_balance);
      sKeys.put("layout/view_pay_with_telvivia_0", R.layout.view_pay_with_telvivia);
      sKeys.put("layout/view_points_balance_0", R.layout.view_points_balance);
      sKeys.put("layout/view_scan_empties_0", R.layout.view_scan_empties);
      sKeys.put("layout/view_shopping_lists_0", R.layout.view_shopping_lists);
      sKeys.put("layout/view_skeleton_section_0", R.layout.view_skeleton_section);
      sKeys.put("layout/view_wifi_button_sceleton_0", R.layout.view_wifi_button_sceleton);
    }
  }
}

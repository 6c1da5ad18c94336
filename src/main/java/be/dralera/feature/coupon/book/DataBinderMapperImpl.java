/*
 * Resolves data-binding objects for the coupon-book package's layouts. A layout resource id is
 * first mapped to a small local id, then the root view's tag is checked before the matching
 * binding class is constructed. INTERNAL_LAYOUT_ID_LOOKUP serves the direction from view to
 * binding, and InnerLayoutIdLookup.sKeys serves the reverse, turning a tag string back into its
 * resource id. Both tables are filled once in static initializers and only read afterwards.
 * Layouts outside these tables yield null or 0, and collectDependencies hands back the mappers of
 * other packages.
 */
package be.dralera.feature.coupon.book;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.coupon.binding.CouponDetailBindingImpl;
import app.coupon.binding.CouponSheetBindingImpl;
import app.coupon.binding.CouponTileBindingImpl;
import app.coupon.binding.DealsBinding;
import app.coupon.binding.FrameBindingImpl;
import app.coupon.binding.GoldSelmeTroItemBinding;
import app.coupon.binding.OfferDetailBinding;
import app.coupon.binding.OfferProductsDescriptionItemBinding;
import app.coupon.binding.OfferProductsPlaceHolderItemBinding;
import app.coupon.binding.OffersHeaderItemBinding;
import app.coupon.binding.StandardSelmeTroItemBinding;
import app.coupon.binding.TwoTextBindingImpl;
import app.coupon.binding.ActivatedOverlayLayoutBinding;
import app.coupon.binding.ErrorLayoutBinding;

/**
 * Holds no instance state; every answer comes from the two static tables, so separate instances
 * behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 14 with none at 0, because SparseIntArray.get returns 0 for a missing
   * key and getDataBinder reads 0 as a layout that does not belong here.
   */
  private static final int LAYOUT_ACTIVITYCOUPONBOOK = 1;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETINFO = 2;

  private static final int LAYOUT_FRAGMENTCOUPONBOOK = 3;

  private static final int LAYOUT_FRAGMENTRANGEPAGE = 4;

  private static final int LAYOUT_ITEMACTION = 5;

  private static final int LAYOUT_ITEMEDEALSOFFER = 6;

  private static final int LAYOUT_ITEMGOLDPERSONALOFFER = 7;

  private static final int LAYOUT_ITEMOFFERPRODUCTSDESCRIPTION = 8;

  private static final int LAYOUT_ITEMOFFERPRODUCTSPLACEHOLDER = 9;

  private static final int LAYOUT_ITEMOFFERSHEADER = 10;

  private static final int LAYOUT_ITEMSTANDARDPERSONALOFFER = 11;

  private static final int LAYOUT_LAYOUTACTIVATEDOVERLAY = 12;

  private static final int LAYOUT_LAYOUTERROR = 13;

  private static final int LAYOUT_LAYOUTWRONGPROFILE = 14;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants; the initial capacity of 14
   * equals the number of entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Adding a layout needs a put here, a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup, or the two directions of lookup disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_book, LAYOUT_ACTIVITYCOUPONBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_info, LAYOUT_FRAGMENTBOTTOMSHEETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_book, LAYOUT_FRAGMENTCOUPONBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_range_page, LAYOUT_FRAGMENTRANGEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action, LAYOUT_ITEMACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_e_deals_offer, LAYOUT_ITEMEDEALSOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gold_personal_offer, LAYOUT_ITEMGOLDPERSONALOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_products_description, LAYOUT_ITEMOFFERPRODUCTSDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_products_place_holder, LAYOUT_ITEMOFFERPRODUCTSPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offers_header, LAYOUT_ITEMOFFERSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_standard_personal_offer, LAYOUT_ITEMSTANDARDPERSONALOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activated_overlay, LAYOUT_LAYOUTACTIVATEDOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error, LAYOUT_LAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wrong_profile, LAYOUT_LAYOUTWRONGPROFILE);
  }

  /**
   * Builds the binding for a single-root layout. Layouts not in this package give null. For a
   * known layout the root view's tag must be non-null and equal the exact expected string,
   * otherwise an exception is thrown instead of returning null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_action maps to 5 (LAYOUT_ITEMACTION), while an id from another
    // package is absent and yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be local, so a foreign view without a tag
      // still falls through to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 14 local ids in the table has a case here, and each case returns or throws, so
      // a listed id never reaches the end of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOUPONBOOK: {
          // equals is called on the literal, so a non-String tag just fails the comparison. A view
          // tagged layout/activity_coupon_book_0 yields a FrameBindingImpl, and any other tag
          // throws below.
          if("layout/activity_coupon_book_0".equals(tag)) {
            return new FrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETINFO: {
          if("layout/fragment_bottom_sheet_info_0".equals(tag)) {
            return new CouponSheetBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONBOOK: {
          if("layout/fragment_coupon_book_0".equals(tag)) {
            return new DealsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANGEPAGE: {
          if("layout/fragment_range_page_0".equals(tag)) {
            return new OfferDetailBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_range_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTION: {
          if("layout/item_action_0".equals(tag)) {
            return new TwoTextBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDEALSOFFER: {
          if("layout/item_e_deals_offer_0".equals(tag)) {
            return new CouponDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_e_deals_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOLDPERSONALOFFER: {
          if("layout/item_gold_personal_offer_0".equals(tag)) {
            return new GoldSelmeTroItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gold_personal_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFERPRODUCTSDESCRIPTION: {
          if("layout/item_offer_products_description_0".equals(tag)) {
            return new OfferProductsDescriptionItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_offer_products_description is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFERPRODUCTSPLACEHOLDER: {
          if("layout/item_offer_products_place_holder_0".equals(tag)) {
            return new OfferProductsPlaceHolderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offer_products_place_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFERSHEADER: {
          if("layout/item_offers_header_0".equals(tag)) {
            return new OffersHeaderItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_offers_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTANDARDPERSONALOFFER: {
          if("layout/item_standard_personal_offer_0".equals(tag)) {
            return new StandardSelmeTroItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_standard_personal_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVATEDOVERLAY: {
          if("layout/layout_activated_overlay_0".equals(tag)) {
            return new ActivatedOverlayLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_activated_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERROR: {
          if("layout/layout_error_0".equals(tag)) {
            return new ErrorLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWRONGPROFILE: {
          if("layout/layout_wrong_profile_0".equals(tag)) {
            return new CouponTileBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_wrong_profile is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root overload. An empty array gives null, and for a known layout only the first view's
   * tag is checked for null. No case constructs a binding, so the result is null whenever nothing
   * is thrown.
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
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP: turns a root tag string into its R.layout id, with a
   * null or unknown tag giving 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // The HashMap returns null on a miss, which the next line turns into 0 instead of unboxing
    // null into a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns a new list of new mapper instances on each call, one for each listed package, with the
   * base adapters of the data-binding library first.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added below; adding more only grows the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new be.dralera.core.module.DataBinderMapperImpl());
    result.add(new be.dralera.domain.products.DataBinderMapperImpl());
    result.add(new be.dralera.feature.criteo.DataBinderMapperImpl());
    result.add(new be.dralera.feature.ibiza.webview.DataBinderMapperImpl());
    result.add(new be.dralera.feature.lists.DataBinderMapperImpl());
    result.add(new be.dralera.feature.sms.verification.DataBinderMapperImpl());
    result.add(new be.dralera.products.DataBinderMapperImpl());
    result.add(new be.dralera.tools.binding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own nested class so the HashMap is built only when getLayoutId first reads sKeys,
   * not when the outer class is loaded.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Keys equal the tag strings checked in getDataBinder, so both directions agree; e.g.
      // layout/layout_error_0 maps to R.layout.layout_error.
      sKeys.put("layout/activity_coupon_book_0", R.layout.activity_coupon_book);
      sKeys.put("layout/fragment_bottom_sheet_info_0", R.layout.fragment_bottom_sheet_info);
      sKeys.put("layout/fragment_coupon_book_0", R.layout.fragment_coupon_book);
      sKeys.put("layout/fragment_range_page_0", R.layout.fragment_range_page);
      sKeys.put("layout/item_action_0", R.layout.item_action);
      sKeys.put("layout/item_e_deals_offer_0", R.layout.item_e_deals_offer);
      sKeys.put("layout/item_gold_personal_offer_0", R.layout.item_gold_personal_offer);
      sKeys.put("layout/item_offer_products_description_0", R.layout.item_offer_products_description);
      sKeys.put("layout/item_offer_products_place_holder_0", R.layout.item_offer_products_place_holder);
      sKeys.put("layout/item_offers_header_0", R.layout.item_offers_header);
      sKeys.put("layout/item_standard_personal_offer_0", R.layout.item_standard_personal_offer);
      sKeys.put("layout/layout_activated_overlay_0", R.layout.layout_activated_overlay);
      sKeys.put("layout/layout_error_0", R.layout.layout_error);
      sKeys.put("layout/layout_wrong_profile_0", R.layout.layout_wrong_profile);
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

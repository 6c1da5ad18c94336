/*
 * Turns inflated layout roots of this feature module into their data binding objects, keyed by
 * layout resource id and checked against the root view's tag string. getLayoutId resolves a tag
 * such as "layout/item_flash_offer_0" to a resource id through InnerLayoutIdLookup.sKeys.
 * getDataBinder then maps that resource id to a local number from 1 to 15 through
 * INTERNAL_LAYOUT_ID_LOOKUP and switches on it. Eleven cases hand the root view to a binding
 * constructor; four build the binding here by mapping child views, marking all expressions dirty
 * and attaching the binding to the root. Both lookup tables are filled once in static initializers
 * and only read afterwards.
 */
package be.dralera.feature.selvivik;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import selvivik.databinding.EmptyStateBinding;
import selvivik.databinding.EmptyStateLayoutBinding;
import selvivik.databinding.ErrorWithActionBinding;
import selvivik.databinding.ZenreTorBinding;
import selvivik.databinding.FragmentBasketPromotionBottomSheetBinding;
import selvivik.databinding.ItemErrorBinding;
import selvivik.databinding.ItemTopSectionRelatedProductsPlaceholderBinding;
import selvivik.databinding.ItemUpgradeSelviVikBinding;
import selvivik.databinding.OffersTopSectionBinding;
import selvivik.databinding.OrderConfirmedPointBinding;
import selvivik.databinding.SelmeTroItemBinding;
import selvivik.databinding.SelviVikBinding;
import selvivik.databinding.SelviVikConsentBinding;
import selvivik.databinding.CheckBoxItemBinding;
import selvivik.databinding.CheckBoxCheckedListener;
import selvivik.databinding.RelatedProductsBinding;
import androidx.databinding.BindingViews;

/**
 * Holds no instance state: every method reads only the static tables, so any instance behaves the
 * same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats a value of 0 or less as a layout this mapper does not know.
   */
  private static final int LAYOUT_FRAGMENTBASKETPROMOTIONBOTTOMSHEET = 1;

  private static final int LAYOUT_FRAGMENTPERSONALOFFERS = 2;

  private static final int LAYOUT_FRAGMENTPERSONALOFFERSCONSENT = 3;

  private static final int LAYOUT_ITEMEMPTYPERSONALOFFERPRODUCTS = 4;

  private static final int LAYOUT_ITEMEMPTYPERSONALOFFERS = 5;

  private static final int LAYOUT_ITEMEMPTYRELATEDPRODUCTS = 6;

  private static final int LAYOUT_ITEMERRORPERSONALOFFERS = 7;

  private static final int LAYOUT_ITEMFLASHOFFER = 8;

  private static final int LAYOUT_ITEMPERSONALOFFER = 9;

  private static final int LAYOUT_ITEMPERSONALOFFERTOPSECTION = 10;

  private static final int LAYOUT_ITEMPERSONALOFFERTOPSECTIONPOINT = 11;

  private static final int LAYOUT_ITEMPERSONALOFFERSCONSENTCOMMPREFDYNAMICOPT = 12;

  private static final int LAYOUT_ITEMTOPSECTIONRELATEDPRODUCTS = 13;

  private static final int LAYOUT_ITEMTOPSECTIONRELATEDPRODUCTSPLACEHOLDER = 14;

  private static final int LAYOUT_ITEMUPGRADEPERSONALOFFERS = 15;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; the initial capacity of
   * 15 matches the fifteen put calls below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each put pairs one layout resource with its local number; a layout that has a tag entry in
    // InnerLayoutIdLookup but no put here, or no matching switch case, makes getDataBinder return
    // null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.dralera.feature.selvivik.R.layout.fragment_basket_promotion_bottom_sheet, LAYOUT_FRAGMENTBASKETPROMOTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.dralera.feature.selvivik.R.layout.fragment_personal_offers, LAYOUT_FRAGMENTPERSONALOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.dralera.feature.selvivik.R.layout.fragment_personal_offers_consent, LAYOUT_FRAGMENTPERSONALOFFERSCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.dralera.feature.selvivik.R.layout.item_empty_personal_offer_products, LAYOUT_ITEMEMPTYPERSONALOFFERPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.dralera.feature.selvivik.R.layout.item_empty_personal_offers, LAYOUT_ITEMEMPTYPERSONALOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.dralera.feature.selvivik.R.layout.item_empty_related_products, LAYOUT_ITEMEMPTYRELATEDPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.dralera.feature.selvivik.R.layout.item_error_personal_offers, LAYOUT_ITEMERRORPERSONALOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.dralera.feature.selvivik.R.layout.item_flash_offer, LAYOUT_ITEMFLASHOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.dralera.feature.selvivik.R.layout.item_personal_offer, LAYOUT_ITEMPERSONALOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.dralera.feature.selvivik.R.layout.item_personal_offer_top_section, LAYOUT_ITEMPERSONALOFFERTOPSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.dralera.feature.selvivik.R.layout.item_personal_offer_top_section_point, LAYOUT_ITEMPERSONALOFFERTOPSECTIONPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.dralera.feature.selvivik.R.layout.item_personal_offers_consent_comm_pref_dynamic_opt, LAYOUT_ITEMPERSONALOFFERSCONSENTCOMMPREFDYNAMICOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.dralera.feature.selvivik.R.layout.item_top_section_related_products, LAYOUT_ITEMTOPSECTIONRELATEDPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.dralera.feature.selvivik.R.layout.item_top_section_related_products_placeholder, LAYOUT_ITEMTOPSECTIONRELATEDPRODUCTSPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.dralera.feature.selvivik.R.layout.item_upgrade_personal_offers, LAYOUT_ITEMUPGRADEPERSONALOFFERS);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new be.dralera.core.module.DataBinderMapperImpl());
    result.add(new be.dralera.data.comm.pref.DataBinderMapperImpl());
    result.add(new be.dralera.data.personal.offers.DataBinderMapperImpl());
    result.add(new be.dralera.domain.products.DataBinderMapperImpl());
    result.add(new be.dralera.feature.campaign.details.DataBinderMapperImpl());
    result.add(new be.dralera.feature.digital.receipts.DataBinderMapperImpl());
    result.add(new be.dralera.feature.lists.DataBinderMapperImpl());
    result.add(new be.dralera.feature.sms.verification.DataBinderMapperImpl());
    result.add(new be.dralera.products.DataBinderMapperImpl());
    result.add(new be.dralera.tools.binding.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A resource id not put above, for example a layout from another module, comes back as 0 and
    // skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must still carry its layout tag string, because each case below compares it
      // before building anything; a missing tag throws before the switch is reached.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBASKETPROMOTIONBOTTOMSHEET: {
          // Only the exact tag for variant 0 is accepted; any other tag, such as one from a
          // different layout inflated under this id, throws with the received tag in the message.
          if ("layout/fragment_basket_promotion_bottom_sheet_0".equals(tag)) {
            return new FragmentBasketPromotionBottomSheetBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_basket_promotion_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALOFFERS: {
          // Binding class names differ from their layout names, so this switch alone fixes the
          // pairing; fragment_personal_offers builds a SelviVikBinding.
          if ("layout/fragment_personal_offers_0".equals(tag)) {
            return new SelviVikBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALOFFERSCONSENT: {
          if ("layout/fragment_personal_offers_consent_0".equals(tag)) {
            return new SelviVikConsentBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_offers_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYPERSONALOFFERPRODUCTS: {
          if ("layout/item_empty_personal_offer_products_0".equals(tag)) {
            // Binding set up in place: map the child views, clear their tags and attach the binding to the root
            Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 3, null, EmptyStateBinding.VIEW_IDS);
            // Slot order follows the casts: 0 is the root ConstraintLayout, 1 the image and 2 the
            // text, and only rootLayout reaches the constructor.
            ImageView imageView = (ImageView) bindings[1];
            TextView textView = (TextView) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            EmptyStateBinding binding = new EmptyStateBinding(view, rootLayout, bindingComponent);
            // -1L sets all 64 bits, so every expression flag is dirty before invalidateAll is
            // called and nothing is skipped on the first evaluation.
            binding.dirtyFlags = -1L;
            // The root's plain tag is cleared once mapping has read it, and the binding is then
            // stored under the keyed tag dataBinding, which Android keeps separate from the plain
            // tag.
            view.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_empty_personal_offer_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYPERSONALOFFERS: {
          if ("layout/item_empty_personal_offers_0".equals(tag)) {
            return new ItemErrorBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_empty_personal_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYRELATEDPRODUCTS: {
          if ("layout/item_empty_related_products_0".equals(tag)) {
            // Same sequence as the empty personal offer products case, using
            // EmptyStateLayoutBinding's view id table; the 3 slots hold the root layout, the image
            // and the text.
            Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 3, null, EmptyStateLayoutBinding.VIEW_IDS);
            ImageView imageView = (ImageView) bindings[1];
            TextView textView = (TextView) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            EmptyStateLayoutBinding binding = new EmptyStateLayoutBinding(view, rootLayout, bindingComponent);
            binding.dirtyFlags = -1L;
            view.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_empty_related_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMERRORPERSONALOFFERS: {
          if ("layout/item_error_personal_offers_0".equals(tag)) {
            return new ErrorWithActionBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_error_personal_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLASHOFFER: {
          if ("layout/item_flash_offer_0".equals(tag)) {
            // Eleven slots, indices 0 to 10, each cast to the view type it holds in this layout; a
            // layout whose views differ would throw ClassCastException here.
            Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 11, null, ZenreTorBinding.VIEW_IDS);
            Button button = (Button) bindings[5];
            FrameLayout frameLayout7 = (FrameLayout) bindings[7];
            ImageView imageView = (ImageView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            TextView textView4 = (TextView) bindings[4];
            TextView textView3 = (TextView) bindings[3];
            TextView textView9 = (TextView) bindings[9];
            FrameLayout frameLayout8 = (FrameLayout) bindings[8];
            TextView textView6 = (TextView) bindings[6];
            FrameLayout frameLayout10 = (FrameLayout) bindings[10];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            // Arguments follow the constructor's parameter order, which puts slot 4 before slot 3
            // and slot 9 before slot 6; swapping two TextView arguments would still compile but
            // bind the wrong views.
            ZenreTorBinding binding = new ZenreTorBinding(bindingComponent, view, button, imageView, textView2,
                textView4, textView3, textView9, textView6, rootLayout);
            binding.dirtyFlags = -1L;
            // Tag strings are cleared on the views the binding references, so the strings read
            // during mapping do not remain on those views.
            button.setTag(null);
            imageView.setTag(null);
            textView2.setTag(null);
            textView4.setTag(null);
            textView3.setTag(null);
            textView6.setTag(null);
            binding.rootLayout.setTag(null);
            // The binding is attached to the view passed in rather than to rootLayout, so a later
            // lookup on that same view finds it.
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_flash_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONALOFFER: {
          if ("layout/item_personal_offer_0".equals(tag)) {
            return new SelmeTroItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_personal_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONALOFFERTOPSECTION: {
          if ("layout/item_personal_offer_top_section_0".equals(tag)) {
            return new OffersTopSectionBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_personal_offer_top_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONALOFFERTOPSECTIONPOINT: {
          if ("layout/item_personal_offer_top_section_point_0".equals(tag)) {
            return new OrderConfirmedPointBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_personal_offer_top_section_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONALOFFERSCONSENTCOMMPREFDYNAMICOPT: {
          if ("layout/item_personal_offers_consent_comm_pref_dynamic_opt_0".equals(tag)) {
            // With no view id table, slot 0 comes from the tagged views alone; the layout must
            // hold one CheckBox there, or the cast throws.
            CheckBox checkBox = (CheckBox) BindingViews.mapBindings(bindingComponent, view, 1, null, null)[0];
            CheckBoxItemBinding binding = new CheckBoxItemBinding(bindingComponent, view, checkBox);
            // The listener receives the binding itself and is assigned before invalidateAll, so
            // the binding already holds it when it is marked for refresh.
            binding.checkedListener = new CheckBoxCheckedListener(binding);
            // This binding class names its flag field mDirtyFlags; -1L again marks every flag
            // dirty.
            binding.mDirtyFlags = -1L;
            binding.checkBox.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_personal_offers_consent_comm_pref_dynamic_opt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPSECTIONRELATEDPRODUCTS: {
          if ("layout/item_top_section_related_products_0".equals(tag)) {
            return new RelatedProductsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_top_section_related_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPSECTIONRELATEDPRODUCTSPLACEHOLDER: {
          if ("layout/item_top_section_related_products_placeholder_0".equals(tag)) {
            return new ItemTopSectionRelatedProductsPlaceholderBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_top_section_related_products_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPGRADEPERSONALOFFERS: {
          if ("layout/item_upgrade_personal_offers_0".equals(tag)) {
            return new ItemUpgradeSelviVikBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_upgrade_personal_offers is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts outside this mapper's table, and for known ids with no case; the caller
    // gets null rather than an exception.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array returns null before views[0] is read, which would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked: a known layout with an untagged first view throws,
      // and otherwise null is returned, since no case here builds a binding from several roots.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers test a single sentinel.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_flash_offer_0" yields R.layout.item_flash_offer, which
    // INTERNAL_LAYOUT_ID_LOOKUP turns into 8; a missing key gives null, mapped to 0 here instead
    // of being unboxed into a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeping the map in a nested class means it is filled on first access to sKeys, from
   * getLayoutId, rather than when DataBinderMapperImpl itself is initialized.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Fifteen entries, one per layout; keys must match the tag strings compared in getDataBinder
     * character for character, since both sides use equals.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/fragment_basket_promotion_bottom_sheet_0", be.dralera.feature.selvivik.R.layout.fragment_basket_promotion_bottom_sheet);
      sKeys.put("layout/fragment_personal_offers_0", be.dralera.feature.selvivik.R.layout.fragment_personal_offers);
      sKeys.put("layout/fragment_personal_offers_consent_0", be.dralera.feature.selvivik.R.layout.fragment_personal_offers_consent);
      sKeys.put("layout/item_empty_personal_offer_products_0", be.dralera.feature.selvivik.R.layout.item_empty_personal_offer_products);
      sKeys.put("layout/item_empty_personal_offers_0", be.dralera.feature.selvivik.R.layout.item_empty_personal_offers);
      sKeys.put("layout/item_empty_related_products_0", be.dralera.feature.selvivik.R.layout.item_empty_related_products);
      sKeys.put("layout/item_error_personal_offers_0", be.dralera.feature.selvivik.R.layout.item_error_personal_offers);
      sKeys.put("layout/item_flash_offer_0", be.dralera.feature.selvivik.R.layout.item_flash_offer);
      sKeys.put("layout/item_personal_offer_0", be.dralera.feature.selvivik.R.layout.item_personal_offer);
      sKeys.put("layout/item_personal_offer_top_section_0", be.dralera.feature.selvivik.R.layout.item_personal_offer_top_section);
      sKeys.put("layout/item_personal_offer_top_section_point_0", be.dralera.feature.selvivik.R.layout.item_personal_offer_top_section_point);
      sKeys.put("layout/item_personal_offers_consent_comm_pref_dynamic_opt_0", be.dralera.feature.selvivik.R.layout.item_personal_offers_consent_comm_pref_dynamic_opt);
      sKeys.put("layout/item_top_section_related_products_0", be.dralera.feature.selvivik.R.layout.item_top_section_related_products);
      sKeys.put("layout/item_top_section_related_products_placeholder_0", be.dralera.feature.selvivik.R.layout.item_top_section_related_products_placeholder);
      sKeys.put("layout/item_upgrade_personal_offers_0", be.dralera.feature.selvivik.R.layout.item_upgrade_personal_offers);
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

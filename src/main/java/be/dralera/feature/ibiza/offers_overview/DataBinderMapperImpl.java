/*
 * Maps Android layout resource ids to the data-binding objects for 38 layouts. A layout id is
 * first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * switches on that constant, checks the root view's tag against the one tag string accepted for
 * that layout, and builds the matching binding class. getLayoutId goes the other way, from a tag
 * string to a layout id, through InnerLayoutIdLookup.sKeys. Both tables are filled in static
 * initializers and must list the same layouts as the switch, and collectDependencies supplies the
 * other mappers for layouts outside these tables.
 */
package be.dralera.feature.ibiza.offers_overview;

import app.adapter.MiscHelpers;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ui.binding.OfferBannerBindingImpl;
import ui.binding.PointsBannerBindingImpl;
import ui.binding.ContainerBindingImpl;
import ui.binding.ContainerSupportBindingImpl;
import ui.binding.TileBindingImpl;
import ui.binding.ItemOfferDetailBinding;
import ui.binding.ActivityFreeDeliveryOfferDetailsBindingImpl;
import ui.binding.ItemBindingImpl;
import ui.binding.VoucherBindingImpl;
import ui.binding.FrameBindingImpl;
import ui.binding.EmptyStateBindingImpl;
import ui.binding.DonationBindingImpl;
import ui.binding.SimpleFrameBinding;
import ui.binding.PartnerDiscountItemBinding;
import ui.binding.OfferCardItemBinding;
import ui.binding.PartnersScreenBinding;
import ui.binding.ItemOfferBinding;
import ui.binding.ItemOfferSummaryBinding;
import ui.binding.CharityDonationScreenBinding;
import ui.binding.VoucherDiscountItemBinding;
import ui.binding.CheckableItemBinding;
import ui.binding.CheckableItemBinding.CheckedChangeListener;
import ui.binding.AssociationsBinding;
import ui.binding.OfferDetailBinding;
import ui.binding.ImageTitleBinding;
import ui.binding.SearchFormBinding;
import ui.binding.TextOnlyBinding;
import ui.binding.OfferImageBinding;
import ui.binding.FragmentDonateToCharityBottomSheetBindingImpl;
import ui.binding.ItemAmountPickerBinding;
import ui.binding.ItemTitleViewBinding;
import ui.binding.FragmentFreeDeliveryOfferDetailsBindingImpl;
import ui.binding.ProductBinding;
import ui.binding.TextItemBindingImpl;
import ui.binding.OffersOverviewBinding;
import ui.binding.SingleLabelBindingImpl;
import ui.binding.PartnerOfferDetailsBinding;
import ui.binding.ItemEmptySearchBindingImpl;
import ui.binding.VoucherListBindingImpl;
import androidx.databinding.BindingViews;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 38 with no gaps, one per layout. 0 is kept free because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as an
   * unknown layout. A new layout needs four things kept in step: a constant here, an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and an entry in InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_ACTIVITYCHARITYDETAILS = 1;

  private static final int LAYOUT_ACTIVITYCHARITYSEARCH = 2;

  private static final int LAYOUT_ACTIVITYFREEDELIVERYOFFERDETAILS = 3;

  private static final int LAYOUT_ACTIVITYPARTNERDETAILS = 4;

  private static final int LAYOUT_ACTIVITYVOUCHERDETAILS = 5;

  private static final int LAYOUT_FRAGMENTACTIVATEDPARTNERS = 6;

  private static final int LAYOUT_FRAGMENTCHARITYDETAILS = 7;

  private static final int LAYOUT_FRAGMENTCHARITYSEARCH = 8;

  private static final int LAYOUT_FRAGMENTCHARITYSEARCHASSOCIATIONS = 9;

  private static final int LAYOUT_FRAGMENTDONATETOCHARITYBOTTOMSHEET = 10;

  private static final int LAYOUT_FRAGMENTFREEDELIVERYOFFERDETAILS = 11;

  private static final int LAYOUT_FRAGMENTOFFERSOVERVIEW = 12;

  private static final int LAYOUT_FRAGMENTPARTNERDETAILS = 13;

  private static final int LAYOUT_FRAGMENTVOUCHERDETAILS = 14;

  private static final int LAYOUT_ITEMCAMPAIGNBANNER = 15;

  private static final int LAYOUT_ITEMCHARITY = 16;

  private static final int LAYOUT_ITEMCHARITYDETAILSDISCLAIMER = 17;

  private static final int LAYOUT_ITEMCHARITYDETAILSDONATION = 18;

  private static final int LAYOUT_ITEMCHARITYDETAILSGENERALINFO = 19;

  private static final int LAYOUT_ITEMCHARITYDETAILSOFFER = 20;

  private static final int LAYOUT_ITEMCHARITYDETAILSSHAREUSERINFO = 21;

  private static final int LAYOUT_ITEMCHARITYHEADERSECTION = 22;

  private static final int LAYOUT_ITEMCHARITYLOCALSEARCH = 23;

  private static final int LAYOUT_ITEMCHARITYSEARCHCATEGORY = 24;

  private static final int LAYOUT_ITEMCHARITYSEARCHRESULT = 25;

  private static final int LAYOUT_ITEMEMPTYPRODUCTOFFER = 26;

  private static final int LAYOUT_ITEMEMPTYSEARCH = 27;

  private static final int LAYOUT_ITEMPARTNER = 28;

  private static final int LAYOUT_ITEMPARTNERBANNER = 29;

  private static final int LAYOUT_ITEMPARTNERBOTTOM = 30;

  private static final int LAYOUT_ITEMPARTNEREMPTYSTATE = 31;

  private static final int LAYOUT_ITEMPARTNERHEADER = 32;

  private static final int LAYOUT_ITEMPRODUCTOFFER = 33;

  private static final int LAYOUT_ITEMVOUCHERDETAILS = 34;

  private static final int LAYOUT_ITEMVOUCHERHOMEDELIVERY = 35;

  private static final int LAYOUT_LAYOUTBOTTOMSECTIONOFFER = 36;

  private static final int LAYOUT_LAYOUTDONATION = 37;

  /**
   * The highest local id, which equals the number of layouts and the initial capacity given to
   * both lookup tables.
   */
  private static final int LAYOUT_LAYOUTHEADERPRODUCTOFFER = 38;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The capacity of 38
   * matches the number of puts below, so the array does not need to grow while the static block
   * runs. The field is static, so every instance of this mapper shares one table.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Each put pairs one resource id with its constant. If a layout is left out here, it never
    // reaches its case in getDataBinder: the lookup yields 0 and the method returns null. Putting
    // the same resource id twice would overwrite the first value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charity_details, LAYOUT_ACTIVITYCHARITYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charity_search, LAYOUT_ACTIVITYCHARITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_delivery_offer_details, LAYOUT_ACTIVITYFREEDELIVERYOFFERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partner_details, LAYOUT_ACTIVITYPARTNERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voucher_details, LAYOUT_ACTIVITYVOUCHERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activated_partners, LAYOUT_FRAGMENTACTIVATEDPARTNERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charity_details, LAYOUT_FRAGMENTCHARITYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charity_search, LAYOUT_FRAGMENTCHARITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charity_search_associations, LAYOUT_FRAGMENTCHARITYSEARCHASSOCIATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_donate_to_charity_bottom_sheet, LAYOUT_FRAGMENTDONATETOCHARITYBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_delivery_offer_details, LAYOUT_FRAGMENTFREEDELIVERYOFFERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offers_overview, LAYOUT_FRAGMENTOFFERSOVERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partner_details, LAYOUT_FRAGMENTPARTNERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voucher_details, LAYOUT_FRAGMENTVOUCHERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_campaign_banner, LAYOUT_ITEMCAMPAIGNBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charity, LAYOUT_ITEMCHARITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charity_details_disclaimer, LAYOUT_ITEMCHARITYDETAILSDISCLAIMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charity_details_donation, LAYOUT_ITEMCHARITYDETAILSDONATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charity_details_general_info, LAYOUT_ITEMCHARITYDETAILSGENERALINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charity_details_offer, LAYOUT_ITEMCHARITYDETAILSOFFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charity_details_share_user_info, LAYOUT_ITEMCHARITYDETAILSSHAREUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charity_header_section, LAYOUT_ITEMCHARITYHEADERSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charity_local_search, LAYOUT_ITEMCHARITYLOCALSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charity_search_category, LAYOUT_ITEMCHARITYSEARCHCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charity_search_result, LAYOUT_ITEMCHARITYSEARCHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_product_offer, LAYOUT_ITEMEMPTYPRODUCTOFFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_search, LAYOUT_ITEMEMPTYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partner, LAYOUT_ITEMPARTNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partner_banner, LAYOUT_ITEMPARTNERBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partner_bottom, LAYOUT_ITEMPARTNERBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partner_empty_state, LAYOUT_ITEMPARTNEREMPTYSTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partner_header, LAYOUT_ITEMPARTNERHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_offer, LAYOUT_ITEMPRODUCTOFFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher_details, LAYOUT_ITEMVOUCHERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher_home_delivery, LAYOUT_ITEMVOUCHERHOMEDELIVERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_section_offer, LAYOUT_LAYOUTBOTTOMSECTIONOFFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_donation, LAYOUT_LAYOUTDONATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_product_offer, LAYOUT_LAYOUTHEADERPRODUCTOFFER);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list on every call, with one new mapper per dependency plus the library's
    // base adapters mapper. The capacity of 7 equals the seven adds that follow. None of the
    // layouts in this class's tables come from these mappers, so their layouts are only reachable
    // through the returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new be.dralera.core.module.DataBinderMapperImpl());
    result.add(new be.dralera.feature.ibiza.webview.DataBinderMapperImpl());
    result.add(new be.dralera.feature.points.DataBinderMapperImpl());
    result.add(new be.dralera.feature.sms.verification.DataBinderMapperImpl());
    result.add(new be.dralera.products.DataBinderMapperImpl());
    result.add(new be.dralera.tools.binding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. A layout id that maps to 0 skips
   * everything and returns null without reading the tag. For a known layout the view must carry a
   * plain tag: null throws RuntimeException, and a tag that differs from the case's literal throws
   * IllegalArgumentException. Example: R.layout.item_charity gives 16, which selects the
   * LAYOUT_ITEMCHARITY case. A tag equal to "layout/item_charity_0" then returns a new
   * TileBindingImpl, while "layout/item_charity_1" throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // This is the plain tag set with setTag(Object), not a keyed tag. It is read only once the
      // layout is known to belong to this mapper.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: the literal's equals is called on the tag, so a tag that is
      // not a String simply fails the match. The case then either returns a binding or throws, so
      // no case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHARITYDETAILS: {
          if ("layout/activity_charity_details_0".equals(tag)) {
            // Single-child layouts call mapBindings with a count of 1 and take element 0 as the
            // container. The cast throws ClassCastException if that view is not a FrameLayout.
            FrameLayout container = (FrameLayout) BindingViews.mapBindings(component, view, 1, null, null)[0];
            ContainerBindingImpl binding = new ContainerBindingImpl(component, view, container);
            // -1L sets all 64 bits of the dirty mask, so every bound expression counts as changed
            // when invalidateAll runs.
            binding.mDirtyFlags = -1L;
            // Clears the child's plain tag once the child has been mapped and handed to the
            // binding.
            binding.container.setTag(null);
            // Stores the binding under the keyed dataBinding id. A keyed tag is kept apart from
            // the plain tag, so the layout tag read at the start of the method stays on the root
            // view.
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            // Runs only after the dirty mask is set and the binding is attached to the view, so
            // the first invalidation works on a fully wired binding.
            binding.invalidateAll();
            return binding;
          }
          // Reached when the view has a tag but it is not the expected literal. The message is
          // built with MiscHelpers.concat from the fixed text and the received tag.
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for activity_charity_details is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCHARITYSEARCH: {
          if ("layout/activity_charity_search_0".equals(tag)) {
            FrameLayout container = (FrameLayout) BindingViews.mapBindings(component, view, 1, null, null)[0];
            // Same construction as activity_charity_details, but with ContainerSupportBindingImpl.
            // The tag is cleared through the local container variable rather than through a field
            // of the binding.
            ContainerSupportBindingImpl binding = new ContainerSupportBindingImpl(component, view, container);
            binding.mDirtyFlags = -1L;
            container.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for activity_charity_search is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFREEDELIVERYOFFERDETAILS: {
          if ("layout/activity_free_delivery_offer_details_0".equals(tag)) {
            FrameLayout container = (FrameLayout) BindingViews.mapBindings(component, view, 1, null, null)[0];
            // Same FrameLayout pattern again. Only the binding class,
            // ActivityFreeDeliveryOfferDetailsBindingImpl, differs.
            ActivityFreeDeliveryOfferDetailsBindingImpl binding = new ActivityFreeDeliveryOfferDetailsBindingImpl(component, view, container);
            binding.mDirtyFlags = -1L;
            container.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for activity_free_delivery_offer_details is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPARTNERDETAILS: {
          if ("layout/activity_partner_details_0".equals(tag)) {
            FrameLayout container = (FrameLayout) BindingViews.mapBindings(component, view, 1, null, null)[0];
            // Same pattern with FrameBindingImpl. Its container field is the view whose tag is
            // cleared next.
            FrameBindingImpl binding = new FrameBindingImpl(component, view, container);
            binding.mDirtyFlags = -1L;
            binding.container.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for activity_partner_details is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYVOUCHERDETAILS: {
          if ("layout/activity_voucher_details_0".equals(tag)) {
            FrameLayout container = (FrameLayout) BindingViews.mapBindings(component, view, 1, null, null)[0];
            // Same pattern with SimpleFrameBinding. The mask is set before invalidateAll, as in
            // the other FrameLayout cases.
            SimpleFrameBinding binding = new SimpleFrameBinding(component, view, container);
            binding.mDirtyFlags = -1L;
            binding.container.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for activity_voucher_details is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTACTIVATEDPARTNERS: {
          if ("layout/fragment_activated_partners_0".equals(tag)) {
            // From here on, most cases hand the whole construction to the binding's own
            // constructor. These constructors take the view before the component, the reverse of
            // the order used by the FrameLayout cases above.
            return new PartnersScreenBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_activated_partners is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCHARITYDETAILS: {
          if ("layout/fragment_charity_details_0".equals(tag)) {
            // Like the case above, this only checks the tag; mapping the views, setting the mask
            // and attaching the binding are left to CharityDonationScreenBinding.
            return new CharityDonationScreenBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_charity_details is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCHARITYSEARCH: {
          if ("layout/fragment_charity_search_0".equals(tag)) {
            return new SearchFormBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_charity_search is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCHARITYSEARCHASSOCIATIONS: {
          if ("layout/fragment_charity_search_associations_0".equals(tag)) {
            return new AssociationsBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_charity_search_associations is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDONATETOCHARITYBOTTOMSHEET: {
          if ("layout/fragment_donate_to_charity_bottom_sheet_0".equals(tag)) {
            // Same one-line construction, for the bottom-sheet layout and
            // FragmentDonateToCharityBottomSheetBindingImpl.
            return new FragmentDonateToCharityBottomSheetBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_donate_to_charity_bottom_sheet is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFREEDELIVERYOFFERDETAILS: {
          if ("layout/fragment_free_delivery_offer_details_0".equals(tag)) {
            return new FragmentFreeDeliveryOfferDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_free_delivery_offer_details is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTOFFERSOVERVIEW: {
          if ("layout/fragment_offers_overview_0".equals(tag)) {
            // This module's package is named after this layout; its binding is built in one line,
            // the same way as the other fragments.
            return new OffersOverviewBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_offers_overview is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPARTNERDETAILS: {
          if ("layout/fragment_partner_details_0".equals(tag)) {
            return new PartnerOfferDetailsBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_partner_details is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTVOUCHERDETAILS: {
          if ("layout/fragment_voucher_details_0".equals(tag)) {
            // The voucher details fragment is bound by VoucherListBindingImpl, so the binding's
            // name alone does not show which layout it serves.
            return new VoucherListBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for fragment_voucher_details is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCAMPAIGNBANNER: {
          if ("layout/item_campaign_banner_0".equals(tag)) {
            return new OfferBannerBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_campaign_banner is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCHARITY: {
          if ("layout/item_charity_0".equals(tag)) {
            // This is the worked example from the method comment: local id 16, tag
            // "layout/item_charity_0", result TileBindingImpl.
            return new TileBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_charity is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCHARITYDETAILSDISCLAIMER: {
          if ("layout/item_charity_details_disclaimer_0".equals(tag)) {
            // TextView variant of the single-child pattern. Element 0 must be a TextView or the
            // cast throws.
            TextView textView = (TextView) BindingViews.mapBindings(component, view, 1, null, null)[0];
            // ItemBindingImpl takes the component first, like the FrameLayout cases, unlike the
            // view-first constructors around it.
            ItemBindingImpl binding = new ItemBindingImpl(component, view, textView);
            binding.mDirtyFlags = -1L;
            textView.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_charity_details_disclaimer is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCHARITYDETAILSDONATION: {
          if ("layout/item_charity_details_donation_0".equals(tag)) {
            return new DonationBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_charity_details_donation is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCHARITYDETAILSGENERALINFO: {
          if ("layout/item_charity_details_general_info_0".equals(tag)) {
            return new OfferCardItemBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_charity_details_general_info is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCHARITYDETAILSOFFER: {
          if ("layout/item_charity_details_offer_0".equals(tag)) {
            return new ItemOfferSummaryBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_charity_details_offer is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCHARITYDETAILSSHAREUSERINFO: {
          if ("layout/item_charity_details_share_user_info_0".equals(tag)) {
            // Two views are mapped: element 0 is the root ConstraintLayout and element 1 is the
            // CheckBox. They are read here in reverse order, and swapping the indices would make
            // both casts fail.
            Object[] bindings = BindingViews.mapBindings(component, view, 2, null, null);
            CheckBox checkBox = (CheckBox) bindings[1];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            CheckableItemBinding binding = new CheckableItemBinding(component, view, checkBox, rootLayout);
            // The listener is built around the binding it belongs to. It is assigned before the
            // dirty mask and invalidateAll, so it is in place by the time the binding is first
            // invalidated.
            binding.checkChangeListener = new CheckedChangeListener(binding);
            binding.mDirtyFlags = -1L;
            // The CheckBox tag is cleared through the binding's checkBox field, and the root tag
            // through the local variable.
            binding.checkBox.setTag(null);
            rootLayout.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_charity_details_share_user_info is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCHARITYHEADERSECTION: {
          if ("layout/item_charity_header_section_0".equals(tag)) {
            return new ImageTitleBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_charity_header_section is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCHARITYLOCALSEARCH: {
          if ("layout/item_charity_local_search_0".equals(tag)) {
            return new OfferImageBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_charity_local_search is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCHARITYSEARCHCATEGORY: {
          if ("layout/item_charity_search_category_0".equals(tag)) {
            return new ItemTitleViewBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_charity_search_category is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCHARITYSEARCHRESULT: {
          if ("layout/item_charity_search_result_0".equals(tag)) {
            // The search result item is bound by TextItemBindingImpl, built from the view and the
            // component only.
            return new TextItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_charity_search_result is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMEMPTYPRODUCTOFFER: {
          if ("layout/item_empty_product_offer_0".equals(tag)) {
            return new SingleLabelBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_empty_product_offer is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMEMPTYSEARCH: {
          if ("layout/item_empty_search_0".equals(tag)) {
            // Four views are mapped, and ItemEmptySearchBindingImpl.sViewsWithIds is passed as the
            // last argument. Index 0 is the root, 1 the title, 2 the subtitle and 3 the image.
            Object[] bindings = BindingViews.mapBindings(component, view, 4, null, ItemEmptySearchBindingImpl.sViewsWithIds);
            // unused, but the cast still checks the view type
            ImageView image = (ImageView) bindings[3];
            TextView subtitleView = (TextView) bindings[2];
            TextView titleView = (TextView) bindings[1];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            // This constructor takes the view first and the component last, with the subtitle
            // before the title. Swapping those two arguments would still compile, because both are
            // TextView.
            ItemEmptySearchBindingImpl binding = new ItemEmptySearchBindingImpl(view, subtitleView, titleView, rootLayout, component);
            // This binding names its mask dirtyFlags instead of mDirtyFlags. -1L still marks every
            // bit dirty.
            binding.dirtyFlags = -1L;
            // Clears the subtitle, title and root tags, one per line; the image view, which is not
            // passed to the constructor, is left alone.
            subtitleView.setTag(null);
            titleView.setTag(null);
            rootLayout.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_empty_search is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPARTNER: {
          if ("layout/item_partner_0".equals(tag)) {
            return new ItemOfferDetailBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_partner is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPARTNERBANNER: {
          if ("layout/item_partner_banner_0".equals(tag)) {
            return new PointsBannerBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_partner_banner is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPARTNERBOTTOM: {
          if ("layout/item_partner_bottom_0".equals(tag)) {
            return new VoucherBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_partner_bottom is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPARTNEREMPTYSTATE: {
          if ("layout/item_partner_empty_state_0".equals(tag)) {
            // Four views are mapped with EmptyStateBindingImpl.sViewsWithIds. Here index 0 is the
            // root LinearLayout and indices 1 to 3 are the image, title and message, an order that
            // differs from item_empty_search.
            Object[] bindings = BindingViews.mapBindings(component, view, 4, null, EmptyStateBindingImpl.sViewsWithIds);
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            // unused, but the casts still check the view types
            ImageView image = (ImageView) bindings[1];
            TextView titleView = (TextView) bindings[2];
            TextView messageView = (TextView) bindings[3];
            // Only the root and the message view are passed in, with the component first, so the
            // root is the only child whose tag is cleared below.
            EmptyStateBindingImpl binding = new EmptyStateBindingImpl(component, view, rootLayout, messageView);
            binding.mDirtyFlags = -1L;
            rootLayout.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_partner_empty_state is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPARTNERHEADER: {
          if ("layout/item_partner_header_0".equals(tag)) {
            return new PartnerDiscountItemBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_partner_header is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPRODUCTOFFER: {
          if ("layout/item_product_offer_0".equals(tag)) {
            return new ItemOfferBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_product_offer is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVOUCHERDETAILS: {
          if ("layout/item_voucher_details_0".equals(tag)) {
            return new VoucherDiscountItemBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_voucher_details is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVOUCHERHOMEDELIVERY: {
          if ("layout/item_voucher_home_delivery_0".equals(tag)) {
            return new OfferDetailBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for item_voucher_home_delivery is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTBOTTOMSECTIONOFFER: {
          if ("layout/layout_bottom_section_offer_0".equals(tag)) {
            // Same TextView single-child pattern as the disclaimer case, here building a
            // TextOnlyBinding.
            TextView textView = (TextView) BindingViews.mapBindings(component, view, 1, null, null)[0];
            TextOnlyBinding binding = new TextOnlyBinding(component, view, textView);
            binding.mDirtyFlags = -1L;
            // Clears the tag through the binding's textView field, which holds the view just
            // mapped.
            binding.textView.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for layout_bottom_section_offer is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTDONATION: {
          if ("layout/layout_donation_0".equals(tag)) {
            // The donation layout is bound by ItemAmountPickerBinding, built in one line from the
            // view and the component.
            return new ItemAmountPickerBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for layout_donation is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTHEADERPRODUCTOFFER: {
          if ("layout/layout_header_product_offer_0".equals(tag)) {
            return new ProductBinding(view, component);
          }
          throw new IllegalArgumentException(MiscHelpers.concat("The tag for layout_header_product_offer is invalid. Received: ", tag));
        }
      }
    }
    // Reached when the lookup gave 0, or a value with no case below 1 to 38. Each of the 38 cases
    // either returns a binding or throws before this point.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views. An empty array returns null before any
   * lookup. For a layout known here, views[0] must carry a non-null tag, or RuntimeException is
   * thrown. Every path that does not throw returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. A null tag, or one that is not in
   * sKeys, gives 0. For example, "layout/item_partner_0" gives R.layout.item_partner, while
   * "layout/item_partner_1" gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Returns before the map is touched, so a null tag does not reach the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when the map held a value, which avoids a NullPointerException on a miss.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The map lives in its own nested class, so Java initializes it on first use, normally the first
   * getLayoutId call, not when the outer class loads. A caller that only builds bindings never
   * fills this table.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares against, and values are the R.layout
     * ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. With the default load factor, an initial
     * capacity of 38 rounds up to 64 buckets with a resize threshold of 48. The 38 entries
     * therefore fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each key must match the literal in its getDataBinder case exactly, because both sides
      // compare with case-sensitive String equals. A mismatch makes getLayoutId and getDataBinder
      // disagree about the same layout.
      sKeys.put("layout/activity_charity_details_0", R.layout.activity_charity_details);
      sKeys.put("layout/activity_charity_search_0", R.layout.activity_charity_search);
      sKeys.put("layout/activity_free_delivery_offer_details_0", R.layout.activity_free_delivery_offer_details);
      sKeys.put("layout/activity_partner_details_0", R.layout.activity_partner_details);
      sKeys.put("layout/activity_voucher_details_0", R.layout.activity_voucher_details);
      sKeys.put("layout/fragment_activated_partners_0", R.layout.fragment_activated_partners);
      sKeys.put("layout/fragment_charity_details_0", R.layout.fragment_charity_details);
      sKeys.put("layout/fragment_charity_search_0", R.layout.fragment_charity_search);
      sKeys.put("layout/fragment_charity_search_associations_0", R.layout.fragment_charity_search_associations);
      sKeys.put("layout/fragment_donate_to_charity_bottom_sheet_0", R.layout.fragment_donate_to_charity_bottom_sheet);
      sKeys.put("layout/fragment_free_delivery_offer_details_0", R.layout.fragment_free_delivery_offer_details);
      sKeys.put("layout/fragment_offers_overview_0", R.layout.fragment_offers_overview);
      sKeys.put("layout/fragment_partner_details_0", R.layout.fragment_partner_details);
      sKeys.put("layout/fragment_voucher_details_0", R.layout.fragment_voucher_details);
      sKeys.put("layout/item_campaign_banner_0", R.layout.item_campaign_banner);
      sKeys.put("layout/item_charity_0", R.layout.item_charity);
      sKeys.put("layout/item_charity_details_disclaimer_0", R.layout.item_charity_details_disclaimer);
      sKeys.put("layout/item_charity_details_donation_0", R.layout.item_charity_details_donation);
      sKeys.put("layout/item_charity_details_general_info_0", R.layout.item_charity_details_general_info);
      sKeys.put("layout/item_charity_details_offer_0", R.layout.item_charity_details_offer);
      sKeys.put("layout/item_charity_details_share_user_info_0", R.layout.item_charity_details_share_user_info);
      sKeys.put("layout/item_charity_header_section_0", R.layout.item_charity_header_section);
      sKeys.put("layout/item_charity_local_search_0", R.layout.item_charity_local_search);
      sKeys.put("layout/item_charity_search_category_0", R.layout.item_charity_search_category);
      sKeys.put("layout/item_charity_search_result_0", R.layout.item_charity_search_result);
      sKeys.put("layout/item_empty_product_offer_0", R.layout.item_empty_product_offer);
      sKeys.put("layout/item_empty_search_0", R.layout.item_empty_search);
      sKeys.put("layout/item_partner_0", R.layout.item_partner);
      sKeys.put("layout/item_partner_banner_0", R.layout.item_partner_banner);
      sKeys.put("layout/item_partner_bottom_0", R.layout.item_partner_bottom);
      sKeys.put("layout/item_partner_empty_state_0", R.layout.item_partner_empty_state);
      sKeys.put("layout/item_partner_header_0", R.layout.item_partner_header);
      sKeys.put("layout/item_product_offer_0", R.layout.item_product_offer);
      sKeys.put("layout/item_voucher_details_0", R.layout.item_voucher_details);
      sKeys.put("layout/item_voucher_home_delivery_0", R.layout.item_voucher_home_delivery);
      sKeys.put("layout/layout_bottom_section_offer_0", R.layout.layout_bottom_section_offer);
      sKeys.put("layout/layout_donation_0", R.layout.layout_donation);
      // This is the last of the 38 entries, one per constant, in the same order as
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/layout_header_product_offer_0", R.layout.layout_header_product_offer);
    }
  }

  /**
   * Names of variable ids for the library's error messages; this mapper keeps no such table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The result is null whatever localId is passed, including ids that no module defines.
    return null;
  }
}

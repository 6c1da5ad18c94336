package be.dralera.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.MiscHelpers;
import app.ui.binding2.AddressBindingImpl;
import app.ui.binding2.AddressItemBindingImpl;
import app.ui.binding2.AddressListBinding2;
import app.ui.binding2.AdapterListBinding;
import app.ui.binding2.BolCardBinding;
import app.ui.binding2.BoostCarouselBinding;
import app.ui.binding2.BoostConnectBannerBinding;
import app.ui.binding2.BoostConnectTextBinding;
import app.ui.binding2.CardViewBinding;
import app.ui.binding2.CartBannerBinding;
import app.ui.binding2.CategoryListBinding;
import app.ui.binding2.ChangePasswordBinding;
import app.ui.binding2.ContactDetailsBinding;
import app.ui.binding2.PriroTroCardBinding;
import app.ui.binding2.EmptyCartBindingImpl;
import app.ui.binding2.FaqButtonBinding;
import app.ui.binding2.FloorPickerBinding;
import app.ui.binding2.FormFieldsBinding;
import app.ui.binding2.FreeGiftBannerBinding2;
import app.ui.binding2.FreeGiftChoiceBinding;
import app.ui.binding2.GuidelineItemBinding;
import app.ui.binding2.ImageSkeletonBinding;
import app.ui.binding2.ImageSkeletonBinding2;
import app.ui.binding2.ItemCartLiquidBannerBinding;
import app.ui.binding2.ItemLabelBinding;
import app.ui.binding2.ItemTextBinding;
import app.ui.binding2.ItemsSkeletonBinding;
import app.ui.binding2.OfferCardBinding;
import app.ui.binding2.OfferListBinding;
import app.ui.binding2.PaymentMethodBinding;
import app.ui.binding2.PaymentSummaryBinding;
import app.ui.binding2.ProductBrandBinding;
import app.ui.binding2.ProductDetailBinding3;
import app.ui.binding2.ProductListItemBinding4;
import app.ui.binding2.ProductScanBindingImpl;
import app.ui.binding2.ProfileFormBinding;
import app.ui.binding2.PurchaseDetailsBinding;
import app.ui.binding2.RecyclerItemBinding;
import app.ui.binding2.SearchBarBinding;
import app.ui.binding2.ShimmerProductItemBinding;
import app.ui.binding2.ShopBindingImpl;
import app.ui.binding2.SingleButtonBinding2;
import app.ui.binding2.StartLoyaltyBinding;
import app.ui.binding2.StoreSearchPanelBinding;
import app.ui.binding2.SubTotalTitleBinding;
import app.ui.binding2.SuggestedSearchBinding;
import app.ui.binding2.TextInputBinding2;
import app.ui.binding2.TextInputBinding3;
import app.ui.binding2.TitleBinding4;
import app.ui.binding2.VatDetailsBinding;

/**
 * Maps layout ids 101 to 150 to their binding classes. Every case keeps the same rule: the id
 * picks the binding class, and the root view's layout tag must name the matching layout, otherwise
 * the call fails.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the binding for the given layout id after checking that the view's layout tag matches it.
   * Returns null for layout ids not handled here.
   */
  public static ViewDataBinding createBindingForLayout(final DataBindingComponent bindingComponent, View root, final int tag, final Object XmlVersionName) {
    // Ids outside 101 to 150 fall through the switch and get null rather than an exception, so a
    // caller must handle null for layouts this mapper does not cover.
    switch(tag) {
      // Each case number is paired with exactly one tag string; changing one without the other
      // sends a valid layout into the exception branch.
      case 101: {
        // The literal is on the left of equals, so a null tag is just a mismatch and reaches the
        // IllegalArgumentException, not a NullPointerException. The match is exact: another layout
        // name or a suffix other than "_0" is rejected.
        if ("layout/fragment_request_loyalty_digital_card_0".equals(XmlVersionName)) {
          // Most layouts are wired entirely inside their binding's constructor. The cases below
          // that build the binding inline repeat those steps by hand, in the same order.
          return new PriroTroCardBinding(root, bindingComponent);
        }
        // The received tag is put into the message so that a view inflated under the wrong id can
        // be told apart from one with no tag at all.
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_request_loyalty_digital_card is invalid. Received: ", XmlVersionName));
      }
      case 102: {
        if ("layout/fragment_reset_password_0".equals(XmlVersionName)) {
          return new ChangePasswordBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_reset_password is invalid. Received: ", XmlVersionName));
      }
      case 103: {
        if ("layout/fragment_scanner_0".equals(XmlVersionName)) {
          return new ProductScanBindingImpl(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_scanner is invalid. Received: ", XmlVersionName));
      }
      case 104: {
        if ("layout/fragment_search_0".equals(XmlVersionName)) {
          return new SearchBarBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_search is invalid. Received: ", XmlVersionName));
      }
      case 105: {
        if ("layout/fragment_search_store_0".equals(XmlVersionName)) {
          return new StoreSearchPanelBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_search_store is invalid. Received: ", XmlVersionName));
      }
      case 106: {
        if ("layout/fragment_select_address_0".equals(XmlVersionName)) {
          return new AddressListBinding2(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_select_address is invalid. Received: ", XmlVersionName));
      }
      case 107: {
        if ("layout/fragment_select_address_time_slot_reservation_0".equals(XmlVersionName)) {
          return new AddressBindingImpl(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_select_address_time_slot_reservation is invalid. Received: ", XmlVersionName));
      }
      case 108: {
        if ("layout/fragment_settings_and_privacy_0".equals(XmlVersionName)) {
          return new AdapterListBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_settings_and_privacy is invalid. Received: ", XmlVersionName));
      }
      case 109: {
        if ("layout/fragment_shop_0".equals(XmlVersionName)) {
          return new ShopBindingImpl(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_shop is invalid. Received: ", XmlVersionName));
      }
      case 110: {
        if ("layout/fragment_sort_and_filter_0".equals(XmlVersionName)) {
          // The third argument is the number of binding slots, one more than the highest index
          // read afterwards. Here it is 1, so only bindings[0] exists. A null id map means every
          // slot is found through its binding tag alone.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
          // bindings[0] is cast to RecyclerView. If the first bound view in the layout changes
          // type, inflation fails here with a ClassCastException.
          final OfferListBinding _boundView = new OfferListBinding(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[0]);
          // -1L has all 64 bits set, so every flag bit the binding tests reads as set until its
          // first rebind.
          _boundView.mDirtyFlags = -1L;
          // Clears the tag that mapBindings matched on, so the view's plain tag no longer carries
          // the binding marker.
          _boundView.recyclerView.setTag(null);
          // Stored under the dataBinding key rather than the plain tag, so it does not collide
          // with the view's own tag and the binding can be looked up from the root later. This is
          // done before invalidateAll, so the root already points at a fully wired binding.
          root.setTag(androidx.databinding.library.R.id.dataBinding, _boundView);
          // Called last, once fields, flags and tags are all in place.
          _boundView.invalidateAll();
          return _boundView;
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_sort_and_filter is invalid. Received: ", XmlVersionName));
      }
      case 111: {
        if ("layout/fragment_spend_band_0".equals(XmlVersionName)) {
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
          final RecyclerItemBinding _boundView = new RecyclerItemBinding(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[0]);
          _boundView.dirtyFlags = -1L;
          _boundView.recyclerView.setTag(null);
          root.setTag(androidx.databinding.library.R.id.dataBinding, _boundView);
          _boundView.invalidateAll();
          return _boundView;
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_spend_band is invalid. Received: ", XmlVersionName));
      }
      case 112: {
        if ("layout/fragment_splash_screen_0".equals(XmlVersionName)) {
          return new ImageSkeletonBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_splash_screen is invalid. Received: ", XmlVersionName));
      }
      case 113: {
        if ("layout/fragment_start_loyalty_0".equals(XmlVersionName)) {
          return new StartLoyaltyBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_start_loyalty is invalid. Received: ", XmlVersionName));
      }
      case 114: {
        if ("layout/fragment_sub_freegift_choice_0".equals(XmlVersionName)) {
          // With an id map, slots that carry no binding tag are located by view id. Four slots
          // means indices 0 to 3, and every index read below must stay under that count.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, FreeGiftChoiceBinding.VIEW_ID_MAP);
          // The remaining views are cast only to check their types.
          TextView productsCount = (TextView) bindings[2];
          CardView card = (CardView) bindings[1];
          // The arguments follow the constructor, not the slot order: slot 0 first, then slot 3.
          // Slots 1 and 2 only have their types checked above.
          final FreeGiftChoiceBinding _boundView = new FreeGiftChoiceBinding(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
          _boundView.dirtyFlags = -1L;
          _boundView.actionButton.setTag(null);
          root.setTag(androidx.databinding.library.R.id.dataBinding, _boundView);
          _boundView.invalidateAll();
          return _boundView;
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_sub_freegift_choice is invalid. Received: ", XmlVersionName));
      }
      case 115: {
        if ("layout/fragment_utilisation_advice_0".equals(XmlVersionName)) {
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
          // This constructor takes the root first and the component last, unlike the RecyclerView
          // cases above. Argument order differs from one binding class to the next, so each call
          // must match its own constructor.
          final ItemLabelBinding _boundView = new ItemLabelBinding(root, (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1], bindingComponent);
          _boundView.mDirtyFlags = -1L;
          _boundView.firstView.setTag(null);
          _boundView.secondView.setTag(null);
          root.setTag(androidx.databinding.library.R.id.dataBinding, _boundView);
          _boundView.invalidateAll();
          return _boundView;
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_utilisation_advice is invalid. Received: ", XmlVersionName));
      }
      case 116: {
        if ("layout/fragment_your_details_0".equals(XmlVersionName)) {
          return new ProfileFormBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_your_details is invalid. Received: ", XmlVersionName));
      }
      case 117: {
        if ("layout/fragment_zoom_image_0".equals(XmlVersionName)) {
          // Five slots, indices 0 to 4. Slot 3 is passed first and slot 4 last, so a change to the
          // layout has to be checked against slot numbers rather than argument positions.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, CategoryListBinding.VIEW_INDEXES);
          final CategoryListBinding _boundView = new CategoryListBinding(bindingComponent, root, (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]);
          _boundView.dirtyFlags = -1L;
          _boundView.categoryList.setTag(null);
          _boundView.captionTxt.setTag(null);
          _boundView.photoView.setTag(null);
          root.setTag(androidx.databinding.library.R.id.dataBinding, _boundView);
          _boundView.invalidateAll();
          return _boundView;
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_zoom_image is invalid. Received: ", XmlVersionName));
      }
      case 118: {
        if ("layout/house_additional_details_0".equals(XmlVersionName)) {
          // This binding takes an array of root views. The single inflated root is wrapped in a
          // one-element array.
          return new FloorPickerBinding(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for house_additional_details is invalid. Received: ", XmlVersionName));
      }
      case 119: {
        if ("layout/house_details_baldr_layout_0".equals(XmlVersionName)) {
          return new TextInputBinding2(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for house_details_baldr_layout is invalid. Received: ", XmlVersionName));
      }
      case 120: {
        if ("layout/house_details_layout_0".equals(XmlVersionName)) {
          return new TextInputBinding3(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for house_details_layout is invalid. Received: ", XmlVersionName));
      }
      case 121: {
        if ("layout/include_account_details_company_0".equals(XmlVersionName)) {
          return new VatDetailsBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for include_account_details_company is invalid. Received: ", XmlVersionName));
      }
      case 122: {
        if ("layout/include_account_details_info_0".equals(XmlVersionName)) {
          return new ContactDetailsBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for include_account_details_info is invalid. Received: ", XmlVersionName));
      }
      case 123: {
        if ("layout/include_account_details_name_0".equals(XmlVersionName)) {
          return new FormFieldsBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for include_account_details_name is invalid. Received: ", XmlVersionName));
      }
      case 124: {
        if ("layout/include_history_order_toolbar_0".equals(XmlVersionName)) {
          // Same one-element root array as house_additional_details.
          return new FaqButtonBinding(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for include_history_order_toolbar is invalid. Received: ", XmlVersionName));
      }
      case 125: {
        if ("layout/include_order_summary_content_0".equals(XmlVersionName)) {
          return new PaymentSummaryBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for include_order_summary_content is invalid. Received: ", XmlVersionName));
      }
      case 126: {
        if ("layout/item_add_address_0".equals(XmlVersionName)) {
          return new SingleButtonBinding2(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_add_address is invalid. Received: ", XmlVersionName));
      }
      case 127: {
        if ("layout/item_add_payment_card_payment_type_0".equals(XmlVersionName)) {
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
          // Slot 1 comes before slot 0 here. Swapping them would fail both casts, because slot 1
          // must be an ImageView and slot 0 a FrameLayout.
          final PaymentMethodBinding _boundView = new PaymentMethodBinding(bindingComponent, root, (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]);
          _boundView.mDirtyFlags = -1L;
          _boundView.firstView.setTag(null);
          _boundView.secondView.setTag(null);
          root.setTag(androidx.databinding.library.R.id.dataBinding, _boundView);
          _boundView.invalidateAll();
          return _boundView;
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_add_payment_card_payment_type is invalid. Received: ", XmlVersionName));
      }
      case 128: {
        if ("layout/item_address_0".equals(XmlVersionName)) {
          return new AddressItemBindingImpl(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_address is invalid. Received: ", XmlVersionName));
      }
      case 129: {
        if ("layout/item_allergens_0".equals(XmlVersionName)) {
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null);
          final ItemTextBinding _boundView = new ItemTextBinding(bindingComponent, root, (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]);
          _boundView.dirtyFlags = -1L;
          _boundView.firstView.setTag(null);
          _boundView.secondView.setTag(null);
          _boundView.thirdView.setTag(null);
          _boundView.fourthView.setTag(null);
          root.setTag(androidx.databinding.library.R.id.dataBinding, _boundView);
          _boundView.invalidateAll();
          return _boundView;
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_allergens is invalid. Received: ", XmlVersionName));
      }
      case 130: {
        if ("layout/item_alternative_0".equals(XmlVersionName)) {
          return new ProductBrandBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_alternative is invalid. Received: ", XmlVersionName));
      }
      case 131: {
        if ("layout/item_alternative_placeholder_view_0".equals(XmlVersionName)) {
          // Five slots, but only slot 0 reaches the binding. Slots 1 to 4 are located through the
          // id map and only type-checked.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, ProductListItemBinding4.VIEW_ID_MAP);
          // The remaining views are cast only to check their types.
          ImageView image2 = (ImageView) bindings[2];
          ConstraintLayout content1 = (ConstraintLayout) bindings[1];
          TextView text4 = (TextView) bindings[4];
          TextView text3 = (TextView) bindings[3];
          final ProductListItemBinding4 _boundView = new ProductListItemBinding4(bindingComponent, root, (io.supercharge.shimmerlayout.ShimmerLayout) bindings[0]
            );
          // pendingBindings is this binding's flag field. It gets the same all-bits value that
          // dirtyFlags gets in the other cases.
          _boundView.pendingBindings = -1L;
          _boundView.firstView.setTag(null);
          root.setTag(androidx.databinding.library.R.id.dataBinding, _boundView);
          _boundView.invalidateAll();
          return _boundView;
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_alternative_placeholder_view is invalid. Received: ", XmlVersionName));
      }
      case 132: {
        if ("layout/item_alternative_product_grid_0".equals(XmlVersionName)) {
          return new ProductDetailBinding3(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_alternative_product_grid is invalid. Received: ", XmlVersionName));
      }
      case 133: {
        if ("layout/item_alternative_product_list_placeholder_view_0".equals(XmlVersionName)) {
          // Nine slots, indices 0 to 8. Again only slot 0, the ShimmerLayout, is kept by the
          // binding; the other eight are only type-checked.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, null, ShimmerProductItemBinding.VIEW_IDS);
          // The remaining views are cast only to check their types.
          ImageView image8 = (ImageView) bindings[8];
          ConstraintLayout content1 = (ConstraintLayout) bindings[1];
          TextView text4 = (TextView) bindings[4];
          ImageView image2 = (ImageView) bindings[2];
          TextView text3 = (TextView) bindings[3];
          TextView text7 = (TextView) bindings[7];
          TextView text5 = (TextView) bindings[5];
          TextView text6 = (TextView) bindings[6];
          final ShimmerProductItemBinding _boundView = new ShimmerProductItemBinding(bindingComponent, root, (io.supercharge.shimmerlayout.ShimmerLayout) bindings[0]
            );
          _boundView.dirtyFlags = -1L;
          _boundView.firstView.setTag(null);
          root.setTag(androidx.databinding.library.R.id.dataBinding, _boundView);
          _boundView.invalidateAll();
          return _boundView;
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_alternative_product_list_placeholder_view is invalid. Received: ", XmlVersionName));
      }
      case 134: {
        if ("layout/item_auto_suggest_0".equals(XmlVersionName)) {
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
          final SuggestedSearchBinding _boundView = new SuggestedSearchBinding(bindingComponent, root, (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]);
          _boundView.dirtyFlags = -1L;
          _boundView.firstView.setTag(null);
          _boundView.secondView.setTag(null);
          _boundView.thirdView.setTag(null);
          root.setTag(androidx.databinding.library.R.id.dataBinding, _boundView);
          _boundView.invalidateAll();
          return _boundView;
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_auto_suggest is invalid. Received: ", XmlVersionName));
      }
      case 135: {
        if ("layout/item_banner_skeleton_0".equals(XmlVersionName)) {
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, ImageSkeletonBinding2.SVIEWS);
          // Casting to android.view.View accepts any view type in slot 1. Only slot 0 has to be a
          // ShimmerLayout.
          final ImageSkeletonBinding2 _boundView = new ImageSkeletonBinding2(root, (android.view.View) bindings[1]
            , (io.supercharge.shimmerlayout.ShimmerLayout) bindings[0], bindingComponent);
          _boundView.dirtyFlags = -1L;
          _boundView.firstView.setTag(null);
          root.setTag(androidx.databinding.library.R.id.dataBinding, _boundView);
          _boundView.invalidateAll();
          return _boundView;
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_banner_skeleton is invalid. Received: ", XmlVersionName));
      }
      case 136: {
        if ("layout/item_bol_and_ipba_static_selection_0".equals(XmlVersionName)) {
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, null, BolCardBinding.VIEW_ID_MAP);
          // The remaining views are cast only to check their types.
          ImageView image2 = (ImageView) bindings[2];
          ImageView image4 = (ImageView) bindings[4];
          TextView text3 = (TextView) bindings[3];
          TextView text5 = (TextView) bindings[5];
          final BolCardBinding _boundView = new BolCardBinding(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]);
          _boundView.dirtyFlags = -1L;
          _boundView.firstView.setTag(null);
          _boundView.secondView.setTag(null);
          root.setTag(androidx.databinding.library.R.id.dataBinding, _boundView);
          _boundView.invalidateAll();
          return _boundView;
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_bol_and_ipba_static_selection is invalid. Received: ", XmlVersionName));
      }
      case 137: {
        if ("layout/item_boost_connect_banner_0".equals(XmlVersionName)) {
          return new BoostConnectBannerBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_boost_connect_banner is invalid. Received: ", XmlVersionName));
      }
      case 138: {
        if ("layout/item_boost_connect_component_0".equals(XmlVersionName)) {
          return new BoostCarouselBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_boost_connect_component is invalid. Received: ", XmlVersionName));
      }
      case 139: {
        if ("layout/item_boost_connect_component_error_0".equals(XmlVersionName)) {
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
          final CardViewBinding _boundView = new CardViewBinding(bindingComponent, root, (androidx.cardview.widget.CardView) bindings[0]
            );
          _boundView.dirtyFlags = -1L;
          _boundView.firstView.setTag(null);
          root.setTag(androidx.databinding.library.R.id.dataBinding, _boundView);
          _boundView.invalidateAll();
          return _boundView;
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_boost_connect_component_error is invalid. Received: ", XmlVersionName));
      }
      case 140: {
        if ("layout/item_cart_banner_0".equals(XmlVersionName)) {
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, CartBannerBinding.SVIEWS);
          // Cast only to check its type.
          ImageView image1 = (ImageView) bindings[1];
          // Slot 2 goes first and slot 0 second in this constructor. Slot 1 is only type-checked
          // above.
          final CartBannerBinding _boundView = new CartBannerBinding(root, (android.widget.TextView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindingComponent);
          _boundView.mDirtyFlags = -1L;
          _boundView.firstView.setTag(null);
          root.setTag(androidx.databinding.library.R.id.dataBinding, _boundView);
          _boundView.invalidateAll();
          return _boundView;
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_cart_banner is invalid. Received: ", XmlVersionName));
      }
      case 141: {
        if ("layout/item_cart_empty_0".equals(XmlVersionName)) {
          return new EmptyCartBindingImpl(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_cart_empty is invalid. Received: ", XmlVersionName));
      }
      case 142: {
        if ("layout/item_cart_expandable_section_content_0".equals(XmlVersionName)) {
          return new OfferCardBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_cart_expandable_section_content is invalid. Received: ", XmlVersionName));
      }
      case 143: {
        if ("layout/item_cart_expandable_section_history_content_0".equals(XmlVersionName)) {
          return new GuidelineItemBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_cart_expandable_section_history_content is invalid. Received: ", XmlVersionName));
      }
      case 144: {
        if ("layout/item_cart_expandable_section_title_0".equals(XmlVersionName)) {
          return new TitleBinding4(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_cart_expandable_section_title is invalid. Received: ", XmlVersionName));
      }
      case 145: {
        if ("layout/item_cart_free_gift_banner_0".equals(XmlVersionName)) {
          return new FreeGiftBannerBinding2(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_cart_free_gift_banner is invalid. Received: ", XmlVersionName));
      }
      case 146: {
        if ("layout/item_cart_liquid_banner_0".equals(XmlVersionName)) {
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, ItemCartLiquidBannerBinding.VIEW_ID_MAP);
          // Cast only to check its type.
          ImageView image1 = (ImageView) bindings[1];
          // Same slot layout and argument order as item_cart_banner: slot 2, then slot 0, then the
          // component.
          final ItemCartLiquidBannerBinding _boundView = new ItemCartLiquidBannerBinding(root, (android.widget.TextView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindingComponent);
          _boundView.dirtyFlags = -1L;
          _boundView.firstView.setTag(null);
          root.setTag(androidx.databinding.library.R.id.dataBinding, _boundView);
          _boundView.invalidateAll();
          return _boundView;
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_cart_liquid_banner is invalid. Received: ", XmlVersionName));
      }
      case 147: {
        if ("layout/item_cart_purchase_details_0".equals(XmlVersionName)) {
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, PurchaseDetailsBinding.ID_TAG_MAP);
          // The remaining views are cast only to check their types.
          TextView text3 = (TextView) bindings[3];
          TextView text4 = (TextView) bindings[4];
          // Slot 0, then slot 2, then slot 1. Slot 2 is cast to View, so any view type is accepted
          // there, while slot 1 must be a TextView.
          final PurchaseDetailsBinding _boundView = new PurchaseDetailsBinding(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]);
          _boundView.dirtyFlags = -1L;
          _boundView.firstView.setTag(null);
          _boundView.secondView.setTag(null);
          _boundView.thirdView.setTag(null);
          root.setTag(androidx.databinding.library.R.id.dataBinding, _boundView);
          _boundView.invalidateAll();
          return _boundView;
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_cart_purchase_details is invalid. Received: ", XmlVersionName));
      }
      case 148: {
        if ("layout/item_cart_skeleton_easy_access_tsrj_0".equals(XmlVersionName)) {
          // Eleven slots, indices 0 to 10. Slots 1 and 6 must be ShimmerLayouts and slot 0 a
          // LinearLayout. The eight slots cast to View accept any view type.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, null, ItemsSkeletonBinding.VIEW_ID_TO_INDEX);
          // The remaining views are cast only to check their types.
          View view5 = (View) bindings[5];
          View view10 = (View) bindings[10];
          View view3 = (View) bindings[3];
          View view8 = (View) bindings[8];
          View view2 = (View) bindings[2];
          View view7 = (View) bindings[7];
          View view4 = (View) bindings[4];
          View view9 = (View) bindings[9];
          final ItemsSkeletonBinding _boundView = new ItemsSkeletonBinding(bindingComponent, root, (io.supercharge.shimmerlayout.ShimmerLayout) bindings[1]
            , (io.supercharge.shimmerlayout.ShimmerLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]);
          _boundView.dirtyFlags = -1L;
          // Only this field has its tag cleared in this case.
          _boundView.secondView.setTag(null);
          root.setTag(androidx.databinding.library.R.id.dataBinding, _boundView);
          _boundView.invalidateAll();
          return _boundView;
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_cart_skeleton_easy_access_tsrj is invalid. Received: ", XmlVersionName));
      }
      case 149: {
        if ("layout/item_cart_subtotal_0".equals(XmlVersionName)) {
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, SubTotalTitleBinding.SVIEW_ID_MAP);
          // The root comes first and the component last, and slot 1 is passed before slot 0.
          final SubTotalTitleBinding _boundView = new SubTotalTitleBinding(root, (android.widget.TextView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindingComponent);
          _boundView.mDirtyFlags = -1L;
          _boundView.firstView.setTag(null);
          _boundView.secondView.setTag(null);
          root.setTag(androidx.databinding.library.R.id.dataBinding, _boundView);
          _boundView.invalidateAll();
          return _boundView;
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_cart_subtotal is invalid. Received: ", XmlVersionName));
      }
      case 150: {
        if ("layout/item_city_dropdown_0".equals(XmlVersionName)) {
          return new BoostConnectTextBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_city_dropdown is invalid. Received: ", XmlVersionName));
      }
    }
    // Reached for every id without a case, including zero and negative ids.
    return null;
  }

}

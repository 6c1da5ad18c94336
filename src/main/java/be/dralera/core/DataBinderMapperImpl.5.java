package be.dralera.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.AnonymousItemBinding;
import app.ui.binding2.ButtonItemBinding;
import app.ui.binding2.CampaignCardBinding;
import app.ui.binding2.CarouselBinding2;
import app.ui.binding2.CategoryHeaderBinding;
import app.ui.binding2.CategoryItemBinding2;
import app.ui.binding2.CheckBoxBinding2;
import app.ui.binding2.CheckIconBinding;
import app.ui.binding2.ClickableFrameBinding;
import app.ui.binding2.ColoredTextBinding;
import app.ui.binding2.JalreNoDynamicErrorBinding;
import app.ui.binding2.JalreNoWarningBinding;
import app.ui.binding2.DeliveryServiceSelectionBinding;
import app.ui.binding2.EmptyStateBindingImpl;
import app.ui.binding2.EmptyStateButtonsBinding;
import app.ui.binding2.EmptyStatusOrdersBinding;
import app.ui.binding2.EnvironmentConfigItemBinding;
import app.ui.binding2.FacetGeneralBinding;
import app.ui.binding2.FacetValueBinding;
import app.ui.binding2.ZenreTorBannerBindingImpl;
import app.ui.binding2.GiftBannerBinding;
import app.ui.binding2.GroupContainerBinding2;
import app.ui.binding2.HeroCarouselSkeletonBinding;
import app.ui.binding2.HeroImageBinding2;
import app.ui.binding2.HeroImageBinding4;
import app.ui.binding2.HelpAndSupportMenuBinding;
import app.ui.binding2.HomeDashboardBinding;
import app.ui.binding2.HomeDashboardItemBinding;
import app.ui.binding2.HomeDashboardLoadingBinding;
import app.ui.binding2.HomeProductCarouselBinding;
import app.ui.binding2.HomeWrongProfileBinding;
import app.ui.binding2.IbizaHeroLoadingOrErrorViewBinding;
import app.ui.binding2.IbizaLoggedInItemBinding;
import app.ui.binding2.IbizaViewProfileBinding;
import app.ui.binding2.ImageBannerBinding;
import app.ui.binding2.LanguageItemBinding;
import app.ui.binding2.LoyaltyCardBarcodeBinding;
import app.ui.binding2.LoyaltyCardItemBinding;
import app.ui.binding2.NonLoyaltyCardBinding;
import app.ui.binding2.OrderActionsBinding;
import app.ui.binding2.OrderDetailsBinding;
import app.ui.binding2.ProductCarouselBinding;
import app.ui.binding2.ProductListItemBinding3;
import app.ui.binding2.ProductTitleBindingImpl;
import app.ui.binding2.PromoDetailsBinding;
import app.ui.binding2.StaticComponentBinding;
import app.ui.binding2.StaticComponentBinding3;
import app.ui.binding2.TextBinding2;
import app.ui.binding2.TextItemBinding;
import app.ui.binding2.TitleBinding5;
import app.ui.binding2.TitleTextBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;
import app.adapter.MiscHelpers;

/**
 * Maps layout ids 151 to 200 to their binding classes. Each case first checks that the root view's
 * tag names the layout the id belongs to, then builds and initialises the binding for that view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns null for ids not handled here. Throws IllegalArgumentException when the tag doesn't
   * match the layout for the id. A null tag never equals the expected string, so it also throws. A
   * ClassCastException means a bound view in the layout no longer has the type cast here.
   */
  public static ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Each id matches exactly one layout name, checked through its "layout/<name>_0" tag. Id 199
    // also accepts a second, qualified tag.
    switch(layoutId) {
      case 151:
        // This guards against pairing an id with a view inflated from a different layout. Casting
        // that view's children to this layout's types would fail further down.
        if (!"layout/item_comm_pref_backoffice_error_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_comm_pref_backoffice_error is invalid. Received: ", tag));
        }
        // Bindings built with the two-argument constructor have no setup in this method. Here the
        // tag check is the only thing done before construction.
        return new JalreNoWarningBinding(view, component);
      case 152:
        if (!"layout/item_comm_pref_dynamic_error_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_comm_pref_dynamic_error is invalid. Received: ", tag));
        }
        return new JalreNoDynamicErrorBinding(view, component);
      case 153:
        if (!"layout/item_comm_pref_dynamic_opt_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_comm_pref_dynamic_opt is invalid. Received: ", tag));
        }
        {
          // The count (2) is the length of the returned array, so it must exceed the highest index
          // read below. Index 0 is the root. The null table means no views are looked up by plain
          // id.
          Object[] views = ViewDataBinding.mapBindings(component, view, 2, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null);
          // If the layout changes a bound view's type, these casts throw ClassCastException.
          CheckBox checkBox = (CheckBox) views[1];
          ConstraintLayout layout = (ConstraintLayout) views[0];
          CheckBoxBinding2 binding = new CheckBoxBinding2(component, view, checkBox, layout);
          // The listener is assigned before the flags are set and invalidateAll runs, so the first
          // binding pass already has it.
          binding.mListener = new CheckBoxBinding2.CheckedChangeListener(binding);
          // -1 sets every flag bit, so the first pass treats all bound values as changed.
          binding.mDirtyFlags = -1;
          // Clearing the marker tags used to find these views leaves each view's plain tag empty.
          binding.checkBox.setTag((Object) null);
          binding.layout.setTag((Object) null);
          // Registering under R.id.dataBinding lets code that holds only the root view get this
          // binding back. It happens before invalidateAll, so the view already knows its binding
          // when the first bind is requested.
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          // Requests the first full bind now that all views and flags are in place.
          binding.invalidateAll();
          return binding;
        }
      case 154:
        if (!"layout/item_comm_pref_dynamic_title_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_comm_pref_dynamic_title is invalid. Received: ", tag));
        }
        {
          // With a count of 1, the array holds only the root, so index 0 is the TextView itself.
          TextView titleView = (TextView) ViewDataBinding.mapBindings(component, view, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null)[0];
          ProductTitleBindingImpl binding = new ProductTitleBindingImpl(component, view, titleView);
          // -1L sets all 64 bits of the long flag field, marking every binding dirty.
          binding.dirtyFlags = -1L;
          binding.titleView.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 155:
        if (!"layout/item_common_category_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_common_category is invalid. Received: ", tag));
        }
        {
          // Count 3 covers indexes 0 to 2. The root LinearLayout is index 0; the icon and label
          // are 1 and 2.
          Object[] views = ViewDataBinding.mapBindings(component, view, 3, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null);
          ImageView iconView = (ImageView) views[1];
          LinearLayout container = (LinearLayout) views[0];
          TextView labelView = (TextView) views[2];
          CategoryItemBinding2 binding = new CategoryItemBinding2(component, view, iconView, container, labelView);
          // -1 still sets every bit if this field is wider than int, because the value widens with
          // sign extension.
          binding.dirtyFlags = -1;
          binding.iconView.setTag((Object) null);
          binding.container.setTag((Object) null);
          binding.labelView.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 156:
        if (!"layout/item_completed_order_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_completed_order is invalid. Received: ", tag));
        }
        return new OrderDetailsBinding(view, component);
      case 157:
        if (!"layout/item_cross_sell_product_carousel_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_cross_sell_product_carousel is invalid. Received: ", tag));
        }
        {
          // Array indexes follow the layout's tagged order, not the constructor's argument order:
          // the title is index 1 and the RecyclerView index 2.
          Object[] views = ViewDataBinding.mapBindings(component, view, 3, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null);
          ConstraintLayout container = (ConstraintLayout) views[0];
          RecyclerView recyclerView = (RecyclerView) views[2];
          TextView titleView = (TextView) views[1];
          CarouselBinding2 binding = new CarouselBinding2(component, view, container, recyclerView, titleView);
          binding.pendingBindings = -1L;
          binding.container.setTag((Object) null);
          binding.recyclerView.setTag((Object) null);
          binding.titleView.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 158:
        if (!"layout/item_day_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_day is invalid. Received: ", tag));
        }
        {
          // The root itself is the RecyclerView, so the single mapped entry is that root.
          RecyclerView container = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null)[0];
          GroupContainerBinding2 binding = new GroupContainerBinding2(component, view, container);
          binding.dirtyFlags = -1L;
          binding.container.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 159:
        if (!"layout/item_delivery_service_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_delivery_service is invalid. Received: ", tag));
        }
        return new DeliveryServiceSelectionBinding(view, component);
      case 160:
        if (!"layout/item_details_potential_promotion_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_details_potential_promotion is invalid. Received: ", tag));
        }
        {
          // Count 4 covers the root plus three TextViews. They are passed to the constructor in
          // reverse index order: 3, 2, 1.
          Object[] views = ViewDataBinding.mapBindings(component, view, 4, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null);
          ConstraintLayout container = (ConstraintLayout) views[0];
          TextView thirdText = (TextView) views[3];
          TextView secondText = (TextView) views[2];
          TextView firstText = (TextView) views[1];
          PromoDetailsBinding binding = new PromoDetailsBinding(component, view, container, thirdText, secondText, firstText);
          binding.dirtyFlags = -1L;
          binding.container.setTag((Object) null);
          binding.titleView.setTag((Object) null);
          binding.subtitleView.setTag((Object) null);
          binding.priceView.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 161:
        if (!"layout/item_empty_alternative_products_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_empty_alternative_products is invalid. Received: ", tag));
        }
        {
          // The extra table maps plain view ids to array slots. Views without binding expressions
          // are still found and placed within the 3 slots.
          Object[] views = ViewDataBinding.mapBindings(component, view, 3, (ViewDataBinding.IncludedLayouts) null, EmptyStateBindingImpl.sViewsWithIds);
          // not kept by the binding, but the casts still check the view types
          ImageView imageView = (ImageView) views[1];
          TextView textView = (TextView) views[2];
          ConstraintLayout rootLayout = (ConstraintLayout) views[0];
          // Of the three mapped views, only the root layout is passed to the binding. Its tag is
          // the only one cleared below.
          EmptyStateBindingImpl binding = new EmptyStateBindingImpl(view, rootLayout, component);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 162:
        if (!"layout/item_empty_orders_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_empty_orders is invalid. Received: ", tag));
        }
        // The tag check passes and construction is left entirely to this binding class.
        return new EmptyStateButtonsBinding(view, component);
      case 163:
        if (!"layout/item_empty_status_orders_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_empty_status_orders is invalid. Received: ", tag));
        }
        {
          TextView titleView = (TextView) ViewDataBinding.mapBindings(component, view, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null)[0];
          EmptyStatusOrdersBinding binding = new EmptyStatusOrdersBinding(component, view, titleView);
          binding.dirtyFlags = -1L;
          binding.titleView.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 164:
        if (!"layout/item_environment_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_environment is invalid. Received: ", tag));
        }
        return new EnvironmentConfigItemBinding(view, component);
      case 165:
        if (!"layout/item_facet_general_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_facet_general is invalid. Received: ", tag));
        }
        return new FacetGeneralBinding(view, component);
      case 166:
        if (!"layout/item_facet_value_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_facet_value is invalid. Received: ", tag));
        }
        return new FacetValueBinding(view, component);
      case 167:
        if (!"layout/item_fix_number_prefix_dropdown_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_fix_number_prefix_dropdown is invalid. Received: ", tag));
        }
        return new TextBinding2(view, component);
      case 168:
        if (!"layout/item_flash_offer_banner_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_flash_offer_banner is invalid. Received: ", tag));
        }
        return new ZenreTorBannerBindingImpl(view, component);
      case 169:
        if (!"layout/item_gift_banner_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_gift_banner is invalid. Received: ", tag));
        }
        return new GiftBannerBinding(view, component);
      case 170:
        if (!"layout/item_give_away_cart_product_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_give_away_cart_product is invalid. Received: ", tag));
        }
        return new ProductListItemBinding3(view, component);
      case 171:
        if (!"layout/item_give_away_payment_info_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_give_away_payment_info is invalid. Received: ", tag));
        }
        return new CheckIconBinding(view, component);
      case 172:
        if (!"layout/item_header_category_cart_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_header_category_cart is invalid. Received: ", tag));
        }
        return new CategoryHeaderBinding(view, component);
      case 173:
        if (!"layout/item_help_and_support_menu_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_help_and_support_menu is invalid. Received: ", tag));
        }
        {
          // Here the image is index 2 and the text index 1, the reverse of the order in the
          // item_common_category case.
          Object[] views = ViewDataBinding.mapBindings(component, view, 3, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null);
          ImageView imageView = (ImageView) views[2];
          LinearLayout layout = (LinearLayout) views[0];
          TextView textView = (TextView) views[1];
          HelpAndSupportMenuBinding binding = new HelpAndSupportMenuBinding(component, view, imageView, layout, textView);
          binding.dirtyFlags = -1L;
          binding.container.setTag((Object) null);
          binding.iconView.setTag((Object) null);
          binding.labelView.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 174:
        if (!"layout/item_hero_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_hero is invalid. Received: ", tag));
        }
        return new HeroImageBinding4(view, component);
      case 175:
        if (!"layout/item_history_order_change_controls_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_history_order_change_controls is invalid. Received: ", tag));
        }
        return new OrderActionsBinding(view, component);
      case 176:
        if (!"layout/item_history_order_expandable_section_title_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_history_order_expandable_section_title is invalid. Received: ", tag));
        }
        return new ClickableFrameBinding(view, component);
      case 177:
        if (!"layout/item_history_order_section_title_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_history_order_section_title is invalid. Received: ", tag));
        }
        {
          TextView titleView = (TextView) ViewDataBinding.mapBindings(component, view, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null)[0];
          TextItemBinding binding = new TextItemBinding(component, view, titleView);
          binding.dirtyFlags = -1L;
          binding.titleView.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 178:
        if (!"layout/item_history_order_status_label_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_history_order_status_label is invalid. Received: ", tag));
        }
        {
          TextView labelView = (TextView) ViewDataBinding.mapBindings(component, view, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null)[0];
          ColoredTextBinding binding = new ColoredTextBinding(component, view, labelView);
          binding.dirtyFlags = -1L;
          binding.labelView.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 179:
        if (!"layout/item_home_dashboard_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_home_dashboard is invalid. Received: ", tag));
        }
        {
          // Count 4 with the id table. The ConstraintLayout at index 0 is passed last to the
          // constructor, while the title, icon and carousel come first.
          Object[] views = ViewDataBinding.mapBindings(component, view, 4, (ViewDataBinding.IncludedLayouts) null, HomeDashboardBinding.sViewsWithIds);
          TextView textView = (TextView) views[2];
          ImageView imageView = (ImageView) views[1];
          RecyclerView recyclerView = (RecyclerView) views[3];
          ConstraintLayout layout = (ConstraintLayout) views[0];
          HomeDashboardBinding binding = new HomeDashboardBinding(component, view, textView, imageView, recyclerView, layout);
          binding.dirtyFlags = -1L;
          binding.titleView.setTag((Object) null);
          binding.iconView.setTag((Object) null);
          binding.carousel.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 180:
        if (!"layout/item_home_dashboard_loading_or_error_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_home_dashboard_loading_or_error is invalid. Received: ", tag));
        }
        {
          // In this layout the root is the CardView at index 0, and the ConstraintLayout sits at
          // index 3. The array is filled by layout position, not by view type.
          Object[] views = ViewDataBinding.mapBindings(component, view, 4, (ViewDataBinding.IncludedLayouts) null, HomeDashboardLoadingBinding.sViewsWithIds);
          CardView cardView = (CardView) views[0];
          ConstraintLayout layout = (ConstraintLayout) views[3];
          ImageView imageView = (ImageView) views[1];
          TextView textView = (TextView) views[2];
          HomeDashboardLoadingBinding binding = new HomeDashboardLoadingBinding(component, view, cardView, layout, imageView, textView);
          binding.dirtyFlags = -1L;
          binding.cardView.setTag((Object) null);
          binding.rootLayout.setTag((Object) null);
          binding.iconView.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 181:
        if (!"layout/item_home_dashboard_view_anonymous_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_home_dashboard_view_anonymous is invalid. Received: ", tag));
        }
        {
          // Count 6 covers indexes 0 to 5, including index 5, which is cast but not passed on.
          Object[] views = ViewDataBinding.mapBindings(component, view, 6, (ViewDataBinding.IncludedLayouts) null, AnonymousItemBinding.viewIdIndex);
          // The cast throws if the view at index 5 is not an ImageView.
          ImageView lastImage = (ImageView) views[5];
          TextView secondText = (TextView) views[3];
          ImageView firstImage = (ImageView) views[1];
          TextView firstText = (TextView) views[2];
          CardView cardView = (CardView) views[0];
          ConstraintLayout layout = (ConstraintLayout) views[4];
          // The constructor takes the view first and the component last, unlike most bindings in
          // this method, and the two text views come in index order 3 then 2.
          AnonymousItemBinding binding = new AnonymousItemBinding(view, firstImage, secondText, firstText, cardView, layout, component);
          binding.dirtyFlags = -1L;
          binding.titleView.setTag((Object) null);
          binding.iconView.setTag((Object) null);
          binding.subtitleText.setTag((Object) null);
          binding.cardView.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 182:
        if (!"layout/item_home_dashboard_view_logged_in_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_home_dashboard_view_logged_in is invalid. Received: ", tag));
        }
        {
          // Count 7 covers indexes 0 to 6. The ConstraintLayout is index 5, not the root; the root
          // is the CardView.
          Object[] views = ViewDataBinding.mapBindings(component, view, 7, (ViewDataBinding.IncludedLayouts) null, HomeDashboardItemBinding.VIEW_ID_INDEX);
          CardView cardView = (CardView) views[0];
          ConstraintLayout layout = (ConstraintLayout) views[5];
          // The cast throws if the view at index 6 is not an ImageView.
          ImageView lastImage = (ImageView) views[6];
          TextView thirdText = (TextView) views[4];
          ImageView firstImage = (ImageView) views[1];
          TextView secondText = (TextView) views[3];
          TextView firstText = (TextView) views[2];
          // The argument order (card, layout, then texts 4, 3, 2 around the image at 1) must match
          // the constructor, not the array order.
          HomeDashboardItemBinding binding = new HomeDashboardItemBinding(component, view, cardView, layout, thirdText, firstImage, secondText, firstText);
          binding.dirtyFlags = -1L;
          binding.cardView.setTag((Object) null);
          binding.rootLayout.setTag((Object) null);
          binding.titleView.setTag((Object) null);
          binding.subtitleView.setTag((Object) null);
          binding.iconView.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 183:
        if (!"layout/item_home_dashboard_view_non_loyalty_user_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_home_dashboard_view_non_loyalty_user is invalid. Received: ", tag));
        }
        {
          // Same shape as the anonymous-user item: 6 slots, CardView root, ConstraintLayout at 4
          // and an image at 5 that is cast but not passed on.
          Object[] views = ViewDataBinding.mapBindings(component, view, 6, (ViewDataBinding.IncludedLayouts) null, NonLoyaltyCardBinding.sViewsWithIds);
          CardView cardView = (CardView) views[0];
          ConstraintLayout layout = (ConstraintLayout) views[4];
          ImageView lastImage = (ImageView) views[5];
          TextView secondText = (TextView) views[3];
          ImageView firstImage = (ImageView) views[1];
          TextView firstText = (TextView) views[2];
          NonLoyaltyCardBinding binding = new NonLoyaltyCardBinding(view, firstImage, secondText, firstText, cardView, layout, component);
          binding.dirtyFlags = -1L;
          binding.titleView.setTag((Object) null);
          binding.subtitleView.setTag((Object) null);
          binding.imageView.setTag((Object) null);
          binding.cardView.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 184:
        if (!"layout/item_home_dashboard_wrong_profile_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_home_dashboard_wrong_profile is invalid. Received: ", tag));
        }
        {
          // Six slots again, but this constructor takes the first text before the second (index 2
          // then 3), the opposite of the anonymous-user case.
          Object[] views = ViewDataBinding.mapBindings(component, view, 6, (ViewDataBinding.IncludedLayouts) null, HomeWrongProfileBinding.viewIndexes);
          CardView cardView = (CardView) views[0];
          ConstraintLayout layout = (ConstraintLayout) views[4];
          TextView firstText = (TextView) views[2];
          ImageView lastImage = (ImageView) views[5];
          TextView secondText = (TextView) views[3];
          ImageView firstImage = (ImageView) views[1];
          HomeWrongProfileBinding binding = new HomeWrongProfileBinding(view, firstImage, firstText, secondText, cardView, layout, component);
          binding.dirtyFlags = -1L;
          binding.cardView.setTag((Object) null);
          binding.titleView.setTag((Object) null);
          binding.subtitleView.setTag((Object) null);
          binding.iconView.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 185:
        if (!"layout/item_home_image_banner_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_home_image_banner is invalid. Received: ", tag));
        }
        return new ImageBannerBinding(view, component);
      case 186:
        if (!"layout/item_home_product_carousel_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_home_product_carousel is invalid. Received: ", tag));
        }
        {
          Object[] views = ViewDataBinding.mapBindings(component, view, 3, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null);
          ConstraintLayout container = (ConstraintLayout) views[0];
          RecyclerView recyclerView = (RecyclerView) views[2];
          TextView titleView = (TextView) views[1];
          HomeProductCarouselBinding binding = new HomeProductCarouselBinding(component, view, container, recyclerView, titleView);
          binding.dirtyFlags = -1L;
          binding.container.setTag((Object) null);
          binding.titleView.setTag((Object) null);
          binding.recyclerView.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 187:
        if (!"layout/item_home_static_component_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_home_static_component is invalid. Received: ", tag));
        }
        return new StaticComponentBinding3(view, component);
      case 188:
        if (!"layout/item_home_static_component_complete_profile_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_home_static_component_complete_profile is invalid. Received: ", tag));
        }
        return new StaticComponentBinding(view, component);
      case 189:
        if (!"layout/item_home_static_component_v2_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_home_static_component_v2 is invalid. Received: ", tag));
        }
        return new CampaignCardBinding(view, component);
      case 190:
        if (!"layout/item_ibiza_banner_skeleton_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_ibiza_banner_skeleton is invalid. Received: ", tag));
        }
        {
          // Count 2 with the id table: the ShimmerLayout root at index 0 and the RecyclerView at
          // 1.
          Object[] views = ViewDataBinding.mapBindings(component, view, 2, (ViewDataBinding.IncludedLayouts) null, HeroCarouselSkeletonBinding.VIEW_IDS);
          RecyclerView recyclerView = (RecyclerView) views[1];
          ShimmerLayout shimmerLayout = (ShimmerLayout) views[0];
          HeroCarouselSkeletonBinding binding = new HeroCarouselSkeletonBinding(component, view, recyclerView, shimmerLayout);
          binding.dirtyFlags = -1L;
          binding.recyclerView.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 191:
        if (!"layout/item_ibiza_hero_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_ibiza_hero is invalid. Received: ", tag));
        }
        return new HeroImageBinding2(view, component);
      case 192:
        if (!"layout/item_ibiza_hero_loading_or_error_view_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_ibiza_hero_loading_or_error_view is invalid. Received: ", tag));
        }
        {
          Object[] views = ViewDataBinding.mapBindings(component, view, 3, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null);
          ImageButton imageButton = (ImageButton) views[1];
          TextView textView = (TextView) views[2];
          ConstraintLayout layout = (ConstraintLayout) views[0];
          IbizaHeroLoadingOrErrorViewBinding binding = new IbizaHeroLoadingOrErrorViewBinding(component, view, imageButton, textView, layout);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag((Object) null);
          binding.errorButton.setTag((Object) null);
          binding.errorText.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 193:
        if (!"layout/item_ibiza_hero_view_anonymous_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_ibiza_hero_view_anonymous is invalid. Received: ", tag));
        }
        {
          // The root of this layout is the Button itself, so the single mapped entry is that root.
          Button button = (Button) ViewDataBinding.mapBindings(component, view, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null)[0];
          ButtonItemBinding binding = new ButtonItemBinding(component, view, button);
          binding.dirtyFlags = -1L;
          binding.button.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 194:
        if (!"layout/item_ibiza_hero_view_logged_in_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_ibiza_hero_view_logged_in is invalid. Received: ", tag));
        }
        {
          // Count 4: a ConstraintLayout root, an ImageButton at 1 and two TextViews at 2 and 3.
          // The texts are passed in the order 3 then 2.
          Object[] views = ViewDataBinding.mapBindings(component, view, 4, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null);
          ImageButton imageButton = (ImageButton) views[1];
          TextView secondText = (TextView) views[3];
          TextView firstText = (TextView) views[2];
          ConstraintLayout layout = (ConstraintLayout) views[0];
          IbizaLoggedInItemBinding binding = new IbizaLoggedInItemBinding(component, view, imageButton, secondText, firstText, layout);
          binding.dirtyFlags = -1L;
          binding.button.setTag((Object) null);
          binding.titleView.setTag((Object) null);
          binding.subtitleView.setTag((Object) null);
          binding.rootLayout.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 195:
        if (!"layout/item_ibiza_hero_view_profile_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_ibiza_hero_view_profile is invalid. Received: ", tag));
        }
        {
          // Count 3: ConstraintLayout root, ImageButton at 1, TextView at 2. The root is passed
          // last.
          Object[] views = ViewDataBinding.mapBindings(component, view, 3, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null);
          ImageButton imageButton = (ImageButton) views[1];
          TextView textView = (TextView) views[2];
          ConstraintLayout layout = (ConstraintLayout) views[0];
          IbizaViewProfileBinding binding = new IbizaViewProfileBinding(component, view, imageButton, textView, layout);
          binding.dirtyFlags = -1L;
          binding.button.setTag((Object) null);
          binding.titleView.setTag((Object) null);
          binding.rootLayout.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 196:
        if (!"layout/item_language_menu_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_language_menu is invalid. Received: ", tag));
        }
        return new LanguageItemBinding(view, component);
      case 197:
        if (!"layout/item_lift_drop_down_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_lift_drop_down is invalid. Received: ", tag));
        }
        {
          // A single TextView root, the same shape as the other one-view title items.
          TextView titleView = (TextView) ViewDataBinding.mapBindings(component, view, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null)[0];
          TitleBinding5 binding = new TitleBinding5(component, view, titleView);
          binding.dirtyFlags = -1L;
          binding.titleView.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 198:
        if (!"layout/item_list_section_title_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_list_section_title is invalid. Received: ", tag));
        }
        {
          TextView titleView = (TextView) ViewDataBinding.mapBindings(component, view, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null)[0];
          TitleTextBinding binding = new TitleTextBinding(component, view, titleView);
          binding.dirtyFlags = -1L;
          binding.titleView.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 199:
        // The same layout id comes from two resource folders. A tag from the layout-large variant
        // selects LoyaltyCardItemBinding and returns at once. Any other tag must then be the
        // default layout's, or the call throws.
        if ("layout-large/item_loyalty_card_0".equals(tag)) {
          return new LoyaltyCardItemBinding(view, component);
        }
        if (!"layout/item_loyalty_card_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_loyalty_card is invalid. Received: ", tag));
        }
        // Only the default item_loyalty_card layout reaches this point.
        return new LoyaltyCardBarcodeBinding(view, component);
      case 200:
        if (!"layout/item_loyalty_carousel_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_loyalty_carousel is invalid. Received: ", tag));
        }
        {
          // Count 2 with the id table. Only the root at index 0 is passed to the binding.
          Object[] views = ViewDataBinding.mapBindings(component, view, 2, (ViewDataBinding.IncludedLayouts) null, ProductCarouselBinding.productCarouselIds);
          ConstraintLayout rootLayout = (ConstraintLayout) views[0];
          // not kept by the binding, but the cast still checks the view type
          RecyclerView recyclerView = (RecyclerView) views[1];
          ProductCarouselBinding binding = new ProductCarouselBinding(component, view, rootLayout);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      default:
        // Ids outside this switch yield null instead of an exception, so a layout with no binding
        // here produces no binding.
        return null;
    }
  }
}

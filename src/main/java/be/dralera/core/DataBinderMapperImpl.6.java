package be.dralera.core;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.binding2.AppCompatTextBinding;
import app.ui.binding2.BadgeCountBinding;
import app.ui.binding2.ClickableItemBinding;
import bindings.JalreNoDynamicOptBinding;
import app.ui.binding2.DescriptionTextBinding;
import app.ui.binding2.EmptySearchStateBinding;
import app.ui.binding2.EmptyStateBinding2;
import app.ui.binding2.FrameLayoutBinding;
import app.ui.binding2.ImageUrlBinding;
import app.ui.binding2.LoyaltyCarouselBinding2;
import bindings.LoyaltyCarouselErrorBinding;
import app.ui.binding2.LoyaltyErrorBinding;
import app.ui.binding2.LoyaltyHeaderBinding;
import app.ui.binding2.LoyaltyInfoBinding2;
import app.ui.binding2.LoyaltyPointsBinding2;
import app.ui.binding2.LoyaltyPointsBinding3;
import app.ui.binding2.LoyaltyPointsSkeletonBinding;
import app.ui.binding2.MenuItemArrowBinding;
import bindings.MyListStaticBinding;
import app.ui.binding2.NutriCellBinding2;
import app.ui.binding2.NutriCellBinding4;
import app.ui.binding2.NutriPlusBalanceBinding;
import app.ui.binding2.OrderDetailsBinding2;
import app.ui.binding2.OrderDetailsBinding3;
import app.ui.binding2.OrderSummaryBinding;
import bindings.OtherInfoBinding;
import app.ui.binding2.PaymentSummaryBinding4;
import app.ui.binding2.PaymentSummaryBinding6;
import app.ui.binding2.PaymentSummaryBinding7;
import app.ui.binding2.PaymentSummaryBinding9;
import app.ui.binding2.PaymentSummaryRowBinding;
import app.ui.binding2.PlaceholderBinding;
import bindings.PlaceholderGridBinding;
import app.ui.binding2.PriceBinding;
import app.ui.binding2.PriceLabelBinding;
import app.ui.binding2.ProductDetailsBinding2;
import bindings.ProductDetailsDisclaimerBinding;
import app.ui.binding2.ProductDetailsHeaderBindingImpl;
import bindings.ProductDetailsTitleBinding;
import app.ui.binding2.ProductImageBinding;
import app.ui.binding2.ProductListToggleBinding;
import app.ui.binding2.ProductSummaryBinding;
import app.ui.binding2.ProgressButtonBinding;
import app.ui.binding2.SingleButtonBinding4;
import app.ui.binding2.ShimmerBinding3;
import app.ui.binding2.ShimmerLoyaltyBinding;
import app.ui.binding2.SwitchBinding2;
import app.ui.binding2.TextOnlyBinding;
import app.ui.binding2.TextOnlyBinding2;
import app.ui.binding2.TrackTraceMapBinding;
import be.dralera.feature.orders.details.adapter.delegates.TrackTraceMapView;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Maps a layout id plus the root view's tag to the binding object for that layout. Ids 201 to 250
 * are handled, one case per layout, with the layout's name in the comment beside each case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    //--------------------------------------------------------------
    public static ViewDataBinding createLayoutBinding2(DataBindingComponent dataBindingComponent, View view, int layoutId, Object tag) {

        // Each case sits in its own braces so the locals named bindings and binding can be
        // declared again in every case. Without the braces these would be duplicate declarations
        // in one switch scope. Every case either returns or throws, so no case falls into the
        // next.
        switch (layoutId) {
            //------------------------------------------------------------------------------------
            case 201: { // item_loyalty_carousel_component
                // The tag must equal this literal exactly, including the "layout/" prefix and the
                // "_0" suffix. Any other string, such as one with a qualified folder name, falls
                // to the throw. equals is called on the literal, so a null tag gives false rather
                // than a NullPointerException.
                if ("layout/item_loyalty_carousel_component_0".equals(tag)) {
                    // For cases like this one, the root view and component go straight to the
                    // binding's constructor. No slot array is read in this method for them.
                    return new LoyaltyCarouselBinding2(view, dataBindingComponent);
                }
                // A known id with a wrong tag is treated as an error, unlike an unknown id, which
                // falls through to return null. String concatenation prints a null tag as "null"
                // in the message.
                throw new IllegalArgumentException("The tag for item_loyalty_carousel_component is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 202: { // item_loyalty_carousel_component_error
                if ("layout/item_loyalty_carousel_component_error_0".equals(tag)) {
                    return new LoyaltyCarouselErrorBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_loyalty_carousel_component_error is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 203: { // item_loyalty_carousel_skeleton
                if ("layout/item_loyalty_carousel_skeleton_0".equals(tag)) {
                    return new ShimmerBinding3(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_loyalty_carousel_skeleton is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 204: { // item_loyalty_comm_pref_dynamic_opt
                if ("layout/item_loyalty_comm_pref_dynamic_opt_0".equals(tag)) {
                    return new JalreNoDynamicOptBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_loyalty_comm_pref_dynamic_opt is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 205: { // item_loyalty_header
                if ("layout/item_loyalty_header_0".equals(tag)) {
                    return new TextOnlyBinding2(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_loyalty_header is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 206: { // item_loyalty_info
                if ("layout/item_loyalty_info_0".equals(tag)) {
                    // The count 1 covers the single slot, index 0, read below. When a layout gains
                    // or loses bound views, this count and the indices must change together. Each
                    // slot is cast to the view type the layout has there, so a mismatch fails with
                    // ClassCastException at the cast.
                    Object[] bindings = ViewDataBinding.v(dataBindingComponent, view, 1,
                            null, null);
                    TextView infoView = (TextView) bindings[0];
                    LoyaltyInfoBinding2 binding = new LoyaltyInfoBinding2(dataBindingComponent, view, infoView);
                    // Setting dirtyFlags to -1L turns on all 64 bits, so every tracked field
                    // counts as changed and nothing is treated as already bound. Each hand-built
                    // case below sets this before the root tag and the call to invalidateAll.
                    binding.dirtyFlags = -1L;
                    // The plain tag this view came with from inflation is cleared once the binding
                    // owns the view. The root's keyed tag below is a different slot and is not
                    // touched by this.
                    binding.infoText.setTag(null);
                    // The binding is stored on the root under the library's dataBinding id, which
                    // is where DataBindingUtil.getBinding looks for it. This keyed tag is separate
                    // from the plain tag compared above, so the root still holds its layout tag
                    // afterwards.
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    // invalidateAll comes last, after the flags, the cleared child tags and the
                    // root tag. The refresh is requested only once the binding is fully set up and
                    // reachable from its root. Every hand-built case keeps this order.
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_loyalty_info is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 207: { // item_loyalty_info_skeleton
                if ("layout/item_loyalty_info_skeleton_0".equals(tag)) {
                    return new ShimmerLoyaltyBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_loyalty_info_skeleton is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 208: { // item_loyalty_personal_offer_error
                if ("layout/item_loyalty_personal_offer_error_0".equals(tag)) {
                    return new LoyaltyErrorBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_loyalty_personal_offer_error is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 209: { // item_loyalty_personal_offer_opt_in_item
                if ("layout/item_loyalty_personal_offer_opt_in_item_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.v(dataBindingComponent, view, 3,
                            null, LoyaltyHeaderBinding.sViewsWithIds);
                    TextView descriptionView = (TextView) bindings[1];
                    TextView titleView = (TextView) bindings[2];
                    LinearLayout container = (LinearLayout) bindings[0];
                    // Constructor signatures differ between binding classes. Here the root view
                    // comes first and the component last, while LoyaltyInfoBinding2 takes the
                    // component first. Follow each class's own parameter order rather than a
                    // neighbouring case.
                    LoyaltyHeaderBinding binding= new LoyaltyHeaderBinding(view,
                            container,
                            titleView,
                            dataBindingComponent);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_loyalty_personal_offer_opt_in_item is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 210: { // item_loyalty_points
                if ("layout/item_loyalty_points_0".equals(tag)) {
                    // The count 3 covers slots 0 to 2. The subtitle comes from slot 1 and the
                    // points view from slot 2, so keep these indices paired with the layout's
                    // order, not the order of the declarations.
                    Object[] bindings = ViewDataBinding.v(dataBindingComponent, view, 3,
                            null, LoyaltyPointsBinding2.sViewsWithIds);
                    LinearLayout container = (LinearLayout) bindings[0];
                    TextView pointTextView = (TextView) bindings[2];
                    TextView subTitleTextView = (TextView) bindings[1];
                    LoyaltyPointsBinding2 binding = new LoyaltyPointsBinding2(view,
                            container,
                            subTitleTextView,
                            dataBindingComponent);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.pointsText.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_loyalty_points is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 211: { // item_loyalty_points_skeleton
                if ("layout/item_loyalty_points_skeleton_0".equals(tag)) {
                    // The count 4 covers slots 0 to 3. Slot 0 is cast to ShimmerLayout and slot 1
                    // to LinearLayout, so the layout must keep those types at those positions.
                    Object[] bindings = ViewDataBinding.v(dataBindingComponent, view, 4,
                            null, LoyaltyPointsSkeletonBinding.sViewsWithIds);
                    LinearLayout containerLayout = (LinearLayout) bindings[1];
                    View pointViewSkeleton = (View) bindings[2];
                    View titleViewSkeleton = (View) bindings[3];
                    ShimmerLayout shimmerLayout = (ShimmerLayout) bindings[0];
                    LoyaltyPointsSkeletonBinding binding = new LoyaltyPointsSkeletonBinding(dataBindingComponent, view,
                            containerLayout,
                            shimmerLayout);
                    binding.dirtyFlags = -1L;
                    binding.shimmerLayout.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_loyalty_points_skeleton is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 212: { // item_loyalty_start_shopping_button
                if ("layout/item_loyalty_start_shopping_button_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.v(dataBindingComponent, view, 1,
                            null, null);
                    // The constructor receives only the button from slot 0. Its tag is then
                    // cleared through the binding's field named button.
                    Button startShoppingButton = (Button) bindings[0];
                    SingleButtonBinding4 binding = new SingleButtonBinding4(dataBindingComponent, view, startShoppingButton);
                    binding.dirtyFlags = -1L;
                    binding.button.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_loyalty_start_shopping_button is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 213: { // item_more_debug_menu
                if ("layout/item_more_debug_menu_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.v(dataBindingComponent, view, 1,
                            null, null);
                    TextView labelView = (TextView) bindings[0];
                    PriceLabelBinding binding = new PriceLabelBinding(dataBindingComponent, view, labelView);
                    binding.dirtyFlags = -1L;
                    binding.priceText.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_more_debug_menu is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 214: { // item_more_menu
                if ("layout/item_more_menu_0".equals(tag)) {
                    // The count 4 covers slots 0 to 3. The icon is slot 3 and the arrow slot 1, so
                    // swapping views in the layout without updating these indices would bind the
                    // wrong images.
                    Object[] bindings = ViewDataBinding.v(dataBindingComponent, view, 4,
                            null, MenuItemArrowBinding.viewIdMap);
                    ImageView iconView = (ImageView) bindings[3];
                    ImageView arrowView = (ImageView) bindings[1];
                    LinearLayout container = (LinearLayout) bindings[0];
                    TextView labelView = (TextView) bindings[2];
                    // Arguments here run arrow, container, label in that order, matching this
                    // constructor. The icon from slot 3 is not among them, yet the tag of the
                    // binding's iconView is cleared below.
                    MenuItemArrowBinding binding = new MenuItemArrowBinding(view,
                            arrowView,
                            container,
                            labelView,
                            dataBindingComponent);
                    binding.dirtyFlags = -1L;
                    binding.iconView.setTag(null);
                    binding.containerLayout.setTag(null);
                    binding.labelView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_more_menu is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 215: { // item_more_switch_debug_menu
                if ("layout/item_more_switch_debug_menu_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.v(dataBindingComponent, view, 1,
                            null, null);
                    // Slot 0 is cast to SwitchCompat, so the layout must use the AppCompat switch
                    // at that position.
                    SwitchCompat switchView = (SwitchCompat) bindings[0];
                    SwitchBinding2 binding = new SwitchBinding2(dataBindingComponent, view, switchView);
                    binding.dirtyFlags = -1L;
                    binding.switchView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_more_switch_debug_menu is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 216: { // item_my_account_menu
                if ("layout/item_my_account_menu_0".equals(tag)) {
                    // The binding class is chosen by id and tag alone, so its name need not echo
                    // the layout's. Here PriceBinding serves item_my_account_menu.
                    return new PriceBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_my_account_menu is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 217: { // item_my_cart_product
                if ("layout/item_my_cart_product_0".equals(tag)) {
                    // The count 14 covers slots 0 through 13, and each is read exactly once below.
                    // A new bound view in this layout needs a higher count, a new index and a new
                    // constructor argument.
                    Object[] bindings = ViewDataBinding.v(dataBindingComponent, view, 14,
                            null, null);
                    TextView badgeTextView = (TextView) bindings[11];
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    TextView brand = (TextView) bindings[10];
                    TextView footerTextView = (TextView) bindings[3];
                    ImageView image = (ImageView) bindings[1];
                    TextView oldPriceTextView = (TextView) bindings[4];
                    TextView unit = (TextView) bindings[5];
                    TextView priceView = (TextView) bindings[8];
                    TextView quantity = (TextView) bindings[6];
                    TextView labelTextView = (TextView) bindings[13];
                    TextView discountTextView = (TextView) bindings[12];
                    ImageView removeButton = (ImageView) bindings[9];
                    ImageView addButton = (ImageView) bindings[7];
                    TextView titleView = (TextView) bindings[2];
                    // Arguments go in the order the constructor declares them, not in slot order.
                    // For example, the badge from slot 11 comes first and the container from slot
                    // 0 second.
                    ProductSummaryBinding binding = new ProductSummaryBinding(dataBindingComponent, view,
                            badgeTextView,
                            container,
                            brand,
                            footerTextView,
                            image,
                            oldPriceTextView,
                            unit,
                            priceView,
                            quantity,
                            labelTextView,
                            discountTextView,
                            removeButton,
                            addButton,
                            titleView);
                    // Fourteen views are cleared here, one for each view passed to the
                    // constructor. A view added to the constructor needs its own setTag(null) in
                    // this block as well.
                    binding.dirtyFlags = -1L;
                    binding.nameText.setTag(null);
                    binding.container.setTag(null);
                    binding.brandText.setTag(null);
                    binding.priceText.setTag(null);
                    binding.image.setTag(null);
                    binding.oldPriceText.setTag(null);
                    binding.discountText.setTag(null);
                    binding.quantityText.setTag(null);
                    binding.unitText.setTag(null);
                    binding.badgeText.setTag(null);
                    binding.footerText.setTag(null);
                    binding.removeButton.setTag(null);
                    binding.addButton.setTag(null);
                    binding.labelText.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_my_cart_product is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 218: { // item_my_list_static_component
                if ("layout/item_my_list_static_component_0".equals(tag)) {
                    return new MyListStaticBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_my_list_static_component is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 219: { // item_nutri_plus_balance
                if ("layout/item_nutri_plus_balance_0".equals(tag)) {
                    return new NutriPlusBalanceBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_nutri_plus_balance is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 220: { // item_nutrition
                if ("layout/item_nutrition_0".equals(tag)) {
                    // The count 2 covers the container in slot 0 and the label in slot 1. The row
                    // header case that follows uses the same shape with a different binding class.
                    Object[] bindings = ViewDataBinding.v(dataBindingComponent, view, 2,
                            null, null);
                    TextView labelView = (TextView) bindings[1];
                    FrameLayout container = (FrameLayout) bindings[0];
                    NutriCellBinding2 binding = new NutriCellBinding2(view, container,
                            labelView, dataBindingComponent);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.labelText.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_nutrition is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 221: { // item_nutrition_row_header
                if ("layout/item_nutrition_row_header_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.v(dataBindingComponent, view, 2,
                            null, null);
                    TextView label = (TextView) bindings[1];
                    FrameLayout container = (FrameLayout) bindings[0];
                    NutriCellBinding4 binding = new NutriCellBinding4(view, container,
                            label, dataBindingComponent);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.labelText.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_nutrition_row_header is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 222: { // item_open_order
                if ("layout/item_open_order_0".equals(tag)) {
                    return new OrderSummaryBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_open_order is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 223: { // item_order_add_all_products
                if ("layout/item_order_add_all_products_0".equals(tag)) {
                    return new ProgressButtonBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_order_add_all_products is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 224: { // item_order_date_and_number_section
                if ("layout/item_order_date_and_number_section_0".equals(tag)) {
                    // The count 4 covers slots 0 to 3: container, icon, date and number. The
                    // constructor takes the icon first and the container fourth.
                    Object[] bindings = ViewDataBinding.v(dataBindingComponent, view, 4, null, null);
                    TextView dateTextView = (TextView) bindings[2];
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    ImageView iconView = (ImageView) bindings[1];
                    TextView numberTextView = (TextView) bindings[3];
                    OrderDetailsBinding2 binding = new OrderDetailsBinding2(view,
                            iconView,
                            dateTextView,
                            numberTextView,
                            container,
                            dataBindingComponent);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.iconView.setTag(null);
                    binding.dateText.setTag(null);
                    binding.numberText.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_order_date_and_number_section is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 225: { // item_order_details
                if ("layout/item_order_details_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.v(dataBindingComponent, view, 3, null, null);
                    LinearLayout container = (LinearLayout) bindings[0];
                    ImageView icon = (ImageView) bindings[1];
                    TextView titleTextView = (TextView) bindings[2];
                    LoyaltyPointsBinding3 binding = new LoyaltyPointsBinding3(dataBindingComponent, view,
                            container,
                            icon,
                            titleTextView);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.icon.setTag(null);
                    binding.titleText.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_order_details is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 226: { // item_order_details_map
                if ("layout/item_order_details_map_0".equals(tag)) {
                    // Slot 1 is cast to TrackTraceMapView, so the layout must use that exact view
                    // class at that position. A plain view there fails the cast at run time.
                    Object[] bindings = ViewDataBinding.v(dataBindingComponent, view, 4, null, TrackTraceMapBinding.viewIds);
                    ImageView closeIcon = (ImageView) bindings[2];
                    TextView labelView = (TextView) bindings[3];
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    TrackTraceMapView mapView = (TrackTraceMapView) bindings[1];
                    TrackTraceMapBinding binding = new TrackTraceMapBinding(dataBindingComponent, view,
                            closeIcon,
                            labelView,
                            container,
                            mapView);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_order_details_map is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 227: { // item_order_details_purchase_details
                if ("layout/item_order_details_purchase_details_0".equals(tag)) {
                    // The count 5 covers slots 0 to 4. The title passed to the constructor comes
                    // from slot 1, not slot 4.
                    Object[] bindings = ViewDataBinding.v(dataBindingComponent, view, 5, null, OrderDetailsBinding3.sViewsWithIds);
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    View divider = (View) bindings[2];
                    TextView subtitleView = (TextView) bindings[3];
                    TextView titleView = (TextView) bindings[4];
                    TextView titleTextView = (TextView) bindings[1];
                    OrderDetailsBinding3 binding = new OrderDetailsBinding3(dataBindingComponent, view,
                            container,
                            divider,
                            titleTextView);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.divider.setTag(null);
                    binding.subtitleText.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_order_details_purchase_details is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 228: { // item_order_summary_details_section
                if ("layout/item_order_summary_details_section_0".equals(tag)) {
                    return new ClickableItemBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_order_summary_details_section is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 229: { // item_order_summary_details_title
                if ("layout/item_order_summary_details_title_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.v(dataBindingComponent, view, 1,
                            null, null);
                    TextView titleView = (TextView) bindings[0];
                    DescriptionTextBinding binding = new DescriptionTextBinding(dataBindingComponent, view, titleView);
                    // This class names its flag field mDirtyFlags rather than dirtyFlags, as do
                    // BadgeCountBinding and AppCompatTextBinding. A case copied from a neighbour
                    // needs the field name adjusted to compile.
                    binding.mDirtyFlags = -1L;
                    binding.descriptionText.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_order_summary_details_title is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 230: { // item_order_summary_payment_notes
                if ("layout/item_order_summary_payment_notes_0".equals(tag)) {
                    return new TextOnlyBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_order_summary_payment_notes is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 231: { // item_orders_status_title
                if ("layout/item_orders_status_title_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.v(dataBindingComponent, view, 1,
                            null, null);
                    TextView countView = (TextView) bindings[0];
                    BadgeCountBinding binding = new BadgeCountBinding(dataBindingComponent, view, countView);
                    binding.mDirtyFlags = -1L;
                    binding.countText.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_orders_status_title is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 232: { // item_other_info
                if ("layout/item_other_info_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.v(dataBindingComponent, view, 3,
                            null, null);
                    TextView labelTextView = (TextView) bindings[1];
                    LinearLayout container = (LinearLayout) bindings[0];
                    TextView valueTextView = (TextView) bindings[2];
                    OtherInfoBinding binding = new OtherInfoBinding(view, container,
                            labelTextView,
                            valueTextView,
                            dataBindingComponent);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.labelText.setTag(null);
                    binding.valueText.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_other_info is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 233: { // item_payment_summary_fee
                if ("layout/item_payment_summary_fee_0".equals(tag)) {
                    // The count 4 covers slots 0 to 3. The icon sits in slot 2 and the title in
                    // slot 1, unlike the plus card points case, where the icon is slot 1.
                    Object[] bindings = ViewDataBinding.v(dataBindingComponent, view, 4,
                            null, null);
                    ImageView imageView2 = (ImageView) bindings[2];
                    LinearLayout container = (LinearLayout) bindings[0];
                    TextView titleTextView = (TextView) bindings[1];
                    TextView amountTextView = (TextView) bindings[3];
                    PaymentSummaryRowBinding binding = new PaymentSummaryRowBinding(view,
                            imageView2,
                            container,
                            titleTextView,
                            amountTextView,
                            dataBindingComponent);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.iconView.setTag(null);
                    binding.titleText.setTag(null);
                    binding.amountText.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_payment_summary_fee is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 234: { // item_payment_summary_header
                if ("layout/item_payment_summary_header_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.v(dataBindingComponent, view, 1,
                            null, null);
                    FrameLayout container = (FrameLayout) bindings[0];
                    FrameLayoutBinding binding = new FrameLayoutBinding(dataBindingComponent, view, container);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_payment_summary_header is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 235: { // item_payment_summary_plus_card_points
                if ("layout/item_payment_summary_plus_card_points_0".equals(tag)) {
                    // The count 4 covers slots 0 to 3. The amount text comes from slot 2, and slot
                    // 3 holds a separate text view.
                    Object[] bindings = ViewDataBinding.v(dataBindingComponent, view, 4,
                            null, PaymentSummaryBinding4.VIEW_IDS);
                    ImageView iconView = (ImageView) bindings[1];
                    LinearLayout container = (LinearLayout) bindings[0];
                    TextView plusDiscountTextView = (TextView) bindings[3];
                    TextView amountTextView = (TextView) bindings[2];
                    PaymentSummaryBinding4 binding = new PaymentSummaryBinding4(view,
                            iconView,
                            container,
                            amountTextView,
                            dataBindingComponent);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.iconView.setTag(null);
                    binding.amountText.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_payment_summary_plus_card_points is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 236: { // item_payment_summary_points_calculation_info
                if ("layout/item_payment_summary_points_calculation_info_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.v(dataBindingComponent, view, 1,
                            null, null);
                    TextView labelTextView = (TextView) bindings[0];
                    PlaceholderBinding binding = new PlaceholderBinding(dataBindingComponent, view, labelTextView);
                    binding.dirtyFlags = -1L;
                    binding.textView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_payment_summary_points_calculation_info is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 237: { // item_payment_summary_promotion
                if ("layout/item_payment_summary_promotion_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.v(dataBindingComponent, view, 4,
                            null, null);
                    ImageView iconView = (ImageView) bindings[2];
                    LinearLayout container = (LinearLayout) bindings[0];
                    TextView titleView = (TextView) bindings[1];
                    TextView amountTextView = (TextView) bindings[3];
                    PaymentSummaryBinding6 binding = new PaymentSummaryBinding6(view,
                            iconView,
                            container,
                            titleView,
                            amountTextView,
                            dataBindingComponent);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.iconView.setTag(null);
                    binding.titleText.setTag(null);
                    binding.amountText.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_payment_summary_promotion is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 238: { // item_payment_summary_subtotal
                if ("layout/item_payment_summary_subtotal_0".equals(tag)) {
                    // The count 3 covers slots 0 to 2. The amount comes from slot 2 and the plus
                    // credit text from slot 1.
                    Object[] bindings = ViewDataBinding.v(dataBindingComponent, view, 3,
                            null, PaymentSummaryBinding7.viewIds);
                    LinearLayout container = (LinearLayout) bindings[0];
                    TextView amountTextView = (TextView) bindings[2];
                    TextView plusCreditTextView = (TextView) bindings[1];
                    PaymentSummaryBinding7 binding = new PaymentSummaryBinding7(view, container,
                            amountTextView,
                            plusCreditTextView,
                            dataBindingComponent);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.amountText.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_payment_summary_subtotal is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 239: { // item_payment_summary_total
                if ("layout/item_payment_summary_total_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.v(dataBindingComponent, view, 3,
                            null, null);
                    LinearLayout container = (LinearLayout) bindings[0];
                    TextView labelTextView = (TextView) bindings[1];
                    TextView amountTextView = (TextView) bindings[2];
                    PaymentSummaryBinding9 binding = new PaymentSummaryBinding9(view,
                            container,
                            labelTextView,
                            amountTextView,
                            dataBindingComponent);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.titleText.setTag(null);
                    binding.amountText.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_payment_summary_total is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 240: { // item_product_badge
                if ("layout/item_product_badge_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.v(dataBindingComponent, view, 2,
                            null, null);
                    ImageView imageView = (ImageView) bindings[1];
                    FrameLayout container = (FrameLayout) bindings[0];
                    ProductImageBinding binding = new ProductImageBinding(dataBindingComponent, view, imageView,
                            container);
                    binding.dirtyFlags = -1L;
                    binding.imageView.setTag(null);
                    binding.container.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_product_badge is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 241: { // item_product_details_disclaimer
                if ("layout/item_product_details_disclaimer_0".equals(tag)) {
                    return new ProductDetailsDisclaimerBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_product_details_disclaimer is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 242: { // item_product_details_header
                if ("layout/item_product_details_header_0".equals(tag)) {
                    return new ProductDetailsTitleBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_product_details_header is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 243: { // item_product_details_header_activate_offer_layout
                if ("layout/item_product_details_header_activate_offer_layout_0".equals(tag)) {
                    return new ProductDetailsHeaderBindingImpl(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_product_details_header_activate_offer_layout is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 244: { // item_product_details_info
                if ("layout/item_product_details_info_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.v(dataBindingComponent, view, 1,
                            null, null);
                    // Slot 0 is cast to AppCompatTextView, so the layout must keep that class or a
                    // subclass there.
                    AppCompatTextView labelTextView = (AppCompatTextView) bindings[0];
                    AppCompatTextBinding binding = new AppCompatTextBinding(dataBindingComponent, view, labelTextView);
                    binding.mDirtyFlags = -1L;
                    binding.textView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_product_details_info is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 245: { // item_product_details_info_extended
                if ("layout/item_product_details_info_extended_0".equals(tag)) {
                    // The count 5 covers slots 0 to 4. The item id is slot 1 and the name slot 2,
                    // while the constructor takes alcohol and description before the container.
                    Object[] bindings = ViewDataBinding.v(dataBindingComponent, view, 5,
                            null, null);
                    TextView alcoholTextView = (TextView) bindings[3];
                    TextView descriptionTextView = (TextView) bindings[4];
                    LinearLayout container = (LinearLayout) bindings[0];
                    TextView nameTextView = (TextView) bindings[2];
                    TextView itemIdTextView = (TextView) bindings[1];
                    ProductDetailsBinding2 binding = new ProductDetailsBinding2(dataBindingComponent, view,
                            alcoholTextView,
                            descriptionTextView,
                            container,
                            nameTextView,
                            itemIdTextView);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.nameText.setTag(null);
                    binding.descriptionText.setTag(null);
                    binding.itemIdText.setTag(null);
                    binding.alcoholText.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_product_details_info_extended is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 246: { // item_product_empty
                if ("layout/item_product_empty_0".equals(tag)) {
                    // The count 4 covers slots 0 to 3. The empty text is slot 1 and the title slot
                    // 3, the same positions as the empty state case for product lists.
                    Object[] bindings = ViewDataBinding.v(dataBindingComponent, view, 4,
                            null, EmptySearchStateBinding.sViewsWithIds);
                    ImageView emptyImage = (ImageView) bindings[2];
                    TextView emptyTitle = (TextView) bindings[3];
                    TextView emptyText = (TextView) bindings[1];
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    EmptySearchStateBinding binding = new EmptySearchStateBinding(view,
                            emptyText,
                            container,
                            dataBindingComponent);
                    binding.dirtyFlags = -1L;
                    binding.titleText.setTag(null);
                    binding.container.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_product_empty is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 247: { // item_product_grid_placeholder_view
                if ("layout/item_product_grid_placeholder_view_0".equals(tag)) {
                    // The count 9 covers slots 0 to 8. The shimmer layout is slot 0 and the
                    // container slot 1, so the casts depend on that order in the layout.
                    Object[] bindings = ViewDataBinding.v(dataBindingComponent, view, 9,
                            null, PlaceholderGridBinding.SPARSE_IDS);
                    View labelSkeleton = (View) bindings[2];
                    ConstraintLayout container = (ConstraintLayout) bindings[1];
                    ShimmerLayout shimmerLayout = (ShimmerLayout) bindings[0];
                    View smallQuantitySkeleton = (View) bindings[8];
                    View priceSkeleton = (View) bindings[3];
                    View nameSkeleton = (View) bindings[4];
                    View oldPriceSkeleton = (View) bindings[7];
                    View brandSkeleton = (View) bindings[6];
                    View imageSkeleton = (View) bindings[5];
                    PlaceholderGridBinding binding = new PlaceholderGridBinding(dataBindingComponent, view, shimmerLayout);
                    binding.dirtyFlags = -1L;
                    binding.shimmerLayout.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_product_grid_placeholder_view is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 248: { // item_product_header
                if ("layout/item_product_header_0".equals(tag)) {
                    return new ProductListToggleBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_product_header is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 249: { // item_product_image
                if ("layout/item_product_image_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.v(dataBindingComponent, view, 2,
                            null, null);
                    ImageView imageView = (ImageView) bindings[1];
                    FrameLayout container = (FrameLayout) bindings[0];
                    ImageUrlBinding binding = new ImageUrlBinding(dataBindingComponent, view, imageView,
                            container);
                    binding.dirtyFlags = -1L;
                    binding.imageView.setTag(null);
                    binding.container.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_product_image is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 250: { // item_product_list_empty_state
                if ("layout/item_product_list_empty_state_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.v(dataBindingComponent, view, 4,
                            null, EmptyStateBinding2.VIEW_IDS);
                    ImageView emptyImage = (ImageView) bindings[2];
                    TextView emptyTitle = (TextView) bindings[3];
                    TextView emptyText = (TextView) bindings[1];
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    // This constructor takes the title from slot 3 as well as the text from slot
                    // 1, so its argument list is longer than the one for item_product_empty.
                    EmptyStateBinding2 binding = new EmptyStateBinding2(view, emptyTitle,
                            emptyText,
                            container,
                            dataBindingComponent);
                    binding.dirtyFlags = -1L;
                    binding.titleText.setTag(null);
                    binding.container.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_product_list_empty_state is invalid. Received: " + tag);
            }
        }
        // Ids outside 201 to 250 reach here. The method returns null instead of throwing, so a
        // caller has to check for null before using the result.
        return null;
    }
}

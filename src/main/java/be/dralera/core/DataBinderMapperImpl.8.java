package be.dralera.core;

import app.adapter.MiscHelpers;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;
import java.util.HashMap;
import app.ui.binding2.ProductListItemBinding;
import app.ui.binding2.SwitchFormBinding;
import app.ui.binding2.FramedTextBinding;
import app.ui.binding2.SimpleTextBinding;
import app.ui.binding2.ShimmerBinding2;
import app.ui.binding2.TextStyleBinding;
import app.ui.binding2.RecyclerAdapterBinding;
import bindings.UnauthorizedOrdersBinding;
import app.ui.binding2.FaqButtonBinding;
import app.ui.binding2.SavedCardItemBinding;
import app.ui.binding2.ToggleItemBinding;
import app.ui.binding2.HeaderCategoryCardBinding;
import app.ui.binding2.EmptyStateBinding;
import app.ui.binding2.CategoryItemBinding;
import app.ui.binding2.CartBubbleBinding;
import bindings.SearchStoreProgressBinding;
import bindings.QuavoLixActiveStateBinding;
import bindings.UserInfoBinding;
import app.ui.binding2.StatusLabelBinding;
import app.ui.binding2.QuavoLixBinding;
import app.ui.binding2.TickMessageBinding;
import app.ui.binding2.EmptyServiceBinding;
import app.ui.binding2.CongratulationBinding;
import app.ui.binding2.HealthBinding;
import app.ui.binding2.EmptyStateBinding3;
import app.ui.binding2.AddressFormBinding;
import app.ui.binding2.ProductPriceBinding;
import app.ui.binding2.ProductListItemBinding2;
import app.ui.binding2.SingleTextBinding3;
import app.ui.binding2.ShimmerRowBinding;
import app.ui.binding2.AddressFormBinding3;
import app.ui.binding2.SkeletonProductBinding;
import app.ui.binding2.FloorPickerBinding;
import app.ui.binding2.CategoryItemBinding3;
import app.ui.binding2.PromoBinding2;
import app.ui.binding2.MovOrderBinding;
import app.ui.binding2.ProductDetailBinding2;
import app.ui.binding2.TextItemBinding3;
import app.ui.binding2.CategoryBinding4;
import app.ui.binding2.SavingsBannerBinding2;
import app.ui.binding2.ProductListItemSkeletonBinding;
import app.ui.binding2.DraneLioItemBinding;
import app.ui.binding2.ProgressBinding;
import app.ui.binding2.ActionButtonBinding2;
import app.ui.binding2.ActionTextBinding;
import app.ui.binding2.SubscriptionItemBinding;
import app.ui.binding2.SubscriptionItemBinding.CheckedChangeListener;
import app.ui.binding2.QuavoLixBannerBinding;
import app.ui.binding2.SkeletonCarouselBindingImpl;
import app.ui.binding2.SearchItemBinding2;
import app.ui.binding2.TeaserItemBinding2;
import app.ui.binding2.MbWayFormBinding;

/**
 * Maps a layout resource id and its inflated root view to the generated binding for that layout.
 * It also maps a layout tag back to its resource id. Each handled layout has one local index from
 * 1 to 298, and single-root dispatch works on those indices in groups of fifty.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
	/**
	 * Maps layout resource ids to the local indices 1 to 298 that getDataBinder switches on. The
	 * initial capacity of 298 matches the number of indices. get returns 0 for any id never added.
	 */
	public static final SparseIntArray layoutIds = new SparseIntArray(298);

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The sparse array returns 0 for any id it does not hold, and no case uses 0. So 0 means
        // this mapper does not handle the layout.
        int localizedLayoutId = layoutIds.get(layoutId);
        ViewDataBinding binding = null;
        // Only positive indices are dispatched. Any other value skips to the null return at the
        // end.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // The root tag names the layout the view was inflated from. Without it there is
            // nothing to check the expected layout against, so a missing tag is a hard failure
            // rather than a null return.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // layouts are dispatched in groups of 50
            int group = (localizedLayoutId - 1) / 50;
            // Worked example of the group formula: index 1 gives 0/50 = 0, index 50 gives 49/50 =
            // 0, index 51 gives 50/50 = 1, and index 251 gives 250/50 = 5. Subtracting 1 first
            // keeps each multiple of 50 in the group below it. So every group spans exactly fifty
            // indices and matches the range in its helper's name.
            if (group == 0) {
                return createBinding1To50(component, view, localizedLayoutId, tag);
            }
            if (group == 1) {
                return createBinding51To100(component, view, localizedLayoutId, tag);
            }
            if (group == 2) {
                return createBinding101To150(component, view, localizedLayoutId, tag);
            }
            if (group == 3) {
                return createBinding151To200(component, view, localizedLayoutId, tag);
            }
            if (group == 4) {
                return createBinding201To250(component, view, localizedLayoutId, tag);
            }
            // Group 5 is handled inline and covers indices 251 to 300, but cases exist only up to
            // 298, so 299 and 300 reach the default branch. A group above 5 matches no branch and
            // falls through to the final null return.
            if (group == 5) {
                switch (localizedLayoutId) {
                    case 251:
                        {
                            // Only this layout's own tag string is accepted. A view inflated from
                            // any other layout, or carrying a non-String tag, throws instead of
                            // being bound to views of the wrong shape. The same check opens every
                            // case below.
                            if (!"layout/item_product_list_placeholder_view_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_product_list_placeholder_view is invalid. Received: ",
                                        tag);
                                // IllegalArgumentException marks a tag that names the wrong
                                // layout. A missing tag throws a plain RuntimeException above
                                // instead.
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ProductListItemBinding2.viewsWithIds;
                            // The count passed to mapBindings sizes the returned array and must
                            // match the number of bound views in this layout: 9 here, indices 0 to
                            // 8, with the root at 0. Views listed in viewsWithIds are found by id
                            // rather than by tag. Each cast below throws ClassCastException if the
                            // layout puts a different view type at that index.
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, ProductListItemBinding2.viewsWithIds);
                            View separator = (View) bindings[2];
                            ImageView productImage = (ImageView) bindings[8];
                            ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
                            ShimmerLayout shimmerLayout = (ShimmerLayout) bindings[0];
                            TextView nameText = (TextView) bindings[4];
                            TextView brandText = (TextView) bindings[3];
                            TextView priceText = (TextView) bindings[7];
                            TextView quantityText = (TextView) bindings[5];
                            TextView unitPriceText = (TextView) bindings[6];
                            // Only the shimmer root goes to the constructor. The other casts still
                            // check each view's type at its index.
                            ProductListItemBinding2 placeholderBinding = new ProductListItemBinding2(component, view, shimmerLayout);
                            binding = placeholderBinding;
                            // Setting every bit of the dirty flags marks all bound expressions as
                            // changed. The first pending-bindings pass then evaluates every one of
                            // them, not just those touched since construction.
                            placeholderBinding.dirtyFlags = -1L;
                            // A bound child's tag was only needed so mapBindings could locate it.
                            // It is cleared once the view is mapped, which frees the view's plain
                            // tag for other use. This must come after mapBindings, which reads
                            // those tags.
                            placeholderBinding.shimmerLayout.setTag(null);
                            // Storing the binding under the data binding id on the root lets it be
                            // fetched from the view later. This keyed tag is separate from the
                            // plain tag checked at the top of the method, so it does not disturb
                            // that check.
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            // Schedules the first rebind. It comes last so the dirty flags,
                            // cleared tags and root registration are all in place before any
                            // rebind runs.
                            placeholderBinding.invalidateAll();
                            break;
                        }
                    case 252:
                        if (!"layout/item_product_range_grid_placeholder_view_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for item_product_range_grid_placeholder_view is invalid. Received: ",
                                    tag);
                            throw new IllegalArgumentException(message);
                        }
                        // In this case and the other one-line cases, the binding constructor maps
                        // its own views from the root.
                        binding = new SkeletonProductBinding(view, component);
                        break;
                    case 253:
                        if (!"layout/item_product_range_grid_v2_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for item_product_range_grid_v2 is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ProductDetailBinding2(view, component);
                        break;
                    case 254:
                        if (!"layout/item_product_range_withoud_border_grid_placeholder_view_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for item_product_range_withoud_border_grid_placeholder_view is invalid. Received: ",
                                    tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ProductListItemSkeletonBinding(view, component);
                        break;
                    case 255:
                        if (!"layout/item_promo_code_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for item_promo_code is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ActionTextBinding(view, component);
                        break;
                    case 256:
                        {
                            if (!"layout/item_recent_search_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_recent_search is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            // With a count of 1 and no id table, the array holds only the root, so
                            // index 0 is the root view itself.
                            TextView searchText = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                            SearchItemBinding2 searchBinding = new SearchItemBinding2(component, view, searchText);
                            binding = searchBinding;
                            searchBinding.dirtyFlags = -1L;
                            searchBinding.searchText.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            searchBinding.invalidateAll();
                            break;
                        }
                    case 257:
                        if (!"layout/item_region_dropdown_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for item_region_dropdown is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new FramedTextBinding(view, component);
                        break;
                    case 258:
                        {
                            if (!"layout/item_resource_header_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_resource_header is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            TextView headerText = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                            TextStyleBinding headerBinding = new TextStyleBinding(component, view, headerText);
                            binding = headerBinding;
                            headerBinding.dirtyFlags = -1L;
                            ((TextView) headerBinding.headerText).setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            headerBinding.invalidateAll();
                            break;
                        }
                    case 259:
                        {
                            if (!"layout/item_saved_card_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_saved_card is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = SavedCardItemBinding.viewsWithIds;
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, SavedCardItemBinding.viewsWithIds);
                            TextView subtitleText = (TextView) bindings[3];
                            TextView titleText = (TextView) bindings[2];
                            ImageView trailingIcon = (ImageView) bindings[4];
                            ImageView leadingIcon = (ImageView) bindings[1];
                            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                            // The constructor's argument order differs from the array order.
                            // Arguments are passed by the local names here, so reordering the
                            // array reads would not change them.
                            SavedCardItemBinding cardBinding = new SavedCardItemBinding(view, trailingIcon, leadingIcon, subtitleText, titleText, rootLayout, component);
                            binding = cardBinding;
                            cardBinding.dirtyFlags = -1L;
                            cardBinding.trailingIcon.setTag(null);
                            cardBinding.leadingIcon.setTag(null);
                            cardBinding.titleText.setTag(null);
                            cardBinding.rootLayout.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            cardBinding.invalidateAll();
                            break;
                        }
                    case 260:
                        {
                            if (!"layout/item_search_store_empty_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_search_store_empty is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = EmptyStateBinding.viewsWithIds;
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, EmptyStateBinding.viewsWithIds);
                            ImageView emptyImage = (ImageView) bindings[1];
                            TextView messageText = (TextView) bindings[3];
                            TextView titleText = (TextView) bindings[2];
                            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                            EmptyStateBinding emptyBinding = new EmptyStateBinding(view, rootLayout, component);
                            binding = emptyBinding;
                            emptyBinding.dirtyFlags = -1L;
                            emptyBinding.rootLayout.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            emptyBinding.invalidateAll();
                            break;
                        }
                    case 261:
                        if (!"layout/item_search_store_progress_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for item_search_store_progress is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new SearchStoreProgressBinding(view, component);
                        break;
                    case 262:
                        {
                            if (!"layout/item_search_store_result_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_search_store_result is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            // No id table is passed, so all seven views, indices 0 to 6, are
                            // located by their binding tags. Each of them has its tag cleared
                            // below.
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, null);
                            ImageView phoneIcon = (ImageView) bindings[5];
                            ImageView directionsIcon = (ImageView) bindings[6];
                            ImageView infoIcon = (ImageView) bindings[4];
                            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                            TextView addressText = (TextView) bindings[2];
                            ImageView storeTypeIcon = (ImageView) bindings[3];
                            TextView storeNameText = (TextView) bindings[1];
                            StatusLabelBinding resultBinding = new StatusLabelBinding(component, view, phoneIcon, directionsIcon, infoIcon, rootLayout, addressText, storeTypeIcon, storeNameText);
                            resultBinding.dirtyFlags = -1L;
                            resultBinding.phoneIcon.setTag(null);
                            resultBinding.directionsIcon.setTag(null);
                            resultBinding.infoIcon.setTag(null);
                            resultBinding.rootLayout.setTag(null);
                            resultBinding.addressText.setTag(null);
                            resultBinding.storeTypeIcon.setTag(null);
                            resultBinding.storeNameText.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, resultBinding);
                            resultBinding.invalidateAll();
                            binding = resultBinding;
                            break;
                        }
                    case 263:
                        if (!"layout/item_service_empty_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for item_service_empty is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new EmptyServiceBinding(view, component);
                        break;
                    case 264:
                        if (!"layout/item_settings_and_privacy_menu_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for item_settings_and_privacy_menu is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new EmptyStateBinding3(view, component);
                        break;
                    case 265:
                        {
                            if (!"layout/item_shop_category_header_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_shop_category_header is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            TextView headerText = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                            SingleTextBinding3 headerBinding = new SingleTextBinding3(component, view, headerText);
                            binding = headerBinding;
                            headerBinding.dirtyFlags = -1L;
                            headerBinding.headerText.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            headerBinding.invalidateAll();
                            break;
                        }
                    case 266:
                        {
                            if (!"layout/item_shop_common_category_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_shop_common_category is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
                            ImageView arrowIcon = (ImageView) bindings[3];
                            ImageView categoryIcon = (ImageView) bindings[1];
                            LinearLayout rootLayout = (LinearLayout) bindings[0];
                            TextView categoryName = (TextView) bindings[2];
                            CategoryItemBinding3 categoryBinding = new CategoryItemBinding3(view, arrowIcon, categoryIcon, rootLayout, categoryName, component);
                            binding = categoryBinding;
                            categoryBinding.dirtyFlags = -1L;
                            categoryBinding.arrowIcon.setTag(null);
                            categoryBinding.categoryIcon.setTag(null);
                            categoryBinding.rootLayout.setTag(null);
                            categoryBinding.categoryName.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            categoryBinding.invalidateAll();
                            break;
                        }
                    case 267:
                        {
                            if (!"layout/item_shop_special_category_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_shop_special_category is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
                            ImageView arrowIcon = (ImageView) bindings[3];
                            ImageView categoryIcon = (ImageView) bindings[1];
                            LinearLayout rootLayout = (LinearLayout) bindings[0];
                            TextView categoryName = (TextView) bindings[2];
                            CategoryBinding4 categoryBinding = new CategoryBinding4(view, arrowIcon, categoryIcon, rootLayout, categoryName, component);
                            binding = categoryBinding;
                            categoryBinding.dirtyFlags = -1L;
                            categoryBinding.arrowIcon.setTag(null);
                            categoryBinding.categoryIcon.setTag(null);
                            categoryBinding.rootLayout.setTag(null);
                            categoryBinding.categoryName.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            categoryBinding.invalidateAll();
                            break;
                        }
                    case 268:
                        if (!"layout/item_single_select_button_list_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for item_single_select_button_list is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ActionButtonBinding2(view, component);
                        break;
                    case 269:
                        {
                            if (!"layout/item_skeleton_component_carousel_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_skeleton_component_carousel is invalid. Received: ",
                                        tag);
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = SkeletonCarouselBindingImpl.viewsWithIds;
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, SkeletonCarouselBindingImpl.viewsWithIds);
                            View subtitlePlaceholder = (View) bindings[3];
                            ShimmerLayout shimmerLayout = (ShimmerLayout) bindings[0];
                            RecyclerView carouselList = (RecyclerView) bindings[4];
                            ConstraintLayout headerLayout = (ConstraintLayout) bindings[1];
                            View titlePlaceholder = (View) bindings[2];
                            // The shimmer root at index 0 and the list at index 4 are both kept.
                            // The header and placeholder views are cast only, which checks their
                            // types.
                            SkeletonCarouselBindingImpl carouselBinding = new SkeletonCarouselBindingImpl(component, view, shimmerLayout, carouselList);
                            binding = carouselBinding;
                            carouselBinding.dirtyFlags = -1L;
                            carouselBinding.shimmerLayout.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            carouselBinding.invalidateAll();
                            break;
                        }
                    case 270:
                        {
                            if (!"layout/item_skeleton_product_carousel_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_skeleton_product_carousel is invalid. Received: ",
                                        tag);
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ProductListItemBinding.viewsWithIds;
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, ProductListItemBinding.viewsWithIds);
                            View titlePlaceholder = (View) bindings[2];
                            ConstraintLayout headerLayout = (ConstraintLayout) bindings[1];
                            ShimmerLayout shimmerLayout = (ShimmerLayout) bindings[0];
                            View lastCardPlaceholder = (View) bindings[8];
                            View subtitlePlaceholder = (View) bindings[3];
                            View firstCardPlaceholder = (View) bindings[4];
                            View fourthCardPlaceholder = (View) bindings[7];
                            View thirdCardPlaceholder = (View) bindings[6];
                            View secondCardPlaceholder = (View) bindings[5];
                            // Nine views are mapped: the shimmer root, a header and seven
                            // placeholders. Only the root is kept by the binding.
                            ProductListItemBinding carouselBinding = new ProductListItemBinding(component, view, shimmerLayout);
                            binding = carouselBinding;
                            carouselBinding.dirtyFlags = -1L;
                            carouselBinding.shimmerLayout.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            carouselBinding.invalidateAll();
                            break;
                        }
                    case 271:
                        {
                            if (!"layout/item_sort_options_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_sort_options is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            // The root of this layout is the RecyclerView itself, so index 0 is
                            // both the root and the list.
                            RecyclerView sortOptionsList = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                            RecyclerAdapterBinding sortBinding = new RecyclerAdapterBinding(component, view, sortOptionsList);
                            binding = sortBinding;
                            sortBinding.dirtyFlags = -1L;
                            sortBinding.sortOptionsList.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            sortBinding.invalidateAll();
                            break;
                        }
                    case 272:
                        if (!"layout/item_sort_switch_options_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for item_sort_switch_options is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ToggleItemBinding(view, component);
                        break;
                    case 273:
                        {
                            if (!"layout/item_special_category_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_special_category is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
                            ImageView categoryIcon = (ImageView) bindings[1];
                            LinearLayout rootLayout = (LinearLayout) bindings[0];
                            TextView categoryName = (TextView) bindings[2];
                            CategoryItemBinding categoryBinding = new CategoryItemBinding(component, view, categoryIcon, rootLayout, categoryName);
                            categoryBinding.dirtyFlags = -1L;
                            categoryBinding.categoryIcon.setTag(null);
                            categoryBinding.rootLayout.setTag(null);
                            categoryBinding.categoryName.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, categoryBinding);
                            categoryBinding.invalidateAll();
                            binding = categoryBinding;
                            break;
                        }
                    case 274:
                        {
                            if (!"layout/item_spend_band_active_state_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_spend_band_active_state is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = QuavoLixActiveStateBinding.viewsWithIds;
                            // Nineteen views are mapped, indices 0 to 18, with the root at 0.
                            // Fourteen of them go to the constructor, and ten have their tags
                            // cleared below.
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 19, null, QuavoLixActiveStateBinding.viewsWithIds);
                            View middleDot = (View) bindings[15];
                            View startLine = (View) bindings[12];
                            View progressMarker = (View) bindings[17];
                            TextView progressLabel = (TextView) bindings[9];
                            View middleLine = (View) bindings[14];
                            TextView targetText = (TextView) bindings[7];
                            LinearLayout amountLayout = (LinearLayout) bindings[10];
                            ProgressBar progressBar = (ProgressBar) bindings[18];
                            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                            TextView subtitleText = (TextView) bindings[2];
                            TextView descriptionText = (TextView) bindings[3];
                            LinearLayout rewardLayout = (LinearLayout) bindings[4];
                            ImageView rewardIcon = (ImageView) bindings[5];
                            TextView rewardText = (TextView) bindings[6];
                            TextView amountText = (TextView) bindings[11];
                            TextView titleText = (TextView) bindings[1];
                            View endLine = (View) bindings[16];
                            TextView remainingText = (TextView) bindings[8];
                            View startDot = (View) bindings[13];
                            QuavoLixActiveStateBinding activeBinding = new QuavoLixActiveStateBinding(component, view, progressMarker, progressLabel, targetText, progressBar, rootLayout, subtitleText, descriptionText, rewardLayout,
                                    rewardIcon, rewardText, titleText, remainingText);
                            activeBinding.dirtyFlags = -1L;
                            activeBinding.progressLabel.setTag(null);
                            activeBinding.targetText.setTag(null);
                            activeBinding.rootLayout.setTag(null);
                            activeBinding.subtitleText.setTag(null);
                            activeBinding.descriptionText.setTag(null);
                            activeBinding.rewardLayout.setTag(null);
                            activeBinding.rewardIcon.setTag(null);
                            activeBinding.rewardText.setTag(null);
                            activeBinding.titleText.setTag(null);
                            activeBinding.remainingText.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, activeBinding);
                            activeBinding.invalidateAll();
                            binding = activeBinding;
                            break;
                        }
                    case 275:
                        if (!"layout/item_spend_band_button_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for item_spend_band_button is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new QuavoLixBinding(view, component);
                        break;
                    case 276:
                        {
                            if (!"layout/item_spend_band_congratulation_state_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_spend_band_congratulation_state is invalid. Received: ",
                                        tag);
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = CongratulationBinding.viewsWithIds;
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, CongratulationBinding.viewsWithIds);
                            Button actionButton = (Button) bindings[4];
                            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                            ImageView celebrationImage = (ImageView) bindings[2];
                            TextView titleText = (TextView) bindings[1];
                            TextView messageText = (TextView) bindings[3];
                            CongratulationBinding congratulationBinding = new CongratulationBinding(view, actionButton, titleText, rootLayout, component);
                            binding = congratulationBinding;
                            congratulationBinding.dirtyFlags = -1L;
                            congratulationBinding.titleText.setTag(null);
                            congratulationBinding.rootLayout.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            congratulationBinding.invalidateAll();
                            break;
                        }
                    case 277:
                        {
                            if (!"layout/item_spend_band_empty_state_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_spend_band_empty_state is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = AddressFormBinding.viewsWithIds;
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, AddressFormBinding.viewsWithIds);
                            LinearLayout rootLayout = (LinearLayout) bindings[0];
                            ImageView emptyImage = (ImageView) bindings[1];
                            TextView titleText = (TextView) bindings[2];
                            TextView messageText = (TextView) bindings[3];
                            AddressFormBinding emptyBinding = new AddressFormBinding(view, rootLayout, component);
                            binding = emptyBinding;
                            emptyBinding.dirtyFlags = -1L;
                            emptyBinding.rootLayout.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            emptyBinding.invalidateAll();
                            break;
                        }
                    case 278:
                        {
                            if (!"layout/item_static_component_skeleton_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_static_component_skeleton is invalid. Received: ",
                                        tag);
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ShimmerRowBinding.viewsWithIds;
                            // Six views are mapped, indices 0 to 5, with the shimmer root at 0.
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ShimmerRowBinding.viewsWithIds);
                            ImageView placeholderImage = (ImageView) bindings[5];
                            View subtitlePlaceholder = (View) bindings[2];
                            ShimmerLayout shimmerLayout = (ShimmerLayout) bindings[0];
                            View titlePlaceholder = (View) bindings[1];
                            View buttonPlaceholder = (View) bindings[4];
                            View bodyPlaceholder = (View) bindings[3];
                            ShimmerRowBinding skeletonBinding = new ShimmerRowBinding(component, view, shimmerLayout);
                            binding = skeletonBinding;
                            skeletonBinding.dirtyFlags = -1L;
                            skeletonBinding.shimmerLayout.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            skeletonBinding.invalidateAll();
                            break;
                        }
                    case 279:
                        {
                            if (!"layout/item_store_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_store is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
                            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                            TextView addressText = (TextView) bindings[2];
                            ImageView storeIcon = (ImageView) bindings[3];
                            TextView storeNameText = (TextView) bindings[1];
                            PromoBinding2 storeBinding = new PromoBinding2(view, storeIcon, addressText, storeNameText, rootLayout, component);
                            binding = storeBinding;
                            storeBinding.dirtyFlags = -1L;
                            storeBinding.storeIcon.setTag(null);
                            storeBinding.addressText.setTag(null);
                            storeBinding.storeNameText.setTag(null);
                            storeBinding.rootLayout.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            storeBinding.invalidateAll();
                            break;
                        }
                    case 280:
                        {
                            if (!"layout/item_string_header_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_string_header is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            TextView headerText = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                            TextItemBinding3 headerBinding = new TextItemBinding3(component, view, headerText);
                            binding = headerBinding;
                            headerBinding.dirtyFlags = -1L;
                            headerBinding.headerText.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            headerBinding.invalidateAll();
                            break;
                        }
                    case 281:
                        if (!"layout/item_sub_freegift_product_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for item_sub_freegift_product is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new DraneLioItemBinding(view, component);
                        break;
                    case 282:
                        {
                            if (!"layout/item_subscription_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_subscription is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            // There is one bound view, and the root is itself the CheckBox.
                            CheckBox checkBox = (CheckBox) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                            SubscriptionItemBinding subscriptionBinding = new SubscriptionItemBinding(component, view, checkBox);
                            binding = subscriptionBinding;
                            // The listener is created before invalidateAll, so it exists by the
                            // time the first rebind runs.
                            subscriptionBinding.checkedChangeListener = new CheckedChangeListener(subscriptionBinding);
                            subscriptionBinding.dirtyFlags = -1L;
                            subscriptionBinding.checkBox.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            subscriptionBinding.invalidateAll();
                            break;
                        }
                    case 283:
                        if (!"layout/item_teaser_carousel_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for item_teaser_carousel is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new TeaserItemBinding2(view, component);
                        break;
                    case 284:
                        if (!"layout/item_toggle_dropdown_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for item_toggle_dropdown is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new SimpleTextBinding(view, component);
                        break;
                    case 285:
                        if (!"layout/item_unauthorized_orders_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for item_unauthorized_orders is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new UnauthorizedOrdersBinding(view, component);
                        break;
                    case 286:
                        if (!"layout/item_unavailable_category_cart_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for item_unavailable_category_cart is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new HeaderCategoryCardBinding(view, component);
                        break;
                    case 287:
                        if (!"layout/item_unavailable_products_banner_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for item_unavailable_products_banner is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new CartBubbleBinding(view, component);
                        break;
                    case 288:
                        if (!"layout/item_user_info_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for item_user_info is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new UserInfoBinding(view, component);
                        break;
                    case 289:
                        if (!"layout/item_usp_message_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for item_usp_message is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new TickMessageBinding(view, component);
                        break;
                    case 290:
                        if (!"layout/layout_nutri_top_section_v2_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for layout_nutri_top_section_v2 is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new HealthBinding(view, component);
                        break;
                    case 291:
                        if (!"layout/manage_address_form_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for manage_address_form is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ProductPriceBinding(view, component);
                        break;
                    case 292:
                        if (!"layout/manage_baldr_address_form_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for manage_baldr_address_form is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new AddressFormBinding3(view, component);
                        break;
                    case 293:
                        if (!"layout/mov_order_info_section_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for mov_order_info_section is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new MovOrderBinding(view, component);
                        break;
                    case 294:
                        if (!"layout/my_savings_home_banner_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for my_savings_home_banner is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new SavingsBannerBinding2(view, component);
                        break;
                    case 295:
                        if (!"layout/order_summary_extras_layout_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for order_summary_extras_layout is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ProgressBinding(view, component);
                        break;
                    case 296:
                        if (!"layout/spend_band_home_banner_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for spend_band_home_banner is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new QuavoLixBannerBinding(view, component);
                        break;
                    case 297:
                        if (!"layout/update_via_sms_layout_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for update_via_sms_layout is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new MbWayFormBinding(view, component);
                        break;
                    case 298:
                        {
                            if (!"layout/view_skeleton_product_details_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for view_skeleton_product_details is invalid. Received: ",
                                        tag);
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ShimmerBinding2.viewsWithIds;
                            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ShimmerBinding2.viewsWithIds);
                            ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
                            View imagePlaceholder = (View) bindings[2];
                            View titlePlaceholder = (View) bindings[3];
                            View pricePlaceholder = (View) bindings[4];
                            ShimmerLayout shimmerLayout = (ShimmerLayout) bindings[0];
                            ShimmerBinding2 skeletonBinding = new ShimmerBinding2(component, view, shimmerLayout);
                            binding = skeletonBinding;
                            skeletonBinding.dirtyFlags = -1L;
                            skeletonBinding.shimmerLayout.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            skeletonBinding.invalidateAll();
                            break;
                        }
                    // An index in this group with no case, 299 or 300, leaves binding null, and
                    // null is what gets returned.
                    default:
                        break;
                }
                return binding;
            }
        }
        // Null tells the caller this mapper does not know the layout. A merged androidx mapper
        // then asks the next mapper in turn.
        return null;
    }

    /**
     * Used for layouts whose binding spans several root views. Only indices 1, 118 and 124 are
     * handled here. Any other known index falls out of the switch and returns null, with no
     * grouping by fifty.
     */
    @Override
    public final ViewDataBinding getDataBinder(
            DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before views[0] is read, which would otherwise throw.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag is checked. The remaining roots are passed to the binding
            // without a tag check.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag check mirrors the single-root method: the exact tag for this layout
                    // builds the binding, and anything else throws.
                    if ("layout/account_details_checkbox_layout_0".equals(tag)) {
                        return new SwitchFormBinding(component, views);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concat("The tag for account_details_checkbox_layout is invalid. Received: ", tag));
                }
                case  118: {
                    if ("layout/house_additional_details_0".equals(tag)) {
                        return new FloorPickerBinding(component, views);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concat("The tag for house_additional_details is invalid. Received: ", tag));
                }
                case  124: {
                    if ("layout/include_history_order_toolbar_0".equals(tag)) {
                        return new FaqButtonBinding(component, views);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concat("The tag for include_history_order_toolbar is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a layout tag string to its resource id. It returns 0 for a null or
     * unknown tag, the same not-found value the sparse array lookups use.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal =
            InnerLayoutIdLookup.sKeys.get(tag);
        // Guards the unboxing. A missing key yields null, which would throw NullPointerException
        // if unboxed directly to int.
        return tmpVal == null ? 0 : tmpVal;
    }


    /**
     * Holder class for the tag map. Its static map is built when the class is initialized, which
     * happens on the first read of sKeys, so only the first call to getLayoutId pays that cost.
     */
    public static final class InnerLayoutIdLookup {
        /**
         * Initial capacity 299, one more than the highest layout index.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(299);
    }
}

/*
 * Binds an offers overview layout to its view model. A 40-slot view array from the inflated layout
 * becomes typed fields, nine LiveData values from the view model are observed, and each change
 * sets a bit in mDirtyFlags. Setters, onFieldChange and invalidateAll only set bits and request a
 * rebind. executeBindings later snapshots those bits and updates only the visibilities, texts,
 * listeners and item decorations that depend on them. Taps on text and image views come back as
 * ClickDispatcher ids to onItemClicked, while four header icons use cached Function0 actions that
 * scroll to the first row of one type.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding2.ViewBindingsKt;
import app.ui.actions.ClickDispatcher;
import app.ui.actions.RefreshDispatcher;
import app.binding2.ErrorScreenBinding;
import drarivio.ui.OffersOverviewViewModel;
import app.charity2.PointsBalanceDataDto;
import listitem.ListItem2;
import ui.state.UIState;

import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.core.module.R.layout;
import be.dralera.feature.ibiza.offers_overview.R.id;
import be.dralera.feature.ibiza.offers_overview.R.string;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.Iterator;
import java.util.List;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import databinding.FragmentOffersOverviewBinding;

/**
 * Implements ClickHandler so that each ClickDispatcher built in the constructor can call back
 * onItemClicked with its own id, and RefreshHost so a RefreshDispatcher can be built with this
 * binding.
 */
public final class OffersOverviewBinding extends FragmentOffersOverviewBinding implements ClickDispatcher.ClickHandler, RefreshDispatcher.RefreshHost {

	/**
	 * Declares 40 binding slots and places the included error layout in slot 22, under the root
	 * slot 0.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps view ids to slots 23 to 39 for views that mapBindings finds by id; the constructor
	 * casts those slots into the toolbar, app bar, scroll view and other header views.
	 */
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Error screen binding taken from slot 22; setLifecycleOwner, invalidateAll,
	 * hasPendingBindings and executeBindings all forward to it.
	 */
	public final ErrorScreenBinding mIncludedBinding;
	/**
	 * Decoration installed by the previous pass; replaceItemDecorations receives it next to the
	 * new one, and executeBindings overwrites it only after that call.
	 */
	public RecyclerView.ItemDecoration oldAdapter;
	/**
	 * Each dispatcher is built with a fixed click id that it hands back to onItemClicked; all of
	 * them are attached to their views on a full rebind.
	 */
	public final ClickDispatcher mCallbackInfoLink;
	public final RefreshDispatcher mCallbackRefresh;
	public final ClickDispatcher mCallbackWebInfo;
	public final ClickDispatcher mCallbackGoBack;
	public final ClickDispatcher mCallbackRetry;
	public final ClickDispatcher mCallbackMore;
	public final ClickDispatcher mCallbackCharity;
	public final ClickDispatcher mCallbackClose;
	/**
	 * Pending change bits, read and written under synchronized(this). The initial -1 marks every
	 * bit, but the constructor's invalidateAll replaces it with 0x800.
	 */
	public long mDirtyFlags = -1L;
	/**
	 * The header icon actions are created the first time executeBindings needs them and then
	 * reused, with only their viewModel field re-pointed, so a rebind does not allocate new
	 * listeners.
	 */
	public ProductsIconAction mProductsIconAction;
	public VoucherIconAction mVoucherIconAction;
	public PartnersIconAction mPartnersIconAction;
	public CharityIconAction mCharityIconAction;
	static {
		// 40 is the total slot count: bound views 0 to 22 plus the id-only views 23 to 39.
		sIncludes = new ViewDataBinding.IncludedLayouts(40);
		sIncludes.setIncludes(0, new String[] { "include_form_error" }, new int[] { 22 },
			new int[] { layout.include_form_error });

		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(id.coordinator, 23);
		sViewsWithIds.put(id.app_bar, 24);
		sViewsWithIds.put(id.collapsingToolbarLayout, 25);
		sViewsWithIds.put(id.header_container, 26);
		sViewsWithIds.put(id.header_image_background_container, 27);
		sViewsWithIds.put(id.header_image_background, 28);
		sViewsWithIds.put(id.staticTitle, 29);
		sViewsWithIds.put(id.header_icons_container, 30);
		sViewsWithIds.put(id.points_section_background, 31);
		sViewsWithIds.put(id.points_section_start_space, 32);
		sViewsWithIds.put(id.image_plus, 33);
		sViewsWithIds.put(id.points_claim_your_reward_text, 34);
		sViewsWithIds.put(id.points_get_free_products_text, 35);
		sViewsWithIds.put(id.points_section_end_space, 36);
		sViewsWithIds.put(id.points_expired_arrow_image, 37);
		sViewsWithIds.put(id.toolbar, 38);
		sViewsWithIds.put(id.scroll_view, 39);
	}

	/**
	 * mapBindings walks the inflated view tree and fills a 40-element array, putting each view at
	 * the slot given by its binding tag or by sViewsWithIds.
	 */
	public OffersOverviewBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 40, sIncludes, sViewsWithIds));
	}

	/**
	 * Each cast reads the slot the layout assigned to that view, so the indices here must match
	 * the layout's slot numbering.
	 */
	private OffersOverviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, (AppBarLayout) bindings[24],
			(ImageView) bindings[5],
			(CollapsingToolbarLayout) bindings[25],
			(CoordinatorLayout) bindings[23],
			(ImageView) bindings[9],
			(ImageView) bindings[7],
			(ImageView) bindings[8],
			(ImageView) bindings[4],
			(TextView) bindings[16],
			(TextView) bindings[19],
			(ConstraintLayout) bindings[0],
			(CardView) bindings[30],
			(FrameLayout) bindings[27],
			(ImageView) bindings[20],
			(ImageView) bindings[13],
			(RecyclerView) bindings[21],
			(TextView) bindings[14],
			(TextView) bindings[6],
			(TextView) bindings[12],
			(TextView) bindings[15],
			(ImageView) bindings[37],
			(LinearLayout) bindings[17],
			(TextView) bindings[18],
			(TextView) bindings[3],
			(TextView) bindings[10],
			(ImageView) bindings[31],
			(ImageView) bindings[2],
			(NestedScrollView) bindings[39],
			(TextView) bindings[29],
			(SwipeRefreshLayout) bindings[1],
			(Toolbar) bindings[38],
			(ImageView) bindings[11]);
		// Clears the binding tags that mapBindings read to locate these bound views.
		this.headerImage.setTag(null);
		this.imageTop.setTag(null);
		this.imageBack.setTag(null);
		this.imageShare.setTag(null);
		this.imageClose.setTag(null);
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		this.constraintContainer.setTag(null);
		this.imageIcon.setTag(null);
		this.imageBadge.setTag(null);
		// The included error binding is registered as a contained binding, so it is tracked as a
		// child of this one.
		this.mIncludedBinding = (ErrorScreenBinding) bindings[22];
		if (mIncludedBinding != null) {
			setContainedBinding(mIncludedBinding);
		}
		this.recyclerView.setTag(null);
		this.textOne.setTag(null);
		this.textTwo.setTag(null);
		this.textThree.setTag(null);
		this.textFour.setTag(null);
		this.linearContainer.setTag(null);
		this.textFive.setTag(null);
		this.textSix.setTag(null);
		this.textSeven.setTag(null);
		this.imageSix.setTag(null);
		this.refreshLayout.setTag(null);
		this.imageSeven.setTag(null);
		// Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding return
		// this object for the root view.
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// By the routing in onItemClicked, ids 2 and 8 open the points info link, 6 and 7 open
		// expiry, and 3, 4 and 5 open history.
		mCallbackInfoLink = new ClickDispatcher(this, 2);
		mCallbackRefresh = new RefreshDispatcher(this);
		mCallbackWebInfo = new ClickDispatcher(this, 8);
		mCallbackGoBack = new ClickDispatcher(this, 7);
		mCallbackRetry = new ClickDispatcher(this, 6);
		mCallbackMore = new ClickDispatcher(this, 5);
		mCallbackCharity = new ClickDispatcher(this, 4);
		mCallbackClose = new ClickDispatcher(this, 3);
		// Replaces the initial -1 with the full-rebind bit and schedules the first pass. It comes
		// after the dispatchers are built because that pass attaches them to views.
		invalidateAll();
	}

	/**
	 * Forwarding the owner lets the included error binding observe its own LiveData under the same
	 * lifecycle.
	 */
	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		mIncludedBinding.setLifecycleOwner(lifecycleOwner);
	}

	/**
	 * Ids 223 and 100 are the ids that setViewModel and setAdapter notify. Any other id returns
	 * false, so the caller knows this layout has no such variable.
	 */
	@Override
	public final boolean setVariable(int variableId, Object value) {
		if (223 == variableId) {
			setViewModel((OffersOverviewViewModel) value);
		} else if (100 == variableId) {
			setAdapter((RecyclerView.ItemDecoration) value);
		} else {
			return false;
		}
		return true;
	}

	/**
	 * The adapter variable holds an ItemDecoration. Bit 0x400 appears only in the mask that
	 * replaces item decorations, so a new adapter leaves every other view untouched; requestRebind
	 * then schedules executeBindings.
	 */
	@Override
	public final void setAdapter(RecyclerView.ItemDecoration Adapter) {
		this.adapter = Adapter;
		synchronized (this) {
			mDirtyFlags |= 0x400L;
		}
		notifyPropertyChanged(100);
		super.requestRebind();
	}

	/**
	 * Bit 0x200 is in every LiveData mask in executeBindings. A new view model therefore makes the
	 * next pass re-read and re-register all nine LiveData fields and re-point the header icon
	 * actions.
	 */
	@Override
	public final void setViewModel(OffersOverviewViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x200L;
		}
		notifyPropertyChanged(223);
		super.requestRebind();
	}

	/**
	 * The onChange helpers share one rule: only bindingLocal 0 is accepted, and any other value
	 * returns false and sets no bit. This helper marks field 4, the overview state, with 0x10,
	 * which rebinds the title and balance texts.
	 */
	public final boolean onChangeHeaderState(int bindingLocal) {
		if (bindingLocal != 0) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		return true;
	}

	/**
	 * Field 7 is the points row, bit 0x80. It drives headerImage and textTwo directly and also
	 * feeds imageBack and imageClose.
	 */
	public final boolean onChangeIsBusy(int bindingLocal) {
		if (bindingLocal != 0) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 0x80L;
		}
		return true;
	}

	/**
	 * Field 0 is the value of getHasSelmeTroRow, bit 0x1.
	 */
	public final boolean onChangeIsPointsEnabled(int bindingLocal) {
		if (bindingLocal != 0) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		return true;
	}

	/**
	 * Field 2 is the loading state, bit 0x4; it only sets the refreshing indicator of
	 * refreshLayout.
	 */
	public final boolean onChangeIsRefreshing(int bindingLocal) {
		if (bindingLocal != 0) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		return true;
	}

	/**
	 * Field 1 is the value of getHasDrariVioRow, bit 0x2.
	 */
	public final boolean onChangeIsSectionVisible(int bindingLocal) {
		if (bindingLocal != 0) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		return true;
	}

	/**
	 * Field 5 is the error item, bit 0x20; it pushes the item and its retry action into the
	 * included error binding.
	 */
	public final boolean onChangeError(int bindingLocal) {
		if (bindingLocal != 0) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 32L;
		}
		return true;
	}

	/**
	 * Field 6 holds the top section values, bit 0x40; it controls the visibility of titleText,
	 * subtitleText and linearContainer.
	 */
	public final boolean onChangeState(int bindingLocal) {
		if (bindingLocal != 0) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 64L;
		}
		return true;
	}

	/**
	 * Field 3 is the extra points row, bit 0x8.
	 */
	public final boolean onChangeHasFreeProducts(int bindingLocal) {
		if (bindingLocal != 0) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 8L;
		}
		return true;
	}

	/**
	 * With the listeners set in executeBindings, titleText (5), textOne (3) and textFour (4) open
	 * history, subtitleText (7) and linearContainer (6) open expiry, and imageIcon (8) and
	 * imageBadge (2) open the info link. A null view model or an unknown id does nothing.
	 */
	@Override
	public final void onItemClicked(View view, int clickId) {
		switch (clickId) {
			case 2:
				if (viewModel != null) {
					// The link and the web view title are both looked up through the view model's
					// string repository at tap time.
					viewModel.onPairSelected(viewModel.getStringRepository().getString2(string.points_info_link),viewModel.getStringRepository().getString2(string.points_web_view_info_title));
				}
				return;
			case 8:
				if (viewModel != null) {
					viewModel.onPairSelected(viewModel.getStringRepository().getString2(string.points_info_link),viewModel.getStringRepository().getString2(string.points_web_view_info_title));
				}
				return;
			case 7:
				if (viewModel != null) {
					viewModel.openExpiry();
				}
				return;
			case 6:
				if (viewModel != null) {
					viewModel.openExpiry();
				}
				return;
			case 5:
				if (viewModel != null) {
					viewModel.openHistory();
				}

				return;
			case 4:
				if (viewModel != null) {
					viewModel.openHistory();
				}
				return;
			case 3:
				if (viewModel != null) {
					viewModel.openHistory();
				}
				return;

		}
	}

	/**
	 * Snapshots and clears the dirty bits under the lock, so a change arriving mid-pass sets bits
	 * again for the next pass instead of being lost. Bits 0x1 to 0x100 are LiveData fields 0 to 8
	 * (see x()), 0x200 is the view model, 0x400 the adapter and 0x800 the full rebind from invalidateAll().
	 * Bits from 0x1000 up exist only in this local copy and record which branch each boolean took.
	 */
	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		// Reads both variables once, so the whole pass uses one view model and adapter. A setter
		// that runs meanwhile also sets a dirty bit, so a later pass picks up the new value.
		OffersOverviewViewModel viewModel = this.viewModel;
		RecyclerView.ItemDecoration adapter = this.adapter;
		LiveData<Boolean> viewModelHasSelviVikA = null;
		Boolean hasSelviVikValue = null;
		boolean viewModelHasSelviVikB = false;
		boolean viewModelHasDrariVioMenuConfigB = false;
		PartnersIconAction viewModelTogglePartnersList = null;
		CharityIconAction viewModelSeparatorClick = null;
		VoucherIconAction viewModelToggleVoucherList = null;
		ProductsIconAction viewModelToggleProductsList = null;
		boolean isRefreshing = false;
		LiveData<Boolean> viewModelHasExtraPointsRow = null;
		Boolean hasExtraPointsRowValue = null;
		boolean viewModelHasExtraPointsRowB = false;
		String stateOverviewStateTitleRes = null;
		String stateOverviewStateCurrentPointsBalance = null;
		ErrorItem stateErrorItemItem = null;
		Function0<Unit> errorItemItemRetryAction = null;
		boolean isRefreshingHeaderStateIsExpanded = false;
		boolean expirePointsTextAvailableBalance = false;
		boolean drariVioMenuConfigExpirePointsTextAvailable = false;
		LiveData<Boolean> viewModelHasPointsRow = null;
		Boolean hasPointsRowValue = null;
		boolean headerStateIsExpanded = false;
		int retryResultStateVisibility = 0;

		// 0xbff covers every stored bit except 0x400, so a change to the adapter alone skips all
		// LiveData reads.
		if ((dirtyFlags & 0xbffL) != 0) {
			// Re-reading also re-registers field 0 through updateLiveDataRegistration, which
			// points the observer at the current view model's LiveData. safeUnbox turns a missing
			// value into false.
			if ((dirtyFlags & 0xa01L) != 0) {
				if (viewModel != null) {
					viewModelHasSelviVikA = viewModel.getHasSelmeTroRow();
				}
				updateLiveDataRegistration(0, viewModelHasSelviVikA);
				if (viewModelHasSelviVikA != null) {
					hasSelviVikValue = viewModelHasSelviVikA.getValue();
				}
				viewModelHasSelviVikB = ViewDataBinding.safeUnbox(hasSelviVikValue);

				dirtyFlags = (dirtyFlags & 0x2000L) != 0
					? (viewModelHasSelviVikB ? (dirtyFlags | 0x200000L) : (dirtyFlags | 0x100000L))
					: dirtyFlags;
			}

			// The DrariVio row is read when fields 0, 1, 3 or 7 change, because imageClose
			// combines it with those rows. Bit 0x80000 records true and 0x40000 records false.
			long dirtyFlagsDrariVioRow = dirtyFlags & 0xa8bL;
			if (dirtyFlagsDrariVioRow != 0) {
				LiveData<Boolean> viewModelDrariVioMenuConfig;
				if (viewModel != null) {
					viewModelDrariVioMenuConfig = viewModel.getHasDrariVioRow();
				} else {
					viewModelDrariVioMenuConfig = null;
				}
				updateLiveDataRegistration(1, viewModelDrariVioMenuConfig);
				viewModelHasDrariVioMenuConfigB = ViewDataBinding.safeUnbox((viewModelDrariVioMenuConfig != null ? viewModelDrariVioMenuConfig.getValue() : null));

				dirtyFlags = (dirtyFlagsDrariVioRow != 0) ? (dirtyFlags | (viewModelHasDrariVioMenuConfigB ? 0x80000L : 0x40000L)) : dirtyFlags;
			}

			// The actions are re-pointed only on a new view model or a full rebind. With a null
			// view model the locals stay null and the header icons receive null listeners.
			if ((dirtyFlags & 0xa00L) != 0 && viewModel != null) {
				viewModelTogglePartnersList = mPartnersIconAction;
				if (viewModelTogglePartnersList == null) {
					viewModelTogglePartnersList = new PartnersIconAction();
					mPartnersIconAction = viewModelTogglePartnersList;
				}
				viewModelTogglePartnersList.viewModel = viewModel;
				viewModelSeparatorClick = mCharityIconAction;
				if (viewModelSeparatorClick == null) {
					viewModelSeparatorClick = new CharityIconAction();
					mCharityIconAction = viewModelSeparatorClick;
				}
				viewModelSeparatorClick.viewModel = viewModel;
				viewModelToggleVoucherList = mVoucherIconAction;
				if (viewModelToggleVoucherList == null) {
					viewModelToggleVoucherList = new VoucherIconAction();
					mVoucherIconAction = viewModelToggleVoucherList;
				}
				viewModelToggleVoucherList.viewModel = viewModel;
				viewModelToggleProductsList = mProductsIconAction;
				if (viewModelToggleProductsList == null) {
					viewModelToggleProductsList = new ProductsIconAction();
					mProductsIconAction = viewModelToggleProductsList;
				}
				viewModelToggleProductsList.viewModel = viewModel;
			}

			if ((dirtyFlags & 0xa04L) != 0) {
				LiveData<Boolean> viewModelLoadingState = null;
				if (viewModel != null) {
					viewModelLoadingState = viewModel.getLoadingState();
				}
				updateLiveDataRegistration(2, viewModelLoadingState);
				isRefreshing = ViewDataBinding.safeUnbox((viewModelLoadingState != null ? viewModelLoadingState.getValue() : null));
			}

			// Bit 0x2000000 records the extra points row as true, and 0x1000000 as false.
			if ((dirtyFlags & 0xa09L) != 0) {
				if (viewModel != null) {
					viewModelHasExtraPointsRow = viewModel.getHasExtraPointsRow();
				}
				updateLiveDataRegistration(3, viewModelHasExtraPointsRow);
				if (viewModelHasExtraPointsRow != null) {
					hasExtraPointsRowValue = viewModelHasExtraPointsRow.getValue();
				}
				viewModelHasExtraPointsRowB = ViewDataBinding.safeUnbox(hasExtraPointsRowValue);
				dirtyFlags = viewModelHasExtraPointsRowB ? (dirtyFlags | 0x2000000L) : (dirtyFlags | 0x1000000L);
			}


			// A null overview state leaves both strings null, and the setText calls below then
			// clear the texts.
			if ((dirtyFlags & 0xa10L) != 0) {
				LiveData<PointsBalanceDataDto> overviewState = null;
				if (viewModel != null) {
					overviewState = viewModel.getOverviewState();
				}
				updateLiveDataRegistration(4, overviewState);
				PointsBalanceDataDto value = null;
				if (overviewState != null) {
					value = overviewState.getValue();
				}
				if (value != null) {
					stateOverviewStateTitleRes = value.getTitleRes();
					stateOverviewStateCurrentPointsBalance = value.getCurrentPointsBalance();
				}
			}

			if ((dirtyFlags & 0xa20L) != 0) {
				LiveData<ErrorItem> stateErrorItemErrorItem = null;
				if (viewModel != null) {
					stateErrorItemErrorItem = viewModel.getErrorItemState();
				}
				updateLiveDataRegistration(5, stateErrorItemErrorItem);
				if (stateErrorItemErrorItem != null) {
					stateErrorItemItem = stateErrorItemErrorItem.getValue();
				}
				if (stateErrorItemItem != null) {
					errorItemItemRetryAction = stateErrorItemItem.getRetryAction();
				}
			}

			// With no top section value both flags stay false, so titleText and subtitleText hide
			// while linearContainer, which takes the negation, shows.
			if ((dirtyFlags & 0xa40L) != 0) {
				LiveData<OffersOverviewViewModel.TopSectionDrariVioUiValues> stateTopSection = null;
				if (viewModel != null) {
					stateTopSection = viewModel.getTopSectionValues();
				}
				updateLiveDataRegistration(6, stateTopSection);
				OffersOverviewViewModel.TopSectionDrariVioUiValues state = null;
				if (stateTopSection != null) {
					state = stateTopSection.getValue();
				}
				if (state != null) {
					expirePointsTextAvailableBalance = state.getNewExpirePointsTextAvailable();
					isRefreshingHeaderStateIsExpanded = state.getSolnoTorTextVisible();
				}
				drariVioMenuConfigExpirePointsTextAvailable = !expirePointsTextAvailableBalance;
			}

			// Bits 0x2000 and 0x1000 record the points row as true or false. When the DrariVio row
			// is true, bit 0x800000 or 0x400000 is added for the same result.
			if ((dirtyFlags & 0xa89L) != 0) {
				if (viewModel != null) {
					viewModelHasPointsRow = viewModel.getHasPointsRow();
				}
				updateLiveDataRegistration(7, viewModelHasPointsRow);
				if (viewModelHasPointsRow != null) {
					hasPointsRowValue = viewModelHasPointsRow.getValue();
				}
				headerStateIsExpanded = ViewDataBinding.safeUnbox(hasPointsRowValue);
				dirtyFlags = headerStateIsExpanded ? (dirtyFlags | 0x2000L) : (dirtyFlags | 0x1000L);
				dirtyFlags = (dirtyFlags & 0x80000L) != 0 ?
					(headerStateIsExpanded ? (dirtyFlags | 0x800000L) : (dirtyFlags | 0x400000L))
					: dirtyFlags;
			}

			// Visibility 0 is View.VISIBLE and 8 is View.GONE; the value is applied to the root of
			// the included error screen.
			if ((dirtyFlags & 0xb00L) != 0) {
				LiveData<Boolean> isPointsEnabled = null;
				if (viewModel != null) {
					isPointsEnabled = viewModel.getRetryResultState();
				}
				updateLiveDataRegistration(8, isPointsEnabled);
				boolean value2 = ViewDataBinding.safeUnbox((isPointsEnabled != null ? isPointsEnabled.getValue() : null));
				dirtyFlags = value2 ? (dirtyFlags | 0x8000L) : (dirtyFlags | 0x4000L);
				retryResultStateVisibility = value2 ? 0 : 8;
			}
		}

		// Runs whenever the DrariVio row is true, even if the block above was skipped. For
		// example, if only field 1 changed, 0xa8b is dirty but 0xa89 is not, so the points row is
		// read here instead.
		if ((dirtyFlags & 0x80000L) != 0L) {
			LiveData<Boolean> viewModelHasPointsRow1 = viewModelHasPointsRow;
			if (viewModel != null) {
				viewModelHasPointsRow1 = viewModel.getHasPointsRow();
			}
			updateLiveDataRegistration(7, viewModelHasPointsRow1);
			headerStateIsExpanded = ViewDataBinding.safeUnbox((viewModelHasPointsRow1 != null ? viewModelHasPointsRow1.getValue() : hasPointsRowValue));
			dirtyFlags = (dirtyFlags & 0xa89L) == 0 ? dirtyFlags : (headerStateIsExpanded ? (dirtyFlags | 0x2000L) : (dirtyFlags | 0x1000L));
			dirtyFlags = (dirtyFlags & 0x80000L) == 0 ? dirtyFlags : (headerStateIsExpanded ? (dirtyFlags | 0x800000L) : (dirtyFlags | 0x400000L));
		}

		// The remaining rows are read only when a combination needs them. Bit 0x2000 (points row
		// true) needs the SelmeTro row, and bit 0x400000 (DrariVio true, points row false) needs
		// the extra points row.
		if ((dirtyFlags & 0x402000L) != 0) {
			if ((dirtyFlags & 0x2000L) != 0) {

				if (viewModel != null) {
					viewModelHasSelviVikA = viewModel.getHasSelmeTroRow();
				}
				updateLiveDataRegistration(0, viewModelHasSelviVikA);
				if (viewModelHasSelviVikA != null) {
					hasSelviVikValue = viewModelHasSelviVikA.getValue();
				}
				viewModelHasSelviVikB = ViewDataBinding.safeUnbox(hasSelviVikValue);
				dirtyFlags = viewModelHasSelviVikB ? (dirtyFlags | 0x200000L) : (dirtyFlags | 0x100000L);
			}

			if ((dirtyFlags & 0x400000L) != 0) {

				if (viewModel != null) {
					viewModelHasExtraPointsRow = viewModel.getHasExtraPointsRow();
				}
				updateLiveDataRegistration(3, viewModelHasExtraPointsRow);
				if (viewModelHasExtraPointsRow != null) {
					hasExtraPointsRowValue = viewModelHasExtraPointsRow.getValue();
				}
				viewModelHasExtraPointsRowB = ViewDataBinding.safeUnbox(hasExtraPointsRowValue);
				dirtyFlags = (dirtyFlags & 0xa09L) == 0 ? dirtyFlags : (viewModelHasExtraPointsRowB ? (dirtyFlags | 0x2000000L) : (dirtyFlags | 0x1000000L));
			}
		}

		// With the DrariVio row true, this is the points row or the extra points row. Bit 0x10000
		// marks it false, which means the SelmeTro row must decide.
		boolean pointsSectionEnabled = false;
		if ((dirtyFlags & 0x80000L) != 0) {
			pointsSectionEnabled = headerStateIsExpanded ? true : viewModelHasExtraPointsRowB;
			dirtyFlags = pointsSectionEnabled ? (dirtyFlags | 0x20000L) : (dirtyFlags | 0x10000L);
		}

		if ((dirtyFlags & 0x10000L) != 0) {
			if (viewModel != null) {
				viewModelHasSelviVikA = viewModel.getHasSelmeTroRow();
			}
			updateLiveDataRegistration(0, viewModelHasSelviVikA);
			if (viewModelHasSelviVikA != null) {
				hasSelviVikValue = viewModelHasSelviVikA.getValue();
			}
			viewModelHasSelviVikB = ViewDataBinding.safeUnbox(hasSelviVikValue);
			dirtyFlags = (dirtyFlags & 0x2000L) == 0 ? dirtyFlags : (viewModelHasSelviVikB ? (dirtyFlags | 0x200000L) : (dirtyFlags | 0x100000L));
		}

		// imageClose shows only when the DrariVio row is true and at least one of the points,
		// extra points or SelmeTro rows is true. Example: DrariVio true, points false, extra false
		// and SelmeTro true give false at the previous step, set 0x10000, read SelmeTro as true,
		// and show imageClose.
		boolean extraPointsVisible = (dirtyFlags & 0x80000L) == 0 ? false : (pointsSectionEnabled ? true : viewModelHasSelviVikB);

		if ((dirtyFlags & 0xa8bL) == 0 || !viewModelHasDrariVioMenuConfigB) {
			extraPointsVisible = false;
		}

		// Bit 0x100000 means SelmeTro is false while the points row is true, so imageBack needs
		// the extra points row.
		if ((dirtyFlags & 0x100000L) != 0) {
			if (viewModel != null) {
				viewModelHasExtraPointsRow = viewModel.getHasExtraPointsRow();
			}
			updateLiveDataRegistration(3, viewModelHasExtraPointsRow);
			viewModelHasExtraPointsRowB = ViewDataBinding.safeUnbox((viewModelHasExtraPointsRow != null ? viewModelHasExtraPointsRow.getValue() : hasExtraPointsRowValue));
			dirtyFlags = (dirtyFlags & 0xa09L) == 0 ? dirtyFlags : (viewModelHasExtraPointsRowB ? (dirtyFlags | 0x2000000L) : (dirtyFlags | 0x1000000L));
		}

		boolean pointsSectionEnabled1 = false;

		// Bit 0x2000000 means the extra points row is true, so imageShare needs the SelmeTro row.
		if ((dirtyFlags & 0x2000000L) != 0) {
			if (viewModel != null) {
				viewModelHasSelviVikA = viewModel.getHasSelmeTroRow();
			}
			updateLiveDataRegistration(0, viewModelHasSelviVikA);
			viewModelHasSelviVikB = ViewDataBinding.safeUnbox((viewModelHasSelviVikA != null ? viewModelHasSelviVikA.getValue() : hasSelviVikValue));
			dirtyFlags = (dirtyFlags & 0x2000L) == 0 ? dirtyFlags : (viewModelHasSelviVikB ? (dirtyFlags | 0x200000L) : (dirtyFlags | 0x100000L));
		}

		// True only when the points row is true and SelmeTro or extra points is true. Example:
		// points true, SelmeTro false and extra true give true, so imageBack shows.
		boolean selviVikOrExtraPoints = (dirtyFlags & 0x2000L) == 0 ? false : (viewModelHasSelviVikB ? true : viewModelHasExtraPointsRowB);

		long dirtyFlagsExtraPoints = dirtyFlags & 0xa09L;
		if (dirtyFlagsExtraPoints != 0) {
			// imageShare needs both the extra points row and the SelmeTro row.
			pointsSectionEnabled1 = viewModelHasExtraPointsRowB ? viewModelHasSelviVikB : false;
		}

		long dirtyFlagsPointsRow = dirtyFlags & 0xa89L;
		boolean pointsSectionVisible = dirtyFlagsPointsRow == 0 ? false : (!headerStateIsExpanded ? false : selviVikOrExtraPoints);

		// headerImage runs CharityIconAction, imageTop runs PartnersIconAction, imageSix runs
		// ProductsIconAction and imageSeven runs VoucherIconAction.
		if ((dirtyFlags & 0xa00L) != 0) {

			ViewBindingsKt.setDebouncedClickListener(this.headerImage, viewModelSeparatorClick);
			ViewBindingsKt.setDebouncedClickListener(this.imageTop, viewModelTogglePartnersList);
			ViewBindingsKt.setDebouncedClickListener(this.imageSix, viewModelToggleProductsList);
			ViewBindingsKt.setDebouncedClickListener(this.imageSeven, viewModelToggleVoucherList);

		}

		// headerImage and textTwo follow the points row directly.
		if ((0xa80L & dirtyFlags) != 0) {
			ViewBindingsKt.setVisible(this.headerImage, headerStateIsExpanded);
			ViewBindingsKt.setVisible(this.textTwo, headerStateIsExpanded);
		}

		if ((dirtyFlags & 0xa01L) != 0) {
			ViewBindingsKt.setVisible(this.imageTop, viewModelHasSelviVikB);
			ViewBindingsKt.setVisible(this.textSeven, viewModelHasSelviVikB);
		}

		if (dirtyFlagsPointsRow != 0) {
			ViewBindingsKt.setVisible(this.imageBack, pointsSectionVisible);
		}

		if (dirtyFlagsExtraPoints != 0) {
			ViewBindingsKt.setVisible(this.imageShare, pointsSectionEnabled1);
		}

		if ((dirtyFlags & 0xa8bL) != 0) {
			ViewBindingsKt.setVisible(this.imageClose, extraPointsVisible);
		}

		// Only the full-rebind bit attaches these, since the dispatchers are final and carry no
		// data.
		if ((dirtyFlags & 0x800L) != 0) {

			this.titleText.setOnClickListener(mCallbackMore);
			this.subtitleText.setOnClickListener(mCallbackGoBack);
			this.imageIcon.setOnClickListener(mCallbackWebInfo);
			this.imageBadge.setOnClickListener(mCallbackInfoLink);
			this.textOne.setOnClickListener(mCallbackClose);
			this.textFour.setOnClickListener(mCallbackCharity);
			this.linearContainer.setOnClickListener(mCallbackRetry);
			this.refreshLayout.setOnRefreshListener(mCallbackRefresh);
		}

		if ((0xa40L & dirtyFlags) != 0) {

			ViewBindingsKt.setVisible(this.titleText, isRefreshingHeaderStateIsExpanded);
			ViewBindingsKt.setVisible(this.subtitleText, expirePointsTextAvailableBalance);
			ViewBindingsKt.setVisible(this.linearContainer, drariVioMenuConfigExpirePointsTextAvailable);
		}

		// subtitleText and textFive both show the title from the overview state, and textOne shows
		// the current points balance.
		if ((dirtyFlags & 0xa10L) != 0) {
			TextViewBindingAdapter.setText(this.subtitleText, stateOverviewStateTitleRes);
			TextViewBindingAdapter.setText(this.textOne, stateOverviewStateCurrentPointsBalance);
			TextViewBindingAdapter.setText(this.textFive, stateOverviewStateTitleRes);
		}

		if ((dirtyFlags & 0xb00L) != 0) {

			this.mIncludedBinding.getRoot().setVisibility(retryResultStateVisibility);
		}

		if ((0xa20L & dirtyFlags) != 0) {
			this.mIncludedBinding.setItem(stateErrorItemItem);
			this.mIncludedBinding.setOnRetry(errorItemItemRetryAction);
		}

		// 0xc00 is the adapter bit plus the full rebind. The old decoration is passed in before
		// oldAdapter is overwritten below.
		if ((0xc00L & dirtyFlags) != 0) {
			ViewBindingsKt.replaceItemDecorations(this.recyclerView, oldAdapter, adapter);
		}

		if ((dirtyFlags & 0xa08L) != 0) {
			ViewBindingsKt.setVisible(this.textThree, viewModelHasExtraPointsRowB);
			ViewBindingsKt.setVisible(this.imageSeven, viewModelHasExtraPointsRowB);
		}

		if ((0xa02L & dirtyFlags) != 0) {
			ViewBindingsKt.setVisible(this.textSix, viewModelHasDrariVioMenuConfigB);
			ViewBindingsKt.setVisible(this.imageSix, viewModelHasDrariVioMenuConfigB);
		}

		if ((0xa04L & dirtyFlags) != 0) {

			this.refreshLayout.setRefreshing(isRefreshing);
		}

		if ((0xc00L & dirtyFlags) != 0) {
			this.oldAdapter = adapter;
		}
		// Runs the included error binding's pending bindings after this pass has set its item,
		// retry action and visibility.
		executeBindingsOn(this.mIncludedBinding);
	}

	/**
	 * Reports pending work when either this binding or the included error binding has dirty bits.
	 */
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (mIncludedBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	/**
	 * Assigns 0x800 rather than OR-ing it in. Every mask tested against stored bits includes
	 * 0x800, so this single bit makes the next pass refresh every view; the included binding is
	 * invalidated as well.
	 */
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2048L;
		}
		this.mIncludedBinding.invalidateAll();
		super.requestRebind();
	}

	/**
	 * Field ids match the indices passed to updateLiveDataRegistration in executeBindings. Each
	 * case sets that field's bit, from 0x1 for field 0 up to 0x100 for field 8.
	 */
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int bindingLocal) {
		switch (localFieldId) {
			case 0:
				return onChangeIsPointsEnabled(bindingLocal);
			case 1:
				return onChangeIsSectionVisible(bindingLocal);
			case 2:
				return onChangeIsRefreshing(bindingLocal);
			case 3:
				return onChangeHasFreeProducts(bindingLocal);
			case 4:
				return onChangeHeaderState(bindingLocal);
			case 5:
				return onChangeError(bindingLocal);
			case 6:
				return onChangeState(bindingLocal);
			case 7:
				return onChangeIsBusy(bindingLocal);
			// Field 8 is the retry result state, which toggles the included error screen's
			// visibility.
			case 8:
				if (bindingLocal != 0) {
					return false;
				}
				synchronized (this) {
					mDirtyFlags |= 0x100L;
				}
				return true;
		}
		return false;
	}

	/**
	 * Runs on a debounced tap of imageSix. It finds the index of the first row of type 8002 in the
	 * rows state data, passes it to setScrollPosition and tracks the tap. Example: row types 8005,
	 * 8002 give index 1; no match gives -1; a null state or null data gives null. viewModel is
	 * assigned in executeBindings before the action is attached.
	 */
	public final static class ProductsIconAction implements Function0 {

		public OffersOverviewViewModel viewModel;

		@Override
		public final Object invoke() {
			OffersOverviewViewModel offersOverviewViewModel = viewModel;
			UIState mapNotNull = viewModel.getRowsState().getValue();

			Integer integer = null;

			List list;
			if (mapNotNull != null && (list = mapNotNull.getData()) != null) {
				// index of the first row of this type, or -1 when there is none
				int index = 0;
				for (Iterator iterator = ((Iterable<? extends Object>) list).iterator(); ; index++) {
					if (!iterator.hasNext()) {
						index = -1;
						break;
					}
					Object next = iterator.next();

					// index turns negative only after int overflow on a list longer than
					// Integer.MAX_VALUE. throwIndexOverflow throws, and the throw null after it
					// only satisfies the compiler.
					if (index < 0) {
						kotlin.collections.CollectionsKt.throwIndexOverflow();
						throw null;
					}

					if (((ListItem2) next).getRowType() == 8002) {
						break;
					}

				}
				integer = index;
			}
			Integer hasProductsRow = (Integer) integer;
			offersOverviewViewModel.setScrollPosition(hasProductsRow);
			offersOverviewViewModel.trackEvent("tap_products_icon_on_top_section");
			return null;
		}
	}

	/**
	 * Same search for row type 8005, run from imageSeven; it tracks the voucher icon tap.
	 */
	public final static class VoucherIconAction implements Function0 {

		public OffersOverviewViewModel viewModel;

		@Override
		public final Object invoke() {
			OffersOverviewViewModel offersOverviewViewModel = viewModel;
			UIState uiState = viewModel.getRowsState().getValue();
			Integer integer = null;
			List list;
			if (uiState != null && (list = uiState.getData()) != null) {
				// index of the first row of this type, or -1 when there is none
				int index = 0;
				for (Iterator iterator = ((Iterable<? extends Object>) list).iterator(); ; index++) {
					if (!iterator.hasNext()) {
						index = -1;
						break;
					}
					Object next = iterator.next();
					if (index < 0) {
						kotlin.collections.CollectionsKt.throwIndexOverflow();
						throw null;
					}
					if (((ListItem2) next).getRowType() == 8005) {
						break;
					}
				}
				integer = index;
			}
			Integer hasVouchersRow = (Integer) integer;
			offersOverviewViewModel.setScrollPosition(hasVouchersRow);
			offersOverviewViewModel.trackEvent("tap_voucher_icon_on_top_section");
			return null;
		}
	}

	/**
	 * Same search for row type 8012, run from headerImage; it tracks the charity icon tap.
	 */
	public final static class CharityIconAction implements Function0 {

		public OffersOverviewViewModel viewModel;

		@Override
		public final Object invoke() {
			OffersOverviewViewModel offersOverviewViewModel = viewModel;
			UIState uiState = viewModel.getRowsState().getValue();
			Integer integer = null;
			List list;
			if (uiState != null && (list = uiState.getData()) != null) {
				// index of the first row of this type, or -1 when there is none
				int index = 0;
				for (Iterator iterator = ((Iterable<? extends Object>) list).iterator(); ; index++) {
					if (!iterator.hasNext()) {
						index = -1;
						break;
					}
					Object next = iterator.next();
					if (index < 0) {
						kotlin.collections.CollectionsKt.throwIndexOverflow();
						throw null;
					}
					if (((ListItem2) next).getRowType() == 8012) {
						break;
					}

				}
				integer = index;
			}
			Integer hasCharityRow = (Integer) integer;
			offersOverviewViewModel.setScrollPosition(hasCharityRow);
			offersOverviewViewModel.trackEvent("tap_charity_icon_on_top_section");
			return null;
		}
	}

	/**
	 * Same search for row type 8009, run from imageTop; it tracks the partners icon tap.
	 */
	public final static class PartnersIconAction implements Function0 {

		public OffersOverviewViewModel viewModel;

		@Override
		public final Object invoke() {
			OffersOverviewViewModel offersOverviewViewModel = viewModel;
			UIState uiState = viewModel.getRowsState().getValue();
			Integer integer = null;
			List list;
			if (uiState != null && (list = uiState.getData()) != null) {
				// index of the first row of this type, or -1 when there is none
				int index = 0;
				for (Iterator iterator = ((Iterable<? extends Object>) list).iterator(); ; index++) {
					if (!iterator.hasNext()) {
						index = -1;
						break;
					}
					Object next = iterator.next();

					if (index < 0) {
						kotlin.collections.CollectionsKt.throwIndexOverflow();
						throw null;
					}
					if (((ListItem2) next).getRowType() == 8009) {
						break;
					}

				}
				integer = index;

			}
			Integer hasPartnersRow = (Integer) integer;
			offersOverviewViewModel.setScrollPosition(hasPartnersRow);
			offersOverviewViewModel.trackEvent("tap_partners_icon_on_top_section");
			return null;
		}
	}
}

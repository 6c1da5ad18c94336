/*
 * Binds a SearchStoreViewModel to a store search panel made of a search box, title, action button,
 * results list, footer and two included layouts. Changes arrive through setSearchState or through
 * LiveData and child callbacks in onFieldChange, and each ORs one bit into dirtyFlags.
 * executeBindings takes the bits under the lock, re-reads the view model's LiveData, re-registers
 * observers and writes only the views whose masks match, then runs the included bindings. Clicks
 * on the action button and on the suggestions layout come back through onViewClicked as action 1
 * or 2.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.functions.Action;
import be.dralera.core.view.SearchBox;
import be.dralera.my.R;
import io.reactivex.functions.Consumer;
import app.listener.ClickListener;
import localization.StringResolver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.schedulers.Schedulers;
import store.CheckForCountryOptionsListener;
import store.ClearSearchListener;
import io.reactivex.Completable;
import store.SearchAction;
import app.checkout.store.SearchStoreViewModel;
import store.SearchTextListener;
import app.checkout.store.StoreShortInfo;
import io.reactivex.internal.functions.Functions;
import app.injection8.GroupTouchAction;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class StoreSearchPanelBinding extends SearchBinding implements ClickListener.ViewAction {

	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	/**
	 * Bits: 1 selected store, 2 store list visibility, 4 the ActionButtonsBinding child, 8
	 * refreshing, 16 no results, 32 the ItemStoreBinding child, 64 setSearchState, 128
	 * invalidateAll. Higher bits are only ever added to the local copy inside executeBindings.
	 */
	public long dirtyFlags;
	@NonNull
	public final View footerView;
	@NonNull
	public final ClickListener storeClickListener;
	@NonNull
	public final ClickListener searchClickListener;

	public StoreSearchPanelBinding(@NonNull View root, @NonNull DataBindingComponent component) {
		// mapBindings walks the root's view tree and returns 8 objects, views or included
		// bindings, at the indexes the private constructor casts.
		this(component, root, ViewDataBinding.mapBindings(component, root, 8, INCLUDES, null));
	}

	private StoreSearchPanelBinding(
			@NonNull DataBindingComponent component,
			@NonNull View root,
			@NonNull Object[] objects
	) {
		super(component, root, (SearchBox) objects[3], (TextView) objects[1], (Button) objects[2], (ActionButtonsBinding) objects[7], (ItemStoreBinding) objects[6], (RecyclerView) objects[5], (ConstraintLayout) objects[0]);
		// Set to all bits first; invalidateAll at the end of the constructor replaces this with
		// 128, so the first pass runs as a full refresh.
		this.dirtyFlags = -1L;
		// Clearing tags removes the markers used to locate views while mapping.
		this.searchBox.setTag(null);
		this.titleText.setTag(null);
		this.actionButton.setTag(null);
		// Links each included binding to this one, so their rebind requests are routed through
		// this binding.
		if (this.suggestions != null) {
			setContainedBinding(this.suggestions);
		}

		if (this.filters != null) {
			setContainedBinding(this.filters);
		}

		this.footerView = (View) objects[4];
		this.footerView.setTag(null);
		this.resultsList.setTag(null);
		this.rootLayout.setTag(null);
		// Stores this binding on the root under the data binding tag id, so it can be looked up
		// from the root view.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// The second argument is the action number onViewClicked switches on: 2 for the store
		// click, 1 for the search click.
		this.storeClickListener = new ClickListener(this, 2);
		this.searchClickListener = new ClickListener(this, 1);
		this.invalidateAll();
	}

	static {
		// Eight mapped slots; at the root (slot 0) item_store is included at slot 6 and
		// item_bol_and_ipba_static_selection at slot 7.
		INCLUDES = new ViewDataBinding.IncludedLayouts(8);
		INCLUDES.setIncludes(0, new String[]{"item_store", "item_bol_and_ipba_static_selection"}, new int[]{6, 7}, new int[]{R.layout.item_store, R.layout.item_bol_and_ipba_static_selection});
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.filters.setLifecycleOwner(lifecycleOwner);
		this.suggestions.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// 223 is the only accepted id; every other id returns false.
		if (223 == variableId) {
			this.setSearchState((SearchStoreViewModel) variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	public void setSearchState(@Nullable SearchStoreViewModel searchState) {
		this.searchState = searchState;
		synchronized (this) {
			// Bit 64 is in every view mask except the 0x80 block, so a new view model refreshes
			// the listeners and every view state.
			this.dirtyFlags |= 64L;
		}
		this.notifyPropertyChanged(223);
		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot used with updateLiveDataRegistration in executeBindings: 0
		// selected store, 1 store list visibility, 3 refreshing, 4 no results, while 2 and 5 carry
		// the included bindings. Each handler called here sets only that slot's bit.
		switch (localFieldId) {
			case 0: {
				MutableLiveData<?> liveData = (MutableLiveData<?>) object;
				return this.onChangeSearchOn(fieldId);
			}
			case 1: {
				MutableLiveData<?> liveData = (MutableLiveData<?>) object;
				return this.onChangeStoreList(fieldId);
			}
			case 2: {
				ActionButtonsBinding binding = (ActionButtonsBinding) object;
				return this.onChangeSearchQuery(fieldId);
			}
			case 3: {
				MutableLiveData<?> liveData = (MutableLiveData<?>) object;
				return this.onChangeCartState(fieldId);
			}
			case 4: {
				MutableLiveData<?> liveData = (MutableLiveData<?>) object;
				return this.onChangeLoading(fieldId);
			}
			case 5: {
				ItemStoreBinding binding = (ItemStoreBinding) object;
				boolean changed = true;
				// Only fieldId 0 marks bit 32; any other field change returns false and leaves the
				// flags as they are.
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 32L;
					}
				} else {
					changed = false;
				}
				return changed;
			}
			default:
				return false;
		}
	}

	/**
	 * Called for slot 2. Like the other onChange methods, only fieldId 0 counts and returns true,
	 * and a true result is what makes the base class schedule a rebind.
	 */
	public boolean onChangeSearchQuery(int fieldId) {
		boolean changed;
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 4L;
			}

			changed = true;
		} else {
			changed = false;
		}

		return changed;
	}

	/**
	 * Called for slot 1, the store list visibility LiveData; bit 2 is in the masks for the results
	 * margin and the footer.
	 */
	public boolean onChangeStoreList(int fieldId) {
		boolean changed;
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 2L;
			}

			changed = true;
		} else {
			changed = false;
		}

		return changed;
	}

	/**
	 * Called for slot 3, the isRefreshing LiveData; bit 8 is in the masks for the search box,
	 * action button, filters and results list.
	 */
	public boolean onChangeCartState(int fieldId) {
		boolean changed;
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 8L;
			}

			changed = true;
		} else {
			changed = false;
		}

		return changed;
	}

	/**
	 * Called for slot 4, the hasNoResults LiveData; bit 16 feeds the title, footer and results
	 * list masks.
	 */
	public boolean onChangeLoading(int fieldId) {
		boolean changed;
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 16L;
			}

			changed = true;
		} else {
			changed = false;
		}

		return changed;
	}

	/**
	 * Called for slot 0, the selected store LiveData; bit 1 feeds only the title mask 0xd1.
	 */
	public boolean onChangeSearchOn(int fieldId) {
		boolean changed;
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 1L;
			}

			changed = true;
		} else {
			changed = false;
		}

		return changed;
	}

	@Override
	public void onViewClicked(View view, int action) {
		SearchStoreViewModel viewModel;
		switch (action) {
			case 1:
				viewModel = this.searchState;
				if (viewModel != null) {
					viewModel.setSearching(true);
					// postValue hands the value to the main thread later, so observers and this
					// binding see true only after this method returns.
					viewModel.getHasNoResults().postValue(true);
					viewModel.isRefreshing().postValue(true);
				}
				break;
			case 2:
				viewModel = this.searchState;
				if (viewModel != null) {
					viewModel.isStoreListVisible().postValue(false);
					// Runs the use case on the io scheduler and delivers its result on the main
					// thread.
					Completable task = ((Completable) viewModel.interactor.getSaveDismissStoreServicePanelUseCase().execute(false)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
					Action action1 = Functions.EMPTY_ACTION;
					Consumer<Throwable> consumer = viewModel::handleError;
					// Completion does nothing and errors go to handleError; adding the observer to
					// the view model's disposables lets it be disposed along with them.
					CallbackCompletableObserver observer = new CallbackCompletableObserver(consumer, action1);
					task.subscribe(observer);
					viewModel.getDisposables().add(observer);
				}
		}

	}

	@Override
	public void executeBindings() {
		long startDirt;
		synchronized (this) {
			// Taking and zeroing the flags under the lock means changes arriving during this pass
			// set fresh bits for the next pass instead of being lost.
			startDirt = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		SearchStoreViewModel viewModel = this.searchState;
		String title = null;
		float resultsTopMargin = 0.0F;
		Boolean panelVisibleValue;
		boolean panelVisible;
		LiveData<Boolean> panelVisibleData;
		ClearSearchListener clearSearchListener;
		SearchTextListener searchTextListener;
		GroupTouchAction groupTouchAction;
		SearchAction searchAction;
		CheckForCountryOptionsListener queryChangedListener;
		Boolean refreshingValue;
		boolean refreshing;
		boolean noResults;
		int actionVisibility;
		int searchBoxVisibility;
		LiveData<Boolean> refreshingData;

		// 0xdb is the union of every view mask except the 0x80-only block: bits 1, 2, 8, 16, 64
		// and 128.
		if ((startDirt & 0xdbL) != 0L) {
			// Store list visibility sets the results list top margin: empty_size when visible,
			// medium otherwise. A null view model or null value unboxes to false and gives the
			// medium margin.
			long panelDirt = startDirt & 0xc2L;
			if (panelDirt != 0L) {
				if (viewModel != null) {
					panelVisibleData = viewModel.isStoreListVisible();
				} else {
					panelVisibleData = null;
				}
				// Re-registering slot 1 on each pass makes a replaced view model's LiveData the
				// one observed; passing null drops the earlier observer.
				this.updateLiveDataRegistration(1, panelVisibleData);
				if (panelVisibleData != null) {
					panelVisibleValue = panelVisibleData.getValue();
				} else {
					panelVisibleValue = null;
				}
				panelVisible = ViewDataBinding.safeUnbox(panelVisibleValue);
				if (panelDirt != 0L) {
					if (panelVisible) {
						startDirt |= 0x2000L;
					} else {
						startDirt |= 0x1000L;
					}
				}
				resultsTopMargin = this.resultsList.getResources().getDimension(panelVisible ? R.dimen.empty_size
						: R.dimen.medium);
			} else {
				panelVisibleData = null;
				panelVisibleValue = null;
				panelVisible = false;
			}

			// Listeners are rebuilt only when the view model changed or a full invalidate ran.
			// With a null view model they stay null, which clears them on the search box below.
			if ((startDirt & 0xc0L) != 0L && viewModel != null) {
				clearSearchListener = new ClearSearchListener(viewModel);
				searchTextListener = new SearchTextListener(viewModel.getSearchText());
				groupTouchAction = new GroupTouchAction(viewModel);
				searchAction = new SearchAction(viewModel);
				queryChangedListener = new CheckForCountryOptionsListener(viewModel);
			} else {
				clearSearchListener = null;
				queryChangedListener = null;
				searchTextListener = null;
				groupTouchAction = null;
				searchAction = null;
			}

			// When refreshing is true the search box is shown (0, VISIBLE) and the action button
			// and filters are hidden (4, INVISIBLE); when false the two swap. Example: a null view
			// model gives refreshing false, so the box is invisible and the button visible.
			long refreshingDirt = startDirt & 0xc8L;
			if (refreshingDirt != 0L) {
				if (viewModel != null) {
					refreshingData = viewModel.isRefreshing();
				} else {
					refreshingData = null;
				}
				this.updateLiveDataRegistration(3, refreshingData);
				if (refreshingData != null) {
					refreshingValue = refreshingData.getValue();
				} else {
					refreshingValue = null;
				}
				refreshing = ViewDataBinding.safeUnbox(refreshingValue);
				if (refreshingDirt != 0L) {
					if (refreshing) {
						startDirt |= 0x200L;
					} else {
						startDirt |= 0x100L;
					}
				}
				boolean notRefreshing = !refreshing;
				searchBoxVisibility = refreshing ? 0 : 4;
				if ((startDirt & 0xc8L) != 0L) {
					startDirt |= notRefreshing ? 2048L : 1024L;
				}
				actionVisibility = notRefreshing ? 0 : 4;
			} else {
				refreshingData = null;
				refreshingValue = null;
				actionVisibility = 0;
				refreshing = false;
				searchBoxVisibility = 0;
			}

			// hasNoResults is read and re-registered on every pass through this block, because the
			// title, footer and results list all depend on it.
			LiveData<Boolean> noResultsData;
			if (viewModel != null) {
				noResultsData = viewModel.getHasNoResults();
			} else {
				noResultsData = null;
			}
			this.updateLiveDataRegistration(4, noResultsData);
			noResults = ViewDataBinding.safeUnbox(noResultsData != null ? noResultsData.getValue() : null);
			// The flags 0x4000, 0x200000 and 0x800000 set in these three checks are tested below
			// to decide which extra LiveData to read.
			if ((startDirt & 0xd1L) != 0L) {
				if (noResults) {
					startDirt |= 0x8000L;
				} else {
					startDirt |= 0x4000L;
				}
			}
			if ((startDirt & 0xd2L) != 0L) {
				if (noResults) {
					startDirt |= 0x200000L;
				} else {
					startDirt |= 0x100000L;
				}
			}
			if ((startDirt & 0xd8L) != 0L) {
				if (noResults) {
					startDirt |= 0x800000L;
				} else {
					startDirt |= 0x400000L;
				}
			}
		} else {
			refreshingData = null;
			refreshingValue = null;
			panelVisibleData = null;
			clearSearchListener = null;
			queryChangedListener = null;
			searchTextListener = null;
			groupTouchAction = null;
			searchAction = null;
			panelVisibleValue = null;
			noResults = false;
			actionVisibility = 0;
			panelVisible = false;
			refreshing = false;
			searchBoxVisibility = 0;
		}

		int noSelectedStore;
		// The selected store is read only when there are no results to report; a missing LiveData
		// or null value sets noSelectedStore to 1.
		if ((startDirt & 0x4000L) != 0L) {
			LiveData<StoreShortInfo> selectedStore;
			if (viewModel != null) {
				selectedStore = viewModel.getSelectedStore();
			} else {
				selectedStore = null;
			}
			this.updateLiveDataRegistration(0, selectedStore);
			if ((selectedStore != null ? selectedStore.getValue() : null) == null) {
				noSelectedStore = 1;
			} else {
				noSelectedStore = 0;
			}
		} else {
			noSelectedStore = 0;
		}

		// With no results the footer needs the current store list visibility, so slot 1 is read
		// again, falling back to the earlier value if the LiveData is now null.
		if ((startDirt & 0x200000L) != 0L) {
			if (viewModel != null) {
				panelVisibleData = viewModel.isStoreListVisible();
			}
			this.updateLiveDataRegistration(1, panelVisibleData);
			panelVisible = ViewDataBinding.safeUnbox(panelVisibleData != null ? panelVisibleData.getValue() : panelVisibleValue);
			if ((startDirt & 0xc2L) != 0L) {
				if (panelVisible) {
					startDirt |= 0x2000L;
				} else {
					startDirt |= 0x1000L;
				}
			}
		}

		// With no results the results list needs the current refreshing state, so slot 3 is read
		// again in the same way.
		if ((startDirt & 0x800000L) != 0L) {
			if (viewModel != null) {
				refreshingData = viewModel.isRefreshing();
			}
			this.updateLiveDataRegistration(3, refreshingData);
			refreshing = ViewDataBinding.safeUnbox(refreshingData != null ? refreshingData.getValue() : refreshingValue);
			if ((startDirt & 0xc8L) != 0L) {
				if (refreshing) {
					startDirt |= 0x200L;
				} else {
					startDirt |= 0x100L;
				}
			}
		}

		// The title is search_store_title when noResults is true or no store is selected,
		// otherwise search_your_store_title. Example: noResults false with a selected store gives
		// noSelectedStore 0 and the your-store title.
		long titleDirt = startDirt & 0xd1L;
		if (titleDirt != 0L) {
			if (noResults) {
				noSelectedStore = 1;
			}
			if (titleDirt != 0L) {
				startDirt |= noSelectedStore != 0 ? 131072L : 65536L;
			}
			title = StringResolver.getString(noSelectedStore != 0 ? R.string.order_details_search_store_title
					: R.string.order_details_search_your_store_title, this.titleText.getResources());
		}

		// The footer is shown (0) only when noResults is true and the store list is visible;
		// otherwise it is GONE (8), which also removes its space.
		long footerDirt = startDirt & 0xd2L;
		int footerVisibility;
		if (footerDirt != 0L) {
			if (!noResults) {
				panelVisible = false;
			}
			if (footerDirt != 0L) {
				startDirt |= panelVisible ? 524288L : 262144L;
			}
			if (!panelVisible) {
				footerVisibility = 8;
			} else {
				footerVisibility = 0;
			}
		} else {
			footerVisibility = 0;
		}

		// The results list is VISIBLE only when noResults and refreshing are both true; otherwise
		// it is INVISIBLE (4) and keeps its space.
		long resultsDirt = startDirt & 0xd8L;
		int resultsVisibility;
		if (resultsDirt != 0L) {
			if (!noResults) {
				refreshing = false;
			}
			if (resultsDirt != 0L) {
				startDirt |= refreshing ? 33554432L : 16777216L;
			}
			resultsVisibility = refreshing ? 0 : 4;
		} else {
			resultsVisibility = 0;
		}

		// The filters binding's container follows the action button's visibility.
		if ((startDirt & 0xc8L) != 0L) {
			this.searchBox.setVisibility(searchBoxVisibility);
			this.actionButton.setVisibility(actionVisibility);
			this.filters.container.setVisibility(actionVisibility);
		}

		if ((startDirt & 0xc0L) != 0L) {
			this.searchBox.setOnNavigationButtonClick(clearSearchListener);
			this.searchBox.setOnSearchQueryChanged(queryChangedListener);
			this.searchBox.setOnSearchButtonPressed(searchAction);
			this.searchBox.setOnTextChangeListener(searchTextListener);
			this.suggestions.setViewModel(viewModel);
			ViewBindingsKt.setGroupTouchListener(this.resultsList, groupTouchAction);
			ViewBindingsKt.setGroupTouchListener(this.rootLayout, groupTouchAction);
		}

		if ((startDirt & 0xd1L) != 0L) {
			TextViewBindingAdapter.setText(this.titleText, title);
		}

		// Bit 128 comes only from invalidateAll, including the call in the constructor, so the
		// click listeners and the primary colour tint are set per full refresh, not on each state
		// change.
		if ((startDirt & 0x80L) != 0L) {
			this.actionButton.setOnClickListener(this.searchClickListener);
			Button button = this.actionButton;
			ViewBindingsKt.tintCompoundDrawables(button, ViewDataBinding.getColorFromResource(button,
					R.color.colorPrimary));
			this.suggestions.setClickListener(this.storeClickListener);
		}

		if ((startDirt & 0xd2L) != 0L) {
			this.footerView.setVisibility(footerVisibility);
		}

		if ((startDirt & 0xc2L) != 0L) {
			ViewBindingsKt.setTopMarginDp(this.resultsList, resultsTopMargin);
		}

		if ((startDirt & 0xd8L) != 0L) {
			this.resultsList.setVisibility(resultsVisibility);
		}

		// Included bindings run after this binding has pushed the view model and click listener to
		// them, so they bind the new values in the same pass.
		executeBindingsOn(this.filters);
		executeBindingsOn(this.suggestions);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}

		// Also counts as pending when either included binding has its own work queued.
		if (this.filters.hasPendingBindings()) {
			return true;
		} else {
			return this.suggestions.hasPendingBindings();
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces all flags with 128, which is in every mask, so the next pass recomputes
			// every view; both included bindings are invalidated as well.
			this.dirtyFlags = 128L;
		}

		this.filters.invalidateAll();
		this.suggestions.invalidateAll();
		this.requestRebind();
	}
}

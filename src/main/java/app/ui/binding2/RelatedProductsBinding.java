/*
 * Drives an included error header from a related products view model's error and loading LiveData.
 * setDataModel marks 0x8, LiveData changes reach onFieldChange and mark 0x1 for the error or 0x2
 * for loading, a change in the header binding marks 0x4, and invalidateAll() sets 0x10.
 * executeBindings() re-reads and re-registers whichever LiveData its masks select, sets the
 * header's visibility from the loading value and its item and retry action from the error value,
 * then runs the header's pending bindings. Lifecycle owner and invalidation are passed on to the
 * header.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.my.R;
import app.cart2.ProductListViewModel;
import app.binding2.ErrorScreenBinding;
import kotlin.jvm.functions.Function0;
import app.relatedproducts.RelatedProductsViewModel;

/**
 * Binds a related-products view model to the embedded error header. Each dirtyFlags bit marks one
 * changed input, so executeBindings() touches only the views that depend on it.
 */
public final class RelatedProductsBinding extends ScrollableToolbarBinding {

	/**
	 * Declares one included layout, the form error header, placed under parent slot 0 and stored
	 * at slot 1 of a five-slot bindings array.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	public static final SparseIntArray VIEW_IDS;

	static {
		INCLUDES = new ViewDataBinding.IncludedLayouts( 5 );
		final String[] includeTags = { "include_form_error" };

		INCLUDES.setIncludes(
			0,
			includeTags,
			new int[]{ 1 },
			new int[]{ R.layout.include_form_error }
		);

		// The app bar, toolbar and recycler view take slots 2 to 4 of the same array.
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put( R.id.app_bar, 2 );
		VIEW_IDS.put( R.id.toolbar, 3 );
		VIEW_IDS.put( R.id.related_products_recycler_view, 4 );

	}

	/**
	 * Bits: 0x1 error LiveData, 0x2 loading LiveData, 0x4 header, 0x8 data model, 0x10 full
	 * refresh; it starts at zero.
	 */
	public long dirtyFlags;

	@Override
	public final void setLifecycleOwner(final LifecycleOwner owner) {
		// The included header is its own binding, so it gets the same owner for its own observers.
		super.setLifecycleOwner( owner );
		header.setLifecycleOwner( owner );
	}

	@Override
	public final boolean setVariable(final int variableId, final Object variable ) {
		boolean variableSet = true;

		if( 223 == variableId ) {
			this.setDataModel( (RelatedProductsViewModel)variable );
		} else  {
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	public final void setDataModel( final RelatedProductsViewModel dataModel ) {
		this.mDataModel = dataModel;
		synchronized( this ) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged( 223 );
		requestRebind();
	}

	/**
	 * index is the source id passed through onFieldChange; only 0 marks the loading bit, and
	 * returning true tells the binding machinery to schedule a rebind.
	 */
	public final boolean onLoadingChanged( final int index ) {
		boolean isBindingUpdated = false;

		if( index == 0 ) {
			synchronized( this ) {
				dirtyFlags |= 0x2L;
			}

			isBindingUpdated = true;
		}

		return isBindingUpdated;
	}

	/**
	 * Same rule as onLoadingChanged, but for the error item, marking bit 0x1.
	 */
	public final boolean onErrorItemChanged( final int index ) {
		boolean isBindingUpdated = false;

		if( index == 0 ) {
			synchronized( this ) {
				dirtyFlags |= 0x1L;
			}

			isBindingUpdated = true;
		}

		return isBindingUpdated;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized( this ) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0 ;
		}
		final ProductListViewModel dataModelVar = mDataModel;
		int headerVisibility = View.VISIBLE;
		Boolean dataModelLoadingGetValue = null;
		ErrorItem dataModelErrorItemVar = null;
		Function0 dataModelErrorItemRetryActionVar = null;

		// 0x1b is every input bit except the header bit 0x4, so a header-only change skips all
		// reads and only reruns the header's bindings below.
		if ((( dirtyFlags & 0x1bL ) != 0 )) {
			// 0x19 covers error, data model and refresh. Re-registering slot 0 on each such pass
			// moves the observer to the current model's error LiveData, or drops it when the model
			// is null.
			if((( dirtyFlags & 0x19L ) != 0 )) {
				LiveData dataModelGetErrorItem = null;

				if( dataModelVar != null) {
					// read dataModel.errorItem
					dataModelGetErrorItem = dataModelVar.getErrorLiveData();
				}
				updateLiveDataRegistration( 0, dataModelGetErrorItem );

				if( dataModelGetErrorItem != null ) {
					// read dataModel.errorItem.getValue()
					dataModelErrorItemVar = (ErrorItem)dataModelGetErrorItem.getValue();
				}

				if( dataModelErrorItemVar != null) {
					// read dataModel.errorItem.getValue().getRetryAction()
					dataModelErrorItemRetryActionVar = dataModelErrorItemVar.getRetryAction();
				}
			}
			// Example: a loading change gives flags 0x2, and 0x2 & 0x1a is nonzero, so loading is
			// re-read; a null or false value makes the header INVISIBLE, while true leaves it
			// VISIBLE.
			if ((( dirtyFlags & 0x1aL ) != 0 )) {
				LiveData dataModelGetLoading = null;

				if( dataModelVar != null) {
					// read dataModel.loading
					dataModelGetLoading = dataModelVar.getLoadingLiveData();
				}
				updateLiveDataRegistration( 1, dataModelGetLoading );

				if( dataModelGetLoading != null ) {
					// read dataModel.loading.getValue()
					dataModelLoadingGetValue = (Boolean)dataModelGetLoading.getValue();
				}

				// read true.equals(dataModel.loading.getValue())
				final boolean dataModelGetLoadingIsTrue = ViewDataBinding.safeUnbox( dataModelLoadingGetValue );

				if((( dirtyFlags & 0x1aL ) != 0 )) {
					dirtyFlags |= dataModelGetLoadingIsTrue ? 0x40L : 0x20L;
				}

				if( !dataModelGetLoadingIsTrue ) {
					headerVisibility = View.INVISIBLE;
				}
			}
		}

		// Visibility is written only on loading-related changes, so an error-only change keeps the
		// header's current visibility.
		if ((( dirtyFlags & 0x1aL ) != 0 )) {
			header.getRoot().setVisibility( headerVisibility );
		}
		// The header gets the item and retry action only on error-related changes; a null error
		// item passes null for both.
		if ((( dirtyFlags & 0x19L ) != 0 )) {

			header.setItem( dataModelErrorItemVar);
			header.setOnRetry( dataModelErrorItemRetryActionVar);
		}
		// Runs the header's pending bindings in the same pass, so its views reflect the values
		// just set.
		executeBindingsOn(header);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized( this) {
			if( dirtyFlags != 0 ) {
				return true;
			}
		}

		// Pending work in the header alone counts as pending for this binding.
		return header.hasPendingBindings() ||
			false;
	}

	@Override
	public final void invalidateAll() {
		synchronized( this ) {
			// Assigns rather than ORs: 0x10 alone passes every mask in executeBindings().
			dirtyFlags = 0x10L;
		}
		// The header is invalidated as well, so a full refresh also reaches its views.
		header.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object obj, final int sourceId) {
		// Ids 0 and 1 match the error and loading slots used in executeBindings(); 2 is the header binding.
		switch( localFieldId ) {
			case 0 : {
				final MutableLiveData errorItem = (MutableLiveData)obj;
				return this.onErrorItemChanged( sourceId );
			}
			case 1 : {
				final MutableLiveData loading = (MutableLiveData)obj;
				return this.onLoadingChanged( sourceId );
			}
			case 2 : {
				final ErrorScreenBinding headerBinding = (ErrorScreenBinding)obj;
				// Only source id 0 from the header marks bit 0x4; any other id is ignored and no
				// rebind is requested.
				if( sourceId == 0 ) {
					synchronized( this ) {
						dirtyFlags |= 0x4L;
					}
					return true;
				}
				return false;
			}
			default :
				return false;
		}
	}

	public RelatedProductsBinding( final Object bindingComponent, final View root, final CoordinatorLayout coordinatorLayout, final ErrorScreenBinding header, final RecyclerView recyclerView, final Toolbar toolbar ) {
		super( bindingComponent, root, coordinatorLayout, header, recyclerView, toolbar );
	}
}

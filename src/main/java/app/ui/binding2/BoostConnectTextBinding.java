/*
 * Shows the name of a bound City in one TextView inside a FrameLayout. The constructor maps two
 * views, keeps the text view as titleView and invalidates so a first pass runs. setVariable with
 * id 98 stores the City and marks bit 0x1, and executeBindings() writes the name whenever 0x1 or
 * 0x2 is pending, writing null when no City is set.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.checkout.City;

public final class BoostConnectTextBinding extends ObjectTextBinding {

	/**
	 * Bits: 0x1 data, 0x2 full refresh; invalidateAll() in the constructor replaces the -1 start.
	 */
	public long dirtyFlags = -1L;

	public BoostConnectTextBinding( final View root, final DataBindingComponent bindingComponent ) {
		// No view id table is passed; the two slots hold the FrameLayout at index 0 and the text
		// view at index 1.
		this(
			root,
			bindingComponent,
			ViewDataBinding.mapBindings(
				bindingComponent,
				root,
				2,
				null,
				null
			)
		);
	}

	private BoostConnectTextBinding( final View root, final DataBindingComponent bindingComponent, final Object[] bindings ) {
		super(
			bindingComponent,
			root,
			(TextView)bindings[1]
		);

		titleView.setTag( null );
		((FrameLayout)bindings[0]).setTag( null );
		root.setTag( androidx.databinding.library.R.id.dataBinding, this);

		invalidateAll();
	}

	@Override
	public final boolean setVariable(final int variableId, final Object variable ) {
		boolean variableSet = true;

		// Any id other than 98 returns false and leaves mData and the flags unchanged.
		if( 98 == variableId ) {
			this.mData = (City)variable;
			synchronized( this ) {
				dirtyFlags |= 0x1L;
			}
			notifyPropertyChanged( 98 );
			requestRebind();
		} else  {
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized( this ) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0 ;
		}

		City dataVar = (City)mData;
		String dataName = null;

		// Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
		// name, or null without a City, is written even if setVariable was never called.
		if ((( dirtyFlags & 0x3L ) != 0 )) {
			if( dataVar != null) {
				// read data.name
				dataName = dataVar.getName();
			}
		}
		if ((( dirtyFlags & 0x3L ) != 0 )) {
			TextViewBindingAdapter.setText(titleView, dataName);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized( this) {
			if( dirtyFlags != 0 ) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized( this ) {
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object obj, final int sourceId) {
		return false ;
	}
}

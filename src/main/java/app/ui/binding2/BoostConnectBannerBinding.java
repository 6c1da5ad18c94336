/*
 * Binds a banner component's button text to one Button in the banner layout. The constructor maps
 * the layout's twelve views, keeps the button, tags the root with this binding and calls
 * invalidateAll(). setVariable stores the component and marks bit 0x1. executeBindings() then
 * takes and clears the flags under the lock and, when 0x1 or 0x2 is set, writes the component's
 * button text, or null when no component is bound.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import be.dralera.core.model.dto.home.components.BoostConnectBannerComponent;
import be.dralera.my.R;
import databinding.ItemBoostConnectBannerBinding;

public final class BoostConnectBannerBinding extends ItemBoostConnectBannerBinding {

	/**
	 * Maps layout view ids to their slots in the bindings array; slots 0 and 1, the root
	 * ConstraintLayout and the button, are cast in the constructor but are not listed here.
	 */
	public static final SparseIntArray VIEW_IDS;

	static {
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put( R.id.item_boost_title, 2 );
		VIEW_IDS.put( R.id.item_boost_promotion_point, 3 );
		VIEW_IDS.put( R.id.promotion_point_image, 4 );
		VIEW_IDS.put( R.id.promotion_point_text, 5 );
		VIEW_IDS.put( R.id.item_boost_cart_point, 6 );
		VIEW_IDS.put( R.id.cart_point_image, 7 );
		VIEW_IDS.put( R.id.cart_point_text, 8 );
		VIEW_IDS.put( R.id.item_boost_discount_point, 9 );
		VIEW_IDS.put( R.id.discount_point_image, 10 );
		VIEW_IDS.put( R.id.discount_point_text, 11 );

	}

	/**
	 * Bits: 0x1 component, 0x2 full refresh. The -1 start is overwritten by invalidateAll() in the
	 * constructor.
	 */
	public long dirtyFlags = -1L;

	public BoostConnectBannerBinding( final View root, final DataBindingComponent bindingComponent ) {
		// Twelve is the size of the bindings array, so slots 0 to 11 must line up with the layout;
		// the highest slot in VIEW_IDS is 11.
		this(
			root,
			bindingComponent,
			ViewDataBinding.mapBindings(
				bindingComponent,
				root,
				12,
				null,
				VIEW_IDS
			)
		);
	}

	private BoostConnectBannerBinding( final View root, final DataBindingComponent bindingComponent, final Object[] bindings ) {
		super(
			bindingComponent,
			root,
			(Button)bindings[1]
		);

		// The tags used to locate these views are cleared once they are mapped, and the root then
		// carries this binding under the data binding id so it can be looked up from the view.
		this.button.setTag( null );
		((ConstraintLayout)bindings[0]).setTag( null );
		root.setTag( androidx.databinding.library.R.id.dataBinding, this);

		// Sets the flags to 0x2 so the first executeBindings() writes the button text even before
		// any component is set.
		invalidateAll();
	}

	@Override
	public final boolean setVariable(final int variableId, final Object variable ) {
		boolean variableSet = true;

		// Only variable id 114 is accepted; any other id returns false and leaves the component
		// and flags untouched.
		if( 114 == variableId ) {
			this.mComponent = (BoostConnectBannerComponent)variable;
			// The flag update is locked because executeBindings() reads and clears dirtyFlags
			// under the same monitor.
			synchronized( this ) {
				dirtyFlags |= 0x1L;
			}
			notifyPropertyChanged( 114 );
			requestRebind();
		} else  {
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// Snapshot and clear happen in one locked block, so a set that arrives after this point
		// marks fresh bits for the next pass instead of being lost.
		synchronized( this ) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0 ;
		}

		BoostConnectBannerComponent componentVar = mComponent;
		String componentButtonText = null;

		// Mask 0x3 covers both the component bit and the full-refresh bit; a null component leaves
		// the text null, which clears the button's label.
		if ((( dirtyFlags & 0x3L ) != 0 )) {
			if( componentVar != null) {
				// read component.buttonText
				componentButtonText = componentVar.getButtonText();
			}
		}
		if ((( dirtyFlags & 0x3L ) != 0 )) {
			TextViewBindingAdapter.setText(button, componentButtonText);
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

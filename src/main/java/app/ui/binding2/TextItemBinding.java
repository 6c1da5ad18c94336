/*
 * Writes an OrderSectionTitle's title into the inherited text view. setVariable with id 114 stores
 * the title object and marks 0x1, and invalidateAll() marks 0x2. executeBindings() clears the
 * flags under the lock and sets the text whenever either bit was pending.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import order.sections.OrderSectionTitle;

public final class TextItemBinding extends DescriptionBindingBase {

	/**
	 * Bits: 0x1 sectionTitle, 0x2 full refresh. It starts at zero, so nothing is pending until a
	 * set or invalidateAll().
	 */
	public long dirtyFlags;

	public TextItemBinding( final Object bindingComponent, final View root, final TextView titleView ) {
		super( bindingComponent, root, titleView );
	}

	@Override
	public final boolean setVariable(final int variableId, final Object variable ) {
		boolean variableSet = true;

		// Any other id returns false and leaves viewModel and the flags untouched.
		if( 114 == variableId ) {
			this.viewModel = (OrderSectionTitle)variable;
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
		// Taking and clearing the flags in one locked block means a set arriving during the pass
		// is kept for the next one.
		synchronized( this ) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0 ;
		}

		OrderSectionTitle sectionTitleVar = viewModel;
		String sectionTitleTitle = null;

		// A null title object leaves the title null, which clears the text view.
		if ((( dirtyFlags & 0x3L ) != 0 )) {
			if( sectionTitleVar != null) {
				// read sectionTitle.title
				sectionTitleTitle = sectionTitleVar.getTitle();
			}
		}
		if ((( dirtyFlags & 0x3L ) != 0 )) {
			TextViewBindingAdapter.setText(textView, sectionTitleTitle);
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

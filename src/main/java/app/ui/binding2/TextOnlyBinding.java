/*
 * Binds a PaymentNotesSection to one text view. The constructor maps that view, tags the root with
 * this binding and invalidates. setVariable with id 114 stores the section and marks 0x1, and
 * executeBindings() clears the flags and, when 0x1 or 0x2 was pending, passes text resource 0 and
 * the view to the localization helper.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.localization.SydalioViews;
import order.sections.PaymentNotesSection;

public final class TextOnlyBinding extends TextOnlyBindingBase {

	/**
	 * Bits: 0x1 section, 0x2 full refresh; invalidateAll() at the end of the constructor replaces the -1
	 * start.
	 */
	public long dirtyFlags = -1L;
	public final TextView textView;

	public TextOnlyBinding( final View root, final DataBindingComponent bindingComponent ) {
		// Zero local fields means nothing is observed, which matches onFieldChange always
		// returning false.
		super( 0, root, bindingComponent );
		// One slot, the text view at index 0.
		final Object[] bindings = ViewDataBinding.mapBindings(
			bindingComponent,
			root,
			1,
			null,
			null
		);

		this.textView = (TextView)bindings[0];
		textView.setTag( null );
		root.setTag( androidx.databinding.library.R.id.dataBinding, this);

		invalidateAll();
	}

	@Override
	public final boolean setVariable(final int variableId, final Object variable ) {
		boolean variableSet = true;

		// Any other id returns false and leaves section and the flags unchanged.
		if( 114 == variableId ) {
			this.section = (PaymentNotesSection)variable;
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
		// The flags are read and cleared under the lock that setVariable uses, so no set is lost
		// between them.
		synchronized( this ) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0 ;
		}
		final PaymentNotesSection sectionVar = (PaymentNotesSection)section;

		if ((( dirtyFlags & 0x3L ) != 0 )) {
			SydalioViews.setText( 0, textView);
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

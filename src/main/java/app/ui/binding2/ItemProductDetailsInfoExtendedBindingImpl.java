/*
 * Fills a product details block from four strings: alcohol percentage, name, item id and
 * description. Each setter stores its value and sets its own dirty bit (0x1 alcohol, 0x2 name, 0x4
 * item id, 0x8 description), and invalidateAll() sets 0x10 as a full refresh. executeBindings()
 * formats the alcohol and item id texts from string resources, writes each view whose bit or the
 * refresh bit is pending, and passes false to setViewEnabled for the alcohol, item id and
 * description views when their value is null or empty.
 */
package app.ui.binding2;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import be.dralera.my.R;
import app.localization.SydalioViews;

public final class ItemProductDetailsInfoExtendedBindingImpl extends ProductDetailsInfoExtendedBinding {

	/**
	 * Starts at zero, so no pass is pending until a setter or invalidateAll() runs.
	 */
	public long dirtyFlags;

	@Override
	public final boolean setVariable(final int variableId, final Object variable ) {
		// Each accepted id forwards to its setter with a String cast; an unknown id returns false
		// and changes nothing.
		switch( variableId ) {
			case 4 :
				this.setAlcoholPercentage( (String)variable );
				break;
			case 208 :
				this.setName( (String)variable );
				break;
			case 63 :
				this.setItemId( (String)variable );
				break;
			case 206 :
				this.setDescription( (String)variable );
				break;
			default :
				return false;
		}

		return true;
	}

	public ItemProductDetailsInfoExtendedBindingImpl( final Object bindingComponent, final View root, final TextView alcoholView, final TextView itemIdView, final LinearLayout layout, final TextView descriptionView, final TextView nameView ) {
		super( bindingComponent, root, alcoholView, itemIdView, layout, descriptionView, nameView );
	}

	@Override
	public final void setAlcoholPercentage( final String alcoholPercentage ) {
		this.alcoholPercentage = alcoholPercentage;
		synchronized( this ) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged( 4 );
		requestRebind();
	}

	@Override
	public final void setName( final String name ) {
		this.name = name;
		synchronized( this ) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged( 208 );
		requestRebind();
	}

	@Override
	public final void setItemId( final String itemId ) {
		this.itemId = itemId;
		synchronized( this ) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged( 63 );
		requestRebind();
	}

	@Override
	public final void setDescription( final String description ) {
		this.description = description;
		synchronized( this ) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged( 206 );
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized( this ) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0 ;
		}

		String alcoholPercentage = this.alcoholPercentage;
		String alcoholViewGetResourcesGetStringViewAlcoholPercentage = null;
		boolean alcoholPercentageIsEmpty = false;
		String name = this.name;
		String itemId = this.itemId;
		String itemIdViewGetResourcesGetStringViewItemId = null;
		boolean itemIdIsEmpty = false;
		String description = this.description;

		// Mask 0x11 is the alcohol bit plus refresh. Example: after setAlcoholPercentage the flags
		// are 0x1, so 0x1 & 0x11 is nonzero while 0x1 & 0x14 and 0x1 & 0x18 are zero, and only the
		// alcohol view is rewritten. The formatted text is built even for a null or empty value;
		// only the enabled state reflects the emptiness.
		if ((( dirtyFlags & 0x11L ) != 0 )) {
				// format the alcohol percentage text
				alcoholViewGetResourcesGetStringViewAlcoholPercentage = SydalioViews.getString(this.alcoholView.getResources(), new Object[]{alcoholPercentage},
						R.string.product_details_description_item_alcohol_percentage		);
			// read android.text.TextUtils.isEmpty(alcoholPercentage)
			alcoholPercentageIsEmpty = TextUtils.isEmpty(alcoholPercentage);
		}
		// Same pattern for the item id, with mask 0x14 joining its bit 0x4 and refresh.
		if ((( dirtyFlags & 0x14L ) != 0 )) {
				// format the item id text
				itemIdViewGetResourcesGetStringViewItemId = SydalioViews.getString(this.itemIdView.getResources(), new Object[]{itemId},
						R.string.product_details_description_item_id		);
			// read android.text.TextUtils.isEmpty(itemId)
			itemIdIsEmpty = TextUtils.isEmpty(itemId);
		}
		boolean descriptionIsEmpty = false;

		// The description is shown unformatted, so only its emptiness is computed here.
		if ((( dirtyFlags & 0x18L ) != 0 )) {
			// read android.text.TextUtils.isEmpty(description)
			descriptionIsEmpty = TextUtils.isEmpty(description);
		}

		if ((( dirtyFlags & 0x11L ) != 0 )) {
			TextViewBindingAdapter.setText(this.alcoholView, alcoholViewGetResourcesGetStringViewAlcoholPercentage);
			ViewBindingsKt.setViewEnabled(this.alcoholView, !alcoholPercentageIsEmpty);
		}
		if ((( dirtyFlags & 0x14L ) != 0 )) {
			TextViewBindingAdapter.setText(this.itemIdView, itemIdViewGetResourcesGetStringViewItemId);
			ViewBindingsKt.setViewEnabled(this.itemIdView, !itemIdIsEmpty);
		}
		if ((( dirtyFlags & 0x18L ) != 0 )) {
			TextViewBindingAdapter.setText(this.descriptionView, description);
			ViewBindingsKt.setViewEnabled(this.descriptionView, !descriptionIsEmpty);
		}
		// The name has no emptiness check, so a null or empty name is written as is and the view's
		// enabled state is never changed.
		if ((( dirtyFlags & 0x12L ) != 0 )) {
			TextViewBindingAdapter.setText(this.nameView, name);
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
			// 0x10 is in every mask, so the next executeBindings() refreshes all four views.
			dirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object obj, final int sourceId) {
		return false ;
	}
}

/*
 * Binds a MyAccountMenuItem to a menu row: a label, an extra data text, a left icon and a right
 * icon tinted with the item's image color. The constructor maps five views, passes four to the
 * parent and keeps the right icon itself, then invalidates. setItem stores the item and marks bit
 * 0x1, and executeBindings() reads every item property when 0x1 or 0x2 is pending, turns color
 * resources into colors through the root context and applies them all in one block.
 */
package app.ui.binding2;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.menu.MyAccountMenuItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.localization.SydalioViews;

public final class PriceBinding extends ItemMyAccountMenuBinding {

	/**
	 * Bits: 0x1 item, 0x2 full refresh; invalidateAll() in the constructor replaces the -1 start.
	 */
	public long dirtyFlags = -1L;
	/**
	 * Slot 4 of the bindings array, kept here because the parent constructor takes only the other
	 * four views.
	 */
	public final ImageView icon;

	public PriceBinding( final View root, final DataBindingComponent bindingComponent ) {
		// Five slots: 0 the LinearLayout container, 1 the left icon, 2 and 3 the two text views, 4
		// the right icon; the casts in the next constructor rely on this order.
		this(
			root,
			bindingComponent,
			ViewDataBinding.mapBindings(
				bindingComponent,
				root,
				5,
				null,
				null
			)
		);
	}

	private PriceBinding( final View root, final DataBindingComponent bindingComponent, final Object[] bindings ) {
		super(
			root,
			(ImageView)bindings[1],
			(LinearLayout)bindings[0],
			(TextView)bindings[3],
			(TextView)bindings[2],
			bindingComponent
		);

		this.extraDataView.setTag( null );
		this.leftIcon.setTag( null );
		this.container.setTag( null );
		this.labelView.setTag( null );
		final ImageView icon = (ImageView)bindings[4];
		this.icon = icon;
		icon.setTag( null );
		root.setTag( androidx.databinding.library.R.id.dataBinding, this);

		invalidateAll();
	}

	@Override
	public final boolean setVariable(final int variableId, final Object variable ) {
		boolean variableSet = true;

		// Any id other than 112 returns false without touching the item or the flags.
		if( 112 == variableId ) {
			this.setItem( (MyAccountMenuItem)variable );
		} else  {
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	public final void setItem( final MyAccountMenuItem item ) {
		this.item = item;
		synchronized( this ) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged( 112 );
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized( this ) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0 ;
		}

		// Defaults are zero or null so that a null item still reaches the writes below, giving
		// text resource 0, image resources 0 and colors 0.
		int itemModelImageColor = 0;
		int itemModelTextColor = 0;
		int itemModelTextRes = 0;
		String itemModelExtraData = null;
		Integer itemModelIcon = null;
		int itemModelIconIcon = 0;
		boolean itemModelExtraDataIsEmpty = false;
		boolean itemModelExtraDataIsEmptyViewDisableEnableViewDisable = false;
		int itemModelRightIcon = 0;
		MyAccountMenuItem itemVar = item;

		if ((( dirtyFlags & 0x3L ) != 0 )) {
			if( itemVar != null) {
				// read item.imageColor
				itemModelImageColor = itemVar.getImageColor();
				// read item.textColor
				itemModelTextColor = itemVar.getTextColor();
				// read item.textRes
				itemModelTextRes = itemVar.getTextRes();
				// read item.extraData
				itemModelExtraData = itemVar.getExtraData();
				// read item.rightIcon
				itemModelRightIcon = itemVar.getRightIcon();
				// read item.icon
				itemModelIcon = itemVar.getIcon();
			}
			// A null extra data string leaves the empty flag false, so the extra data view gets
			// enabled true even with no text; only a non-null empty string gives false.
			if( itemModelExtraData != null ) {
				// read item.extraData.isEmpty()
				itemModelExtraDataIsEmpty = itemModelExtraData.isEmpty();
			}


			// read !(item.extraData.isEmpty())
			itemModelExtraDataIsEmptyViewDisableEnableViewDisable = itemModelExtraDataIsEmpty? false : true;
				// resolve the color resources
				itemModelImageColor = itemModelImageColor == 0 ? 0 : this.getRoot().getContext().getColor(itemModelImageColor);
				// A color resource of 0 stays 0 instead of being looked up, since getColor on id 0
				// would throw.
				itemModelTextColor = itemModelTextColor == 0 ? 0 : this.getRoot().getContext().getColor(itemModelTextColor);
				// safeUnbox turns a null icon into 0.
				itemModelIconIcon = ViewDataBinding.safeUnbox(itemModelIcon);
		}

		if ((( dirtyFlags & 0x3L ) != 0 )) {
			TextViewBindingAdapter.setText(extraDataView, itemModelExtraData);
			ViewBindingsKt.setViewEnabled(extraDataView, itemModelExtraDataIsEmptyViewDisableEnableViewDisable);
			ViewBindingsKt.setImageRes(leftIcon, itemModelIconIcon);
			labelView.setTextColor(itemModelTextColor);
			SydalioViews.setText(itemModelTextRes, labelView);
			ViewBindingsKt.setImageRes(icon, itemModelRightIcon);

			// setImageTintList exists only from API 21, so older builds skip the tint and the
			// right icon keeps its own colors.
			if (ViewDataBinding.getBuildSdkInt() >= 21){
				this.icon.setImageTintList(ColorStateList.valueOf( itemModelImageColor ));
			}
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

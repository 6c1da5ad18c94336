/*
 * Base binding for a title row: one TextView plus a TitleRow variable.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.orders2.TitleRow;

public abstract class OrdersStatusTitleBindingBase extends ViewDataBinding {
	
	@NonNull
	public final TextView titleText;
	
	/**
	 * Null until assigned.
	 */
	public TitleRow viewModel;
	
	public OrdersStatusTitleBindingBase(final Object _bindingComponent, final View _root, final TextView titleText) {
		super(_bindingComponent, _root, 0);
		this.titleText = titleText;
	}
}

/*
 * Holds the scanner layout's fragment container, progress container, error text and toolbar, each
 * final and set once. ViewDataBinding receives the component and root with no observed local
 * fields.
 */
package app.zalvero.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ScannerBinding extends ViewDataBinding {

	public final FrameLayout fragmentContainer;

	public final LinearLayout progressContainer;

	public final TextView scannerError;

	public final Toolbar toolbar;

	public ScannerBinding(Object _bindingComponent, View _root, FrameLayout fragmentContainer, LinearLayout progressContainer, TextView scannerError, Toolbar toolbar) {
		super(_bindingComponent, _root, 0);
		this.fragmentContainer = fragmentContainer;
		this.progressContainer = progressContainer;
		this.scannerError = scannerError;
		this.toolbar = toolbar;
	}
}

/*
 * Wires an ImageButton to load the FAQ legal page through an order details view model. The
 * constructor maps the button, creates a ClickListener that calls back into onViewClicked, and
 * invalidates so executeBindings() attaches that listener. A click requests the "orders_faqs" page
 * on the IO scheduler, delivers the result on the main thread to a page URL handler or an error
 * handler built from the current view model, and adds the subscription to that model's
 * disposables.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import app.listener.ClickListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import orderdetails2.HandleErrorFunctionRef;
import orderdetails2.OrderDetailsViewModel;
import orderdetails2.PageUrlHandler;
import io.reactivex.schedulers.Schedulers;
import be.dralera.core.model.retrofit.response.refdata.PageResponse;

public final class FaqButtonBinding extends ItemModelBinding implements ClickListener.ViewAction {

	/**
	 * The -1 start is overwritten when invalidateAll() runs at the end of the constructor.
	 */
	public long dirtyFlags = -1L;
	public final ImageButton button;
	/**
	 * Built with this binding as its ViewAction, so a click on the button reaches onViewClicked;
	 * the same instance is reused on every rebind.
	 */
	public final ClickListener listener;

	@Override
	public final boolean setVariable(final int variableId, final Object variable ) {
		boolean variableSet = true;

		if( 223 == variableId ) {
			this.setDataModel( (OrderDetailsViewModel)variable );
		} else  {
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	public final void setDataModel( final OrderDetailsViewModel dataModel ) {
		this.mDataModel = dataModel;
		synchronized( this ) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged( 223 );
		requestRebind();
	}

	@Override
	public final void onViewClicked( final View view, final int clickType ) {
		// The model is read once into a local, so a later setDataModel cannot swap it partway
		// through; with no model set, the click does nothing.
		final OrderDetailsViewModel dataModel = this.mDataModel;

		if( dataModel != null ) {
			final Single<PageResponse> faqSingle = dataModel.ordersInteractor.getLegalPage( "orders_faqs" );

			// subscribeOn moves the page request off the main thread, and observeOn brings both
			// callbacks back to the main thread, where they can touch views.
			final Single<PageResponse> single2 = faqSingle.subscribeOn( Schedulers.io() ).observeOn( AndroidSchedulers.mainThread() );
			final PageUrlHandler pageUrlHandler = new PageUrlHandler( dataModel );
			final Consumer<PageResponse> onSuccess = pageUrlHandler::invoke;
			final HandleErrorFunctionRef handleErrorFunctionRef = new HandleErrorFunctionRef( dataModel );
			final Consumer<Throwable> onError = handleErrorFunctionRef::invoke;
			// The success consumer goes to the page URL handler and the error consumer to the
			// error handler, both built around the same view model.
			final ConsumerSingleObserver<PageResponse> observer = new ConsumerSingleObserver<>( onSuccess, onError );

			single2.subscribe(observer);
			// The observer is added to the model's disposables after subscribing, which ties the
			// running request to that container.
			dataModel.getDisposables().add(observer);
		}
	}

	@Override
	public final void executeBindings() {
		final ClickListener listener = this.listener;
		long dirtyFlags;
		synchronized( this ) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0 ;
		}

		// Only 0x2 from invalidateAll() attaches the listener; setDataModel sets 0x1, which executeBindings() ignores.
		if ((( dirtyFlags & 0x2L ) != 0 )) {

			button.setOnClickListener( listener);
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

	public FaqButtonBinding( final DataBindingComponent bindingComponent, final View[] root ) {
		// The bindings array has one slot, the ImageButton at index 0, mapped from the root views
		// array.
		super( 0, root[0], bindingComponent );
		final Object[] bindings = mapBindings( bindingComponent, root, 1, null, null );
		final ImageButton button = (ImageButton)bindings[0];
		this.button = button;
		button.setTag( null );
		setRootTag( root );
		// Created before invalidateAll() so the first pass in executeBindings() has a listener to attach.
		listener = new ClickListener( this, 1 );
		invalidateAll();
	}
}

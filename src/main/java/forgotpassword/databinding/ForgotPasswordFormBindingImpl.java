/*
 * Binds the forgot-password form: the email text is two-way bound to the form's value LiveData, an
 * error-key LiveData drives the error text, the loading LiveData disables the button, and a click
 * validates the form and sends the reset request. onFieldChange turns LiveData registrations 0, 1
 * and 2 into dirty bits 1, 2 and 4, while setViewModel sets bit 8 and invalidateAll sets bit 16.
 * executeBindings re-reads only the sources whose bits are set and applies only the matching view
 * updates.
 */
package forgotpassword.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import tracking.events.TapRequestPassword;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.functions.Action;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import app.ui.base.PostTrueAction;

import app.ui.binding2.VoidCallback;

import app.callback2.ViewClickListener;
import password.reset.ForgotPasswordByMailParams;
import password.reset.RequestForgotPasswordByMailUseCase;
import password.reset.ThrowableMapper;
import app.forgotpassword.ForgotPasswordForm;
import forgotpassword.ui.ForgotPasswordViewModel;
import forgotpassword.ui.ClearOnResultLambda;
import forgotpassword.ui.NavigateOnResultLambda;

import config.livedata.ConfigLiveData;


import app.ui.binding2.ViewBindingsKt;

import home3.ConsumerRouter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ForgotPasswordFormBindingImpl extends ForgotPasswordFormBinding
		implements ViewClickListener.ClickHandler {
	/**
	 * Routes the button click to handleClick with id 1; it is attached only during a full rebind.
	 */
	public final ViewClickListener clickCallback;
	// Bits: 1 input text, 2 loading state, 4 error text, 8 view model, 16 full rebind
	public long dirtyFlags;
	/**
	 * On focus change, asks the view model to validate the field keyed "uid"; does nothing while
	 * no view model is set.
	 */
	public final VoidCallback firstInputCallback;

	/**
	 * The inverse half of the two-way text binding, which copies the typed text into the email
	 * value LiveData.
	 */
	public final InverseBindingListener textWatcher;

	@Override
	public final boolean setVariable(int i, Object obj) {
		boolean z;
		switch (i) {
		// This is the same variable id that setViewModel reports through notifyPropertyChanged;
		// any other id is refused with false.
		case 217:
			setViewModel((ForgotPasswordViewModel) obj);
			z = true;
			break;
		default:
			z = false;
			break;
		}
		return z;
	}

	@Override
	public final void setViewModel(ForgotPasswordViewModel forgotPasswordViewModel) {
		this.mViewModel = forgotPasswordViewModel;
		synchronized (this) {
			this.dirtyFlags |= 8;
		}
		notifyPropertyChanged(217);
		requestRebind();
	}

	/**
	 * Handles registration 0, the email value LiveData; only property id 0 sets bit 1 and reports
	 * a change.
	 */
	public final boolean onPrimaryInputChanged(int i) {
		if (i == 0) {
			synchronized (this) {
				this.dirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	/**
	 * Handles registration 1, the loading LiveData; it sets bit 2 so that the button's enabled
	 * state is recomputed.
	 */
	public final boolean onSecondaryInputChanged(int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 2;
		}
		return true;
	}

	@Override
	public final void handleClick(View view, int i) {
		ForgotPasswordViewModel forgotPasswordViewModel = this.mViewModel;
		if (forgotPasswordViewModel != null) {
			TapRequestPassword tapRequestPassword = new TapRequestPassword();
			forgotPasswordViewModel.getAnalyticsTracker().track(tapRequestPassword,
					null);
			ForgotPasswordForm forgotPasswordForm = forgotPasswordViewModel.getHolder();
			// The email is read at click time, and a missing value is passed to the use case as an
			// empty string.
			String str = (String) forgotPasswordForm.getEmail().getValueLiveData()
					.getValue();
			if (str == null) {
				str = "";
			}
			// Validate the form first, then send the request and observe its result
			Completable validation = forgotPasswordViewModel.getValidator()
					.observe(forgotPasswordForm);
			ForgotPasswordByMailParams interactor = forgotPasswordViewModel.getInteractor();
			RequestForgotPasswordByMailUseCase useCase = interactor.getRequestForgotPasswordByMailUseCase();
			Completable request = useCase.execute(str);
			Function<Throwable, Completable> errorMapper =
					ThrowableMapper.INSTANCE::invoke;
			// The request runs only after validation completes, so a validation error skips it and
			// goes straight to handleError unmapped, while request errors first pass through
			// ThrowableMapper. Subscription happens on the io scheduler and results are delivered
			// on the main thread.
			Completable scheduledRequest = validation.andThen(request.onErrorResumeNext(errorMapper))
					.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
			NavigateOnResultLambda startHandler = new NavigateOnResultLambda(
					forgotPasswordViewModel);
			Consumer<Disposable> startConsumer = startHandler::invoke;
			// Both doOnSubscribe hooks run when subscribe is called, with NavigateOnResultLambda's
			// running before ClearOnResultLambda's and before any result arrives.
			Completable startPeek = scheduledRequest.doOnSubscribe(startConsumer);
			ClearOnResultLambda progressHandler = new ClearOnResultLambda(
					forgotPasswordViewModel);
			Consumer<Disposable> progressConsumer =
					progressHandler::invoke;
			Completable progressPeek = startPeek.doOnSubscribe(progressConsumer);
			// Loading ends on completion and on failure alike.
			Consumer<Throwable> completionMapper = error -> forgotPasswordViewModel.hideLoading();
			// doOnEvent passes null on completion and the error on failure; the lambda ignores
			// which one it received.
			Completable completable = progressPeek.doOnEvent(completionMapper);
			Action resultAction =
					forgotPasswordViewModel::onPasswordRequested;
			Consumer<Throwable> resultConsumer =
					forgotPasswordViewModel::handleError;
			// Success calls onPasswordRequested and failure calls handleError; the resulting
			// Disposable goes into the view model's disposables.
			Disposable observer = completable.subscribe(resultAction, resultConsumer);
			forgotPasswordViewModel.getDisposables().add(observer);
		}
	}

	@Override
	public final void executeBindings() {
		long j;
		String str;
		PostTrueAction postTrueAction;
		String str2;
		Integer num;
		Boolean z;
		synchronized (this) {
			// Bits are taken and cleared under the lock, so changes that arrive during this pass
			// set fresh bits for the next rebind.
			j = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		ForgotPasswordViewModel forgotPasswordViewModel = this.mViewModel;
		boolean z2 = false;
		// 31 covers all five bits. Example: typing sets only bit 1, so j = 1. Masks 29 and 25
		// match, so the value LiveData is re-registered and read. Masks 28, 26 and 24 do not
		// match, so only setText runs below.
		if ((31 & j) != 0) {
			if ((j & 29) != 0) {
				ForgotPasswordForm forgotPasswordForm = forgotPasswordViewModel != null ? forgotPasswordViewModel.getHolder()
						: null;
				ConfigLiveData email4 = forgotPasswordForm != null ? forgotPasswordForm
						.getEmail() : null;
				// 24 = 8|16: the hint resource id is read only after a new view model or a full
				// rebind.
				if ((j & 24) == 0 || email4 == null) {
					num = null;
				} else {
					num = email4.getDefaultValue();
				}
				if ((j & 25) != 0) {
					MutableLiveData<String> mutableLiveData = email4 != null ? email4.getValueLiveData()
							: null;
					// Re-registering id 0 moves observation to the current value LiveData, or
					// drops it when that is null, so a replaced view model or form is followed.
					updateLiveDataRegistration(0, mutableLiveData);
					if (mutableLiveData != null) {
						str = (String) mutableLiveData.getValue();
					} else {
						str = null;
					}
				} else {
					str = null;
				}
				if ((j & 28) != 0) {
					MutableLiveData<String> mutableLiveData2 = email4 != null ? email4.getKeyLiveData()
							: null;
					// Id 2 observes the error-key LiveData; its changes set bit 4 through
					// onFieldChange.
					updateLiveDataRegistration(2, mutableLiveData2);
					if (mutableLiveData2 != null) {
						str2 = (String) mutableLiveData2.getValue();
					} else {
						str2 = null;
					}
				} else {
					str2 = null;
				}
			} else {
				str = null;
				str2 = null;
				num = null;
			}
			// 26 = 2|8|16; a null loading value unboxes to false and enables the button.
			if ((j & 26) != 0) {
				MutableLiveData<Boolean> mutableLiveData3 = forgotPasswordViewModel != null ? forgotPasswordViewModel.isLoading()
						: null;
				updateLiveDataRegistration(1, mutableLiveData3);
				if (mutableLiveData3 != null) {
					z = (Boolean) mutableLiveData3.getValue();
				} else {
					z = null;
				}
				z2 = !ViewDataBinding.safeUnbox(z);
			}
			if ((j & 24) != 0 && forgotPasswordViewModel != null) {
				// The group touch action wraps the current view model and is rebuilt only when bit
				// 8 or 16 is set.
				postTrueAction = new PostTrueAction(forgotPasswordViewModel);
			} else {
				postTrueAction = null;
			}
		} else {
			str = null;
			postTrueAction = null;
			str2 = null;
			num = null;
		}
		if ((24 & j) != 0) {
			ViewBindingsKt.setHintRes(this.textInputLayout, num);
			ViewBindingsKt.setGroupTouchListener(this.constraintLayout,
					postTrueAction);
		}
		if ((j & 28) != 0) {
			// The error text is refreshed when the key LiveData, the view model or a full rebind
			// dirties it (28 = 4|8|16).
			ViewBindingsKt.setErrorOrSpace(this.textInputLayout, str2, null);
		}
		if ((j & 25) != 0) {
			// Two-way loop: typing runs textWatcher, which writes the value LiveData, which sets
			// bit 1 and leads back here with that same text.
			TextViewBindingAdapter.setText(this.textInputEditText, str);
		}
		// The listeners are attached only on a full rebind. They read mViewModel when they fire,
		// so a later setViewModel needs no reattachment.
		if ((j & 16) != 0) {
			ViewBindingsKt.addFocusChangeAction(this.textInputEditText,
					this.firstInputCallback);
			TextViewBindingAdapter.setTextWatcher(this.textInputEditText, null, null, null, this.textWatcher);
			this.button.setOnClickListener(this.clickCallback);
		}
		if ((j & 26) != 0) {
			this.button.setEnabled(z2);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// Only this binding's own bits count here, since this layout includes no nested
			// binding.
			if (this.dirtyFlags == 0) {
				return false;
			}
			return true;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Replaces all bits with the full-rebind bit, which every mask in executeBindings
			// includes.
			this.dirtyFlags = 16;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int i, Object obj, int i2) {
		switch (i) {
		case 0:
			MutableLiveData mutableLiveData = (MutableLiveData) obj;
			return onPrimaryInputChanged(i2);
		case 1:
			MutableLiveData mutableLiveData2 = (MutableLiveData) obj;
			return onSecondaryInputChanged(i2);
		// Registration 2, the error-key LiveData, is handled inline and maps to bit 4.
		case 2:
			MutableLiveData mutableLiveData3 = (MutableLiveData) obj;
			if (i2 != 0) {
				return false;
			}
			synchronized (this) {
				this.dirtyFlags |= 4;
				return true;
			}
		default:
			return false;
		}
	}

	public ForgotPasswordFormBindingImpl(View view, DataBindingComponent dataBindingComponent) {
		// Collects 4 views under the root; the casts in the next constructor fix which view sits
		// at each index.
		this(view, dataBindingComponent, ViewDataBinding.mapBindings(
				dataBindingComponent, view, 4, null, null));
	}

	private ForgotPasswordFormBindingImpl(View view,
			DataBindingComponent dataBindingComponent, Object[] bindings) {
		super(view,
				(Button) bindings[3],
				(ConstraintLayout) bindings[0],
				(TextInputEditText) bindings[2],
				(TextInputLayout) bindings[1],
				dataBindingComponent);
		this.textWatcher = new InverseBindingListener() {

			@Override
			public void onChange() {
				String textValue = TextViewBindingAdapter.getTextString(ForgotPasswordFormBindingImpl.this.textInputEditText);
				ForgotPasswordViewModel forgotPasswordViewModel = ForgotPasswordFormBindingImpl.this.mViewModel;
				if (forgotPasswordViewModel != null) {
					ForgotPasswordForm forgotPasswordForm = forgotPasswordViewModel.getHolder();
					if (forgotPasswordForm != null) {
						ConfigLiveData email4 = forgotPasswordForm
								.getEmail();
						MutableLiveData<String> mutableLiveData = email4.getValueLiveData();
						if (mutableLiveData != null) {
							mutableLiveData.setValue(textValue);
						}
					}
				}
			}
		};
		this.dirtyFlags = -1;
		// Layout tags are cleared, and the root is tagged with this binding so the library can
		// find the binding from the view.
		this.textInputLayout.setTag(null);
		this.textInputEditText.setTag(null);
		this.button.setTag(null);
		this.constraintLayout.setTag(null);
		view.setTag(R.id.dataBinding, this);
		this.firstInputCallback = () -> { ForgotPasswordViewModel vm = this.mViewModel; if (vm != null) vm.validateField("uid"); };
		this.clickCallback = new ViewClickListener(this, 1);
		// Schedules the first full pass, which attaches the listeners and pulls in any values
		// already present.
		invalidateAll();
	}
}

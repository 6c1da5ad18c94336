/*
 * Keeps an address form layout and a form-state object in step in both directions. Setters and
 * setVariable store inputs and mark bits in dirtyFlags. LiveData observers reach onFieldChange,
 * which marks bit n for local slot n. executeBindings snapshots those bits, re-reads only the
 * affected LiveData, re-registers their observers and pushes the values into the views and the
 * four included bindings. The InverseBindingListener fields carry view edits back into the form's
 * LiveData. Focus-loss, click and save callbacks go through runWithValue and provide to the form
 * state and the submit callback.
 */
package app.ui.binding2;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.adapter.CountryDropdownAdapter;
import app.listener.ActionInvoker;
import app.listener.SupplierCall;
import config.livedata.BooleanStateHolder;
import config.livedata.ConfigLiveData;
import localization.StringResolver;
import app.manageaddress.AddressFormState;
import app.manageaddress.ManageAddressFormViewModel;
import app.manageaddress.ManageAddressSdkViewModel;

import be.dralera.my.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Implements IntAction and Source so that the ActionInvoker and SupplierCall objects, which the
 * constructor builds with this, have runWithValue and provide to call with their ids.
 */
public final class AddressFormBinding extends ManageAddressFormBinding implements ActionInvoker.IntAction, SupplierCall.Source {
	/**
	 * Describes the included layouts that mapBindings must resolve into binding objects rather
	 * than plain views.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	/**
	 * Views that mapBindings locates by resource id alone, without a binding tag.
	 */
	public static final SparseIntArray VIEWS_WITH_IDS;

	// Two-way binding listeners that push the edited view values back into the form fields.
	public final InverseBindingListener nameInputTextAttrChanged = new InverseBindingListener() {
		@Override
		public final void onChange() {
			// Runs when the nickname view's text changes. The text is read first and then dropped
			// if no form state or form is set yet, which is the case until setVariable has
			// received id 223.
			ManageAddressFormBinding binding = AddressFormBinding.this;
			String text = TextViewBindingAdapter.getTextString(binding.nameInput);
			ManageAddressFormViewModel viewModel = binding.mFormState != null ? binding.mFormState.getFormHolder() : null;
			if(viewModel != null) {
				ManageAddressFormViewModel fields = viewModel;
				if(fields != null) {
					// The name input writes into the value LiveData of the form's addressNickName,
					// and executeBindings shows the same LiveData in this view on slot 14.
					// TextViewBindingAdapter.setText leaves the view untouched when the text is
					// unchanged, so the round trip does not loop.
					MutableLiveData<String> liveData = fields.getAddressNickName().getLiveData();
					if(liveData != null) {
						liveData.setValue(text);
					}
				}
			}
		}
	};
	/**
	 * Writes the terms checkbox's checked state into the checked LiveData of the form's isBilling
	 * holder. executeBindings reads that LiveData back on slot 2 and checks the box from it.
	 */
	public final InverseBindingListener termsCheckboxCheckedAttrChanged = new InverseBindingListener() {
		@Override
		public final void onChange() {
			ManageAddressFormBinding binding = AddressFormBinding.this;
			boolean checked = binding.termsCheckbox.isChecked();
			ManageAddressFormViewModel viewModel = binding.mFormState != null ? binding.mFormState.getFormHolder() : null;
			if(viewModel != null) {
				ManageAddressFormViewModel fields = viewModel;
				if(fields != null) {
					MutableLiveData<Boolean> liveData = fields.isBilling().getChecked();
					if(liveData != null) {
						liveData.setValue(checked);
					}
				}
			}
		}
	};
	/**
	 * Writes the phone input's text into the value LiveData of the form's city field.
	 * executeBindings shows that same LiveData in phoneInput through slot 26.
	 */
	public final InverseBindingListener phoneInputTextAttrChanged = new InverseBindingListener() {
		@Override
		public final void onChange() {
			ManageAddressFormBinding binding = AddressFormBinding.this;
			String text = TextViewBindingAdapter.getTextString(binding.phoneInput);
			ManageAddressFormViewModel viewModel = binding.mFormState != null ? binding.mFormState.getFormHolder() : null;
			if(viewModel != null) {
				ManageAddressFormViewModel fields = viewModel;
				if(fields != null) {
					MutableLiveData<String> liveData = fields.getCity().getLiveData();
					if(liveData != null) {
						liveData.setValue(text);
					}
				}
			}
		}
	};
	/**
	 * Writes the email input's text into the value LiveData of the form's companyName field, which
	 * is read back into emailInput through slot 24.
	 */
	public final InverseBindingListener emailInputTextAttrChanged = new InverseBindingListener() {
		@Override
		public final void onChange() {
			ManageAddressFormBinding binding = AddressFormBinding.this;
			String text = TextViewBindingAdapter.getTextString(binding.emailInput);
			ManageAddressFormViewModel viewModel = binding.mFormState != null ? binding.mFormState.getFormHolder() : null;
			if(viewModel != null) {
				ManageAddressFormViewModel fields = viewModel;
				if(fields != null) {
					MutableLiveData<String> liveData = fields.getCompanyName().getLiveData();
					if(liveData != null) {
						liveData.setValue(text);
					}
				}
			}
		}
	};
	/**
	 * Writes the newsletter checkbox state into the checked LiveData of the form's isDelivery
	 * holder, which is observed on slot 0.
	 */
	public final InverseBindingListener newsletterCheckboxCheckedAttrChanged = new InverseBindingListener() {
		@Override
		public final void onChange() {
			ManageAddressFormBinding binding = AddressFormBinding.this;
			boolean checked = binding.newsletterCheckbox.isChecked();
			ManageAddressFormViewModel viewModel = binding.mFormState != null ? binding.mFormState.getFormHolder() : null;
			if(viewModel != null) {
				ManageAddressFormViewModel fields = viewModel;
				if(fields != null) {
					MutableLiveData<Boolean> liveData = fields.isDelivery().getChecked();
					if(liveData != null) {
						liveData.setValue(checked);
					}
				}
			}
		}
	};
	/**
	 * Writes the city input's text into the value LiveData of the form's deliveryInstructions
	 * field, which is observed on slot 1.
	 */
	public final InverseBindingListener cityInputTextAttrChanged = new InverseBindingListener() {
		@Override
		public final void onChange() {
			ManageAddressFormBinding binding = AddressFormBinding.this;
			String text = TextViewBindingAdapter.getTextString(binding.cityInput);
			ManageAddressFormViewModel viewModel = binding.mFormState != null ? binding.mFormState.getFormHolder() : null;
			if(viewModel != null) {
				ManageAddressFormViewModel fields = viewModel;
				if(fields != null) {
					MutableLiveData<String> liveData = fields.getDeliveryInstructions().getLiveData();
					if(liveData != null) {
						liveData.setValue(text);
					}
				}
			}
		}
	};
	/**
	 * Writes the postal input's text into the value LiveData of the form's firstName field, which
	 * is observed on slot 23.
	 */
	public final InverseBindingListener postalInputTextAttrChanged = new InverseBindingListener() {
		@Override
		public final void onChange() {
			ManageAddressFormBinding binding = AddressFormBinding.this;
			String text = TextViewBindingAdapter.getTextString(binding.postalInput);
			ManageAddressFormViewModel viewModel = binding.mFormState != null ? binding.mFormState.getFormHolder() : null;
			if(viewModel != null) {
				ManageAddressFormViewModel fields = viewModel;
				if(fields != null) {
					MutableLiveData<String> liveData = fields.getFirstName().getLiveData();
					if(liveData != null) {
						liveData.setValue(text);
					}
				}
			}
		}
	};
	/**
	 * Writes the birthday input's text into the value LiveData of the form's lastName field, which
	 * is observed on slot 40.
	 */
	public final InverseBindingListener birthdayInputTextAttrChanged = new InverseBindingListener() {
		@Override
		public final void onChange() {
			ManageAddressFormBinding binding = AddressFormBinding.this;
			String text = TextViewBindingAdapter.getTextString(binding.birthdayInput);
			ManageAddressFormViewModel viewModel = binding.mFormState != null ? binding.mFormState.getFormHolder() : null;
			if(viewModel != null) {
				ManageAddressFormViewModel fields = viewModel;
				if(fields != null) {
					MutableLiveData<String> liveData = fields.getLastName().getLiveData();
					if(liveData != null) {
						liveData.setValue(text);
					}
				}
			}
		}
	};
	/**
	 * Writes the company input's text into the value LiveData of the form's streetName field,
	 * which is observed on slot 17.
	 */
	public final InverseBindingListener companyInputTextAttrChanged = new InverseBindingListener() {
		@Override
		public final void onChange() {
			ManageAddressFormBinding binding = AddressFormBinding.this;
			String text = TextViewBindingAdapter.getTextString(binding.companyInput);
			ManageAddressFormViewModel viewModel = binding.mFormState != null ? binding.mFormState.getFormHolder() : null;
			if(viewModel != null) {
				ManageAddressFormViewModel fields = viewModel;
				if(fields != null) {
					MutableLiveData<String> liveData = fields.getStreetName().getLiveData();
					if(liveData != null) {
						liveData.setValue(text);
					}
				}
			}
		}
	};
	/**
	 * Writes the VAT input's text into the value LiveData of the form's streetNumber field, which
	 * is observed on slot 5.
	 */
	public final InverseBindingListener vatInputTextAttrChanged = new InverseBindingListener() {
		@Override
		public final void onChange() {
			ManageAddressFormBinding binding = AddressFormBinding.this;
			String text = TextViewBindingAdapter.getTextString(binding.vatInput);
			ManageAddressFormViewModel viewModel = binding.mFormState != null ? binding.mFormState.getFormHolder() : null;
			if(viewModel != null) {
				ManageAddressFormViewModel fields = viewModel;
				if(fields != null) {
					MutableLiveData<String> liveData = fields.getStreetNumber().getLiveData();
					if(liveData != null) {
						liveData.setValue(text);
					}
				}
			}
		}
	};

	/**
	 * Focus-loss and click callbacks. Each is built with this and an id from 1 to 9 that selects a
	 * case of runWithValue. executeBindings attaches them to the inputs only on a full rebind.
	 */
	public final ActionInvoker callback8;
	public final ActionInvoker callback6;
	public final ActionInvoker callback7;
	public final ActionInvoker callback4;
	public final ActionInvoker callback5;
	public final ActionInvoker callback2;
	public final ActionInvoker callback3;
	public final ActionInvoker callback1;
	public final ActionInvoker callback9;
	/**
	 * Save action for the submit button. Its provide call runs whichever submit callback is stored
	 * at the moment of the click.
	 */
	public final SupplierCall changeCallback10;
	/**
	 * Pending-change bits. Bit n stands for LiveData slot n (0 to 43) and bit 44 for the form
	 * state. Bits 45 to 48 stand for the submit callback, index listener, country adapter and
	 * editor-listener setters, and bit 49 for a full rebind. Every read and write happens inside
	 * synchronized(this).
	 */
	public long dirtyFlags;
	/**
	 * Second flag word. It is cleared together with the first and also checked by
	 * hasPendingBindings.
	 */
	public long dirtyFlags2;

	static {
		// Twenty-six binding slots, the same count that is passed to mapBindings. Slots 20 to 23
		// hold include bindings, and slots 24 and 25 hold views that are found by id only.
		INCLUDES = new ViewDataBinding.IncludedLayouts(
			26);

		String[] layouts;
		layouts = new String[4];
		layouts[0] = "address_form_add_or_edit_flow";
		layouts[1] = "house_details_layout";
		layouts[2] = "house_additional_details";
		layouts[3] = "country_dropdown";

		// Registers the four includes found under the root view at index 0. The layout names, the
		// slots they fill and their layout resources are given as parallel arrays, so the three
		// must stay in the same order.
		INCLUDES.setIncludes(0,

			layouts,

			new int[]{
				20, 21, 22, 23},

			new int[]{
				R.layout.address_form_add_or_edit_flow, R.layout.house_details_layout, R.layout.house_additional_details, R.layout.country_dropdown});

		// Slots 24 and 25 receive these two views during mapBindings.
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.view, 24);

		VIEWS_WITH_IDS.put(R.id.address_section_label, 25);
	}

	public AddressFormBinding(View view, DataBindingComponent bindingComponent) {
		// mapBindings walks the inflated view tree and fills the 26-slot array that the private
		// constructor unpacks by index.
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 26, INCLUDES, VIEWS_WITH_IDS));
	}

	private AddressFormBinding(View view, DataBindingComponent bindingComponent, Object[] objects) {
		// Slot indices are fixed by the layout's binding tags. Each cast must match the type
		// stored in its slot, or construction fails with a ClassCastException.
		super(bindingComponent, view,
				((InputButtonBinding)objects[20]),
				((TextInputEditText)objects[6]),
				((TextInputLayout)objects[5]),
				((CheckBox)objects[18]),
				((TextInputEditText)objects[14]),
				((TextInputLayout)objects[13]),
				((TextInputEditText)objects[8]),
				((TextInputLayout)objects[7]),
				((DropdownFieldBinding)objects[23]),
				((CheckBox)objects[17]),
				((TextInputEditText)objects[16]),
				((TextInputLayout)objects[15]),
				((TextInputEditText)objects[2]),
				((TextInputLayout)objects[1]),
				((HouseAdditionalDetailsBinding)objects[22]),
				((AbstractTextInputBinding)objects[21]),
				((TextInputEditText)objects[4]),
				((TextInputLayout)objects[3]),
				((Button)objects[19]),
				((TextInputEditText)objects[10]),
				((TextInputLayout)objects[9]),
				((TextInputEditText)objects[12]),
				((TextInputLayout)objects[11]));

		// Both words start fully set. The invalidateAll call at the end of the constructor
		// replaces them with the full-rebind bit alone.
		this.dirtyFlags = -1L;
		this.dirtyFlags2 = -1L;
		// setContainedBinding makes this binding the container of the include, so the include
		// takes part in this binding's rebinds.
		if(super.headerInclude != null) {
			setContainedBinding(super.headerInclude);
		}

		// The binding tags are only needed by mapBindings to find each view, so they are cleared
		// once every view is in its slot.
		this.nameInput.setTag(null);
		this.nameLayout.setTag(null);
		this.termsCheckbox.setTag(null);
		this.phoneInput.setTag(null);
		this.phoneLayout.setTag(null);
		this.emailInput.setTag(null);
		this.emailLayout.setTag(null);
		if(super.addressInclude != null) {
			setContainedBinding(super.addressInclude);
		}

		this.newsletterCheckbox.setTag(null);
		this.cityInput.setTag(null);
		this.cityLayout.setTag(null);
		this.postalInput.setTag(null);
		this.postalLayout.setTag(null);
		if(super.countryInclude != null) {
			setContainedBinding(super.countryInclude);
		}

		if(super.regionInclude != null) {
			setContainedBinding(super.regionInclude);
		}

		this.birthdayInput.setTag(null);
		this.birthdayLayout.setTag(null);
		this.submitButton.setTag(null);
		((ConstraintLayout)objects[0]).setTag(null);
		this.companyInput.setTag(null);
		this.companyLayout.setTag(null);
		this.vatInput.setTag(null);
		this.vatLayout.setTag(null);

		// Tagging the root with this binding lets DataBindingUtil.getBinding return it for the
		// view.
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);

		// Each id here must match a case in runWithValue. Id 10 belongs to the SupplierCall, which
		// reaches provide instead.
		this.callback8 = new ActionInvoker(this, 8);
		this.callback6 = new ActionInvoker(this, 6);
		this.callback7 = new ActionInvoker(this, 7);
		this.callback4 = new ActionInvoker(this, 4);
		this.callback5 = new ActionInvoker(this, 5);
		this.callback2 = new ActionInvoker(this, 2);
		this.callback3 = new ActionInvoker(this, 3);
		this.callback1 = new ActionInvoker(this, 1);
		this.callback9 = new ActionInvoker(this, 9);
		this.changeCallback10 = new SupplierCall(this, 10);

		// Leaves only bit 49 set and schedules the first executeBindings. That pass is the one
		// that installs the watchers and callbacks.
		invalidateAll();
	}

	/**
	 * Stores the editor-action listener and marks bit 48. Only the editor-action mask in
	 * executeBindings (bits 48 and 49) reacts to it, and it attaches the listener to cityInput.
	 */
	public void setEditorActionListener(TextView.OnEditorActionListener value) {
		super.mEditorActionListener = value;

		synchronized(this) {

			this.dirtyFlags |= 0x1000000000000L;
		}

		// The property id is the same one that setVariable uses to reach this setter.
		notifyPropertyChanged(
				39);
		requestRebind();
	}

	/**
	 * Stores the field-selected callback and marks bit 46, which makes executeBindings hand it to
	 * the address include as its selection listener.
	 */
	public void setIndexListener(Function1<Integer, Unit> value) {
		super.mOnFieldSelected = value;

		synchronized(this) {

			this.dirtyFlags |= 0x400000000000L;
		}

		notifyPropertyChanged(
				129);
		requestRebind();
	}

	/**
	 * The country adapter is stored in mValidator. Bit 47 makes executeBindings pass it to the
	 * address include as its options.
	 */
	public void setCountryAdapter(CountryDropdownAdapter value) {
		super.mValidator = value;

		synchronized(this) {

			this.dirtyFlags |= 0x800000000000L;
		}

		notifyPropertyChanged(
				26);
		requestRebind();
	}

	/**
	 * Gives each include the same lifecycle owner as this binding. LiveData bindings observe
	 * nothing until an owner is set, so the includes need it too.
	 */
	@Override
	public void setLifecycleOwner(
			LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		super.headerInclude.setLifecycleOwner(lifecycleOwner);
		super.regionInclude.setLifecycleOwner(lifecycleOwner);
		super.countryInclude.setLifecycleOwner(lifecycleOwner);
		super.addressInclude.setLifecycleOwner(lifecycleOwner);
	}

	/**
	 * Dispatches a variable by its binding id. Id 223 sets the form state directly, the four other
	 * known ids go to their setters, and any other id returns false. A value of the wrong type
	 * fails in the cast.
	 */
	@Override
	public boolean setVariable(
			int variableId,
			Object variable) {
		boolean variableSet = true;
		if(223 == variableId) {

			// Replacing the form state marks bit 44. Nearly every mask in executeBindings contains
			// that bit, so every field group re-reads from the new form and moves its observers to
			// the new LiveData.
			super.mFormState = (ManageAddressSdkViewModel)variable;

			synchronized(this) {

				this.dirtyFlags |= 0x100000000000L;
			}

			notifyPropertyChanged(
					223);
			requestRebind();
		}
		else if(138 == variableId) {

			setSubmitCallback((
					Function0)variable);
		}
		else if(129 == variableId) {

			setIndexListener((
					Function1)variable);
		}
		else if(26 == variableId) {

			setCountryAdapter((
					CountryDropdownAdapter)variable);
		}
		else if(39 == variableId) {

			setEditorActionListener((
					TextView.OnEditorActionListener)variable);
		}
		else {

			variableSet = false;
		}

		return variableSet;
	}

	/**
	 * Marks bit 45, but no mask in executeBindings tests that bit. provide reads mSubmitCallback
	 * when the save action fires, so a replacement takes effect without a rebind.
	 */
	@Override
	public void setSubmitCallback(Function0<Unit> value) {
		super.mSubmitCallback = value;

		synchronized(this) {

			this.dirtyFlags |= 0x200000000000L;
		}

		notifyPropertyChanged(
				138);
		requestRebind();
	}

	/**
	 * Each onChange method serves one local slot. For field id 0 it sets bit 1 << n for slot n
	 * under the lock and returns true, which requests a rebind. Any other field id changes nothing
	 * and returns false.
	 */
	public boolean onChangeAddressPartsState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x4000000000L;
			}

			return true;
		}

		return false;
	}

	public boolean onChangeHeaderState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x100000L;
			}

			return true;
		}

		return false;
	}

	public boolean onChangeFooterState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x1000000000L;
			}

			return true;
		}

		return false;
	}

	public boolean onChangeDetailsState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x100L;
			}

			return true;
		}

		return false;
	}

	/**
	 * Slot 14, bit 0x4000: the nickname's text LiveData, shown in nameInput.
	 */
	public boolean onChangeCityState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x4000L;
			}

			return true;
		}

		return false;
	}

	/**
	 * Slot 10, bit 0x400: the nickname's error LiveData, shown as nameLayout's error text.
	 */
	public boolean onChangeLastNameState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x400L;
			}

			return true;
		}

		return false;
	}

	/**
	 * Slot 11, bit 0x800: the nickname's maximum-length LiveData, applied to nameInput.
	 */
	public boolean onChangeUnitState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x800L;
			}

			return true;
		}

		return false;
	}

	/**
	 * Slot 13, bit 0x2000: the nickname's optional flag, which chooses nameLayout's hint.
	 */
	public boolean onChangeZipState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x2000L;
			}

			return true;
		}

		return false;
	}

	public boolean onChangeRegionState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x4000000L;
			}

			return true;
		}

		return false;
	}

	/**
	 * Slot 3, bit 0x8: the city field's error LiveData, shown on phoneLayout.
	 */
	public boolean onChangePhoneErrorState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x8L;
			}

			return true;
		}

		return false;
	}

	public boolean onChangeHouseState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x8000000000L;
			}

			return true;
		}

		return false;
	}

	public boolean onChangeSuburbState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x40000000L;
			}

			return true;
		}

		return false;
	}

	public boolean onChangeCompanyState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x1000000L;
			}

			return true;
		}

		return false;
	}

	public boolean onChangeStreetNumberState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x8000000L;
			}

			return true;
		}

		return false;
	}

	public boolean onChangeCountryState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x10000L;
			}

			return true;
		}

		return false;
	}

	public boolean onChangeAddressLine(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x40L;
			}

			return true;
		}

		return false;
	}

	/**
	 * Slot 15, bit 0x8000: form.countryVisible, which sets the address include's enabled state.
	 */
	public boolean onChangeLoadingState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x8000L;
			}

			return true;
		}

		return false;
	}

	/**
	 * Slot 1, bit 0x2: the delivery instructions text, shown in cityInput.
	 */
	public boolean onChangePhoneState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x2L;
			}

			return true;
		}

		return false;
	}

	/**
	 * Slot 33, bit 0x200000000: the delivery instructions maximum length, used for both
	 * cityInput's limit and cityLayout's counter.
	 */
	public boolean onChangeDeliveryState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x200000000L;
			}

			return true;
		}

		return false;
	}

	public boolean onChangeCheckedState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x40000L;
			}

			return true;
		}

		return false;
	}

	public boolean onChangeNicknameState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x800000L;
			}

			return true;
		}

		return false;
	}

	public boolean onChangeFirstNameState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x800000000L;
			}

			return true;
		}

		return false;
	}

	public boolean onChangeEmailState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x80L;
			}

			return true;
		}

		return false;
	}

	public boolean onChangeTownState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x2000000000L;
			}

			return true;
		}

		return false;
	}

	/**
	 * Slot 2, bit 0x4: the isBilling checked LiveData behind termsCheckbox.
	 */
	public boolean onChangeBusyState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x4L;
			}

			return true;
		}

		return false;
	}

	public boolean onChangeEditorState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x100000000L;
			}

			return true;
		}

		return false;
	}

	/**
	 * Slot 0, bit 0x1: the isDelivery checked LiveData behind newsletterCheckbox.
	 */
	public boolean onChangeSubmitEnabled(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x1L;
			}

			return true;
		}

		return false;
	}

	/**
	 * Slot 12, bit 0x1000: newsletterOptInEnabled. This bit is in the fieldsEnabled mask, so a
	 * change to it also recomputes the form-enabled gate.
	 */
	public boolean onChangeErrorState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x1000L;
			}

			return true;
		}

		return false;
	}

	public boolean onChangeNoticeState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x200L;
			}

			return true;
		}

		return false;
	}

	public boolean onChangeOptionalState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x20L;
			}

			return true;
		}

		return false;
	}

	/**
	 * Slot 28, bit 0x10000000: the street number error, shown on vatLayout.
	 */
	public boolean onChangeSearchState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x10000000L;
			}

			return true;
		}

		return false;
	}

	public boolean onChangeDisplayState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x2000000L;
			}

			return true;
		}

		return false;
	}

	/**
	 * Slot 19, bit 0x80000: form.fieldsEnabled as read for birthdayLayout's enabled state.
	 */
	public boolean onChangeSaveState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x80000L;
			}

			return true;
		}

		return false;
	}

	/**
	 * Slot 29, bit 0x20000000: form.fieldsEnabled as read for the other layouts, the checkboxes,
	 * the includes and the submit button.
	 */
	public boolean onChangeEnabledState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x20000000L;
			}

			return true;
		}

		return false;
	}

	/**
	 * Slot 40, bit 0x10000000000: the last name text, shown in birthdayInput.
	 */
	public boolean onChangeRegionListState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x10000000000L;
			}

			return true;
		}

		return false;
	}

	/**
	 * Slot 31, bit 0x80000000: the last name error, shown on birthdayLayout.
	 */
	public boolean onChangeSaveStateAlt(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x80000000L;
			}

			return true;
		}

		return false;
	}

	/**
	 * Slot 42: the last name maximum length, applied to birthdayInput.
	 */
	public boolean onChangeCountryCodeState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x40000000000L;
			}

			return true;
		}

		return false;
	}

	/**
	 * Slot 41: the last name optional flag, which chooses birthdayLayout's hint.
	 */
	public boolean onChangePostcodeState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x20000000000L;
			}

			return true;
		}

		return false;
	}

	public boolean onChangeCodeState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x20000L;
			}

			return true;
		}

		return false;
	}

	public boolean onChangeTitleState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x10L;
			}

			return true;
		}

		return false;
	}

	public boolean onChangeValidState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x400000L;
			}

			return true;
		}

		return false;
	}

	/**
	 * Slot 34, bit 0x400000000: formState's streetNameClickable. The inner form mask of
	 * executeBindings leaves this bit out.
	 */
	public boolean onChangeCalloutState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x400000000L;
			}

			return true;
		}

		return false;
	}

	public boolean onChangeEditableState(int method) {
		if(method == 0) {

			synchronized(this) {

				this.dirtyFlags |= 0x200000L;
			}

			return true;
		}

		return false;
	}

	/**
	 * Reports pending work when either flag word is non-zero. The lock covers only that check.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if(this.dirtyFlags != 0L || this.dirtyFlags2 != 0L) {

				return true;
			}
		}

		// An include with pending work also counts as pending here. The includes are asked outside
		// the lock.
		if(super.headerInclude.hasPendingBindings()) {

			return true;
		}
		else if(super.regionInclude.hasPendingBindings()) {

			return true;
		}
		else if(super.countryInclude.hasPendingBindings()) {

			return true;
		}
		else if(super.addressInclude.hasPendingBindings()) {

			return true;
		}

		return false;
	}

	/**
	 * A full rebind leaves only bit 49 set, because every mask in executeBindings includes it. It
	 * then invalidates each include and schedules a pass.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 562949953421312 is 1L << 49, or 0x2000000000000.
			this.dirtyFlags = 562949953421312L;
			this.dirtyFlags2 = 0L;
		}

		super.headerInclude.invalidateAll();
		super.regionInclude.invalidateAll();
		super.countryInclude.invalidateAll();
		super.addressInclude.invalidateAll();
		requestRebind();
	}

	/**
	 * Called by the observers that updateLiveDataRegistration registers. localFieldId is the slot
	 * number used there, and the result decides whether a rebind is requested.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean changed = false;
		// Slots 0 to 42 each go to one helper. Every case returns, so the final false covers only
		// ids outside 0 to 43.
		switch(localFieldId) {
		case 0:
			return onChangeSubmitEnabled(fieldId);

		case 1:
			return onChangePhoneState(fieldId);

		case 2:
			return onChangeBusyState(fieldId);

		case 3:
			return onChangePhoneErrorState(fieldId);

		case 4:
			return onChangeTitleState(fieldId);

		case 5:
			return onChangeOptionalState(fieldId);

		case 6:
			return onChangeAddressLine(fieldId);

		case 7:
			return onChangeEmailState(fieldId);

		case 8:
			return onChangeDetailsState(fieldId);

		case 9:
			return onChangeNoticeState(fieldId);

		case 10:
			return onChangeLastNameState(fieldId);

		case 11:
			return onChangeUnitState(fieldId);

		case 12:
			return onChangeErrorState(fieldId);

		case 13:
			return onChangeZipState(fieldId);

		case 14:
			return onChangeCityState(fieldId);

		case 15:
			return onChangeLoadingState(fieldId);

		case 16:
			return onChangeCountryState(fieldId);

		case 17:
			return onChangeCodeState(fieldId);

		case 18:
			return onChangeCheckedState(fieldId);

		case 19:
			return onChangeSaveState(fieldId);

		case 20:
			return onChangeHeaderState(fieldId);

		case 21:
			return onChangeEditableState(fieldId);

		case 22:
			return onChangeValidState(fieldId);

		case 23:
			return onChangeNicknameState(fieldId);

		case 24:
			return onChangeCompanyState(fieldId);

		case 25:
			return onChangeDisplayState(fieldId);

		case 26:
			return onChangeRegionState(fieldId);

		case 27:
			return onChangeStreetNumberState(fieldId);

		case 28:
			return onChangeSearchState(fieldId);

		case 29:
			return onChangeEnabledState(fieldId);

		case 30:
			return onChangeSuburbState(fieldId);

		case 31:
			return onChangeSaveStateAlt(fieldId);

		case 32:
			return onChangeEditorState(fieldId);

		case 33:
			return onChangeDeliveryState(fieldId);

		case 34:
			return onChangeCalloutState(fieldId);

		case 35:
			return onChangeFirstNameState(fieldId);

		case 36:
			return onChangeFooterState(fieldId);

		case 37:
			return onChangeTownState(fieldId);

		case 38:
			return onChangeAddressPartsState(fieldId);

		case 39:
			return onChangeHouseState(fieldId);

		case 40:
			return onChangeRegionListState(fieldId);

		case 41:
			return onChangePostcodeState(fieldId);

		case 42:
			return onChangeCountryCodeState(fieldId);

		case 43:
			// Slot 43, the delivery instructions error, is handled inline with the same rule:
			// field id 0 sets bit 43.
			if(fieldId == 0) {

				synchronized(this) {

					this.dirtyFlags |= 0x80000000000L;
					changed = true;
				}
			}

			return changed;

		}

		return false;
	}

	/**
	 * Runs the view callbacks. Ids 1, 2, 3, 4, 5, 7, 8 and 9 validate firstName, lastName,
	 * addressNickName, companyName, streetName, houseNumberName, town and deliveryInstructions
	 * through formState's onTextSubmitted, and id 6 reports a street name click to formState.
	 * Nothing happens while formState or its form is null or the id is unknown.
	 */
	@Override
	public void runWithValue(int value) {
		// executeBindings ties the ids to views. Ids 1, 2, 3, 4, 5, 7, 8 and 9 are focus loss on
		// postalInput, birthdayInput, nameInput, emailInput, companyInput, vatInput, phoneInput
		// and cityInput. Id 6 is a click on companyInput.
		switch(value) {
		case 1: {
			ManageAddressFormViewModel viewModel;

			// The form is fetched only as a guard, and the call itself goes to formState. The same
			// expression has already checked formState for null.
			viewModel = super.mFormState != null ? super.mFormState.getFormHolder() : null;

			if(viewModel != null) {

				super.mFormState.onTextSubmitted(
						"firstName");
			}

			break;
		}
		case 2: {
			ManageAddressFormViewModel viewModel;

			viewModel = super.mFormState != null ? super.mFormState.getFormHolder() : null;

			if(viewModel != null) {

				super.mFormState.onTextSubmitted(
						"lastName");
			}

			break;
		}
		case 3: {
			ManageAddressFormViewModel viewModel;

			viewModel = super.mFormState != null ? super.mFormState.getFormHolder() : null;

			if(viewModel != null) {

				super.mFormState.onTextSubmitted(
						"addressNickName");
			}

			break;
		}
		case 4: {
			ManageAddressFormViewModel viewModel;

			viewModel = super.mFormState != null ? super.mFormState.getFormHolder() : null;

			if(viewModel != null) {

				super.mFormState.onTextSubmitted(
						"companyName");
			}

			break;
		}
		case 5: {
			ManageAddressFormViewModel viewModel;

			viewModel = super.mFormState != null ? super.mFormState.getFormHolder() : null;

			if(viewModel != null) {

				super.mFormState.onTextSubmitted(
						"streetName");
			}

			break;
		}
		// This case is the click callback on companyInput. When streetNameClickable is true,
		// executeBindings also makes that input click-only.
		case 6: {
			ManageAddressFormViewModel viewModel;

			viewModel = super.mFormState != null ? super.mFormState.getFormHolder() : null;

			if(viewModel != null) {

				super.mFormState.onStreetNameClicked();
			}

			break;
		}
		case 7: {
			ManageAddressFormViewModel viewModel;

			viewModel = super.mFormState != null ? super.mFormState.getFormHolder() : null;

			if(viewModel != null) {

				super.mFormState.onTextSubmitted(
						"houseNumberName");
			}

			break;
		}
		case 8: {
			ManageAddressFormViewModel viewModel;

			viewModel = super.mFormState != null ? super.mFormState.getFormHolder() : null;

			if(viewModel != null) {

				super.mFormState.onTextSubmitted(
						"town");
			}

			break;
		}
		case 9: {
			ManageAddressFormViewModel viewModel;

			viewModel = super.mFormState != null ? super.mFormState.getFormHolder() : null;

			if(viewModel != null) {

				super.mFormState.onTextSubmitted(
						"deliveryInstructions");
			}

			break;
		}
		default:
			break;

		}
	}

	/**
	 * The body of the save action. It runs the stored submit callback if one is set and returns
	 * null in either case, so nothing runs before setSubmitCallback.
	 */
	@Override
	public Unit provide() {
		Function0<Unit> methodName;

		methodName = super.mSubmitCallback;

		if(methodName != null) {

			methodName.invoke();
		}

		return null;
	}

	/**
	 * Applies pending changes in one pass. The flags are snapshotted and cleared, and each field
	 * group re-reads only the LiveData whose own bit, bit 44 or bit 49 is set, re-registering its
	 * observer on the same slot. The view updates then run under masks that match the values they
	 * show, and the includes execute last.
	 */
	@Override
	public void executeBindings() {
		// This local shadows the field, so the |= lines further down change only this pass's copy.
		long dirtyFlags;

		// Snapshot and clear happen under the lock. A LiveData change or setter call during the
		// pass sets fresh bits on the field and schedules another pass, so it is not lost.
		synchronized(this) {

			dirtyFlags = this.dirtyFlags;

			this.dirtyFlags = 0L;
			this.dirtyFlags2 = 0L;
		}

		// Each setter-held input is read into a local once, and the rest of the pass works only
		// from these locals.
		ManageAddressSdkViewModel formState = super.mFormState;
		Function1<Integer, Unit> onFieldSelected = super.mOnFieldSelected;
		CountryDropdownAdapter countryAdapter = super.mValidator;
		TextView.OnEditorActionListener onEditorAction = super.mEditorActionListener;
		boolean fieldsEnabled;
		boolean streetNameClickOnly;
		Integer companyMaxLength;
		String companyText;
		String companyError;
		String deliveryInstructionsText;
		String nicknameError;
		String companyHint;
		String deliveryInstructionsHint;
		String nicknameText;
		Integer deliveryInstructionsMaxLength;
		String streetNameError;
		String streetNameHint;
		String deliveryInstructionsError;
		String houseNumberText;
		String streetNameText;
		String houseNumberHint;
		Boolean countryVisible;
		boolean newsletterChecked;
		boolean lastNameEnabled;
		Integer houseNumberMaxLength;
		Boolean fieldsEnabledValue;
		Integer streetNameMaxLength;
		String lastNameError;
		String lastNameText;
		String lastNameHint;
		Integer firstNameMaxLength;
		String firstNameText;
		String firstNameError;
		String firstNameHint;
		Integer lastNameMaxLength;
		int deliveryInstructionsCounterMax;
		ManageAddressFormViewModel form;
		String houseNumberError;
		Integer nicknameMaxLength;
		boolean companyVisible;
		boolean termsChecked;
		String cityText;
		Integer cityMaxLength;
		String nicknameHint;
		String cityHint;
		String cityError;

		// Outer mask: every form-related slot bit plus bits 44 and 49. Bits 45 to 48 are left out,
		// so a change from a plain setter skips straight to the setter-specific updates.
		if((0x21fafffeffeffL & dirtyFlags) != 0L) {
			// The same mask without bit 34, the streetNameClickable slot. That value is read from
			// formState after this block instead of from the form.
			if((dirtyFlags & 0x21fabffeffeffL) != 0L) {

				// A null form state gives a null form. Every field then takes its null default,
				// and registering null LiveData removes the observers on those slots.
				if(formState != null) {
					form = formState.getFormHolder();
				}
				else {
					form = null;
				}

				// Nickname group, slots 10, 11, 13 and 14: the error, maximum length, optional
				// flag and text of addressNickName.
				if((dirtyFlags & 0x2100000006c00L) != 0L) {
					ConfigLiveData field;
					if(form != null) {
						field = form.getAddressNickName();
					}
					else {
						field = null;
					}
					if((dirtyFlags & 0x2100000000400L) != 0L) {
						LiveData liveData;
						if(field != null) {
							liveData = field.getKeyLiveData();
						}
						else {
							liveData = null;
						}
						// Registering the current LiveData, or null, replaces the slot's previous
						// observer, so a field from an earlier form stops reporting into this
						// binding.
						updateLiveDataRegistration(10, liveData);
						if(liveData != null) {
							nicknameError = (String)liveData.getValue();
						}
						else {
							nicknameError = null;
						}
					}
					else {
						nicknameError = null;
					}
					if((dirtyFlags & 0x2100000000800L) != 0L) {
						LiveData liveData;
						if(field != null) {
							liveData = field.getIntValue();
						}
						else {
							liveData = null;
						}
						updateLiveDataRegistration(11, liveData);
						if(liveData != null) {
							nicknameMaxLength = (Integer)liveData.getValue();
						}
						else {
							nicknameMaxLength = null;
						}
					}
					else {
						nicknameMaxLength = null;
					}
					// Kept in a local because the same mask decides both the hint and the branch
					// bit set below.
					long nicknameOptionalDirty = dirtyFlags & 0x2100000002000L;
					if(nicknameOptionalDirty != 0L) {
						LiveData liveData;
						if(field != null) {
							liveData = field.getBoolValue();
						}
						else {
							liveData = null;
						}
						updateLiveDataRegistration(13, liveData);
						boolean optional = ViewDataBinding.safeUnbox(liveData != null ? (Boolean)liveData.getValue() : null);
						if(nicknameOptionalDirty != 0L) {
							// Records in the local copy which branch ran: bit 51 for optional, bit
							// 50 otherwise.
							dirtyFlags |= optional ? 2251799813685248L : 1125899906842624L;
						}
						if(optional) {
							// An optional field gets its placeholder wrapped in the optional-field
							// format string, and a required one gets the bare placeholder. A null
							// flag counts as required because safeUnbox turns null into false.
							nicknameHint = StringResolver.format(nameLayout.getResources(),
									new Object[]{StringResolver.getString(R.string.manage_address_address_nickname_placeholder,
									nameLayout.getResources())}, R.string.application_optional_field_hint_format);
						}
						else {
							nicknameHint = StringResolver.getString(R.string.manage_address_address_nickname_placeholder, nameLayout.getResources());
						}
					}
					else {
						nicknameHint = null;
					}
					if((dirtyFlags & 0x2100000004000L) != 0L) {
						LiveData liveData;
						if(field != null) {
							liveData = field.getLiveData();
						}
						else {
							liveData = null;
						}
						updateLiveDataRegistration(14, liveData);
						if(liveData != null) {
							nicknameText = (String)liveData.getValue();
						}
						else {
							nicknameText = null;
						}
					}
					else {
						nicknameText = null;
					}
				}
				else {
					nicknameHint = null;
					nicknameText = null;
					nicknameMaxLength = null;
					nicknameError = null;
				}

				// Delivery instructions group, slots 1, 18, 33 and 43: text, optional flag,
				// maximum length and error, all shown in cityInput and cityLayout.
				if((0x2180200040002L & dirtyFlags) != 0L) {
					ConfigLiveData field;
					if(form != null) {
						field = form.getDeliveryInstructions();
					}
					else {
						field = null;
					}
					if((dirtyFlags & 0x2100000000002L) != 0L) {
						LiveData liveData;
						if(field != null) {
							liveData = field.getLiveData();
						}
						else {
							liveData = null;
						}
						updateLiveDataRegistration(1, liveData);
						if(liveData != null) {
							deliveryInstructionsText = (String)liveData.getValue();
						}
						else {
							deliveryInstructionsText = null;
						}
					}
					else {
						deliveryInstructionsText = null;
					}
					if((dirtyFlags & 0x2100000040000L) != 0L) {
						LiveData liveData;
						if(field != null) {
							liveData = field.getBoolValue();
						}
						else {
							liveData = null;
						}
						updateLiveDataRegistration(18, liveData);
						if(ViewDataBinding.safeUnbox(liveData != null ? (Boolean)liveData.getValue() : null)) {
							Resources resources = cityLayout.getResources();
							Object[] args = new Object[1];
							args[0] = StringResolver.getString(R.string.manage_address_driver_instruction_placeholder, cityLayout.getResources());
							deliveryInstructionsHint = StringResolver.format(resources, args, R.string.application_optional_field_hint_format);
						}
						else {
							deliveryInstructionsHint = StringResolver.getString(R.string.manage_address_driver_instruction_placeholder, cityLayout.getResources());
						}
					}
					else {
						deliveryInstructionsHint = null;
					}
					if((dirtyFlags & 0x2100200000000L) != 0L) {
						LiveData liveData;
						if(field != null) {
							liveData = field.getIntValue();
						}
						else {
							liveData = null;
						}
						updateLiveDataRegistration(33, liveData);
						if(liveData != null) {
							deliveryInstructionsMaxLength = (Integer)liveData.getValue();
						}
						else {
							deliveryInstructionsMaxLength = null;
						}
						// The counter maximum is the unboxed length. A null maximum length
						// therefore becomes 0 for cityLayout's counter, while setMaxLength still
						// receives null.
						deliveryInstructionsCounterMax = ViewDataBinding.safeUnbox(deliveryInstructionsMaxLength);
					}
					else {
						deliveryInstructionsMaxLength = null;
						deliveryInstructionsCounterMax = 0;
					}
					if((dirtyFlags & 0x2180000000000L) != 0L) {
						LiveData liveData;
						if(field != null) {
							liveData = field.getKeyLiveData();
						}
						else {
							liveData = null;
						}
						updateLiveDataRegistration(43, liveData);
						if(liveData != null) {
							deliveryInstructionsError = (String)liveData.getValue();
						}
						else {
							deliveryInstructionsError = null;
						}
					}
					else {
						deliveryInstructionsError = null;
					}
				}
				else {
					deliveryInstructionsHint = null;
					deliveryInstructionsMaxLength = null;
					deliveryInstructionsError = null;
					deliveryInstructionsText = null;
					deliveryInstructionsCounterMax = 0;
				}

				// Street name group, slots 4, 9, 17 and 22: error, optional flag, text and maximum
				// length, which feed companyInput and companyLayout.
				if((dirtyFlags & 0x2100000420210L) != 0L) {
					ConfigLiveData field;
					if(form != null) {
						field = form.getStreetName();
					}
					else {
						field = null;
					}
					if((dirtyFlags & 0x2100000000010L) != 0L) {
						LiveData liveData;
						if(field != null) {
							liveData = field.getKeyLiveData();
						}
						else {
							liveData = null;
						}
						updateLiveDataRegistration(4, liveData);
						if(liveData != null) {
							streetNameError = (String)liveData.getValue();
						}
						else {
							streetNameError = null;
						}
					}
					else {
						streetNameError = null;
					}
					if((dirtyFlags & 0x2100000000200L) != 0L) {
						LiveData liveData;
						if(field != null) {
							liveData = field.getBoolValue();
						}
						else {
							liveData = null;
						}
						updateLiveDataRegistration(9, liveData);
						if(ViewDataBinding.safeUnbox(liveData != null ? (Boolean)liveData.getValue() : null)) {
							Resources resources = companyLayout.getResources();
							Object[] args = new Object[1];
							args[0] = StringResolver.getString(R.string.manage_address_street_name_placeholder, companyLayout.getResources());
							streetNameHint = StringResolver.format(resources, args, R.string.application_optional_field_hint_format);
						}
						else {
							streetNameHint = StringResolver.getString(R.string.manage_address_street_name_placeholder, companyLayout.getResources());
						}
					}
					else {
						streetNameHint = null;
					}
					if((dirtyFlags & 0x2100000020000L) != 0L) {
						LiveData liveData;
						if(field != null) {
							liveData = field.getLiveData();
						}
						else {
							liveData = null;
						}
						updateLiveDataRegistration(17, liveData);
						if(liveData != null) {
							streetNameText = (String)liveData.getValue();
						}
						else {
							streetNameText = null;
						}
					}
					else {
						streetNameText = null;
					}
					if((dirtyFlags & 0x2100000400000L) != 0L) {
						LiveData liveData;
						if(field != null) {
							liveData = field.getIntValue();
						}
						else {
							liveData = null;
						}
						updateLiveDataRegistration(22, liveData);
						if(liveData != null) {
							streetNameMaxLength = (Integer)liveData.getValue();
						}
						else {
							streetNameMaxLength = null;
						}
					}
					else {
						streetNameMaxLength = null;
					}
				}
				else {
					streetNameHint = null;
					streetNameText = null;
					streetNameMaxLength = null;
					streetNameError = null;
				}

				// Street number group, slots 5, 21, 25 and 28: text, optional flag, maximum length
				// and error, shown in vatInput and vatLayout.
				if((0x2100012200020L & dirtyFlags) != 0L) {
					ConfigLiveData field;
					if(form != null) {
						field = form.getStreetNumber();
					}
					else {
						field = null;
					}
					if((dirtyFlags & 0x2100000000020L) != 0L) {
						LiveData liveData;
						if(field != null) {
							liveData = field.getLiveData();
						}
						else {
							liveData = null;
						}
						updateLiveDataRegistration(5, liveData);
						if(liveData != null) {
							houseNumberText = (String)liveData.getValue();
						}
						else {
							houseNumberText = null;
						}
					}
					else {
						houseNumberText = null;
					}
					long houseNumberOptionalDirty = dirtyFlags & 0x2100000200000L;
					if(houseNumberOptionalDirty != 0L) {
						LiveData liveData;
						if(field != null) {
							liveData = field.getBoolValue();
						}
						else {
							liveData = null;
						}
						updateLiveDataRegistration(21, liveData);
						boolean optional = ViewDataBinding.safeUnbox(liveData != null ? (Boolean)liveData.getValue() : null);
						if(houseNumberOptionalDirty != 0L) {
							// Bit 57 for optional and bit 56 otherwise, again only in the local
							// copy.
							dirtyFlags |= optional ? 144115188075855872L : 72057594037927936L;
						}
						if(optional) {
							Resources resources = vatLayout.getResources();
							Object[] args = new Object[1];
							args[0] = StringResolver.getString(R.string.manage_address_street_number_placeholder, vatLayout.getResources());
							houseNumberHint = StringResolver.format(resources, args, R.string.application_optional_field_hint_format);
						}
						else {
							houseNumberHint = StringResolver.getString(R.string.manage_address_street_number_placeholder, vatLayout.getResources());
						}
					}
					else {
						houseNumberHint = null;
					}
					if((dirtyFlags & 0x2100002000000L) != 0L) {
						LiveData liveData;
						if(field != null) {
							liveData = field.getIntValue();
						}
						else {
							liveData = null;
						}
						updateLiveDataRegistration(25, liveData);
						if(liveData != null) {
							houseNumberMaxLength = (Integer)liveData.getValue();
						}
						else {
							houseNumberMaxLength = null;
						}
					}
					else {
						houseNumberMaxLength = null;
					}
					if((dirtyFlags & 0x2100010000000L) != 0L) {
						LiveData liveData;
						if(field != null) {
							liveData = field.getKeyLiveData();
						}
						else {
							liveData = null;
						}
						updateLiveDataRegistration(28, liveData);
						if(liveData != null) {
							houseNumberError = (String)liveData.getValue();
						}
						else {
							houseNumberError = null;
						}
					}
					else {
						houseNumberError = null;
					}
				}
				else {
					houseNumberHint = null;
					houseNumberMaxLength = null;
					houseNumberError = null;
					houseNumberText = null;
				}

				// countryVisible stays boxed, so a null value reaches the address include's
				// setEnabled as null rather than as false.
				if((dirtyFlags & 0x2100000008000L) != 0L) {
					LiveData liveData;
					if(form != null) {
						liveData = form.countryVisible;
					}
					else {
						liveData = null;
					}
					updateLiveDataRegistration(15, liveData);
					if(liveData != null) {
						countryVisible = (Boolean)liveData.getValue();
					}
					else {
						countryVisible = null;
					}
				}
				else {
					countryVisible = null;
				}

				// The newsletter checkbox's state comes from the isDelivery holder on slot 0. A
				// missing holder or value unboxes to unchecked.
				if((dirtyFlags & 0x2100000000001L) != 0L) {
					BooleanStateHolder checkbox;
					if(form != null) {
						checkbox = form.isDelivery();
					}
					else {
						checkbox = null;
					}
					LiveData liveData;
					if(checkbox != null) {
						liveData = checkbox.getChecked();
					}
					else {
						liveData = null;
					}
					updateLiveDataRegistration(0, liveData);
					newsletterChecked = ViewDataBinding.safeUnbox(liveData != null ? (Boolean)liveData.getValue() : null);
				}
				else {
					newsletterChecked = false;
				}

				// This reading of form.fieldsEnabled, on slot 19, is used for birthdayLayout
				// alone.
				if((dirtyFlags & 0x2100000080000L) != 0L) {
					LiveData liveData;
					if(form != null) {
						liveData = form.fieldsEnabled;
					}
					else {
						liveData = null;
					}
					updateLiveDataRegistration(19, liveData);
					lastNameEnabled = ViewDataBinding.safeUnbox(liveData != null ? (Boolean)liveData.getValue() : null);
				}
				else {
					lastNameEnabled = false;
				}

				// The mask covers slot 29 and also slot 12. A change to newsletterOptInEnabled
				// therefore recomputes fieldsEnabled, and with it the gate for reading that
				// LiveData.
				long fieldsEnabledDirty = dirtyFlags & 0x2100020001000L;
				if(fieldsEnabledDirty != 0L) {
					LiveData liveData;
					if(form != null) {
						liveData = form.fieldsEnabled;
					}
					else {
						liveData = null;
					}
					updateLiveDataRegistration(29, liveData);
					if(liveData != null) {
						fieldsEnabledValue = (Boolean)liveData.getValue();
					}
					else {
						fieldsEnabledValue = null;
					}
					fieldsEnabled = ViewDataBinding.safeUnbox(fieldsEnabledValue);
					if(fieldsEnabledDirty != 0L) {
						// Bit 55 in the local copy makes the newsletter block below read
						// newsletterOptInEnabled, and bit 54 marks the disabled branch. For
						// example, when fieldsEnabled turns false, slot 29 sets bit 29 and this
						// code sets bit 54. The newsletter value then stays false and the checkbox
						// is disabled.
						if(fieldsEnabled) {
							dirtyFlags |= 0x80000000000000L;
						}
						else {
							dirtyFlags |= 0x40000000000000L;
						}
					}
				}
				else {
					fieldsEnabledValue = null;
					fieldsEnabled = false;
				}

				// isCompanyAddress on slot 32 decides whether emailLayout is shown. A null value
				// unboxes to hidden.
				if((dirtyFlags & 0x2100100000000L) != 0L) {
					LiveData liveData;
					if(form != null) {
						liveData = form.isCompanyAddress;
					}
					else {
						liveData = null;
					}
					updateLiveDataRegistration(32, liveData);
					companyVisible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean)liveData.getValue() : null);
				}
				else {
					companyVisible = false;
				}

				// The terms checkbox reads the checked LiveData of isBilling on slot 2.
				if((dirtyFlags & 0x2100000000004L) != 0L) {
					BooleanStateHolder checkbox;
					if(form != null) {
						checkbox = form.isBilling();
					}
					else {
						checkbox = null;
					}
					LiveData liveData;
					if(checkbox != null) {
						liveData = checkbox.getChecked();
					}
					else {
						liveData = null;
					}
					updateLiveDataRegistration(2, liveData);
					termsChecked = ViewDataBinding.safeUnbox(liveData != null ? (Boolean)liveData.getValue() : null);
				}
				else {
					termsChecked = false;
				}

				// City group, slots 3, 26, 30 and 39: error, text, optional flag and maximum
				// length, shown in phoneInput and phoneLayout.
				if((dirtyFlags & 0x2108044000008L) != 0L) {
					ConfigLiveData field;
					if(form != null) {
						field = form.getCity();
					}
					else {
						field = null;
					}
					if((dirtyFlags & 0x2100000000008L) != 0L) {
						LiveData liveData;
						if(field != null) {
							liveData = field.getKeyLiveData();
						}
						else {
							liveData = null;
						}
						updateLiveDataRegistration(3, liveData);
						if(liveData != null) {
							cityError = (String)liveData.getValue();
						}
						else {
							cityError = null;
						}
					}
					else {
						cityError = null;
					}
					if((dirtyFlags & 0x2100004000000L) != 0L) {
						LiveData liveData;
						if(field != null) {
							liveData = field.getLiveData();
						}
						else {
							liveData = null;
						}
						updateLiveDataRegistration(26, liveData);
						if(liveData != null) {
							cityText = (String)liveData.getValue();
						}
						else {
							cityText = null;
						}
					}
					else {
						cityText = null;
					}
					long cityOptionalDirty = dirtyFlags & 0x2100040000000L;
					if(cityOptionalDirty != 0L) {
						LiveData liveData;
						if(field != null) {
							liveData = field.getBoolValue();
						}
						else {
							liveData = null;
						}
						updateLiveDataRegistration(30, liveData);
						boolean optional = ViewDataBinding.safeUnbox(liveData != null ? (Boolean)liveData.getValue() : null);
						if(cityOptionalDirty != 0L) {
							// Bit 53 for optional and bit 52 otherwise.
							dirtyFlags |= optional ? 9007199254740992L : 4503599627370496L;
						}
						if(optional) {
							Resources resources = phoneLayout.getResources();
							Object[] args = new Object[1];
							args[0] = StringResolver.getString(R.string.manage_address_city_placeholder, phoneLayout.getResources());
							cityHint = StringResolver.format(resources, args, R.string.application_optional_field_hint_format);
						}
						else {
							cityHint = StringResolver.getString(R.string.manage_address_city_placeholder, phoneLayout.getResources());
						}
					}
					else {
						cityHint = null;
					}
					if((dirtyFlags & 0x2108000000000L) != 0L) {
						LiveData liveData;
						if(field != null) {
							liveData = field.getIntValue();
						}
						else {
							liveData = null;
						}
						updateLiveDataRegistration(39, liveData);
						if(liveData != null) {
							cityMaxLength = (Integer)liveData.getValue();
						}
						else {
							cityMaxLength = null;
						}
					}
					else {
						cityMaxLength = null;
					}
				}
				else {
					cityHint = null;
					cityMaxLength = null;
					cityError = null;
					cityText = null;
				}

				// Last name group, slots 31, 40, 41 and 42, shown in birthdayInput and
				// birthdayLayout.
				if((dirtyFlags & 0x2170080000000L) != 0L) {
					ConfigLiveData field;
					if(form != null) {
						field = form.getLastName();
					}
					else {
						field = null;
					}
					if((dirtyFlags & 0x2100080000000L) != 0L) {
						LiveData liveData;
						if(field != null) {
							liveData = field.getKeyLiveData();
						}
						else {
							liveData = null;
						}
						updateLiveDataRegistration(31, liveData);
						if(liveData != null) {
							lastNameError = (String)liveData.getValue();
						}
						else {
							lastNameError = null;
						}
					}
					else {
						lastNameError = null;
					}
					if((dirtyFlags & 0x2110000000000L) != 0L) {
						LiveData liveData;
						if(field != null) {
							liveData = field.getLiveData();
						}
						else {
							liveData = null;
						}
						updateLiveDataRegistration(40, liveData);
						if(liveData != null) {
							lastNameText = (String)liveData.getValue();
						}
						else {
							lastNameText = null;
						}
					}
					else {
						lastNameText = null;
					}
					long lastNameOptionalDirty = dirtyFlags & 0x2120000000000L;
					if(lastNameOptionalDirty != 0L) {
						LiveData liveData;
						if(field != null) {
							liveData = field.getBoolValue();
						}
						else {
							liveData = null;
						}
						updateLiveDataRegistration(41, liveData);
						boolean optional = ViewDataBinding.safeUnbox(liveData != null ? (Boolean)liveData.getValue() : null);
						if(lastNameOptionalDirty != 0L) {
							// Bit 61 for optional and bit 60 otherwise.
							dirtyFlags |= optional ? 2305843009213693952L : 1152921504606846976L;
						}
						if(optional) {
							Resources resources = birthdayLayout.getResources();
							Object[] args = new Object[1];
							args[0] = StringResolver.getString(R.string.manage_address_last_name_placeholder, birthdayLayout.getResources());
							lastNameHint = StringResolver.format(resources, args, R.string.application_optional_field_hint_format);
						}
						else {
							lastNameHint = StringResolver.getString(R.string.manage_address_last_name_placeholder, birthdayLayout.getResources());
						}
					}
					else {
						lastNameHint = null;
					}
					if((dirtyFlags & 0x2140000000000L) != 0L) {
						LiveData liveData;
						if(field != null) {
							liveData = field.getIntValue();
						}
						else {
							liveData = null;
						}
						updateLiveDataRegistration(42, liveData);
						if(liveData != null) {
							lastNameMaxLength = (Integer)liveData.getValue();
						}
						else {
							lastNameMaxLength = null;
						}
					}
					else {
						lastNameMaxLength = null;
					}
				}
				else {
					lastNameHint = null;
					lastNameMaxLength = null;
					lastNameError = null;
					lastNameText = null;
				}

				// First name group, slots 7, 23, 35 and 37: maximum length, text, error and
				// optional flag, shown in postalInput and postalLayout.
				if((dirtyFlags & 0x2102800800080L) != 0L) {
					ConfigLiveData<String, String> field;
					if(form != null) {
						field = form.getFirstName();
					}
					else {
						field = null;
					}
					if((dirtyFlags & 0x2100000000080L) != 0L) {
						LiveData liveData;
						if(field != null) {
							liveData = field.getIntValue();
						}
						else {
							liveData = null;
						}
						updateLiveDataRegistration(7, liveData);
						if(liveData != null) {
							firstNameMaxLength = (Integer)liveData.getValue();
						}
						else {
							firstNameMaxLength = null;
						}
					}
					else {
						firstNameMaxLength = null;
					}
					if((dirtyFlags & 0x2100000800000L) != 0L) {
						LiveData liveData;
						if(field != null) {
							liveData = field.getLiveData();
						}
						else {
							liveData = null;
						}
						updateLiveDataRegistration(23, liveData);
						if(liveData != null) {
							firstNameText = (String)liveData.getValue();
						}
						else {
							firstNameText = null;
						}
					}
					else {
						firstNameText = null;
					}
					if((dirtyFlags & 0x2100800000000L) != 0L) {
						LiveData liveData;
						if(field != null) {
							liveData = field.getKeyLiveData();
						}
						else {
							liveData = null;
						}
						updateLiveDataRegistration(35, liveData);
						if(liveData != null) {
							firstNameError = (String)liveData.getValue();
						}
						else {
							firstNameError = null;
						}
					}
					else {
						firstNameError = null;
					}
					long firstNameOptionalDirty = dirtyFlags & 0x2102000000000L;
					if(firstNameOptionalDirty != 0L) {
						LiveData liveData;
						if(field != null) {
							liveData = field.getBoolValue();
						}
						else {
							liveData = null;
						}
						updateLiveDataRegistration(37, liveData);
						boolean optional = ViewDataBinding.safeUnbox(liveData != null ? (Boolean)liveData.getValue() : null);
						if(firstNameOptionalDirty != 0L) {
							// Long.MIN_VALUE is bit 63 and 4611686018427387904 is bit 62, the two
							// highest bits of the word.
							dirtyFlags |= optional ? Long.MIN_VALUE : 4611686018427387904L;
						}
						if(optional) {
							Resources resources = postalLayout.getResources();
							Object[] args = new Object[1];
							args[0] = StringResolver.getString(R.string.manage_address_first_name_placeholder, postalLayout.getResources());
							firstNameHint = StringResolver.format(resources, args, R.string.application_optional_field_hint_format);
						}
						else {
							firstNameHint = StringResolver.getString(R.string.manage_address_first_name_placeholder, postalLayout.getResources());
						}
					}
					else {
						firstNameHint = null;
					}
				}
				else {
					firstNameHint = null;
					firstNameMaxLength = null;
					firstNameText = null;
					firstNameError = null;
				}

				// Company name group, slots 6, 16, 24 and 27: optional flag, maximum length, text
				// and error, shown in emailInput and emailLayout.
				if((dirtyFlags & 0x2100009010040L) != 0L) {
					ConfigLiveData<String, String> field;
					if(form != null) {
						field = form.getCompanyName();
					}
					else {
						field = null;
					}
					long companyOptionalDirty = dirtyFlags & 0x2100000000040L;
					if(companyOptionalDirty != 0L) {
						LiveData liveData;
						if(field != null) {
							liveData = field.getBoolValue();
						}
						else {
							liveData = null;
						}
						updateLiveDataRegistration(6, liveData);
						boolean optional = ViewDataBinding.safeUnbox(liveData != null ? (Boolean)liveData.getValue() : null);
						if(companyOptionalDirty != 0L) {
							dirtyFlags |= optional ? 576460752303423488L : 288230376151711744L;
						}
						if(optional) {
							Resources resources = emailLayout.getResources();
							Object[] args = new Object[1];
							args[0] = StringResolver.getString(R.string.manage_address_company_placeholder, emailLayout.getResources());
							companyHint = StringResolver.format(resources, args, R.string.application_optional_field_hint_format);
						}
						else {
							companyHint = StringResolver.getString(R.string.manage_address_company_placeholder, emailLayout.getResources());
						}
					}
					else {
						companyHint = null;
					}
					if((dirtyFlags & 0x2100000010000L) != 0L) {
						LiveData liveData;
						if(field != null) {
							liveData = field.getIntValue();
						}
						else {
							liveData = null;
						}
						updateLiveDataRegistration(16, liveData);
						if(liveData != null) {
							companyMaxLength = (Integer)liveData.getValue();
						}
						else {
							companyMaxLength = null;
						}
					}
					else {
						companyMaxLength = null;
					}
					if((dirtyFlags & 0x2100001000000L) != 0L) {
						LiveData liveData;
						if(field != null) {
							liveData = field.getLiveData();
						}
						else {
							liveData = null;
						}
						updateLiveDataRegistration(24, liveData);
						if(liveData != null) {
							companyText = (String)liveData.getValue();
						}
						else {
							companyText = null;
						}
					}
					else {
						companyText = null;
					}
					if((dirtyFlags & 0x2100008000000L) != 0L) {
						LiveData liveData;
						if(field != null) {
							liveData = field.getKeyLiveData();
						}
						else {
							liveData = null;
						}
						updateLiveDataRegistration(27, liveData);
						if(liveData != null) {
							companyError = (String)liveData.getValue();
						}
						else {
							companyError = null;
						}
					}
					else {
						companyError = null;
					}
				}
				else {
					companyMaxLength = null;
					companyText = null;
					companyError = null;
					companyHint = null;
				}
			}
			else {
				// Reached when only bit 34 is dirty. The form is not looked up and every form
				// value keeps its default, but none of their view updates fire, because their
				// masks lack bit 34.
				deliveryInstructionsCounterMax = 0;
				companyMaxLength = null;
				form = null;
				companyText = null;
				companyError = null;
				houseNumberError = null;
				deliveryInstructionsText = null;
				nicknameError = null;
				fieldsEnabled = false;
				companyHint = null;
				deliveryInstructionsHint = null;
				nicknameHint = null;
				nicknameText = null;
				deliveryInstructionsMaxLength = null;
				streetNameError = null;
				streetNameHint = null;
				nicknameMaxLength = null;
				deliveryInstructionsError = null;
				houseNumberText = null;
				streetNameText = null;
				houseNumberHint = null;
				countryVisible = null;
				newsletterChecked = false;
				lastNameEnabled = false;
				houseNumberMaxLength = null;
				fieldsEnabledValue = null;
				companyVisible = false;
				termsChecked = false;
				cityError = null;
				cityText = null;
				streetNameMaxLength = null;
				cityHint = null;
				lastNameError = null;
				lastNameText = null;
				cityMaxLength = null;
				lastNameHint = null;
				firstNameMaxLength = null;
				firstNameText = null;
				firstNameError = null;
				firstNameHint = null;
				lastNameMaxLength = null;
			}

			// streetNameClickable is read from formState on slot 34. It decides whether
			// companyInput reacts only to clicks.
			if((dirtyFlags & 0x2100400000000L) != 0L) {
				LiveData liveData;
				if(formState != null) {
					liveData = formState.streetNameClickable();
				}
				else {
					liveData = null;
				}
				updateLiveDataRegistration(34, liveData);
				streetNameClickOnly = ViewDataBinding.safeUnbox(liveData != null ? (Boolean)liveData.getValue() : null);
			}
			else {
				streetNameClickOnly = false;
			}
		}
		else {
			// No form-related bit is set. Every value takes its default, and only the
			// setter-specific updates below can run.
			termsChecked = false;
			cityError = null;
			cityText = null;
			cityHint = null;
			nicknameHint = null;
			cityMaxLength = null;
			nicknameError = null;
			fieldsEnabledValue = null;
			nicknameMaxLength = null;
			nicknameText = null;
			form = null;
			fieldsEnabled = false;
			houseNumberError = null;
			streetNameClickOnly = false;
			lastNameEnabled = false;
			deliveryInstructionsCounterMax = 0;
			newsletterChecked = false;
			companyVisible = false;
			companyMaxLength = null;
			companyText = null;
			companyHint = null;
			companyError = null;
			countryVisible = null;
			deliveryInstructionsMaxLength = null;
			deliveryInstructionsText = null;
			deliveryInstructionsHint = null;
			deliveryInstructionsError = null;
			firstNameMaxLength = null;
			firstNameText = null;
			firstNameHint = null;
			firstNameError = null;
			lastNameMaxLength = null;
			lastNameText = null;
			lastNameHint = null;
			lastNameError = null;
			streetNameMaxLength = null;
			streetNameText = null;
			streetNameHint = null;
			streetNameError = null;
			houseNumberText = null;
			houseNumberHint = null;
			houseNumberMaxLength = null;
		}

		// Each setter mask pairs that setter's bit (46, 47 or 48) with the full-rebind bit 49.
		long onFieldSelectedDirty = dirtyFlags & 0x2400000000000L;
		long countryAdapterDirty = dirtyFlags & 0x2800000000000L;
		long editorActionDirty = dirtyFlags & 0x3000000000000L;
		boolean newsletterEnabled;
		// Only reached when bit 55 was set above, which means fieldsEnabled is true in this pass.
		// The opt-in LiveData is then read and registered on slot 12.
		if((dirtyFlags & 0x80000000000000L) != 0L) {
			LiveData liveData;
			if(form != null) {
				liveData = form.newsletterOptInEnabled();
			}
			else {
				liveData = null;
			}
			updateLiveDataRegistration(12, liveData);
			newsletterEnabled = ViewDataBinding.safeUnbox(liveData != null ? (Boolean)liveData.getValue() : null);
		}
		else {
			newsletterEnabled = false;
		}
		// The newsletter checkbox is only enabled while the whole form is enabled.
		long newsletterDirty = dirtyFlags & 0x2100020001000L;
		// When the form-enabled mask is clean the value is also forced false. The setEnabled call
		// below is skipped in that case, so the checkbox keeps its current state.
		if(newsletterDirty == 0L || !fieldsEnabled) {
			newsletterEnabled = false;
		}

		// Bits 44 and 49: whenever the form state is replaced or everything is invalidated, the
		// includes receive the new form state and form before their own executeBindings at the end
		// of this pass.
		if((dirtyFlags & 0x2100000000000L) != 0L) {
			headerInclude.setSubmitFormState(formState);
			addressInclude.setViewModel(form);
			countryInclude.setTextInputCallback(formState);
			regionInclude.setValidator(form);
			regionInclude.setFormModel(formState);
		}
		// Each update runs only under the mask of the value it shows. For example, a new nickname
		// maximum length (slot 11, bit 0x800) reaches setMaxLength here without touching the text.
		if((dirtyFlags & 0x2100000000800L) != 0L) {
			BindingAdapters.setMaxLength(nameInput, nicknameMaxLength);
		}
		if((dirtyFlags & 0x2100000004000L) != 0L) {
			TextViewBindingAdapter.setText(nameInput, nicknameText);
		}
		// Bit 49 alone. Text watchers, checkbox listeners, focus-loss and click callbacks, include
		// anchors, helper text and the save action are installed only on a full rebind, which the
		// constructor triggers.
		if((0x2000000000000L & dirtyFlags) != 0L) {
			BindingAdapters.setFocusLostCallback(nameInput, callback3);
			TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, nameInputTextAttrChanged);
			CompoundButtonBindingAdapter.setListeners(termsCheckbox, null, termsCheckboxCheckedAttrChanged);
			BindingAdapters.setFocusLostCallback(phoneInput, callback8);
			TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, phoneInputTextAttrChanged);
			BindingAdapters.setFocusLostCallback(emailInput, callback4);
			TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, emailInputTextAttrChanged);
			// The address include is anchored to cityLayout and the country include to
			// phoneLayout.
			addressInclude.setAnchorView(cityLayout);
			CompoundButtonBindingAdapter.setListeners(newsletterCheckbox, null, newsletterCheckboxCheckedAttrChanged);
			BindingAdapters.setFocusLostCallback(cityInput, callback9);
			TextViewBindingAdapter.setTextWatcher(cityInput, null, null, null, cityInputTextAttrChanged);
			// The helper text for cityLayout is a fixed string resource, so it is set only on a
			// full rebind.
			TextInputLayout layout = cityLayout;
			layout.setHelperText(StringResolver.getString(R.string.manage_address_driver_instruction_hint, layout.getResources()));
			BindingAdapters.setFocusLostCallback(postalInput, callback1);
			TextViewBindingAdapter.setTextWatcher(postalInput, null, null, null, postalInputTextAttrChanged);
			countryInclude.setAnchor(phoneLayout);
			BindingAdapters.setFocusLostCallback(birthdayInput, callback2);
			TextViewBindingAdapter.setTextWatcher(birthdayInput, null, null, null, birthdayInputTextAttrChanged);
			// The submit button's save action is the SupplierCall, whose provide runs the current
			// submit callback.
			BindingAdapters.setSaveAction(submitButton, changeCallback10);
			BindingAdapters.setFocusLostCallback(companyInput, callback5);
			// companyInput receives both a focus-loss callback (id 5) and a click callback (id 6).
			BindingAdapters.setClickCallback(companyInput, callback6);
			TextViewBindingAdapter.setTextWatcher(companyInput, null, null, null, companyInputTextAttrChanged);
			BindingAdapters.setFocusLostCallback(vatInput, callback7);
			TextViewBindingAdapter.setTextWatcher(vatInput, null, null, null, vatInputTextAttrChanged);
		}
		// Slot 29 or bits 44 and 49 apply fieldsEnabled to the layouts, the terms checkbox and the
		// submit button. The includes receive the boxed value instead, which may be null.
		if((0x2100020000000L & dirtyFlags) != 0L) {
			nameLayout.setEnabled(fieldsEnabled);
			termsCheckbox.setEnabled(fieldsEnabled);
			phoneLayout.setEnabled(fieldsEnabled);
			emailLayout.setEnabled(fieldsEnabled);
			cityLayout.setEnabled(fieldsEnabled);
			postalLayout.setEnabled(fieldsEnabled);
			// The floor picker's visible flag is its enabled state.
			countryInclude.setVisible(fieldsEnabledValue);
			regionInclude.setIsEnabled(fieldsEnabledValue);
			submitButton.setEnabled(fieldsEnabled);
			companyLayout.setEnabled(fieldsEnabled);
			vatLayout.setEnabled(fieldsEnabled);
		}
		// Hints follow the optional-flag slots. The nickname's is slot 13.
		if((dirtyFlags & 0x2100000002000L) != 0L) {
			nameLayout.setHint(nicknameHint);
		}
		if((dirtyFlags & 0x2100000000400L) != 0L) {
			// setErrorText receives the error LiveData's value, with null as its third argument
			// for every field.
			BindingAdapters.setErrorText(nameLayout, nicknameError, null);
		}
		if((dirtyFlags & 0x2100000000004L) != 0L) {
			BindingAdapters.setCheckedState(termsCheckbox, termsChecked);
		}
		if((dirtyFlags & 0x2108000000000L) != 0L) {
			BindingAdapters.setMaxLength(phoneInput, cityMaxLength);
		}
		if((dirtyFlags & 0x2100004000000L) != 0L) {
			TextViewBindingAdapter.setText(phoneInput, cityText);
		}
		if((dirtyFlags & 0x2100040000000L) != 0L) {
			phoneLayout.setHint(cityHint);
		}
		if((dirtyFlags & 0x2100000000008L) != 0L) {
			BindingAdapters.setErrorText(phoneLayout, cityError, null);
		}
		if((0x2100000010000L & dirtyFlags) != 0L) {
			BindingAdapters.setMaxLength(emailInput, companyMaxLength);
		}
		if((0x2100001000000L & dirtyFlags) != 0L) {
			TextViewBindingAdapter.setText(emailInput, companyText);
		}
		if((0x2100000000040L & dirtyFlags) != 0L) {
			emailLayout.setHint(companyHint);
		}
		if((dirtyFlags & 0x2100100000000L) != 0L) {
			// emailLayout's visibility follows isCompanyAddress on slot 32.
			ViewBindingsKt.setVisible(emailLayout, companyVisible);
		}
		if((0x2100008000000L & dirtyFlags) != 0L) {
			BindingAdapters.setErrorText(emailLayout, companyError, null);
		}
		// Only the country-adapter setter or a full rebind pushes the adapter into the address
		// include.
		if(countryAdapterDirty != 0L) {
			addressInclude.setOptions(countryAdapter);
		}
		if((dirtyFlags & 0x2100000008000L) != 0L) {
			// The address include's enabled state follows the boxed countryVisible value.
			addressInclude.setEnabled(countryVisible);
		}
		if(onFieldSelectedDirty != 0L) {
			addressInclude.setSelectionListener(onFieldSelected);
		}
		if((dirtyFlags & 0x2100000000001L) != 0L) {
			BindingAdapters.setCheckedState(newsletterCheckbox, newsletterChecked);
		}
		// newsletterDirty covers slots 12 and 29. The checkbox is therefore re-enabled or disabled
		// when either the opt-in flag or fieldsEnabled changes.
		if(newsletterDirty != 0L) {
			newsletterCheckbox.setEnabled(newsletterEnabled);
		}
		if((dirtyFlags & 0x2100200000000L) != 0L) {
			BindingAdapters.setMaxLength(cityInput, deliveryInstructionsMaxLength);
			// For example, a delivery maximum length of 200 gives setMaxLength 200 and a counter
			// maximum of 200. A null value gives setMaxLength null and a counter maximum of 0.
			cityLayout.setCounterMaxLength(deliveryInstructionsCounterMax);
		}
		if((dirtyFlags & 0x2100000000002L) != 0L) {
			TextViewBindingAdapter.setText(cityInput, deliveryInstructionsText);
		}
		// The editor-action listener is attached to cityInput and to no other input.
		if(editorActionDirty != 0L) {
			BindingAdapters.setEditorAction(cityInput, onEditorAction);
		}
		if((dirtyFlags & 0x2100000040000L) != 0L) {
			cityLayout.setHint(deliveryInstructionsHint);
		}
		if((dirtyFlags & 0x2180000000000L) != 0L) {
			BindingAdapters.setErrorText(cityLayout, deliveryInstructionsError, null);
		}
		if((0x2100000000080L & dirtyFlags) != 0L) {
			BindingAdapters.setMaxLength(postalInput, firstNameMaxLength);
		}
		if((0x2100000800000L & dirtyFlags) != 0L) {
			TextViewBindingAdapter.setText(postalInput, firstNameText);
		}
		if((0x2102000000000L & dirtyFlags) != 0L) {
			postalLayout.setHint(firstNameHint);
		}
		if((0x2100800000000L & dirtyFlags) != 0L) {
			BindingAdapters.setErrorText(postalLayout, firstNameError, null);
		}
		if((0x2140000000000L & dirtyFlags) != 0L) {
			BindingAdapters.setMaxLength(birthdayInput, lastNameMaxLength);
		}
		if((dirtyFlags & 0x2110000000000L) != 0L) {
			TextViewBindingAdapter.setText(birthdayInput, lastNameText);
		}
		// birthdayLayout's enabled state comes from slot 19 rather than from the fieldsEnabled
		// value applied to the other layouts.
		if((dirtyFlags & 0x2100000080000L) != 0L) {
			birthdayLayout.setEnabled(lastNameEnabled);
		}
		if((dirtyFlags & 0x2120000000000L) != 0L) {
			birthdayLayout.setHint(lastNameHint);
		}
		if((dirtyFlags & 0x2100080000000L) != 0L) {
			BindingAdapters.setErrorText(birthdayLayout, lastNameError, null);
		}
		if((dirtyFlags & 0x2100000400000L) != 0L) {
			BindingAdapters.setMaxLength(companyInput, streetNameMaxLength);
		}
		if((dirtyFlags & 0x2100000020000L) != 0L) {
			TextViewBindingAdapter.setText(companyInput, streetNameText);
		}
		if((0x2100400000000L & dirtyFlags) != 0L) {
			// Click-only mode for companyInput follows slot 34. It works together with the click
			// callback installed on a full rebind.
			BindingAdapters.setClickOnly(companyInput, streetNameClickOnly);
		}
		if((dirtyFlags & 0x2100000000200L) != 0L) {
			companyLayout.setHint(streetNameHint);
		}
		if((dirtyFlags & 0x2100000000010L) != 0L) {
			BindingAdapters.setErrorText(companyLayout, streetNameError, null);
		}
		if((dirtyFlags & 0x2100002000000L) != 0L) {
			BindingAdapters.setMaxLength(vatInput, houseNumberMaxLength);
		}
		if((dirtyFlags & 0x2100000000020L) != 0L) {
			TextViewBindingAdapter.setText(vatInput, houseNumberText);
		}
		if((dirtyFlags & 0x2100000200000L) != 0L) {
			vatLayout.setHint(houseNumberHint);
		}
		if((dirtyFlags & 0x2100010000000L) != 0L) {
			BindingAdapters.setErrorText(vatLayout, houseNumberError, null);
		}
		// The includes execute last, after this pass has given them their variables, so they bind
		// with the values set above in the same pass.
		ViewDataBinding.executeBindingsOn(headerInclude);
		ViewDataBinding.executeBindingsOn(regionInclude);
		ViewDataBinding.executeBindingsOn(countryInclude);
		ViewDataBinding.executeBindingsOn(addressInclude);
	}
}

/*
 * Ties the SIP options form to a SipViewModel: construction sorts the inflated views into sixteen
 * slots, passes the typed views to the base class and schedules a full rebind; setSipViewModel
 * stores the model and marks it dirty; executeBindings, run later by the binding framework,
 * attaches click listeners and text watchers according to the dirty bits; clicks return through
 * _internalCallbackOnClick, which reads the current model.
 */
package quarono.android.kiosk.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import quarono.android.kiosk.R;
import quarono.android.kiosk.generated.callback.OnClickListener;
import quarono.android.kiosk.mediatesttools.binders.EditTextBinder;
import quarono.android.kiosk.mediatesttools.viewmodel.SipViewModel;

/**
 * Binding of sip_options_layout (normally generated; the generated one is not in the sources).
 * Slot 0 is the root; the Save and Clear buttons (tags binding_1, binding_2) send their clicks to
 * SipViewModel.onButtonSubmit, and the four account fields (binding_3 to binding_6) get the view
 * model's text watchers. The other views are found by id.
 */
public class SipOptionsLayoutBindingImpl extends SipOptionsLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 7 to 15 are filled from these ids; slots 0 to 6 come from the layout's binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkboxMicrophone, 7);
        sViewsWithIds.put(R.id.checkboxReveal, 8);
        sViewsWithIds.put(R.id.checkboxSipEcho, 9);
        sViewsWithIds.put(R.id.keys, 10);
        sViewsWithIds.put(R.id.layoutSpinnerCameras, 11);
        sViewsWithIds.put(R.id.layoutSpinnerTransport, 12);
        sViewsWithIds.put(R.id.spinnerCameras, 13);
        sViewsWithIds.put(R.id.spinnerTransport, 14);
        sViewsWithIds.put(R.id.values, 15);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallbackClear;
    private final View.OnClickListener mCallbackSave;
    // dirty flag bits: 0x1 sipViewModel, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SipOptionsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, one more than the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private SipOptionsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange never has anything to
        // handle; the casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            );
        this.buttonClearConfigs.setTag(null);
        this.buttonSave.setTag(null);
        this.editTextDomain.setTag(null);
        this.editTextPassword.setTag(null);
        this.editTextUserId.setTag(null);
        this.editTextUserName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on.
        mCallbackClear = new OnClickListener(this, 1);
        mCallbackSave = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending 0x1 bit, which costs nothing because
            // executeBindings tests 0x3, so 0x2 alone also rebuilds the watchers.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (quarono.android.kiosk.BR.sipViewModel == variableId) {
            // A variable of another type throws ClassCastException here.
            setSipViewModel((SipViewModel) variable);
            return true;
        }
        // false tells the caller this binding has no variable with that id.
        return false;
    }

    @Override
    public void setSipViewModel(@Nullable SipViewModel sipViewModel) {
        // Stored before the dirty bit is set, so the pass that sees the bit also sees the model.
        this.mSipViewModel = sipViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(quarono.android.kiosk.BR.sipViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared under the lock, so a model set while binding runs sets a fresh bit
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SipViewModel sipViewModel = mSipViewModel;
        // The click listeners are attached only on a full rebind; they read mSipViewModel at click
        // time, so a new model needs no new listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonClearConfigs.setOnClickListener(mCallbackClear);
            this.buttonSave.setOnClickListener(mCallbackSave);
        }
        // A watcher per field, built when the view model is set; a null model adds none.
        if ((dirtyFlags & 0x3L) != 0 && sipViewModel != null) {
            EditTextBinder.bindEditTextChangedListener(this.editTextDomain, sipViewModel.onTextChanged(this.editTextDomain));
            EditTextBinder.bindEditTextChangedListener(this.editTextPassword, sipViewModel.onTextChanged(this.editTextPassword));
            EditTextBinder.bindEditTextChangedListener(this.editTextUserId, sipViewModel.onTextChanged(this.editTextUserId));
            EditTextBinder.bindEditTextChangedListener(this.editTextUserName, sipViewModel.onTextChanged(this.editTextUserName));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Until a model is set, both buttons' clicks are dropped.
        SipViewModel sipViewModel = mSipViewModel;
        if (sipViewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                // Both buttons reach the same method; the view passed tells them apart.
                sipViewModel.onButtonSubmit(buttonClearConfigs);
                break;
            case 2:
                sipViewModel.onButtonSubmit(buttonSave);
                break;
        }
    }
}

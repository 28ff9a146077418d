/*
 * Binds the SIP phone screen. The constructor receives the layout's views from a 24-slot lookup,
 * hands them to the parent's fields, registers the two included sub-layout bindings and creates
 * six click listeners. Pending work is kept as bits in mDirtyFlags, set by setSipViewModel,
 * invalidateAll and whole-object changes of the included bindings. executeBindings takes and
 * clears the bits under the lock, reapplies only the parts they cover, then runs the included
 * bindings. Clicks on the six buttons return through _internalCallbackOnClick, which passes the
 * clicked button to the view model's onButtonSubmit when a model is set.
 */
package quarono.android.kiosk.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.linphone.mediastream.video.capture.CaptureTextureView;

import quarono.android.kiosk.BR;
import quarono.android.kiosk.R;
import quarono.android.kiosk.generated.callback.OnClickListener;
import quarono.android.kiosk.mediatesttools.binders.EditTextBinder;
import quarono.android.kiosk.mediatesttools.viewmodel.SipViewModel;

public class MediatoolsFragmentSipphoneBindingImpl extends MediatoolsFragmentSipphoneBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 5 holds the dialer include, whose binding goes in slot 11, and slot 9 holds the
        // options include, bound in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(5,
                new String[] {"sip_phone_dialer"},
                new int[] {11},
                new int[] {R.layout.sip_phone_dialer});
        sIncludes.setIncludes(9,
                new String[] {"sip_options_layout"},
                new int[] {12},
                new int[] {R.layout.sip_options_layout});
        // Views located by resource id, each with its slot; slots 0 to 9 are filled from tagged
        // views instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutCallStats, 10);
        sViewsWithIds.put(R.id.sipWindow, 13);
        sViewsWithIds.put(R.id.layoutHeader, 14);
        sViewsWithIds.put(R.id.txtSipCallStatus, 15);
        sViewsWithIds.put(R.id.sipRemoteVideoLayout, 16);
        sViewsWithIds.put(R.id.sipVideo, 17);
        sViewsWithIds.put(R.id.sipVideoBlank, 18);
        sViewsWithIds.put(R.id.sipFooter, 19);
        sViewsWithIds.put(R.id.txtTimer, 20);
        sViewsWithIds.put(R.id.sipVideoSelf, 21);
        sViewsWithIds.put(R.id.sipVideoSelfBlank, 22);
        sViewsWithIds.put(R.id.sipOptions, 23);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView9;
    // listeners
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback46;
    private final View.OnClickListener mCallback44;
    // dirty flag bits: 0x1 dialPad, 0x2 sipOptions, 0x4 sipViewModel, 0x8 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MediatoolsFragmentSipphoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view, filling the 24 slots from the include table and the id
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private MediatoolsFragmentSipphoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed local fields: id 0 is dialPad and id 1 is sipOptions, as
        // onFieldChange expects. Each slot index here must agree with the static tables.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (quarono.android.kiosk.databinding.SipPhoneDialerBinding) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.RelativeLayout) bindings[19]
            , (quarono.android.kiosk.databinding.SipOptionsLayoutBinding) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (org.linphone.mediastream.video.capture.CaptureTextureView) bindings[17]
            , (android.view.SurfaceView) bindings[18]
            , (org.linphone.mediastream.video.capture.CaptureTextureView) bindings[21]
            , (android.view.SurfaceView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Chronometer) bindings[20]
            );
        // Clears the lookup tag each view carried, now that the view is held in a field.
        this.autoAnswer.setTag(null);
        setContainedBinding(this.dialPad);
        this.editTextTarget.setTag(null);
        this.layoutDialer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.sipCall.setTag(null);
        this.sipClear.setTag(null);
        setContainedBinding(this.sipOptions);
        this.sipToggleVideo.setTag(null);
        this.toggleMute.setTag(null);
        this.toggleRemoteVideo.setTag(null);
        // Tags the root with this binding so it can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 5);
        mCallback45 = new OnClickListener(this, 3);
        mCallback43 = new OnClickListener(this, 1);
        mCallback48 = new OnClickListener(this, 6);
        mCallback46 = new OnClickListener(this, 4);
        mCallback44 = new OnClickListener(this, 2);
        // Runs after the listeners exist, since the first executeBindings with 0x8 attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending bits collapse into the full-rebind bit, which covers
                // everything. For example 0x4 becomes 0x8, and both the 0x8 and the 0xc blocks
                // still run.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so a full rebind refreshes the dialer and options layouts
        // as well.
        dialPad.invalidateAll();
        sipOptions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the lock and children are asked outside it; any pending
            // child makes this binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dialPad.hasPendingBindings()) {
            return true;
        }
        if (sipOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the view model, is accepted; other ids return false and change nothing, and a
        // value of another type throws ClassCastException.
        if (1 == variableId) {
            setSipViewModel((quarono.android.kiosk.mediatesttools.viewmodel.SipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSipViewModel(@Nullable quarono.android.kiosk.mediatesttools.viewmodel.SipViewModel SipViewModel) {
        // The model is stored before bit 0x4 is set; notifyPropertyChanged(1) then tells observers
        // of this binding, and the rebind request schedules executeBindings.
        this.mSipViewModel = SipViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to both included bindings so they observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        dialPad.setLifecycleOwner(lifecycleOwner);
        sipOptions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown ids return false, meaning the change needs no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDialPad((quarono.android.kiosk.databinding.SipPhoneDialerBinding) object, fieldId);
            case 1 :
                return onChangeSipOptions((quarono.android.kiosk.databinding.SipOptionsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialPad(quarono.android.kiosk.databinding.SipPhoneDialerBinding DialPad, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a single property change of the
        // dialer returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSipOptions(quarono.android.kiosk.databinding.SipOptionsLayoutBinding SipOptions, int fieldId) {
        // Same rule for the options binding, which sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quarono.android.kiosk.mediatesttools.viewmodel.SipViewModel sipViewModel = mSipViewModel;
        android.text.TextWatcher sipViewModelOnIpAdressChangeedittextTargetAndroidTextTextWatcher = null;
        // 0xc covers the view-model bit and the full-rebind bit. With only 0x4 set, both 0xc
        // blocks run but the 0x8 one does not. With only 0x1 or 0x2 set, none of them run and just
        // the included bindings rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            // read sipViewModel != null
            boolean sipViewModelJavaLangObjectNull = (sipViewModel) != (null);
            if (sipViewModelJavaLangObjectNull) {
                // The watcher is fetched with the target field as argument; with no model it stays
                // null, and null is what gets bound.
                sipViewModelOnIpAdressChangeedittextTargetAndroidTextTextWatcher = (sipViewModel).onTextChanged(editTextTarget);
            }
        }
        // Listeners are attached only on a full rebind; they read mSipViewModel at click time, so
        // swapping the model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.autoAnswer.setOnClickListener(mCallback43);
            this.sipCall.setOnClickListener(mCallback47);
            this.sipClear.setOnClickListener(mCallback48);
            this.sipToggleVideo.setOnClickListener(mCallback44);
            this.toggleMute.setOnClickListener(mCallback45);
            this.toggleRemoteVideo.setOnClickListener(mCallback46);
        }
        // Both children get the same model reference, which may be null.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.dialPad.setSipViewModel(sipViewModel);
            EditTextBinder.bindEditTextChangedListener(this.editTextTarget, sipViewModelOnIpAdressChangeedittextTargetAndroidTextTextWatcher);
            this.sipOptions.setSipViewModel(sipViewModel);
        }
        // Runs after this binding's own work, so the children apply the model just handed to them.
        executeBindingsOn(dialPad);
        executeBindingsOn(sipOptions);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // sipViewModel
                quarono.android.kiosk.mediatesttools.viewmodel.SipViewModel sipViewModel = mSipViewModel;
                // sipViewModel != null
                boolean sipViewModelJavaLangObjectNull = false;



                // The field was read once into a local, so the null check and the call use the
                // same model; without a model the click is dropped.
                sipViewModelJavaLangObjectNull = (sipViewModel) != (null);
                if (sipViewModelJavaLangObjectNull) {




                    sipViewModel.onButtonSubmit(autoAnswer);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // sipViewModel
                quarono.android.kiosk.mediatesttools.viewmodel.SipViewModel sipViewModel = mSipViewModel;
                // sipViewModel != null
                boolean sipViewModelJavaLangObjectNull = false;



                sipViewModelJavaLangObjectNull = (sipViewModel) != (null);
                if (sipViewModelJavaLangObjectNull) {




                    sipViewModel.onButtonSubmit(sipToggleVideo);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // sipViewModel
                quarono.android.kiosk.mediatesttools.viewmodel.SipViewModel sipViewModel = mSipViewModel;
                // sipViewModel != null
                boolean sipViewModelJavaLangObjectNull = false;



                sipViewModelJavaLangObjectNull = (sipViewModel) != (null);
                if (sipViewModelJavaLangObjectNull) {




                    sipViewModel.onButtonSubmit(toggleMute);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // sipViewModel
                quarono.android.kiosk.mediatesttools.viewmodel.SipViewModel sipViewModel = mSipViewModel;
                // sipViewModel != null
                boolean sipViewModelJavaLangObjectNull = false;



                sipViewModelJavaLangObjectNull = (sipViewModel) != (null);
                if (sipViewModelJavaLangObjectNull) {




                    sipViewModel.onButtonSubmit(toggleRemoteVideo);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // sipViewModel
                quarono.android.kiosk.mediatesttools.viewmodel.SipViewModel sipViewModel = mSipViewModel;
                // sipViewModel != null
                boolean sipViewModelJavaLangObjectNull = false;



                sipViewModelJavaLangObjectNull = (sipViewModel) != (null);
                if (sipViewModelJavaLangObjectNull) {




                    // The call button, id 5, forwards itself to the same onButtonSubmit as the
                    // other five buttons.
                    sipViewModel.onButtonSubmit(sipCall);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // sipViewModel
                quarono.android.kiosk.mediatesttools.viewmodel.SipViewModel sipViewModel = mSipViewModel;
                // sipViewModel != null
                boolean sipViewModelJavaLangObjectNull = false;



                sipViewModelJavaLangObjectNull = (sipViewModel) != (null);
                if (sipViewModelJavaLangObjectNull) {




                    sipViewModel.onButtonSubmit(sipClear);
                }
                break;
            }
        }
    }
}

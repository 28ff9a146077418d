/*
 * Implements MediatoolsFragmentSipphoneBinding with the androidx data binding library, tying the
 * SIP phone screen's views, its two included layouts and six buttons to a SipViewModel. The
 * constructor maps 24 view slots from the root, passes them to the base class, registers the
 * included dialPad and sipOptions bindings, creates the click callbacks and then calls
 * invalidateAll. Setters, child changes and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and does only
 * the work they select. Clicks come back through _internalCallbackOnClick, which hands the
 * matching button to sipViewModel.onButtonSubmit.
 */
package quarono.android.kiosk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quarono.android.kiosk.mediatesttools.binders.EditTextBinder;

/**
 * Implements the callback Listener so that each OnClickListener created in the constructor reports
 * its fixed source id back to _internalCallbackOnClick.
 */
public class MediatoolsFragmentSipphoneBindingXlargeXhdpiImpl extends MediatoolsFragmentSipphoneBinding implements quarono.android.kiosk.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two included layouts. The view in slot 5 holds sip_phone_dialer, whose binding
     * goes to slot 11, and the view in slot 9 holds sip_options_layout, whose binding goes to slot
     * 12. The size 24 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10 and 13 to 23 so mapBindings can fill those slots by id. The views
     * in slots 0 to 9 are the ones whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(5, 
            new String[] {"sip_phone_dialer"},
            new int[] {11},
            new int[] {quarono.android.kiosk.R.layout.sip_phone_dialer});
        sIncludes.setIncludes(9, 
            new String[] {"sip_options_layout"},
            new int[] {12},
            new int[] {quarono.android.kiosk.R.layout.sip_options_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(quarono.android.kiosk.R.id.layoutCallStats, 10);
        sViewsWithIds.put(quarono.android.kiosk.R.id.sipWindow, 13);
        sViewsWithIds.put(quarono.android.kiosk.R.id.layoutHeader, 14);
        sViewsWithIds.put(quarono.android.kiosk.R.id.txtSipCallStatus, 15);
        sViewsWithIds.put(quarono.android.kiosk.R.id.sipRemoteVideoLayout, 16);
        sViewsWithIds.put(quarono.android.kiosk.R.id.sipVideo, 17);
        sViewsWithIds.put(quarono.android.kiosk.R.id.sipVideoBlank, 18);
        sViewsWithIds.put(quarono.android.kiosk.R.id.sipFooter, 19);
        sViewsWithIds.put(quarono.android.kiosk.R.id.txtTimer, 20);
        sViewsWithIds.put(quarono.android.kiosk.R.id.sipVideoSelf, 21);
        sViewsWithIds.put(quarono.android.kiosk.R.id.sipVideoSelfBlank, 22);
        sViewsWithIds.put(quarono.android.kiosk.R.id.sipOptions, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container of the sip_options_layout include; within this class it is only used to clear its
     * tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Each callback wraps this binding with a fixed source id: 1 autoAnswer, 2 sipToggleVideo, 3
     * toggleMute, 4 toggleRemoteVideo, 5 sipCall, 6 sipClear. The number in a field's name does
     * not follow the id order.
     */
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback56;
    // State
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 24-slot array using sIncludes and sViewsWithIds. The
     * private constructor then unpacks that array by slot index.
     */
    public MediatoolsFragmentSipphoneBindingXlargeXhdpiImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private MediatoolsFragmentSipphoneBindingXlargeXhdpiImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields: dialPad is field 0 and sipOptions is
        // field 1, matching the cases in onFieldChange. Each cast assumes the layout put that view
        // type in that slot; any other type fails here with ClassCastException.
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
        // The slot 0 to 9 views have their tags cleared once mapping has read them, leaving those
        // tags free.
        this.autoAnswer.setTag(null);
        // Registers the included binding as a child of this one, so its rebind requests are routed
        // through this binding.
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
        // Stores this binding on the root view so that a later bind lookup on that view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback59 = new quarono.android.kiosk.generated.callback.OnClickListener(this, 5);
        mCallback57 = new quarono.android.kiosk.generated.callback.OnClickListener(this, 3);
        mCallback55 = new quarono.android.kiosk.generated.callback.OnClickListener(this, 1);
        mCallback60 = new quarono.android.kiosk.generated.callback.OnClickListener(this, 6);
        mCallback58 = new quarono.android.kiosk.generated.callback.OnClickListener(this, 4);
        mCallback56 = new quarono.android.kiosk.generated.callback.OnClickListener(this, 2);
        // Must come after the callbacks are assigned, because the first pass it schedules attaches
        // them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value and any pending
                // bits. 0x8 alone is enough because each branch in executeBindings tests 0x8 or
                // the 0xc mask, which contains it.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so the next pass fully refreshes the included layouts
        // as well.
        dialPad.invalidateAll();
        sipOptions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has any dirty bit or either included binding has pending work. The
        // lock is released before the children are asked.
        synchronized(this) {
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
        this.mSipViewModel = SipViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model; executeBindings tests it through the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        // Notifies with the same id 1 that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down to both included bindings so that they observe with the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        dialPad.setLifecycleOwner(lifecycleOwner);
        sipOptions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId tells which observed child changed: 0 is dialPad and 1 is sipOptions. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDialPad((quarono.android.kiosk.databinding.SipPhoneDialerBinding) object, fieldId);
            case 1 :
                return onChangeSipOptions((quarono.android.kiosk.databinding.SipOptionsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialPad(quarono.android.kiosk.databinding.SipPhoneDialerBinding DialPad, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other field ids leave the flags alone and return false. The
        // bit keeps hasPendingBindings true until the next pass clears it, and that pass refreshes
        // the child through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSipOptions(quarono.android.kiosk.databinding.SipOptionsLayoutBinding SipOptions, int fieldId) {
        // Same rule as onChangeDialPad, but it sets bit 0x2 for the sipOptions child.
        if (fieldId == 0) {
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
        // Snapshots and resets the flags under the lock. A setter that runs during this pass sets
        // fresh bits, which trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the watcher and both children get the same view model even if
        // the setter runs meanwhile.
        quarono.android.kiosk.mediatesttools.viewmodel.SipViewModel sipViewModel = mSipViewModel;
        android.text.TextWatcher sipViewModelOnTextChangedEditTextTarget = null;

        // Mask 0xc covers a new view model (0x4) or a full invalidate (0x8). Example: after
        // setSipViewModel alone the flags are 0x4. 0x4 & 0xc is nonzero, so the watcher is
        // rebuilt, while 0x4 & 0x8 is zero, so the click listeners are not attached again.
        if ((dirtyFlags & 0xcL) != 0) {



                // Without a view model the watcher stays null, and that null is what
                // EditTextBinder receives below.
                if (sipViewModel != null) {
                    // read sipViewModel.onTextChanged(editTextTarget)
                    sipViewModelOnTextChangedEditTextTarget = sipViewModel.onTextChanged(editTextTarget);
                }
        }
        // The click listeners are fixed at construction, so they are attached only on a full
        // invalidate; the constructor triggers the first one.
        if ((dirtyFlags & 0x8L) != 0) {

            this.autoAnswer.setOnClickListener(mCallback55);
            this.sipCall.setOnClickListener(mCallback59);
            this.sipClear.setOnClickListener(mCallback60);
            this.sipToggleVideo.setOnClickListener(mCallback56);
            this.toggleMute.setOnClickListener(mCallback57);
            this.toggleRemoteVideo.setOnClickListener(mCallback58);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Hands the view model to both includes before the executeBindingsOn calls below, so
            // the children run with it in this same pass.
            this.dialPad.setSipViewModel(sipViewModel);
            EditTextBinder.bindEditTextChangedListener(this.editTextTarget, sipViewModelOnTextChangedEditTextTarget);
            this.sipOptions.setSipViewModel(sipViewModel);
        }
        // The children run last so that they see the view model handed over above.
        executeBindingsOn(dialPad);
        executeBindingsOn(sipOptions);
    }

    /**
     * Each callback calls this with its source id. The view model is read once into a local, so
     * the null check and the call use the same reference. With no view model set, a click does
     * nothing. Each case passes this binding's field for that button to onButtonSubmit.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        quarono.android.kiosk.mediatesttools.viewmodel.SipViewModel sipViewModel = mSipViewModel;

        // Example: tapping sipCall runs mCallback59, which was created with id 5, so case 5 calls
        // onButtonSubmit(sipCall).
        switch(sourceId) {
            case 5: {
                // sipViewModel != null
                boolean sipViewModelJavaLangObjectNull = false;
                sipViewModelJavaLangObjectNull = (sipViewModel) != (null);



                if (sipViewModelJavaLangObjectNull) {
                    // invoke sipViewModel.onButtonSubmit(sipCall)
                    sipViewModel.onButtonSubmit(sipCall);
                }
                break;
            }
            case 3: {
                // sipViewModel != null
                boolean sipViewModelJavaLangObjectNull = false;
                sipViewModelJavaLangObjectNull = (sipViewModel) != (null);



                if (sipViewModelJavaLangObjectNull) {
                    // invoke sipViewModel.onButtonSubmit(toggleMute)
                    sipViewModel.onButtonSubmit(toggleMute);
                }
                break;
            }
            case 1: {
                // sipViewModel != null
                boolean sipViewModelJavaLangObjectNull = false;
                sipViewModelJavaLangObjectNull = (sipViewModel) != (null);



                if (sipViewModelJavaLangObjectNull) {
                    // invoke sipViewModel.onButtonSubmit(autoAnswer)
                    sipViewModel.onButtonSubmit(autoAnswer);
                }
                break;
            }
            case 6: {
                // sipViewModel != null
                boolean sipViewModelJavaLangObjectNull = false;
                sipViewModelJavaLangObjectNull = (sipViewModel) != (null);



                if (sipViewModelJavaLangObjectNull) {
                    // invoke sipViewModel.onButtonSubmit(sipClear)
                    sipViewModel.onButtonSubmit(sipClear);
                }
                break;
            }
            case 4: {
                // sipViewModel != null
                boolean sipViewModelJavaLangObjectNull = false;
                sipViewModelJavaLangObjectNull = (sipViewModel) != (null);



                if (sipViewModelJavaLangObjectNull) {
                    // invoke sipViewModel.onButtonSubmit(toggleRemoteVideo)
                    sipViewModel.onButtonSubmit(toggleRemoteVideo);
                }
                break;
            }
            case 2: {
                // sipViewModel != null
                boolean sipViewModelJavaLangObjectNull = false;
                sipViewModelJavaLangObjectNull = (sipViewModel) != (null);



                if (sipViewModelJavaLangObjectNull) {
                    // invoke sipViewModel.onButtonSubmit(sipToggleVideo)
                    sipViewModel.onButtonSubmit(sipToggleVideo);
                }
                break;
            }
        }
    }
}

/*
 * Wires a twelve-Button dial pad in a GridLayout to a SipViewModel, sending one key character per
 * press through onDialPadClicked. Construction takes thirteen views from the root, gives the
 * Buttons to the superclass, makes twelve click listeners with source ids, and finishes with
 * invalidateAll. That leaves bit 0x2 set, which is the only bit executeBindings acts on, so the
 * first pass attaches the listeners and later model changes (bit 0x1) do not. Clicks arrive in
 * _internalCallbackOnClick, which maps the source id to a character and calls the current model if
 * there is one.
 */
package quarono.android.kiosk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quarono.android.kiosk.generated.callback.OnClickListener;

public class SipPhoneDialerBindingXlargeXhdpiImpl extends SipPhoneDialerBinding implements quarono.android.kiosk.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings is given no included layouts and no id table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.GridLayout mboundView0;
    /**
     * Twelve listeners, one per key; the source id each holds is the number in its name minus 14,
     * e.g. mCallback15 carries id 1 and mCallback26 carries id 12.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings returns thirteen views from root by binding position, and the private
     * constructor assigns them.
     */
    public SipPhoneDialerBindingXlargeXhdpiImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SipPhoneDialerBindingXlargeXhdpiImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 stays with the GridLayout and slots 1 to 12 reach the superclass by position,
        // with 11, 12 and 10 out of order, so reordering moves views between fields; a view that
        // is not a Button throws ClassCastException at its cast.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[10]
            );
        // Tags are cleared from all thirteen views once they are held in fields.
        this.b0.setTag(null);
        this.b1.setTag(null);
        this.b2.setTag(null);
        this.b3.setTag(null);
        this.b4.setTag(null);
        this.b5.setTag(null);
        this.b6.setTag(null);
        this.b7.setTag(null);
        this.b8.setTag(null);
        this.b9.setTag(null);
        this.bhash.setTag(null);
        this.bstar.setTag(null);
        this.mboundView0 = (android.widget.GridLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to root so it can be fetched from the view later.
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 3);
        // The source id given to each listener chooses its key in the click switch: 1 to 9 give
        // those digits, 10 gives "*", 11 gives "0" and 12 gives "#".
        mCallback25 = new OnClickListener(this, 11);
        mCallback15 = new OnClickListener(this, 1);
        mCallback23 = new OnClickListener(this, 9);
        mCallback21 = new OnClickListener(this, 7);
        mCallback19 = new OnClickListener(this, 5);
        mCallback20 = new OnClickListener(this, 6);
        mCallback16 = new OnClickListener(this, 2);
        mCallback26 = new OnClickListener(this, 12);
        mCallback24 = new OnClickListener(this, 10);
        mCallback22 = new OnClickListener(this, 8);
        mCallback18 = new OnClickListener(this, 4);
        // Comes after all twelve listeners are made and replaces the all-ones initial flags with
        // 0x2, so the first pass attaches them.
        invalidateAll();
    }

    /**
     * Assigns 0x2 outright, overwriting a pending 0x1; as executeBindings looks only at 0x2, the
     * overwritten bit would change nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll or setSipViewModel until executeBindings clears the flags; read
     * under the lock that guards every write to them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is taken; the cast throws ClassCastException for another type, and null
     * passes and unsets the model. Other ids return false without changes.
     */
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

    /**
     * Sets the model, then bit 0x1, reports property 1 and asks for a rebind. Clicks read
     * mSipViewModel when they happen, so the new value is used from the next press on, and the
     * requested pass does no view work because 0x2 is clear.
     */
    @Override
    public void setSipViewModel(@Nullable quarono.android.kiosk.mediatesttools.viewmodel.SipViewModel SipViewModel) {
        this.mSipViewModel = SipViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * With no observed fields, this never marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing the flags in one lock keeps any bit set during binding for the next
     * pass. Example: after construction the copy is 0x2, 0x2 & 0x2 is nonzero and every listener
     * is attached; after setSipViewModel only, the copy is 0x1, the test gives 0 and no view
     * changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quarono.android.kiosk.mediatesttools.viewmodel.SipViewModel sipViewModel = mSipViewModel;

        if ((dirtyFlags & 0x2L) != 0) {

            // b0 takes id 11 ("0"), b1 to b9 take ids 1 to 9, bhash takes id 12 ("#") and bstar
            // takes id 10 ("*").
            this.b0.setOnClickListener(mCallback25);
            this.b1.setOnClickListener(mCallback15);
            this.b2.setOnClickListener(mCallback16);
            this.b3.setOnClickListener(mCallback17);
            this.b4.setOnClickListener(mCallback18);
            this.b5.setOnClickListener(mCallback19);
            this.b6.setOnClickListener(mCallback20);
            this.b7.setOnClickListener(mCallback21);
            this.b8.setOnClickListener(mCallback22);
            this.b9.setOnClickListener(mCallback23);
            this.bhash.setOnClickListener(mCallback26);
            this.bstar.setOnClickListener(mCallback24);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The View argument is ignored and only the source id selects the key; an id with no case
        // does nothing.
        switch(sourceId) {
            case 11: {
                // localize variables for thread safety
                // sipViewModel
                quarono.android.kiosk.mediatesttools.viewmodel.SipViewModel sipViewModel = mSipViewModel;
                // sipViewModel != null
                boolean sipViewModelJavaLangObjectNull = false;



                // The model was read into a local once, so another thread setting it to null
                // cannot change it between this check and the call; without a model the press is
                // ignored.
                sipViewModelJavaLangObjectNull = (sipViewModel) != (null);
                if (sipViewModelJavaLangObjectNull) {



                    // Id 11 sends the digit zero, as the ids handed out start at 1 and end at 12.
                    sipViewModel.onDialPadClicked("0");
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // sipViewModel
                quarono.android.kiosk.mediatesttools.viewmodel.SipViewModel sipViewModel = mSipViewModel;
                // sipViewModel != null
                boolean sipViewModelJavaLangObjectNull = false;



                sipViewModelJavaLangObjectNull = (sipViewModel) != (null);
                if (sipViewModelJavaLangObjectNull) {



                    sipViewModel.onDialPadClicked("9");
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



                    sipViewModel.onDialPadClicked("6");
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



                    sipViewModel.onDialPadClicked("4");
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



                    sipViewModel.onDialPadClicked("2");
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // sipViewModel
                quarono.android.kiosk.mediatesttools.viewmodel.SipViewModel sipViewModel = mSipViewModel;
                // sipViewModel != null
                boolean sipViewModelJavaLangObjectNull = false;



                sipViewModelJavaLangObjectNull = (sipViewModel) != (null);
                if (sipViewModelJavaLangObjectNull) {



                    // Id 12 sends the hash character.
                    sipViewModel.onDialPadClicked("#");
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // sipViewModel
                quarono.android.kiosk.mediatesttools.viewmodel.SipViewModel sipViewModel = mSipViewModel;
                // sipViewModel != null
                boolean sipViewModelJavaLangObjectNull = false;



                sipViewModelJavaLangObjectNull = (sipViewModel) != (null);
                if (sipViewModelJavaLangObjectNull) {



                    // Id 10 sends the star character.
                    sipViewModel.onDialPadClicked("*");
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // sipViewModel
                quarono.android.kiosk.mediatesttools.viewmodel.SipViewModel sipViewModel = mSipViewModel;
                // sipViewModel != null
                boolean sipViewModelJavaLangObjectNull = false;



                sipViewModelJavaLangObjectNull = (sipViewModel) != (null);
                if (sipViewModelJavaLangObjectNull) {



                    sipViewModel.onDialPadClicked("8");
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // sipViewModel
                quarono.android.kiosk.mediatesttools.viewmodel.SipViewModel sipViewModel = mSipViewModel;
                // sipViewModel != null
                boolean sipViewModelJavaLangObjectNull = false;



                sipViewModelJavaLangObjectNull = (sipViewModel) != (null);
                if (sipViewModelJavaLangObjectNull) {



                    sipViewModel.onDialPadClicked("7");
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



                    sipViewModel.onDialPadClicked("5");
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



                    sipViewModel.onDialPadClicked("3");
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // sipViewModel
                quarono.android.kiosk.mediatesttools.viewmodel.SipViewModel sipViewModel = mSipViewModel;
                // sipViewModel != null
                boolean sipViewModelJavaLangObjectNull = false;



                sipViewModelJavaLangObjectNull = (sipViewModel) != (null);
                if (sipViewModelJavaLangObjectNull) {



                    // Id 1 sends "1"; the other cases repeat this read, check and call with their
                    // own characters.
                    sipViewModel.onDialPadClicked("1");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sipViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

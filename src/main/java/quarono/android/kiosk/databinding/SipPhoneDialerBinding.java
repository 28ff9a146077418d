/*
 * Abstract holder for the concrete dial pad binding: its constructor takes the twelve keys already
 * cast from the inflated layout and stores them in final fields, while mSipViewModel is left for
 * the subclass's setSipViewModel to assign.
 */
package quarono.android.kiosk.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import quarono.android.kiosk.mediatesttools.viewmodel.SipViewModel;

/**
 * Base of the bindings of sip_phone_dialer (normally generated): the twelve keys of the dial pad
 * and the SipViewModel their presses go to.
 */
public abstract class SipPhoneDialerBinding extends ViewDataBinding {
    @NonNull
    public final Button b0;
    @NonNull
    public final Button b1;
    @NonNull
    public final Button b2;
    @NonNull
    public final Button b3;
    @NonNull
    public final Button b4;
    @NonNull
    public final Button b5;
    @NonNull
    public final Button b6;
    @NonNull
    public final Button b7;
    @NonNull
    public final Button b8;
    @NonNull
    public final Button b9;
    @NonNull
    public final Button bhash;
    @NonNull
    public final Button bstar;

    @Bindable
    @Nullable
    protected SipViewModel mSipViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the keys are matched by position, so they
     * must arrive in the order b0 to b9, bhash, bstar to land in the fields of the same names.
     */
    protected SipPhoneDialerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button b0, Button b1, Button b2, Button b3, Button b4, Button b5, Button b6, Button b7,
        Button b8, Button b9, Button bhash, Button bstar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b0 = b0;
        this.b1 = b1;
        this.b2 = b2;
        this.b3 = b3;
        this.b4 = b4;
        this.b5 = b5;
        this.b6 = b6;
        this.b7 = b7;
        this.b8 = b8;
        this.b9 = b9;
        this.bhash = bhash;
        this.bstar = bstar;
    }

    public abstract void setSipViewModel(@Nullable SipViewModel sipViewModel);

    @Nullable
    public SipViewModel getSipViewModel() {
        return mSipViewModel;
    }
}

/*
 * Abstract base for the sip_options_layout bindings, built on the androidx data binding library.
 * It keeps typed references to that layout's buttons, checkboxes, text fields, spinners and
 * containers, together with a bindable SipViewModel. Subclasses pass the views into the
 * constructor and implement setSipViewModel. The static inflate and bind methods create a binding
 * for new or existing views, using the default component from DataBindingUtil unless one is given.
 */
package quarono.android.kiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quarono.android.kiosk.mediatesttools.viewmodel.SipViewModel;

public abstract class SipOptionsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonClearConfigs;

    @NonNull
    public final Button buttonSave;

    @NonNull
    public final CheckBox checkboxMicrophone;

    @NonNull
    public final CheckBox checkboxReveal;

    @NonNull
    public final CheckBox checkboxSipEcho;

    @NonNull
    public final EditText editTextDomain;

    @NonNull
    public final EditText editTextPassword;

    @NonNull
    public final EditText editTextUserId;

    @NonNull
    public final EditText editTextUserName;

    @NonNull
    public final LinearLayout keys;

    @NonNull
    public final RelativeLayout layoutSpinnerCameras;

    @NonNull
    public final RelativeLayout layoutSpinnerTransport;

    @NonNull
    public final Spinner spinnerCameras;

    @NonNull
    public final Spinner spinnerTransport;

    @NonNull
    public final LinearLayout values;

    /**
     * Subclasses pass the views they found in a fixed parameter order, plus their count of
     * observed local fields, which goes straight to ViewDataBinding. Swapping two views of the
     * same type here would silently bind the wrong widget.
     */
    protected SipOptionsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button buttonClearConfigs, Button buttonSave, CheckBox checkboxMicrophone,
        CheckBox checkboxReveal, CheckBox checkboxSipEcho, EditText editTextDomain,
        EditText editTextPassword, EditText editTextUserId, EditText editTextUserName,
        LinearLayout keys, RelativeLayout layoutSpinnerCameras, RelativeLayout layoutSpinnerTransport,
        Spinner spinnerCameras, Spinner spinnerTransport, LinearLayout values) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonClearConfigs = buttonClearConfigs;
        this.buttonSave = buttonSave;
        this.checkboxMicrophone = checkboxMicrophone;
        this.checkboxReveal = checkboxReveal;
        this.checkboxSipEcho = checkboxSipEcho;
        this.editTextDomain = editTextDomain;
        this.editTextPassword = editTextPassword;
        this.editTextUserId = editTextUserId;
        this.editTextUserName = editTextUserName;
        this.keys = keys;
        this.layoutSpinnerCameras = layoutSpinnerCameras;
        this.layoutSpinnerTransport = layoutSpinnerTransport;
        this.spinnerCameras = spinnerCameras;
        this.spinnerTransport = spinnerTransport;
        this.values = values;
    }

    /**
     * The SIP phone screen bindings call this from executeBindings to share their own view model
     * with this include; the value may be null.
     */
    public abstract void setSipViewModel(@Nullable SipViewModel SipViewModel);

    @Nullable
    public SipViewModel getSipViewModel() {
        return mSipViewModel;
    }

    @Bindable
    @Nullable
    protected SipViewModel mSipViewModel;

    @NonNull
    public static SipOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. attachToRoot decides whether the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SipOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates sip_options_layout and returns its binding, typed as this class.
        return ViewDataBinding.<SipOptionsLayoutBinding>inflateInternal(inflater, quarono.android.kiosk.R.layout.sip_options_layout, root, attachToRoot, component);
    }
    @NonNull
    public static SipOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SipOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SipOptionsLayoutBinding>inflateInternal(inflater, quarono.android.kiosk.R.layout.sip_options_layout, null, false, component);
    }
    public static SipOptionsLayoutBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SipOptionsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for view. The cast assumes that
        // view comes from sip_options_layout.
        return (SipOptionsLayoutBinding)bind(component, view, quarono.android.kiosk.R.layout.sip_options_layout);
    }
}

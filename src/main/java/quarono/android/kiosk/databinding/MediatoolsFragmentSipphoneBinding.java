/*
 * Typed view holder for the mediatools_fragment_sipphone layout. The views and the two included
 * sub-layout bindings are final fields fixed once in the constructor, and one bindable
 * SipViewModel variable ties the screen to its view model. The static inflate overloads build the
 * view tree from the layout, and bind wraps an existing one; the overloads without a component
 * argument pass DataBindingUtil's default component to the ones that take it. A subclass supplies
 * setSipViewModel and the binding work.
 */
package quarono.android.kiosk.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.linphone.mediastream.video.capture.CaptureTextureView;

import quarono.android.kiosk.R;
import quarono.android.kiosk.mediatesttools.viewmodel.SipViewModel;

public abstract class MediatoolsFragmentSipphoneBinding extends ViewDataBinding {
  @NonNull
  public final Button autoAnswer;

  /**
   * Binding object of the included dialer layout, not a view; its own views are reached through
   * it.
   */
  @NonNull
  public final SipPhoneDialerBinding dialPad;

  @NonNull
  public final EditText editTextTarget;

  /**
   * Typed only as View, so anything more specific needs a cast.
   */
  @NonNull
  public final View layoutCallStats;

  @NonNull
  public final LinearLayout layoutDialer;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final Button sipCall;

  @NonNull
  public final Button sipClear;

  @NonNull
  public final RelativeLayout sipFooter;

  /**
   * Binding of the included options layout; sipOptions1 is a separate ConstraintLayout.
   */
  @NonNull
  public final SipOptionsLayoutBinding sipOptions;

  @NonNull
  public final ConstraintLayout sipOptions1;

  @NonNull
  public final LinearLayout sipRemoteVideoLayout;

  @NonNull
  public final ImageView sipToggleVideo;

  /**
   * Remote and local video each use a CaptureTextureView with a SurfaceView blank of the same
   * role.
   */
  @NonNull
  public final CaptureTextureView sipVideo;

  @NonNull
  public final SurfaceView sipVideoBlank;

  @NonNull
  public final CaptureTextureView sipVideoSelf;

  @NonNull
  public final SurfaceView sipVideoSelfBlank;

  @NonNull
  public final ConstraintLayout sipWindow;

  @NonNull
  public final ImageView toggleMute;

  @NonNull
  public final ImageView toggleRemoteVideo;

  @NonNull
  public final TextView txtSipCallStatus;

  @NonNull
  public final Chronometer txtTimer;

  /**
   * Current view model, possibly null; the subclass's setSipViewModel writes it and
   * getSipViewModel reads it.
   */
  @Bindable
  protected SipViewModel mSipViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields it tracks; the views arrive
   * already located in the inflated tree.
   */
  protected MediatoolsFragmentSipphoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button autoAnswer, SipPhoneDialerBinding dialPad,
      EditText editTextTarget, View layoutCallStats, LinearLayout layoutDialer,
      RelativeLayout layoutHeader, Button sipCall, Button sipClear, RelativeLayout sipFooter,
      SipOptionsLayoutBinding sipOptions, ConstraintLayout sipOptions1,
      LinearLayout sipRemoteVideoLayout, ImageView sipToggleVideo, CaptureTextureView sipVideo,
      SurfaceView sipVideoBlank, CaptureTextureView sipVideoSelf, SurfaceView sipVideoSelfBlank,
      ConstraintLayout sipWindow, ImageView toggleMute, ImageView toggleRemoteVideo,
      TextView txtSipCallStatus, Chronometer txtTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoAnswer = autoAnswer;
    this.dialPad = dialPad;
    this.editTextTarget = editTextTarget;
    this.layoutCallStats = layoutCallStats;
    this.layoutDialer = layoutDialer;
    this.layoutHeader = layoutHeader;
    this.sipCall = sipCall;
    this.sipClear = sipClear;
    this.sipFooter = sipFooter;
    this.sipOptions = sipOptions;
    this.sipOptions1 = sipOptions1;
    this.sipRemoteVideoLayout = sipRemoteVideoLayout;
    this.sipToggleVideo = sipToggleVideo;
    this.sipVideo = sipVideo;
    this.sipVideoBlank = sipVideoBlank;
    this.sipVideoSelf = sipVideoSelf;
    this.sipVideoSelfBlank = sipVideoSelfBlank;
    this.sipWindow = sipWindow;
    this.toggleMute = toggleMute;
    this.toggleRemoteVideo = toggleRemoteVideo;
    this.txtSipCallStatus = txtSipCallStatus;
    this.txtTimer = txtTimer;
  }

  /**
   * The subclass stores the model and schedules a rebind so the views pick it up.
   */
  public abstract void setSipViewModel(SipViewModel sipViewModel);

  public SipViewModel getSipViewModel() {
    return mSipViewModel;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static MediatoolsFragmentSipphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediatoolsFragmentSipphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MediatoolsFragmentSipphoneBinding>inflateInternal(inflater, R.layout.mediatools_fragment_sipphone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static MediatoolsFragmentSipphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediatoolsFragmentSipphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MediatoolsFragmentSipphoneBinding>inflateInternal(inflater, R.layout.mediatools_fragment_sipphone, null, false, component);
  }

  /**
   * The view must come from this layout; the result is cast to this type without a check here.
   */
  public static MediatoolsFragmentSipphoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediatoolsFragmentSipphoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the library creates for the view.
    return (MediatoolsFragmentSipphoneBinding)bind(component, view, R.layout.mediatools_fragment_sipphone);
  }
}

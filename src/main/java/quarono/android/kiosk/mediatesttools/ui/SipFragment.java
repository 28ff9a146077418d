/*
 * Drives a SIP phone test screen in which text fields, drop-downs and toggle buttons feed a shared
 * SipPhoneTestModel. User actions arrive through the SipViewModel's listener callbacks and are
 * turned into EventBus requests (start, call, mic, add video) for the app's SIP stack. Attaching
 * makes sure a SIP core and a PhoneController exist on the event hub, and destroying undoes only
 * what this fragment set up itself. Status comes back as v2 SipPhoneEvent reports, which are
 * mapped to MediaToolsSipPhoneEvent strings and handled in one switch that updates the call
 * button, status text, timer and flags. Video windows are handed to the core in onResume and taken
 * back in onPause, and bus events reach the fragment only between onStart and onStop.
 */
package quarono.android.kiosk.mediatesttools.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.linphone.core.Call;
import org.linphone.mediastream.video.capture.CaptureTextureView;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.Constants;
import quarono.android.kiosk.R;
import quarono.android.kiosk.databinding.MediatoolsFragmentSipphoneBinding;
import quarono.android.kiosk.eventing.events.main.SipPhoneEvent;
import quarono.android.kiosk.eventing.events.IncomingEvent;
import quarono.android.kiosk.eventing.events.IncomingEvent.CallPhoneEvent;
import quarono.android.kiosk.eventing.events.IncomingEvent.StartPhoneEvent;
import quarono.android.kiosk.eventing.events.IncomingEvent.ToggleMicPhoneEvent;
import quarono.android.kiosk.mediatesttools.MediaToolsPrefUtils;
import quarono.android.kiosk.mediatesttools.MediaToolsUtils;
import quarono.android.kiosk.mediatesttools.events.MediaToolsOnBackPressedEvent;
import quarono.android.kiosk.mediatesttools.events.MediaToolsSipPhoneEvent;
import quarono.android.kiosk.mediatesttools.listeners.DialogActionCallback;
import quarono.android.kiosk.mediatesttools.listeners.SipFragmentListener;
import quarono.android.kiosk.mediatesttools.model.SipPhoneTestModel;
import quarono.android.kiosk.mediatesttools.viewmodel.SipViewModel;
import app.sip.listener.SipCoreConfigurator;
import app.sip.listener.InitCoreCoroutine;
import quarono.android.kiosk.eventing.events.subscribers.v2.PhoneController;
import quarono.android.kiosk.util.PrefUtils;

import app.sip.listener.ReleaseCoreCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.koin.java.KoinJavaComponent;
import quarono.android.kiosk.eventing.events.IncomingEvent.AddVideoCallPhoneEvent;
import uievents.VideoUiReadyEvent;

/**
 * Callbacks from the view model's listener, focus changes and clicks on the text fields all land
 * here; the view model and its listener link are set in initDatBinding during onCreateView.
 */
public class SipFragment extends Fragment
        implements SipFragmentListener, View.OnFocusChangeListener, View.OnClickListener {
    private Context mContext = null;
    private MediatoolsFragmentSipphoneBinding binding;
    private ImageView buttonToggleVideo, buttonRemoteView, buttonToggleMic;
    private Spinner camerasDropDown, transportDropDown;
    private CaptureTextureView mVideoView;
    private CaptureTextureView mCaptureView;
    private SurfaceView mRemoteViewBlank, mCaptureViewBlank;
    /**
     * True when auto answer is on; onToggleAutoAnswer flips it and writes the same value into the
     * model.
     */
    boolean toggleAutoAnswerEnabled = false;
    /**
     * True when the local preview is hidden and the blank view is shown, not when video is on.
     */
    boolean toggleVideoEnabled = false;
    /**
     * True while the microphone is muted; the Established case turns it into
     * setMicEnabled(!toggleMic).
     */
    boolean toggleMic = false;
    /**
     * True when the remote view is blanked; a new call request asks for video only while it is
     * false.
     */
    boolean toggleRemoteVideo = false;
    private SipViewModel<String> sipViewModel;
    private Chronometer textViewTimer;
    /**
     * Starts as an empty model and is replaced whenever the view model's configurations LiveData
     * delivers a value to OnObserveSipConfigurations.
     */
    private SipPhoneTestModel sipConfigurations = new SipPhoneTestModel();
    private View layoutCallStats;
    /**
     * True while the call button acts as end call; it is set on OutgoingProgress and Established,
     * and cleared when a call is ended here or on Unknown or Error.
     */
    private boolean enableEndCall = false;
    private Activity activity;
    private TextView textSipCallStatus;
    private EditText editTextUsername, editTextTarget, editTextPassword, editTextDomain, editTextUserId;
    private CheckBox checkboxEchoCancellation, checkBoxPassword, checkboxMic;
    private LinphoneCallStats linphoneCallStats;
    private Button buttonSipCall, buttonAutoAnswer;
    /**
     * Set on Established and cleared on reported call ends; while true, an empty target does not
     * block the call button, and a back press hangs up before finishing.
     */
    private boolean isCallInProgress = false;
    /** The app's SIP core (a Koin single); the page drives it as the web page does, by events. */
    private final SipCoreConfigurator sip = KoinJavaComponent.get(SipCoreConfigurator.class);
    /** One per process: its collectors live as long as the core they watch. */
    private static PhoneController phoneController;
    /**
     * Records whether this fragment added phoneController to the event hub, so onDestroy removes
     * it only in that case and leaves a controller that someone else registered.
     */
    private boolean phoneControllerRegistered = false;
    /**
     * Records whether startPhone launched the core, so onDestroy releases only a core this
     * fragment started.
     */
    private boolean coreStartedHere = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("test","sip video fragment creating");
        binding = DataBindingUtil.inflate(inflater, R.layout.mediatools_fragment_sipphone, container, false);
        View view = binding.getRoot();
        // initDatBinding reads sip.core, so it relies on startPhone having run in onAttach; the
        // fragment lifecycle calls onAttach before onCreateView.
        initDatBinding(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to the activity, so its configurations outlive this fragment;
        // each emission replaces sipConfigurations.
        sipViewModel.getSipConfigurations().observe(this, this::OnObserveSipConfigurations);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The subscriber methods below receive bus events only while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        if (context instanceof Activity) {
            // The cast throws ClassCastException if the host Activity is not a
            // MediaTestToolsActivity.
            this.activity = (MediaTestToolsActivity) context;
        }
        // Runs before onCreateView, so the core has been started, or its start begun, by the time
        // the views are wired to it.
        startPhone();
    }

    /**
     * The page needs a running core and a PhoneController on the event hub. While the main screen
     * lives, its web page has both; otherwise the core is started here (at once, so the views can
     * be set up on it) and released again in onDestroy.
     */
    private void startPhone() {
        // UNDISPATCHED runs the init coroutine on this thread right away, up to its first
        // suspension, instead of queuing it on the scope's dispatcher.
        if (sip.core == null) {
            BuildersKt.launch(sip, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new InitCoreCoroutine(sip, null));
            coreStartedHere = true;
        }
        // If any PhoneController is already on the hub, such as the one the main screen's page
        // keeps, it is used as is and this fragment registers nothing.
        for (Object subscriber : AppContext.instance.eventHub.subscribers) {
            if (subscriber instanceof PhoneController) {
                return;
            }
        }
        // The static instance is created once and reused by later fragments, so its collectors
        // stay tied to the same core.
        if (phoneController == null) {
            phoneController = new PhoneController(sip);
        }
        AppContext.instance.eventHub.register(phoneController);
        phoneControllerRegistered = true;
    }

    /** The old stack's setWindowIds: the page's views become the call's video windows. */
    private void setWindowIds(CaptureTextureView videoView, CaptureTextureView captureView) {
        // Paired with releaseSurface: onResume hands these views to the video manager and
        // refreshVideoViews applies them, and onPause clears them again.
        sip.videoManager.getValue().videoWindowId = videoView;
        sip.videoManager.getValue().previewWindowId = captureView;
        sip.videoManager.getValue().refreshVideoViews();
    }

    /** The old stack's releaseSurface: the core lets go of the page's video windows. */
    private void releaseSurface() {
        // Clears both the manager's references and the core's native window ids, so the core stops
        // drawing into views that may be torn down after the pause.
        sip.videoManager.getValue().videoWindowId = null;
        sip.videoManager.getValue().previewWindowId = null;
        if (sip.core != null) {
            sip.core.setNativeVideoWindowId(null);
            sip.core.setNativePreviewWindowId(null);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
        // Asks the media side to stop once the fragment leaves its activity; EventBus registration
        // already ended in onStop.
        EventBus.getDefault().post(IncomingEvent.StopMediaEvent.INSTANCE);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The fields are filled first, from model values or else saved preferences, and
        // checkForPreference then copies the filled text back into any model field that is still
        // null.
        updateSipConfigurations();
        checkForPreference(sipConfigurations);
        // A fragment tagged Terminated in the activity means the last call ended, so the call
        // button is reset to start call.
        if (getActivity().getSupportFragmentManager().findFragmentByTag("Terminated") != null) {
            enableEndCall = false;
            setCallBackground();
        }
        if (AppContext.get().currentActivity().getCurrentFocus() != null)
            MediaToolsUtils.hideKeyboard(activity);
        // A fresh stats helper is created on every resume, bound to the current activity and the
        // stats layout.
        linphoneCallStats = new LinphoneCallStats(getActivity(), getContext(), layoutCallStats);
        // Attaches the views to the core here; onPause detaches them, so the pair runs each time
        // the page becomes visible.
        sipVideoImplementations();

    }

    @Override
    public void onPause() {
        // Released before super.onPause, so the core lets go of the surfaces while the views still
        // exist.
        releaseSurface();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("test","sip video fragment destroy");
        Log.e("CallVideoFragment", "sip video fragment destroy");
        // Touch listeners are cleared and the view references dropped, so nothing keeps the
        // destroyed views alive.
        if (mCaptureView != null) {
            mCaptureView.setOnTouchListener(null);

        }
        mCaptureView = null;
        if (mVideoView != null) {
            mVideoView.setOnTouchListener(null);
        }
        mVideoView = null;
        // Undoes only what startPhone did in this instance; the static phoneController itself is
        // kept for reuse.
        if (phoneControllerRegistered) {
            AppContext.instance.eventHub.unregister(phoneController);
            phoneControllerRegistered = false;
        }
        if (coreStartedHere) {
            // DEFAULT start queues the release on the scope's dispatcher rather than running it
            // inline.
            BuildersKt.launch(sip, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReleaseCoreCoroutine(sip, null));
            coreStartedHere = false;
        }
    }

    /**
     * Finds the views, connects the activity-scoped SipViewModel and its listener, and wires the
     * fields and checkboxes; the call button starts disabled until registration or valid fields
     * enable it.
     */
    private void initDatBinding(View view) {
        camerasDropDown = view.findViewById(R.id.spinnerCameras);
        transportDropDown = view.findViewById(R.id.spinnerTransport);
        buttonSipCall = view.findViewById(R.id.sipCall);
        buttonAutoAnswer = view.findViewById(R.id.autoAnswer);
        buttonToggleVideo = view.findViewById(R.id.sipToggleVideo);
        buttonRemoteView = view.findViewById(R.id.toggleRemoteVideo);
        buttonToggleMic = view.findViewById(R.id.toggleMute);
        textViewTimer = view.findViewById(R.id.txtTimer);
        textSipCallStatus = view.findViewById(R.id.txtSipCallStatus);
        checkBoxPassword = view.findViewById(R.id.checkboxReveal);
        checkboxMic = view.findViewById(R.id.checkboxMicrophone);
        checkboxEchoCancellation = view.findViewById(R.id.checkboxSipEcho);
        buttonSipCall.setEnabled(false);
        // Keyed to the activity, so other fragments of the same activity share this SipViewModel
        // instance.
        sipViewModel = new ViewModelProvider(getActivity()).get(SipViewModel.class);
        binding.setSipViewModel(sipViewModel);
        binding.dialPad.setSipViewModel(sipViewModel);
        sipViewModel.setSipFragmentListener(this);
        mVideoView = view.findViewById(R.id.sipVideo);
        mRemoteViewBlank = view.findViewById(R.id.sipVideoBlank);
        mCaptureView = view.findViewById(R.id.sipVideoSelf);
        mCaptureViewBlank = view.findViewById(R.id.sipVideoSelfBlank);
        editTextUsername = view.findViewById(R.id.editTextUserName);
        editTextPassword = view.findViewById(R.id.editTextPassword);
        editTextDomain = view.findViewById(R.id.editTextDomain);
        editTextTarget = view.findViewById(R.id.editTextTarget);
        editTextUserId = view.findViewById(R.id.editTextUserId);
        layoutCallStats = view.findViewById(R.id.layoutCallStats);
        // Focus and click on each field both come to this fragment, which hides the soft keyboard
        // when the preference disables it.
        editTextUsername.setOnFocusChangeListener(this);
        editTextPassword.setOnFocusChangeListener(this);
        editTextDomain.setOnFocusChangeListener(this);
        editTextTarget.setOnFocusChangeListener(this);
        editTextUserId.setOnFocusChangeListener(this);
        editTextUsername.setOnClickListener(this);
        editTextPassword.setOnClickListener(this);
        editTextDomain.setOnClickListener(this);
        editTextTarget.setOnClickListener(this);
        editTextUserId.setOnClickListener(this);
        checkBoxPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked shows the password as plain text; unchecked masks it again.
                if (b) {
                    editTextPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    editTextPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        // The checkbox and the core both start from the saved echo cancellation preference, but
        // toggling the box only updates the preference, not the running core.
        checkboxEchoCancellation.setChecked(PrefUtils.isSipEchoCancellationEnabled(mContext));
        sip.core.setEchoCancellationEnabled(PrefUtils.isSipEchoCancellationEnabled(mContext));
        checkboxEchoCancellation.setOnCheckedChangeListener((buttonView, isChecked) -> PrefUtils.setSipEchoCancellation(activity, isChecked));
        addDropDrowns();
    }

    private void sipVideoImplementations() {
        setWindowIds(mVideoView, mCaptureView);
    }

    /**
     * Only fills gaps: for each field whose model value is null and whose saved preference is
     * non-empty, it copies the current field text into the model. Example: the model username is
     * null and the saved value is "user1", so after updateSipConfigurations the field shows
     * "user1" and the model gets "user1". A null model value with an empty preference stays null.
     */
    private void checkForPreference(SipPhoneTestModel sipConfigurations) {
        if (sipConfigurations.getUsername() == null &&
                !MediaToolsPrefUtils.getSipPhoneUserName(mContext).equalsIgnoreCase("")) {
            sipConfigurations.setUsername(editTextUsername.getText().toString());
        }
        if (sipConfigurations.getUserID() == null &&
                !MediaToolsPrefUtils.getSipPhoneUserID(mContext).equalsIgnoreCase("")) {
            sipConfigurations.setUserID(editTextUserId.getText().toString());
        }
        if (sipConfigurations.getDomain() == null &&
                !MediaToolsPrefUtils.getSipPhoneDomain(mContext).equalsIgnoreCase("")) {
            sipConfigurations.setDomain(editTextDomain.getText().toString());
        }
        if (sipConfigurations.getPassword() == null
                && !MediaToolsPrefUtils.getSipPhonePassword(mContext).equalsIgnoreCase("")) {
            sipConfigurations.setPassword(editTextPassword.getText().toString());
        }
        if (sipConfigurations.getTarget() == null &&
                !MediaToolsPrefUtils.getSipPhoneTarget(mContext).equalsIgnoreCase("")) {
            sipConfigurations.setTarget(editTextTarget.getText().toString());
        }
    }

    /**
     * Each field shows the model's value when it is non-null, and the saved preference otherwise,
     * so values set earlier in this session win over stored ones.
     */
    private void updateSipConfigurations() {

        if (sipConfigurations.getUsername() != null) {
            editTextUsername.setText(sipConfigurations.getUsername());
            // Clears an earlier error once the field has text.
            if (editTextUsername.getText().length() != 0)
                editTextUsername.setError(null);

        } else {
            editTextUsername.setText(MediaToolsPrefUtils.getSipPhoneUserName(mContext));
            if (editTextUsername.getText().length() != 0)
                editTextUsername.setError(null);
        }

        if (sipConfigurations.getPassword() != null) {
            editTextPassword.setText(sipConfigurations.getPassword());
        } else {
            editTextPassword.setText(MediaToolsPrefUtils.getSipPhonePassword(mContext));

        }

        if (sipConfigurations.getDomain() != null) {
            editTextDomain.setText(sipConfigurations.getDomain());
        } else {
            editTextDomain.setText(MediaToolsPrefUtils.getSipPhoneDomain(mContext));

        }

        if (sipConfigurations.getUserID() != null) {
            editTextUserId.setText(sipConfigurations.getUserID());
        } else {
            editTextUserId.setText(MediaToolsPrefUtils.getSipPhoneUserID(mContext));
        }

        if (sipConfigurations.getTarget() != null) {
            editTextTarget.setText(sipConfigurations.getTarget());
            if (editTextTarget.getText().length() == 0)
                editTextTarget.setError(null);
        } else {
            editTextTarget.setText(MediaToolsPrefUtils.getSipPhoneTarget(mContext));
            if (editTextTarget.getText().length() == 0)
                editTextTarget.setError(null);
        }

        // The flag is set to the opposite of the model's value and then flipped by
        // onToggleAutoAnswer, which brings the button's text, colour and border in line with the
        // model. Example: a model value of true sets the flag to false, and the toggle then stores
        // true and shows the on label.
        if (sipConfigurations.isAutoAnswerEnabled())
        {
            toggleAutoAnswerEnabled=false;
            onToggleAutoAnswer();
        }
        else
        {
            toggleAutoAnswerEnabled=true;
            onToggleAutoAnswer();
        }
    }

    /**
     * Fills the camera and transport spinners; a camera choice goes straight to the core, while
     * the transport choice is read only when configurations are applied.
     */
    private void addDropDrowns() {
        // Camera Dropdown
        final String[] cameras = MediaToolsUtils.getCameraDetails(mContext);
        ArrayAdapter<String> camerasAdapter = new ArrayAdapter<>(mContext, R.layout.spinner_item, cameras);
        camerasDropDown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The entry, with the word Camera removed and trimmed, is passed as the device
                // name, so an entry such as "Camera 1" selects device "1".
                sip.core.setVideoDevice(cameras[position].replace("Camera", "").trim());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        camerasAdapter.setDropDownViewResource(R.layout.spinner_item);
        camerasDropDown.setAdapter(camerasAdapter);

        // Transport type dropdown
        ArrayAdapter<String> transportAdapter = new ArrayAdapter<>(mContext, R.layout.spinner_item, mContext.getResources()
                .getStringArray(R.array.array_sip_transport));
        transportDropDown.setAdapter(transportAdapter);

    }

    /**
     * One button both starts and ends calls. With an empty target and no call in progress it only
     * flags the field. While enableEndCall is set it hangs up and resets the button. Otherwise it
     * posts a call request to the model's target.
     */
    @Override
    public void onSubmitSipCall() {
        if (editTextTarget.getText().toString().length() == 0 && !isCallInProgress) {
            editTextTarget.setError(activity.getResources().getString(R.string.error_field_empty));
            editTextTarget.requestFocus();
            return;
        }
        if (enableEndCall) {
            sip.getCallManager().terminateCurrentCall();
            setCallBackground();
            stopTimer();
            enableEndCall = false;
        } else if (sipConfigurations.getTarget() != null) {
            MediaToolsUtils.isNetworkAvailable(mContext);
            // The last argument asks for video unless the remote view has been blanked; the
            // progress of the call arrives later as OutgoingProgress and Established events.
            final CallPhoneEvent callPhoneEvent = new CallPhoneEvent(3, sipConfigurations.getTarget(), !toggleRemoteVideo);
            EventBus.getDefault().post(callPhoneEvent);
            // This page's video views are attached to the core already (onResume), so a video
            // call need not wait for the overlay PhoneController otherwise waits for.
            EventBus.getDefault().post(new VideoUiReadyEvent());

        }
    }

    /**
     * Flips whether the local preview is shown and swaps in the blank view while it is hidden;
     * toggleVideo switches the active call's video based on the call's current state, not on this
     * flag.
     */
    @Override
    public void onToggleVideo() {
        if (toggleVideoEnabled) {
            toggleVideoEnabled = false;
            toggleVideo();
            buttonToggleVideo.setBackgroundResource(R.drawable.vector_sip_video_on);
            mCaptureView.setVisibility(View.VISIBLE);
            mCaptureViewBlank.setVisibility(View.GONE);
        } else {
            toggleVideoEnabled = true;
            toggleVideo();
            buttonToggleVideo.setBackgroundResource(R.drawable.vector_sip_video_off);
            mCaptureView.setVisibility(View.GONE);
            mCaptureViewBlank.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Flips the flag and the model together and restyles the button, blue for on and gray for off.
     */
    @Override
    public void onToggleAutoAnswer() {
        if (toggleAutoAnswerEnabled) {
            sipConfigurations.setAutoAnswerEnabled(false);
            toggleAutoAnswerEnabled = false;
            buttonAutoAnswer.setText(activity.getResources().getString(R.string.label_auto_answer_off));
            buttonAutoAnswer.setTextColor(activity.getResources().getColor(android.R.color.darker_gray));
            MediaToolsUtils.setButtonBackgroundDrawable(buttonAutoAnswer, mContext, R.drawable.view_gray_border);
        } else {
            sipConfigurations.setAutoAnswerEnabled(true);
            toggleAutoAnswerEnabled = true;
            buttonAutoAnswer.setText(activity.getResources().getString(R.string.label_auto_answer_on));
            buttonAutoAnswer.setTextColor(activity.getResources().getColor(android.R.color.holo_blue_dark));
            MediaToolsUtils.setButtonBackgroundDrawable(buttonAutoAnswer, mContext, R.drawable.view_blue_border);
        }
    }

    @Override
    public void onClearConfigs() {
        // Asks for confirmation. Only the first button acts: it wipes saved preferences, the
        // fields and the status, clears the core's registered accounts, and disables the call
        // button.
        MediaToolsUtils.createDialogWithTwoOptions(mContext,
                mContext.getResources().getString(R.string.title_alert_remove_sip_configs),
                mContext.getResources().getString(R.string.label_alert_remove_bookmark),
                new DialogActionCallback() {
                    @Override
                    public void onFirstButtonClick() {
                        MediaToolsPrefUtils.clearSipPreferences(mContext);
                        editTextDomain.setText("");
                        editTextPassword.setText("");
                        editTextUsername.setText("");
                        editTextUserId.setText("");
                        editTextTarget.setText("");
                        textSipCallStatus.setText(activity.getResources().getString(R.string.label_not_registered));
                        buttonSipCall.setEnabled(false);
                        buttonSipCall.setText(activity.getResources().getString(R.string.label_start_call));
                        buttonSipCall.setTextColor(activity.getResources().getColor(android.R.color.white));
                        sip.getRegistrationManager().clearAccounts(sip.core);
                        MediaToolsUtils.setButtonBackgroundDrawable(buttonSipCall, mContext, R.drawable.view_gray_border);
                    }

                    @Override
                    public void onSecondButtonClick() {
                    }

                    @Override
                    public void onCancelClick() {
                    }

                    @Override
                    public void onOptionClick(int optionIndex) {
                    }
                });
    }

    /**
     * The posted status text tells the stack which way to switch the mic, and the icon follows
     * toggleMic, where true means muted.
     */
    @Override
    public void onToggleMute() {
        if (toggleMic) {
            toggleMic = false;
            final ToggleMicPhoneEvent toggleMicPhoneEvent = new ToggleMicPhoneEvent(1, SipPhoneEvent.CALL_STATUS.Micon.toString());
            EventBus.getDefault().post(toggleMicPhoneEvent);
            buttonToggleMic.setImageResource(R.drawable.vector_sip_audio_on);
        } else {
            toggleMic = true;
            final ToggleMicPhoneEvent toggleMicPhoneEvent = new ToggleMicPhoneEvent(1, SipPhoneEvent.CALL_STATUS.Micoff.toString());
            EventBus.getDefault().post(toggleMicPhoneEvent);
            buttonToggleMic.setImageResource(R.drawable.vector_sip_audio_off);
        }

    }

    /**
     * Shows or blanks the remote view and flips the flag used by the next call request, then asks
     * the stack to switch the active call's video as toggleVideo does.
     */
    @Override
    public void onToggleRemoteVideo() {
        if (toggleRemoteVideo) {
            toggleRemoteVideo = false;
            mRemoteViewBlank.setVisibility(View.GONE);
            mVideoView.setVisibility(View.VISIBLE);
            buttonRemoteView.setImageResource(R.drawable.vector_sip_video_on);
            toggleVideo();
        } else {
            toggleRemoteVideo = true;
            mRemoteViewBlank.setVisibility(View.VISIBLE);
            mVideoView.setVisibility(View.GONE);
            buttonRemoteView.setImageResource(R.drawable.vector_sip_video_off);
            toggleVideo();
        }
    }

    @Override
    public void onDialPadClick(String data) {
        // Appends the digit, keeps the cursor at the end, and mirrors the full text into the model
        // target so onSubmitSipCall dials it.
        editTextTarget.setText(editTextTarget.getText() + data);
        editTextTarget.setSelection(editTextTarget.getText().length());
        sipConfigurations.setTarget(editTextTarget.getText().toString());
    }

    @Override
    public void onEditTextError(int id, Integer resource) {
        switch (id) {
            case R.id.editTextUserName:
                editTextUsername.setError(activity.getResources().getString(resource));
                break;
            case R.id.editTextDomain:
                editTextDomain.setError(activity.getResources().getString(resource));
                break;
            case R.id.editTextTarget:
                editTextTarget.setError(activity.getResources().getString(resource));
                break;
            case R.id.editTextPassword:
                editTextPassword.setError(activity.getResources().getString(resource));
                break;
            default:
                break;
        }

    }

    /**
     * When the fields pass validation, missing model values are first copied from them. The start
     * request is posted either way, with the model's username, password and domain and the
     * selected transport.
     */
    @Override
    public void onApplyConfigurations() {
        if (isValidConfigurations()) {
            checkForPreference(sipConfigurations);
            MediaToolsUtils.isNetworkAvailable(mContext);
        }
        StartPhoneEvent startPhoneEvent = new StartPhoneEvent(15, sipConfigurations.getUsername(), sipConfigurations.getPassword(), sipConfigurations.getDomain(), transportDropDown.getSelectedItem().toString());
        EventBus.getDefault().post(startPhoneEvent);
        Log.d("PX-SIP-DEBUG-INFO-LOGS", "----sip username---" + sipConfigurations.getUsername() +
                "----sip domain---" +
                sipConfigurations.getDomain() +
                "----sip userid---" + sipConfigurations.getUserID());

    }

    @Override
    public void onClear() {
        // Empties both the field and the model target; until a target is entered again,
        // onSubmitSipCall stops at its empty-field check whenever no call is in progress.
        editTextTarget.setText("");
        sipConfigurations.setTarget("");
    }

    /**
     * Puts topView above view: view is taken out of the on-top layer, and topView is placed on top
     * in the media overlay layer.
     */
    private void fixZOrder(SurfaceView view, SurfaceView topView) {
        view.setZOrderOnTop(false);
        topView.setZOrderOnTop(true);
        topView.setZOrderMediaOverlay(true);
    }

    /**
     * Checks username, password and domain in that order and stops at the first empty one, giving
     * it focus and an error; these side effects also happen when setCallBackground calls it.
     */
    private boolean isValidConfigurations() {
        if (editTextUsername.getText().length() == 0) {
            editTextUsername.requestFocus();
            editTextUsername.setError(activity.getResources().getString(R.string.error_field_empty));
            return false;
        } else if (editTextPassword.getText().length() == 0) {
            editTextPassword.requestFocus();
            editTextPassword.setError(activity.getResources().getString(R.string.error_field_empty));
            return false;
        } else if (editTextDomain.getText().length() == 0) {
            editTextDomain.requestFocus();
            editTextDomain.setError(activity.getResources().getString(R.string.error_field_empty));
            return false;
        } else {
            return true;
        }
    }

    /**
     * All status strings are handled here, whether they are posted on the bus or fed in by
     * onPhoneEvent; a string with no matching case is ignored.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onSipPhoneEvent(MediaToolsSipPhoneEvent event) {

        switch (event.message) {
            // An ended call resets the timer, both flags and the button; setCallBackground
            // re-enables the button only if the fields are valid.
            case "Unknown":
                stopTimer();
                isCallInProgress = false;
                enableEndCall = false;
                setCallBackground();
                break;
            case "Clear Sip Configurations ":
                MediaToolsPrefUtils.clearSipPreferences(mContext);
                break;
            case "Declined":
                isCallInProgress = false;
                stopTimer();
                displayToast(event.message);
                textSipCallStatus.setText(event.message);
                break;
            case "Registration Cleared":
                textSipCallStatus.setText("Registration Cleared");
                break;
            // The password is saved as soon as registration succeeds, while the other fields are
            // saved only on Established. During a call the status and button are left as they are.
            case "Registered":
                if (editTextPassword.getText().length() != 0)
                    MediaToolsPrefUtils.setSipPhonePassword(mContext, editTextPassword.getText().toString());
                if (!isCallInProgress) {
                    setCallBackground();
                    checkForPreference(sipConfigurations);
                    textSipCallStatus.setText(activity.getResources().getString(R.string.label_registered));
                }
                break;
            case "Registration Progress":
                if (!isCallInProgress) {
                    textSipCallStatus.setText("Registration Progress");
                }
                break;
            case "OutgoingProgress":
                enableEndCall = true;
                setEndCallBackground();
                textSipCallStatus.setText(activity.getResources().getString(R.string.label_outgoing_progress));
                break;
            case "Registration Failed":
                textSipCallStatus.setText("Registration Failed");
                buttonSipCall.setEnabled(false);
                buttonSipCall.setText(activity.getResources().getString(R.string.label_start_call));
                buttonSipCall.setTextColor(activity.getResources().getColor(android.R.color.white));
                MediaToolsUtils.setButtonBackgroundDrawable(buttonSipCall, mContext, R.drawable.view_gray_border);
                break;
            case "Waiting For Registration":
                textSipCallStatus.setText("Waiting For Registration");
                buttonSipCall.setEnabled(false);
                buttonSipCall.setText(activity.getResources().getString(R.string.label_start_call));
                buttonSipCall.setTextColor(activity.getResources().getColor(android.R.color.white));
                MediaToolsUtils.setButtonBackgroundDrawable(buttonSipCall, mContext, R.drawable.view_gray_border);
                break;
            case "NotAnswered":
                isCallInProgress = false;
                stopTimer();
                displayToast(event.message);
                break;
            case "NotFound":
                isCallInProgress = false;
                stopTimer();
                displayToast(event.message);
                break;
            // Only when media tools mode is on are both video toggles set from whether the remote
            // side sends video, so the buttons and views match the running streams.
            case "StreamsRunning":
                if (Constants.isMediaToolsEnabled) {
                    if (event.remoteVideo) {
                        toggleRemoteVideo = false;
                        mRemoteViewBlank.setVisibility(View.GONE);
                        mVideoView.setVisibility(View.VISIBLE);
                        buttonRemoteView.setImageResource(R.drawable.vector_sip_video_on);
                        toggleVideoEnabled = false;
                        buttonToggleVideo.setBackgroundResource(R.drawable.vector_sip_video_on);
                        mCaptureView.setVisibility(View.VISIBLE);
                        mCaptureViewBlank.setVisibility(View.GONE);
                    } else {
                        toggleRemoteVideo = true;
                        mRemoteViewBlank.setVisibility(View.VISIBLE);
                        mVideoView.setVisibility(View.GONE);
                        buttonRemoteView.setImageResource(R.drawable.vector_sip_video_off);
                        toggleVideoEnabled = true;
                        buttonToggleVideo.setBackgroundResource(R.drawable.vector_sip_video_off);
                        mCaptureView.setVisibility(View.GONE);
                        mCaptureViewBlank.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Starts the timer, switches the button to end call, and saves all five fields to
            // preferences. It also applies the mute flag to the core, so a mute chosen before the
            // call takes effect.
            case "Established":
                startTimer();
                enableEndCall = true;
                isCallInProgress = true;
                setEndCallBackground();
                MediaToolsPrefUtils.setSipPhoneUserName(mContext, sipConfigurations.getUsername());
                MediaToolsPrefUtils.setSipPhonePassword(mContext, sipConfigurations.getPassword());
                MediaToolsPrefUtils.setSipPhoneTarget(mContext, sipConfigurations.getTarget());
                MediaToolsPrefUtils.setSipPhoneDomain(mContext, sipConfigurations.getDomain());
                MediaToolsPrefUtils.setSipPhoneUserID(mContext, sipConfigurations.getUserID());
                sip.core.setMicEnabled(!toggleMic);
                if (linphoneCallStats != null)
                    linphoneCallStats.displayStats();
                break;
            // Error resets the button as Unknown does, while Declined, NotAnswered, NotFound and
            // BadCredentials only stop the timer and clear isCallInProgress, leaving enableEndCall
            // as it was.
            case "Error":
                isCallInProgress = false;
                enableEndCall = false;
                setCallBackground();
                stopTimer();
                displayToast(event.message);
                break;
            case "BadCredentials":
                isCallInProgress = false;
                stopTimer();
                displayToast(event.message);
                break;

        }

    }

    /**
     * The app's SIP stack reports on the page channel (sip_phone_event); each report is turned
     * into the status message this page shows for it. A call that ends gives no reason, so it is
     * shown as ended for an unknown reason.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhoneEvent(quarono.android.kiosk.eventing.events.main.v2.SipPhoneEvent event) {
        // Only the five listed report types are passed on; any other type is dropped.
        switch (event.getType()) {
            case registered:
                onSipPhoneEvent(new MediaToolsSipPhoneEvent(MediaToolsUtils.call_state_registered));
                break;
            case incoming_call:
                onSipPhoneEvent(new MediaToolsSipPhoneEvent(MediaToolsUtils.call_state_IncomingReceived));
                break;
            case placing_call:
                onSipPhoneEvent(new MediaToolsSipPhoneEvent(MediaToolsUtils.call_state_OutgoingProgress));
                break;
            case established:
                onSipPhoneEvent(new MediaToolsSipPhoneEvent(MediaToolsUtils.call_state_established));
                break;
            case disconnected:
                onSipPhoneEvent(new MediaToolsSipPhoneEvent(MediaToolsUtils.call_reason_unknown));
                break;
            default:
                break;
        }
    }

    /**
     * Restores the start call look and the registered status only when username, password and
     * domain are filled. Otherwise the button is left unchanged, and the first empty field gets
     * focus and an error.
     */
    public void setCallBackground() {
        if (isValidConfigurations()) {
            buttonSipCall.setEnabled(true);
            buttonSipCall.setText(activity.getResources().getString(R.string.label_start_call));
            buttonSipCall.setTextColor(activity.getResources().getColor(android.R.color.white));
            textSipCallStatus.setText(activity.getResources().getString(R.string.label_registered));
            MediaToolsUtils.setButtonBackgroundDrawable(buttonSipCall, mContext, R.drawable.gradient_background_green);
        }
    }

    /**
     * The button is enabled so the user can hang up, and the status shows the name of the
     * Connected call state.
     */
    public void setEndCallBackground() {
        buttonSipCall.setEnabled(true);
        buttonSipCall.setText(activity.getResources().getString(R.string.label_end_call));
        buttonSipCall.setTextColor(activity.getResources().getColor(android.R.color.white));
        textSipCallStatus.setText(Call.State.Connected.toString());
        MediaToolsUtils.setButtonBackgroundDrawable(buttonSipCall, mContext, R.drawable.gradient_background_red);
    }

    //call methods
    public void startTimer() {
        // Resets the base to now before starting, so the display counts from zero.
        textViewTimer.setBase(SystemClock.elapsedRealtime());
        textViewTimer.start();
    }

    /**
     * Null-checked before touching the timer; it also removes the call stats that Established
     * displays.
     */
    public void stopTimer() {
        if (textViewTimer != null) {
            textViewTimer.setBase(SystemClock.elapsedRealtime());
            textViewTimer.stop();
        }
        if (linphoneCallStats != null)
            linphoneCallStats.removeStats();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    public void displayToast(String message) {
        // The toast shows the call-end prefix string followed by the raw status, for example the
        // word Declined.
        Toast.makeText(mContext, activity.getResources().getString(R.string.error_call_end_status) + message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Delivered on a background thread, so the work moves to the UI thread before touching views
     * or the call; a call in progress is ended before the activity finishes.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.ASYNC)
    public void onActivityBackPressed(MediaToolsOnBackPressedEvent event) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isCallInProgress) {
                    sip.getCallManager().terminateCurrentCall();
                    setCallBackground();
                    stopTimer();
                    enableEndCall = false;
                }
                getActivity().finish();

            }
        });

    }

    /**
     * Hides the keyboard when the soft keyboard preference is off.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!PrefUtils.isSoftKeyboardEnabled(getActivity()))
            MediaToolsUtils.hideSoftKeyboard(v);
    }

    @Override
    public void onClick(View view) {
        if (!PrefUtils.isSoftKeyboardEnabled(getActivity()))
            MediaToolsUtils.hideSoftKeyboard(view);
    }

    /**
     * Asks the stack to flip video on the active call based on its current parameters: enabled
     * sends false and disabled sends true. With no active call nothing is posted.
     */
    private void toggleVideo() {
        Call call = sip.getCallManager().activeCall;

        if (call == null) {
            return;
        }

        if (call.getCurrentParams().isVideoEnabled()) {
           EventBus.getDefault().post(new AddVideoCallPhoneEvent(1, false));
        } else {
            EventBus.getDefault().post(new AddVideoCallPhoneEvent(1, true));
        }
    }

    /**
     * The LiveData observer calls this to replace the model reference, so later edits go to the
     * view model's instance.
     */
    private void OnObserveSipConfigurations(SipPhoneTestModel sipPhoneTestModel) {
        this.sipConfigurations = sipPhoneTestModel;
    }
}

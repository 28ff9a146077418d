/*
 * Bridges phone-control events, mostly sent from the web view, to the SIP phone layer, with every
 * handler running on the Android main thread. The handlers share state held in
 * SipphonePreferences, such as whether the call is outgoing or uses video, the video layouts and
 * the stored video position. One handler's writes shape what another does later: the position
 * saved by sipVideoPositioning sets the margins in addVideoCallPhone, and the video flag set by
 * several handlers is read when a delayed answer runs. Call results go back to the web view as
 * SipPhoneEvent messages through the app's event service.
 */
package quarono.android.kiosk.eventing.events.subscribers;

import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.prilazo.logger.XLogger;
import com.jalvivio.domain.logger.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.linphone.core.TransportType;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.Constants;
import quarono.android.kiosk.eventing.events.main.SipPhoneEvent;
import quarono.android.kiosk.eventing.events.webview.phone.AddVideoCallPhoneEvent;
import quarono.android.kiosk.eventing.events.webview.phone.AnswerPhoneEvent;
import quarono.android.kiosk.eventing.events.webview.phone.CallPhoneEvent;
import quarono.android.kiosk.eventing.events.webview.phone.HangUpPhoneEvent;
import quarono.android.kiosk.eventing.events.webview.phone.RejectPhoneEvent;
import quarono.android.kiosk.eventing.events.webview.phone.SendDTMFPhoneEvent;
import quarono.android.kiosk.eventing.events.webview.phone.SetIdleImagePhoneEvent;
import quarono.android.kiosk.eventing.events.webview.phone.SipCallViewPhoneEvent;
import quarono.android.kiosk.eventing.events.webview.phone.SipVideoInfoEvent;
import quarono.android.kiosk.eventing.events.webview.phone.StartPhoneEvent;
import quarono.android.kiosk.eventing.events.webview.phone.ToggleDialPadPhoneEvent;
import quarono.android.kiosk.eventing.events.webview.phone.ToggleMicPhoneEvent;
import quarono.android.kiosk.eventing.events.webview.phone.TogglePhoneRingerEvent;
import quarono.android.kiosk.mediatesttools.MediaToolsPrefUtils;
import quarono.android.kiosk.mediatesttools.events.MediaToolsSipPhoneEvent;
import quarono.android.kiosk.sipphones.linphone.CallManager;
import quarono.android.kiosk.sipphones.linphone.SipphoneManager;
import quarono.android.kiosk.sipphones.linphone.SipphonePreferences;
import quarono.android.kiosk.sipphones.ui.AddressText;

public class PhoneControlSubscriber {
    private static final Logger log = XLogger.INSTANCE;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sipVideoPositioning(SipVideoInfoEvent sipVideoPosition) {
        SipphonePreferences.sipVideoPosition = sipVideoPosition;
        if(SipphoneManager.getCore()!=null && SipphoneManager.getCore().getCurrentCall() !=null && SipphoneManager.getCore().getCurrentCall().getParams()!=null && SipphoneManager.getCore().getCurrentCall().getParams().isVideoEnabled()){
            SipphonePreferences.instance().videoCallFragment = null;
            SipphonePreferences.instance().replaceFragmentAudioByVideo(true);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hangUpPhone(HangUpPhoneEvent hangUpPhoneEvent) {
        SipphonePreferences.instance().callEnded();
        if(SipphonePreferences.instance().videoAudioLayout != null) {
            SipphonePreferences.instance().videoAudioLayout.setVisibility(View.GONE);
            if (SipphonePreferences.instance().innerVideoAudioLayout != null) {
                SipphonePreferences.instance().innerVideoAudioLayout.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toggleMic(ToggleMicPhoneEvent toggleMicPhoneEvent) {
        // toggleMic gets false only when micStatus matches the name of CALL_STATUS.Micon, ignoring
        // case. For example, "micon" gives false and any other string gives true. A null micStatus
        // throws a NullPointerException.
        SipphoneManager.getInstance().toggleMic(!toggleMicPhoneEvent.micStatus.equalsIgnoreCase(SipPhoneEvent.CALL_STATUS.Micon.toString()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void togglePhoneRinger(TogglePhoneRingerEvent togglePhoneRingerEvent) {
        SipphoneManager.getInstance().enableDeviceRingtone(togglePhoneRingerEvent.isRingerEnabled);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toggleDialPad(ToggleDialPadPhoneEvent toggleDialPadPhoneEvent) {
        SipphonePreferences.instance().setVideoArea(toggleDialPadPhoneEvent.dialPadStatus);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addVideoCallPhone(AddVideoCallPhoneEvent addVideoCallPhoneEvent) {
        SipphonePreferences.instance().isVideoON = addVideoCallPhoneEvent.isVideoCall;
        // Outside media-tools mode there is no view to update without the outer layout, so nothing
        // more happens. In media-tools mode the code continues and adds or removes video even with
        // no layout.
        if(!Constants.isMediaToolsEnabled && SipphonePreferences.instance().videoAudioLayout == null)
            return;

        if(SipphonePreferences.instance().isVideoON) {
            CallManager.getInstance().addVideo();
            if (SipphonePreferences.instance().videoAudioLayout != null && SipphonePreferences.instance().innerVideoAudioLayout != null) {
                SipphonePreferences.instance().videoAudioLayout.setVisibility(View.VISIBLE);
                SipphonePreferences.instance().innerVideoAudioLayout.setVisibility(View.VISIBLE);
            }
            if(SipphonePreferences.instance().videoCallFragment!=null) {
                SipphonePreferences.instance().videoCallFragment.mCaptureView.setVisibility(View.VISIBLE);
            }
            if (SipphonePreferences.instance().videoAudioLayout != null) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) SipphonePreferences.instance().videoAudioLayout.getLayoutParams();
                // A stored bottom margin above zero means a position was received, and each side
                // then gets a fixed padding. For example, left 100, top 50, right 200 and bottom
                // 40 become margins of 110, 60, 220 and 70.
                if(SipphonePreferences.sipVideoPosition!=null && SipphonePreferences.sipVideoPosition.mrgBottom > 0) {
                    int bottom = SipphonePreferences.sipVideoPosition.mrgBottom;
                    int left = 0;
                    int top = 0;
                    int right = 0;
                    left = SipphonePreferences.sipVideoPosition.mrgLeft+10;
                    top = SipphonePreferences.sipVideoPosition.mrgTop+10;
                    right = SipphonePreferences.sipVideoPosition.mrgRight+20;
                    bottom = bottom + 30;
                    params.setMargins(left, top, right, bottom);
                    Log.d("PX-DEBUG-INFO-LOGS","video margin px value ---- left :"+SipphonePreferences.sipVideoPosition.mrgLeft+" ---- top :"+
                    SipphonePreferences.sipVideoPosition.mrgTop+" ---- right :"+SipphonePreferences.sipVideoPosition.mrgRight+" ---- bottom :"+
                            SipphonePreferences.sipVideoPosition.mrgBottom);
                }else{
                    // With no usable stored position, fixed default margins of 0, 0, 800 and 300
                    // are used.
                    params.setMargins(0, 0, 800, 300);
                    Log.d("PX-DEBUG-INFO-LOGS","video margin default px value ---- left :0"+" ---- top :0"+
                            " ---- right :800"+" ---- bottom :300");
                }
                // The changed params must be set back on the view for the new margins to take
                // effect.
                SipphonePreferences.instance().videoAudioLayout.setLayoutParams(params);
                SipphonePreferences.instance().videoAudioLayout.setGravity(Gravity.TOP);
            }
        } else {
            // Disabling video hides both layouts only when both exist, and it makes the capture
            // view INVISIBLE rather than GONE.
            CallManager.getInstance().removeVideo();
            if (SipphonePreferences.instance().videoAudioLayout != null && SipphonePreferences.instance().innerVideoAudioLayout != null) {
                SipphonePreferences.instance().videoAudioLayout.setVisibility(View.GONE);
                SipphonePreferences.instance().innerVideoAudioLayout.setVisibility(View.GONE);
            }
            if(SipphonePreferences.instance().videoCallFragment!=null) {
                SipphonePreferences.instance().videoCallFragment.mCaptureView.setVisibility(View.INVISIBLE);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void answerPhone(final AnswerPhoneEvent answerPhoneEvent) {
        SipphonePreferences.instance().isOutgoing = false;
        SipphonePreferences.instance().isVideoON = answerPhoneEvent.isVideoCall;
        SipphonePreferences.instance().lookupCurrentCall();
        // A no-argument Handler binds to the current thread's looper. Because this handler runs on
        // the main thread, the delayed answer also runs there.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // isVideoON is read when the runnable runs, not when the event arrives. An
                    // addVideoCallPhone event within that second therefore changes whether the
                    // call is answered with video.
                    SipphonePreferences.instance().answer(SipphonePreferences.instance().isVideoON);
                } catch (NumberFormatException e) {
                    log.log(this, Logger.Level.Error.INSTANCE, e.getMessage(), e);
                }
            }
        }, 1000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callPhone(CallPhoneEvent callPhone) {
        SipphonePreferences.instance().isOutgoing = true;
        SipphonePreferences.instance().isVideoON = callPhone.isVideoCall;

        AddressText addressText = new AddressText(AppContext.get().currentActivity(), null);
        String caller = callPhone.getCallerId();
        // The ID is trimmed, and every "sip:" in it is removed. For example, " sip:1001@host "
        // becomes "1001@host".
        String caller_formatted = callPhone.getCallerId().trim().replace("sip:", "");
        addressText.setText(caller_formatted);
        log.log("PX-SIP-DEBUG-INFO-LOGS", Logger.Level.Info.INSTANCE, "Received caller: "+caller+", Formatted Caller: "+caller_formatted, null);
        // The web view is told a call is being placed before the call starts, using the same
        // formatted address.
        AppContext.get().getEventService().publishToWebview(new SipPhoneEvent(SipPhoneEvent.CALL_STATUS.Calling, SipPhoneEvent.EVENT_TYPE.placing_call, callPhone.getCallerId().trim().replace("sip:", "")));
        // The outgoing call reads its destination from the AddressText built above, which is
        // created against the current activity.
        SipphoneManager.getInstance().newOutgoingCall(addressText);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rejectPhone(RejectPhoneEvent rejectPhoneEvent) {
        SipphonePreferences.instance().decline();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendDtmf(SendDTMFPhoneEvent sendDtmfEvent) {
        // Only the first character of the key is sent. An empty key throws a
        // StringIndexOutOfBoundsException.
        SipphoneManager.getInstance().sendDtmf(sendDtmfEvent.getKey().charAt(0));
        SipphonePreferences.instance().stopDTMF();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startPhone(StartPhoneEvent startPhoneEvent) {
        final SipphonePreferences sipphonePreferences = SipphonePreferences.instance();
        int defaultAccountIndex = sipphonePreferences.getDefaultAccountIndex();
        String currentUserName = sipphonePreferences.getAccountUsername(defaultAccountIndex);
        String currentDomain = sipphonePreferences.getAccountDomain(defaultAccountIndex);
        boolean shouldConfigureNewAccount = true;
        if (defaultAccountIndex >= 0) {
            if (currentUserName != null) {
                // if credentials are same
                if (currentUserName.equals(startPhoneEvent.getUsername()) && (currentDomain.equalsIgnoreCase(startPhoneEvent.getDomain()))) {
                    sipphonePreferences.isAccountRegistered = true;
                    shouldConfigureNewAccount = false;
                    if(!Constants.isMediaToolsEnabled)
                        AppContext.get().getEventService().publishToWebview(new SipPhoneEvent(SipPhoneEvent.CALL_STATUS.Established, SipPhoneEvent.EVENT_TYPE.registered, ""));
                } else {
                    // Clear Sip Configurations and Configure newly updated credentials in this method
                    sipphonePreferences.deleteAccount(defaultAccountIndex);
                    // The old account has been deleted, so shouldConfigureNewAccount stays true
                    // and the new credentials are saved below.
                    EventBus.getDefault().post(new MediaToolsSipPhoneEvent("Clear Sip Configurations "));
                }
            }
        }
        if (startPhoneEvent.getUserID() == null) {
            // A null user ID is replaced by an empty string before any account is saved.
            startPhoneEvent.setUserID("");
        }
        if (shouldConfigureNewAccount) {
            sipphonePreferences.isAccountRegistered = false;
            if (Constants.isMediaToolsEnabled) {
                // The transport string is matched ignoring case: "TCP" selects Tcp, "UDP" selects
                // Udp, and "TLC" selects Tls. Any other value saves no account.
                if (startPhoneEvent.getTransport().equalsIgnoreCase("TCP")) {
                    sipphonePreferences.saveCreatedAccount(startPhoneEvent.getUsername(), startPhoneEvent.getUserID(), startPhoneEvent.getPassword(), "", "", "", startPhoneEvent.getDomain(), TransportType.Tcp);
                } else if (startPhoneEvent.getTransport().equalsIgnoreCase("UDP")) {
                    sipphonePreferences.saveCreatedAccount(startPhoneEvent.getUsername(), startPhoneEvent.getUserID(), startPhoneEvent.getPassword(), "", "", "", startPhoneEvent.getDomain(), TransportType.Udp);
                } else if (startPhoneEvent.getTransport().equalsIgnoreCase("TLC")) {
                    sipphonePreferences.saveCreatedAccount(startPhoneEvent.getUsername(), startPhoneEvent.getUserID(), startPhoneEvent.getPassword(), "", "", "", startPhoneEvent.getDomain(), TransportType.Tls);
                }
            }else {
                // Outside media-tools mode the transport is always UDP and the user ID is always
                // empty, whatever the event holds.
                sipphonePreferences.saveCreatedAccount(startPhoneEvent.getUsername(), "", startPhoneEvent.getPassword(), "", "", "", startPhoneEvent.getDomain(), TransportType.Udp);
            }
        }else{
            if (Constants.isMediaToolsEnabled) {
                // The account matched the event, but in media-tools mode it is also checked
                // against the media-tools stored username and domain. Only a second match reports
                // "Registered". Otherwise the account is deleted and rebuilt from the event using
                // the same transport rules as above.
                if (currentUserName.equals(MediaToolsPrefUtils.getSipPhoneUserName(AppContext.get())) && (currentDomain.equalsIgnoreCase(MediaToolsPrefUtils.getSipPhoneDomain(AppContext.get())))) {
                    EventBus.getDefault().post(new MediaToolsSipPhoneEvent("Registered"));
                }else {
                    sipphonePreferences.deleteAccount(defaultAccountIndex);
                    EventBus.getDefault().post(new MediaToolsSipPhoneEvent("Clear Sip Configurations "));
                    if (startPhoneEvent.getTransport().equalsIgnoreCase("TCP")) {
                        sipphonePreferences.saveCreatedAccount(startPhoneEvent.getUsername(), startPhoneEvent.getUserID(), startPhoneEvent.getPassword(), "", "", "", startPhoneEvent.getDomain(), TransportType.Tcp);
                    } else if (startPhoneEvent.getTransport().equalsIgnoreCase("UDP")) {
                        sipphonePreferences.saveCreatedAccount(startPhoneEvent.getUsername(), startPhoneEvent.getUserID(), startPhoneEvent.getPassword(), "", "", "", startPhoneEvent.getDomain(), TransportType.Udp);
                    } else if (startPhoneEvent.getTransport().equalsIgnoreCase("TLC")) {
                        sipphonePreferences.saveCreatedAccount(startPhoneEvent.getUsername(), startPhoneEvent.getUserID(), startPhoneEvent.getPassword(), "", "", "", startPhoneEvent.getDomain(), TransportType.Tls);
                    }
                }
            } else {
                AppContext.get().getEventService().publishToWebview(new SipPhoneEvent(SipPhoneEvent.CALL_STATUS.Established, SipPhoneEvent.EVENT_TYPE.registered, ""));
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void phoneVisible(SipCallViewPhoneEvent sipVisibleEvent) {
        // Nothing happens unless both layouts exist and the event is non-null. Hiding uses
        // INVISIBLE, which keeps the layouts' space in the view hierarchy.
        if (SipphonePreferences.instance().videoAudioLayout != null && SipphonePreferences.instance().innerVideoAudioLayout != null && sipVisibleEvent != null) {
            SipphonePreferences.instance().videoAudioLayout.setVisibility(sipVisibleEvent.show ? View.VISIBLE : View.INVISIBLE);
            SipphonePreferences.instance().innerVideoAudioLayout.setVisibility(sipVisibleEvent.show ? View.VISIBLE : View.INVISIBLE);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setIdelImage(SetIdleImagePhoneEvent idleImageEvent) {

    }
}

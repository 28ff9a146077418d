/*
 * Starts a SIP core the way the app's configurator does, with Koin modules, the logger and shared
 * preferences in place, and records its first default input and output. It then plugs in a USB
 * headset through Robolectric's UsbManager shadow and the core's own device list, and broadcasts
 * the attach. After that broadcast is handled, both default devices are expected to have moved to
 * the headset.
 */
package app.sip;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Looper;

import app.logging.LoggerInitializer;
import app.settings.AppPreferences;
import app.sip.listener.InitCoreCoroutine;
import app.sip.listener.SipCoreConfigurator;

import core.CoreModules;

import java.time.Duration;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.GlobalContext;
import org.linphone.core.AudioDevice;
import org.linphone.core.Core;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * A USB headset named in assets/rules.json is plugged in: the SIP core takes it for microphone and
 * output (without the rule, the built-in microphone and HDMI would win).
 */
@RunWith(RobolectricTestRunner.class)
public class UsbAudioRulesTest {
    /**
     * The Robolectric application is used three ways: as Koin's Android context, as the source of
     * the preferences, and as the target of the attach broadcast.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stopKoin() {
        // Koin's global context lives for the whole process. Stopping it after each test lets the
        // next startKoin run instead of finding a context already started.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void attachedUsbHeadsetOfTheRulesIsUsedForTheCall() {
        GlobalContext.INSTANCE.startKoin(koin -> {
            KoinExtKt.androidContext(koin, app);
            koin.modules(CoreModules.modules);
            return Unit.INSTANCE;
        });
        new LoggerInitializer(app);
        // The static prefs field is filled before the configurator is created, so it is ready by
        // the time the core starts.
        AppPreferences.prefs = app.getSharedPreferences("log_prefs", Context.MODE_PRIVATE);
        SipCoreConfigurator sip = new SipCoreConfigurator(app);
        // The init coroutine is launched with the configurator as its scope. The idle below runs
        // the queued main-looper work, so sip.core is set before it is read.
        BuildersKt.launch(sip, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitCoreCoroutine(sip, null));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Core core = sip.core;
        // These baseline asserts (built-in microphone, HDMI output) show that the final asserts
        // measure a real change and not a default that was already there.
        assertEquals("Microphone", core.getDefaultInputAudioDevice().getDeviceName());
        assertEquals(AudioDevice.Type.Hdmi, core.getDefaultOutputAudioDevice().getType());

        // rules.json: vendor 3468, product 12 works with OpenSL ES for input and output
        UsbDevice headset = Shadow.newInstanceOf(UsbDevice.class);
        ReflectionHelpers.setField(headset, "mName", "/dev/bus/usb/001/002");
        ReflectionHelpers.setField(headset, "mVendorId", 3468);
        ReflectionHelpers.setField(headset, "mProductId", 12);
        ReflectionHelpers.setField(headset, "mProductName", "USB Audio Device");
        // The headset goes into both the system's USB device list and the core's audio device list
        // before the broadcast. The attach intent carries no device extra.
        Shadows.shadowOf((UsbManager) app.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(headset, true);
        core.standInAddAudioDevice("openSLES", "USB Audio Device", AudioDevice.Type.GenericUsb,
                AudioDevice.Capabilities.CapabilityAll);
        app.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED));
        // Two seconds of looper time are used instead of a plain idle, so that delayed work
        // scheduled while handling the attach also runs.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // Both defaults are matched by name, the same name the core was given for the USB device
        // above.
        assertEquals("USB Audio Device", core.getDefaultInputAudioDevice().getDeviceName());
        assertEquals("USB Audio Device", core.getDefaultOutputAudioDevice().getDeviceName());
    }
}

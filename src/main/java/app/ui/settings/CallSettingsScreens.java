package app.ui.settings;

import B0.f_2;

import B1.n_2;

import C5.r_2;

import D0.C_2;

import H0.J_2;

import I.D0_2;
import I.N0_2;
import I.P0_2;
import I.V0_2;
import I.c0_2;
import I.q_2;

import L.W0_2;
import L.W_2;
import L.b0_2;
import L.d_2;
import L.e0_2;
import L.l_2;
import L.m0_2;
import L.p0_2;
import L.p_2;
import L.r0_2;

import X.m_2;

import X4.c_2;

import Y4.h_2;
import Y4.t_2;

import app.flow.QueuedEvent;

import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.selection.b_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.datastore.preferences.protobuf.N_2;
import androidx.lifecycle.Q_2;
import androidx.lifecycle.T_2;
import androidx.lifecycle.X_2;
import androidx.lifecycle.j;

import c.z_2;

import config.AdaptiveConfig;
import app.sip.config.AudioCodec;
import app.sip.config.AudioDevice2;
import config.AvpfConfig;
import app.sip.config.AvpfMode;
import app.sip.config.Camera;
import config.EchoConfig;
import app.sip.config.EncryptionSettings;
import app.sip.config.MediaEncryption2;
import app.sip.config.SipConfiguration;
import app.sip.config.VideoCodec;
import app.sip.config.VideoDefinition2;
import app.sip.config.VideoDisplay;

import java.io.Closeable;
import java.lang.ref.WeakReference;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.linphone.core.AudioDevice;
import org.linphone.core.Core;
import org.linphone.core.Factory;
import org.linphone.core.MediaEncryption;
import org.linphone.core.PayloadType;
import org.linphone.core.TransportType;
import org.linphone.core.VideoDefinition;
import org.videolan.medialibrary.MedialibraryImpl;

import settingsbar.SettingsDialogContent;

import settingsitems.ButtonClick;
import settingsitems.SettingsItemContent;

import settingsui.AudioOutputDialogContent;
import settingsui.AvpfContent;
import app.devices.ui.BooleanStateSetter;
import settingsui.ButtonContents;
import settingsui.ButtonsContent;
import settingsui.CodecChangeHandler;
import settingsui.CodecListContent;
import settingsui.CodecListUpdater;
import app.devices.ui.DpadSliderKeyHandler;
import settingsui.EmptyValueCallback;
import app.devices.ui.ListChangeNotifier;
import settingsui.OptionListContent;
import app.devices.ui.SaveConfigAction;
import app.devices.ui.SectionContent;
import settingsui.SelectHandler;
import app.devices.ui.SelectedDeviceButtonContent;
import settingsui.SelectionDialogContent;
import settingsui.SelectionDialogDeps;
import settingsui.SelectionDialogHolder;
import settingsui.SettingsBlockContent;
import settingsui.SettingsContentHolder;
import app.devices.ui.SettingsScreenContent;
import app.devices.ui.SettingsStateUpdater;
import settingsui.SettingsUpdateHandler;
import app.devices.ui.SettingsValueUpdater;
import app.devices.ui.SettingsViewModelHolder;
import settingsui.SliderSettingContent;
import settingsui.SwitchSettingContent;

import app.sip2.MediaEncryptionSwitchMap;
import sip.SettingsStoreHolder;

import app.sip.listener.SipCoreConfigurator;

import sliders.SliderChangeHandler;

import t0.E_2;

import v0.e_2;
import v0.g;

import ui.rowlayout.A_2;
import ui.rowlayout.B_2;
import ui.rowlayout.o_2;

import w0.G;

import y5.P_2;

/**
 * Static composables for the call-settings screen together with small helpers; the four abstract
 * methods are the only instance members.
 */
public abstract class CallSettingsScreens {
    /**
     * The field is volatile, so a value written on one thread is visible to reads on other threads
     * without further locking.
     */
    public static volatile MedialibraryImpl mediaLibrary;

    public static final void VideoCodecItem(VideoCodec codec, c_2 onCheckedChange, p_2 composer, int changed) {
        h_2.f(codec, "codec");
        h_2.f(onCheckedChange, "onCheckedChange");
        composer.S(-1661305585);
        int dirty;
        // Each parameter owns a 3-bit slot of changed. Slot 0 uses mask 6, slot 1 uses 0x30, and
        // later slots use 0x180, 0xc00, 0x6000 and 0x30000. A zero slot means the caller passed
        // nothing for that parameter, so the slot is filled here: 4 or 2 for slot 0, 32 or 16 for
        // slot 1, depending on composer.h.
        if ((changed & 6) == 0) {
            dirty = (composer.h(codec) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onCheckedChange) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and bits 1 and 4. The result equals 18 only when bit 0 is clear and
        // both slots show their low bit. Only in that case is composer.x() consulted; in every
        // other case the body runs.
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            composer.Q(-1017842610);
            Object checkedValue = composer.G();
            W_2 empty = l_2.a;
            // The checked state is seeded from codec.enabled only once. A later codec with a
            // different enabled flag keeps the remembered value.
            if (checkedValue == empty) {
                checkedValue = d_2.I(codec.enabled, W_2.q);
                composer.a0(checkedValue);
            }
            b0_2 checkedState = (b0_2) checkedValue;
            composer.p(false);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            boolean checked = (Boolean) checkedState.getValue();
            f_2 role = new f_2(1);
            composer.Q(-1017836197);
            // The toggle handler is rebuilt when the callback slot reports 32 or the codec check
            // holds, so it does not keep a stale codec or callback.
            boolean invalid = (dirty & 0x70) == 32 | composer.h(codec);
            Object toggleValue = composer.G();
            if (invalid || toggleValue == empty) {
                toggleValue = new SettingsStateUpdater(onCheckedChange, codec, checkedState, 2);
                composer.a0(toggleValue);
            }
            c_2 onToggle = (c_2) toggleValue;
            composer.p(false);
            X.l_2 rowModifier = b_2.c(fillWidth, checked, role, onToggle);
            X.c_2 centerVertically = X.a_2.v;
            B_2 rowPolicy = A_2.a(w.h_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            m0_2 rowLocals = composer.m();
            X.l_2 rowContentModifier = m_2.c(composer, rowModifier);
            v0.h_2.k.getClass();
            v0.f_2 nodeFactory = g.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            e_2 policySetter = g.f;
            d_2.P(composer, policySetter, rowPolicy);
            e_2 localsSetter = g.e;
            d_2.P(composer, localsSetter, rowLocals);
            e_2 keyHashSetter = g.g;
            if (composer.O || !h_2.a(composer.G(), rowKeyHash)) {
                N_2.s(rowKeyHash, composer, rowKeyHash, keyHashSetter);
            }
            e_2 modifierSetter = g.d;
            d_2.P(composer, modifierSetter, rowContentModifier);
            q_2.a((Boolean) checkedState.getValue(), null, false, null, null, composer, 48);
            X.l_2 columnPadding = androidx.compose.foundation.layout.b_2.d(8, 0.0F, 14);
            w.q_2 columnPolicy = o_2.a(composer);
            int columnKeyHash = composer.P;
            m0_2 columnLocals = composer.m();
            X.l_2 columnContentModifier = m_2.c(composer, columnPadding);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            d_2.P(composer, policySetter, columnPolicy);
            d_2.P(composer, localsSetter, columnLocals);
            if (composer.O || !h_2.a(composer.G(), columnKeyHash)) {
                N_2.s(columnKeyHash, composer, columnKeyHash, keyHashSetter);
            }
            d_2.P(composer, modifierSetter, columnContentModifier);
            W0_2 typography = I.W0_2.a;
            C_2 titleStyle = ((V0_2) composer.k(typography)).j;
            P0_2.b(codec.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
            P0_2.b("MIME Type: " + codec.mimeType + ", Bitrate: " + codec.normalBitrate + " kbps, Clock Rate: " + codec.clockRate, null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, ((V0_2) composer.k(typography)).l, composer, 0, 0, 65534);
            P0_2.b(N_2.q("Usable: ", codec.usable ? "Yes" : "No", ", Number: ").append(codec.number).append(", Type: ").append(codec.type)
                    .toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((V0_2) composer.k(typography)).l, composer, 0, 0, 65534);
            composer.Q(-245809617);
            String description = codec.description;
            // Each optional line appears only when its field is non-null. An empty string still
            // shows its label.
            if (description != null) {
                P0_2.b("Description: ".concat(description), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, ((V0_2) composer.k(typography)).l, composer, 0, 0, 65534);
            }
            composer.p(false);
            composer.Q(-245804809);
            String encoderDescription = codec.encoderDescription;
            if (encoderDescription != null) {
                P0_2.b("Encoder Description: ".concat(encoderDescription), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, ((V0_2) composer.k(typography)).l, composer, 0, 0, 65534);
            }
            composer.p(false);
            composer.Q(-245800083);
            String recvFmtp = codec.recvFmtp;
            if (recvFmtp != null) {
                P0_2.b("Recv FMTP: ".concat(recvFmtp), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, ((V0_2) composer.k(typography)).l, composer, 0, 0, 65534);
            }
            composer.p(false);
            composer.Q(-245795667);
            String sendFmtp = codec.sendFmtp;
            if (sendFmtp != null) {
                P0_2.b("Send FMTP: ".concat(sendFmtp), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, ((V0_2) composer.k(typography)).l, composer, 0, 0, 65534);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SettingsItemContent(codec, onCheckedChange, changed, 2);
        }
    }

    public static final void VideoDisplaySettings(SipConfiguration configuration, p_2 composer, int changed) {
        h_2.f(configuration, "configuration");
        composer.S(1193059826);
        if ((((changed & 6) == 0 ? (composer.h(configuration) ? 4 : 2) | changed : changed) & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            P0_2.b("Video Display Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((V0_2) composer.k(I.W0_2.a)).f, composer, 6, 0, 65534);
            SettingsDivider(null, composer, 0);
            VideoDisplay videoDisplay = configuration.videoDisplay;
            // A null filter shows as "N/A".
            String filter = videoDisplay.filter;
            P0_2.b("Filter: ".concat(filter == null ? "N/A" : filter), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070);
            P0_2.b("Default Filter: " + videoDisplay.defaultFilter, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070);
            P0_2.b("Is Display Enabled: " + videoDisplay.displayEnabled, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070);
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SettingsBlockContent(changed, 0, configuration);
        }
    }

    // Float bits in the high 32 bits, the flag in the low 32 bits.
    public static final long packFloatBoolean(float value, boolean flag) {
        // floatToIntBits folds every NaN into one canonical pattern, unlike the raw variant used
        // in packFloats, so all NaNs pack to the same long. Example: (1.0f, true) gives
        // 0x3F80000000000001.
        return (flag ? 1L : 0L) & 4294967295L | (long) Float.floatToIntBits(value) << 32;
    }

    public static final void ViewModelContent(U.g content, T.a_2 composableContent, p_2 composer, int changed) {
        composer.S(1211832233);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(composableContent) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            composer.R(1729797275);
            X_2 owner = G1.b_2.a(composer);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Owners of type j supply their own factory and extras; all other owners get F1.a_2.m
            // and H1.a_2.a.
            boolean hasDefaults = owner instanceof j;
            n_2 extras;
            if (hasDefaults) {
                extras = ((j) owner).c();
            } else {
                extras = F1.a_2.m;
            }
            Y4.d_2 modelClass = t_2.a(K1.a_2.class);
            composer.R(1673618944);
            h_2.f(extras, "extras");
            A5.j provider;
            if (hasDefaults) {
                androidx.lifecycle.W_2 store = owner.d();
                T_2 factory = ((j) owner).b();
                h_2.f(store, "store");
                h_2.f(factory, "factory");
                provider = new A5.j(store, factory, extras);
            } else {
                // hasDefaults is false in this branch, so the tests below always pick the fallback
                // factory and extras.
                T_2 factory;
                if (hasDefaults) {
                    factory = ((j) owner).b();
                } else {
                    factory = H1.a_2.a;
                }
                n_2 fallbackExtras;
                if (hasDefaults) {
                    fallbackExtras = ((j) owner).c();
                } else {
                    fallbackExtras = F1.a_2.m;
                }
                h_2.f(factory, "factory");
                h_2.f(fallbackExtras, "extras");
                provider = new A5.j(owner.d(), factory, fallbackExtras);
            }
            String className = modelClass.b();
            if (className == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // Same default-key prefix as in SettingsScreen, so this shares the store's default
            // instance of K1.a_2.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className);
            Q_2 model = ((D3.p_2) provider.m).v(modelClass, key);
            composer.p(false);
            composer.p(false);
            K1.a_2 idViewModel = (K1.a_2) model;
            // content is held through a WeakReference, so the model does not keep it reachable
            // once nothing else does.
            idViewModel.d = new WeakReference<>(content);
            // content moves from slot 0 to slot 2 (<< 6, mask 0x380), and composableContent stays
            // in slot 1.
            content.a(idViewModel.c, composableContent, composer, dirty << 6 & 0x380 | dirty & 0x70);
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new N0_2(changed, 2, content, composableContent);
        }
    }

    /**
     * Closes closeable if there is one. With no pending cause, a failure from close() propagates.
     * With a cause, a close failure is passed to K4.a_2.a together with that cause and is not
     * thrown from here, so the original error stays the one that surfaces.
     */
    public static final void closeSuppressed(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable closeFailure) {
                    K4.a_2.a(cause, closeFailure);
                }
            }
        } catch (Throwable thrown) {
            // Whatever escaped is rethrown unchanged and unwrapped, even a checked exception,
            // although the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    public static final boolean intsEqual(int first, int second) {
        return first == second;
    }

    /**
     * Bit 0 of defaultsMask forces the ", " separator and bit 5 drops transform, whatever was
     * passed for them. Elements are joined in list order with no prefix or suffix. Example: ["a",
     * 'b', 3] gives "a, b, 3", and an empty list gives "".
     */
    public static String joinToString(List list, String separator, J_2 transform, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            separator = ", ";
        }
        if ((defaultsMask & 32) != 0) {
            transform = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "");
        int size = list.size();
        int count = 0;
        for (int index = 0; index < size; index++) {
            Object element = list.get(index);
            boolean isCharSequence = true;
            count++;
            // The separator goes before every element except the first, so a single element
            // produces no separator.
            if (count > 1) {
                sb.append((CharSequence) separator);
            }
            if (transform != null) {
                G.b(element);
                throw null;
            }
            // A null element stays on the CharSequence path and is appended as the text "null".
            if (element != null) {
                isCharSequence = element instanceof CharSequence;
            }
            if (isCharSequence) {
                sb.append((CharSequence) element);
            } else if (element instanceof Character) {
                sb.append(((Character) element).charValue());
            } else {
                sb.append((CharSequence) String.valueOf(element));
            }
        }
        sb.append((CharSequence) "");
        return sb.toString();
    }

    /**
     * The lookup goes through reflection, so a platform without the class or method lands in the
     * catch. A thrown error, a null result, or a set holding anything other than int[] gives an
     * empty set. Otherwise the platform's own set instance is returned.
     */
    public static Set loadEmojiConsistencySet() {
        try {
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke(null, new Object[0]);
            if (result == null) {
                return Collections.emptySet();
            }
            Set set = (Set) result;
            Iterator it = set.iterator();
            while (it.hasNext()) {
                // A single element of the wrong type discards the whole set; the set is not
                // filtered.
                if (!(it.next() instanceof int[])) {
                    return Collections.emptySet();
                }
            }
            return set;
        } catch (Throwable failure) {
            return Collections.emptySet();
        }
    }

    public static final u5.a_2 ensureBuffered(u5.a_2 source) {
        h_2.f(source, "<this>");
        return !source.d().c() ? new P_2(source) : source;
    }

    /**
     * Splits a status line into protocol, three-digit code and optional message. Any other shape
     * throws ProtocolException carrying the whole line. Example: "HTTP/1.1 404 Not Found" gives
     * HTTP_1_1, 404, "Not Found". "ICY 200 OK" gives HTTP_1_0, 200, "OK". "HTTP/1.1 200" gives an
     * empty message.
     */
    public static A5.t_2 parseStatusLine(String statusLine) throws ProtocolException {
        r_2 protocol;
        int codeStart;
        h_2.f(statusLine, "statusLine");
        if (g5.p_2.Z(statusLine, "HTTP/1.", false)) {
            // Index 8 must be the space after the version. A line of eight characters or fewer
            // fails here, and so does a two-digit minor version such as "HTTP/1.10 200".
            if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // Only the single character at index 7 is read. '0' and '1' are accepted, and every
            // other character ends in the throw below.
            int minorVersion = statusLine.charAt(7) - '0';
            if (minorVersion == 0) {
                protocol = r_2.HTTP_1_0;
            } else {
                if (minorVersion != 1) {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                protocol = r_2.HTTP_1_1;
            }
            codeStart = 9;
        } else if (g5.p_2.Z(statusLine, "ICY ", false)) {
            protocol = r_2.HTTP_1_0;
            codeStart = 4;
        } else {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        // Three characters must follow codeStart for the code, so "HTTP/1.1 20" is rejected here
        // rather than failing inside substring.
        if (statusLine.length() < codeStart + 3) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        try {
            String codeText = statusLine.substring(codeStart, codeStart + 3);
            h_2.e(codeText, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            int code = Integer.parseInt(codeText);
            String message = "";
            int codeEnd = codeStart + 3;
            // Anything after the code must begin with a single space, which is dropped. "HTTP/1.1
            // 200OK" is rejected, while "HTTP/1.1 200 " yields an empty message.
            if (statusLine.length() > codeEnd) {
                if (statusLine.charAt(codeEnd) != ' ') {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                message = statusLine.substring(codeStart + 4);
                h_2.e(message, "this as java.lang.String).substring(startIndex)");
            }
            return new A5.t_2(protocol, code, message);
        } catch (NumberFormatException invalidCode) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
    }

    /**
     * Matching ignores case, so "TLS" and "tls" both give Tls. Null, empty or unknown names fall
     * back to Udp instead of failing. Locale.ROOT keeps the lowercasing independent of the device
     * language.
     */
    public static final TransportType parseTransportType(String str) {
        String lower;
        if (str != null) {
            lower = str.toLowerCase(Locale.ROOT);
            h_2.e(lower, "toLowerCase(...)");
        } else {
            lower = null;
        }
        if (lower != null) {
            switch (lower) {
                case "udp":
                    return TransportType.Udp;
                case "tcp":
                    return TransportType.Tcp;
                case "tls":
                    return TransportType.Tls;
                case "dtls":
                    return TransportType.Dtls;
            }
        }
        return TransportType.Udp;
    }

    /**
     * The owner is stored as a view tag under a fixed resource id, and any reader must use that
     * same id.
     */
    public static final void setViewOwner(View view, z_2 owner) {
        h_2.f(view, "<this>");
        view.setTag(2131362273, owner);
    }

    /**
     * lineHeight is in pixels and must not be negative. getFontMetricsInt(null) gives the font's
     * natural line spacing, and the difference is applied as extra spacing with multiplier 1.0.
     * Example: lineHeight 24 against a natural spacing of 19 adds 5; against 28 it adds -4.
     */
    public static void setLineSpacingPx(TextView textView, int lineHeight) {
        if (lineHeight < 0) {
            throw new IllegalArgumentException();
        }
        int fontMetricsInt = textView.getPaint().getFontMetricsInt(null);
        // When the two values already match, nothing is set, so spacing applied earlier to this
        // view stays in place.
        if (lineHeight != fontMetricsInt) {
            textView.setLineSpacing(lineHeight - fontMetricsInt, 1.0f);
        }
    }

    public static final void AdaptiveSettings(SipConfiguration configuration, c_2 onConfigurationChanged, p_2 composer, int changed) {
        h_2.f(configuration, "configuration");
        h_2.f(onConfigurationChanged, "onConfigurationChanged");
        composer.S(2035773704);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(configuration) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onConfigurationChanged) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            P0_2.b("Adaptive Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((V0_2) composer.k(I.W0_2.a)).f, composer, 6, 0, 65534);
            SettingsDivider(null, composer, 0);
            AdaptiveConfig adaptive = configuration.adaptive;
            boolean rateControlEnabled = adaptive.rateControlEnabled;
            composer.Q(-1992374491);
            // callbackBits holds the onConfigurationChanged slot. Each handler below is rebuilt
            // when that slot reports 32 or the configuration check holds, so each one captures the
            // current configuration and callback.
            int callbackBits = dirty & 0x70;
            boolean rateControlInvalid = callbackBits == 32 | composer.h(configuration);
            Object rateControlValue = composer.G();
            W_2 empty = l_2.a;
            if (rateControlInvalid || rateControlValue == empty) {
                rateControlValue = new SettingsValueUpdater(3, onConfigurationChanged, configuration);
                composer.a0(rateControlValue);
            }
            c_2 onRateControlChange = (c_2) rateControlValue;
            composer.p(false);
            // The 6 passed as changed fills slot 0, so the constant label is never compared.
            SwitchSetting("Adaptive Rate Control Enabled", rateControlEnabled, onRateControlChange, composer, 6);
            composer.Q(-1992359481);
            boolean videoAdaptiveInvalid = callbackBits == 32 | composer.h(configuration);
            Object videoAdaptiveValue = composer.G();
            if (videoAdaptiveInvalid || videoAdaptiveValue == empty) {
                videoAdaptiveValue = new SettingsValueUpdater(4, onConfigurationChanged, configuration);
                composer.a0(videoAdaptiveValue);
            }
            c_2 onVideoAdaptiveChange = (c_2) videoAdaptiveValue;
            composer.p(false);
            SwitchSetting("Video Adaptive Jitter Compensation Enabled", adaptive.videoAdaptiveJittcompEnabled, onVideoAdaptiveChange, composer, 6);
            composer.Q(-1992344409);
            boolean audioAdaptiveInvalid = callbackBits == 32 | composer.h(configuration);
            Object audioAdaptiveValue = composer.G();
            if (audioAdaptiveInvalid || audioAdaptiveValue == empty) {
                audioAdaptiveValue = new SettingsValueUpdater(5, onConfigurationChanged, configuration);
                composer.a0(audioAdaptiveValue);
            }
            c_2 onAudioAdaptiveChange = (c_2) audioAdaptiveValue;
            composer.p(false);
            SwitchSetting("Audio Adaptive Jitter Compensation Enabled", adaptive.audioAdaptiveJittcompEnabled, onAudioAdaptiveChange, composer, 6);
            P0_2.b("Adaptive Rate Algorithm: " + adaptive.rateAlgorithm, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 0, 0, 131070);
            // Both jitter sliders span 0 to 500.
            d5.d_2 audioRange = new d5.d_2(0, 500, 1);
            composer.Q(-1992326336);
            boolean audioJitterInvalid = callbackBits == 32 | composer.h(configuration);
            Object audioJitterValue = composer.G();
            if (audioJitterInvalid || audioJitterValue == empty) {
                audioJitterValue = new SettingsValueUpdater(6, onConfigurationChanged, configuration);
                composer.a0(audioJitterValue);
            }
            c_2 onAudioJitterChange = (c_2) audioJitterValue;
            composer.p(false);
            SliderSetting("Audio Jitter Compensation", adaptive.audioJittcomp, audioRange, onAudioJitterChange, 0, composer, 6);
            d5.d_2 videoRange = new d5.d_2(0, 500, 1);
            composer.Q(-1992311488);
            boolean videoJitterInvalid = callbackBits == 32 | composer.h(configuration);
            Object videoJitterValue = composer.G();
            if (videoJitterInvalid || videoJitterValue == empty) {
                videoJitterValue = new SettingsValueUpdater(7, onConfigurationChanged, configuration);
                composer.a0(videoJitterValue);
            }
            c_2 onVideoJitterChange = (c_2) videoJitterValue;
            composer.p(false);
            SliderSetting("Video Jitter Compensation", adaptive.videoJittcomp, videoRange, onVideoJitterChange, 0, composer, 6);
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SettingsScreenContent(configuration, onConfigurationChanged, changed, 2);
        }
    }

    public static final void ApplyResetButtons(X4.a_2 onApplyClick, X4.a_2 onApplyClickWithRefresh, X4.a_2 onResetClick, p_2 composer, int changed) {
        h_2.f(onApplyClick, "onApplyClick");
        h_2.f(onApplyClickWithRefresh, "onApplyClickWithRefresh");
        h_2.f(onResetClick, "onResetClick");
        composer.S(1912782392);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onApplyClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onResetClick) ? 256 : 128;
        }
        if ((dirty & 0x83) == 130 && composer.x()) {
            composer.L();
        } else {
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            B_2 rowPolicy = A_2.a(w.h_2.d, X.a_2.u, composer, 6);
            int keyHash = composer.P;
            m0_2 locals = composer.m();
            X.l_2 contentModifier = m_2.c(composer, fillWidth);
            v0.h_2.k.getClass();
            v0.f_2 nodeFactory = g.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            d_2.P(composer, g.f, rowPolicy);
            d_2.P(composer, g.e, locals);
            e_2 keyHashSetter = g.g;
            if (composer.O || !h_2.a(composer.G(), keyHash)) {
                N_2.s(keyHash, composer, keyHash, keyHashSetter);
            }
            d_2.P(composer, g.d, contentModifier);
            c0_2.a(onApplyClick, w.C_2.a(), false, null, null, null, null, null, ButtonContents.applyButtonContent, composer, dirty & 0xe | 0x30000000, 508);
            K3.b_2.H(composer, androidx.compose.foundation.layout.c_2.i(8));
            // onResetClick's bits move from slot 2 to slot 0 (>> 6), because the callback is the
            // first argument here.
            c0_2.a(onResetClick, w.C_2.a(), false, null, null, null, null, null, ButtonContents.resetButtonContent, composer, dirty >> 6 & 0xe | 0x30000000, 508);
            composer.p(true);
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ButtonsContent(onApplyClick, onApplyClickWithRefresh, onResetClick, changed, 1);
        }
    }

    public static final void AudioCodecItem(AudioCodec codec, c_2 onCheckedChange, p_2 composer, int changed) {
        h_2.f(codec, "codec");
        h_2.f(onCheckedChange, "onCheckedChange");
        composer.S(-196365179);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(codec) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onCheckedChange) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            composer.Q(427836425);
            Object checkedValue = composer.G();
            W_2 empty = l_2.a;
            // As in VideoCodecItem, the checked state is seeded from codec.enabled only on first
            // use.
            if (checkedValue == empty) {
                checkedValue = d_2.I(codec.enabled, W_2.q);
                composer.a0(checkedValue);
            }
            b0_2 checkedState = (b0_2) checkedValue;
            composer.p(false);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            boolean checked = (Boolean) checkedState.getValue();
            f_2 role = new f_2(1);
            composer.Q(427842870);
            // Rebuilt on a callback or codec change, for the same reason as in VideoCodecItem.
            boolean invalid = (dirty & 0x70) == 32 | composer.h(codec);
            Object toggleValue = composer.G();
            if (invalid || toggleValue == empty) {
                toggleValue = new SettingsStateUpdater(onCheckedChange, codec, checkedState, 0);
                composer.a0(toggleValue);
            }
            c_2 onToggle = (c_2) toggleValue;
            composer.p(false);
            X.l_2 rowModifier = b_2.c(fillWidth, checked, role, onToggle);
            X.c_2 centerVertically = X.a_2.v;
            B_2 rowPolicy = A_2.a(w.h_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            m0_2 rowLocals = composer.m();
            X.l_2 rowContentModifier = m_2.c(composer, rowModifier);
            v0.h_2.k.getClass();
            v0.f_2 nodeFactory = g.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            e_2 policySetter = g.f;
            d_2.P(composer, policySetter, rowPolicy);
            e_2 localsSetter = g.e;
            d_2.P(composer, localsSetter, rowLocals);
            e_2 keyHashSetter = g.g;
            if (composer.O || !h_2.a(composer.G(), rowKeyHash)) {
                N_2.s(rowKeyHash, composer, rowKeyHash, keyHashSetter);
            }
            e_2 modifierSetter = g.d;
            d_2.P(composer, modifierSetter, rowContentModifier);
            q_2.a((Boolean) checkedState.getValue(), null, false, null, null, composer, 48);
            X.l_2 columnPadding = androidx.compose.foundation.layout.b_2.d(8, 0.0F, 14);
            w.q_2 columnPolicy = o_2.a(composer);
            int columnKeyHash = composer.P;
            m0_2 columnLocals = composer.m();
            X.l_2 columnContentModifier = m_2.c(composer, columnPadding);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            d_2.P(composer, policySetter, columnPolicy);
            d_2.P(composer, localsSetter, columnLocals);
            if (composer.O || !h_2.a(composer.G(), columnKeyHash)) {
                N_2.s(columnKeyHash, composer, columnKeyHash, keyHashSetter);
            }
            d_2.P(composer, modifierSetter, columnContentModifier);
            C_2 titleStyle = c0_2.b(composer).j;
            P0_2.b(codec.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
            P0_2.b(M1.a_2.l(new StringBuilder("MIME Type: ").append(codec.mimeType).append(", Channels: ").append(codec.channels)
                    .append(", Bitrate: "), codec.normalBitrate, " kbps"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, c0_2.b(composer).l, composer, 0, 0, 65534);
            String vbr = codec.vbr ? "Yes" : "No";
            String usable = codec.usable ? "Yes" : "No";
            StringBuilder builder = new StringBuilder("Clock Rate: ");
            M1.a_2.q(builder, codec.clockRate, ", VBR: ", vbr, ", Usable: ");
            P0_2.b(builder.append(usable).toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, c0_2.b(composer).l, composer, 0, 0, 65534);
            composer.Q(-719310870);
            String description = codec.description;
            if (description != null) {
                P0_2.b("Description: ".concat(description), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, c0_2.b(composer).l, composer, 0, 0, 65534);
            }
            composer.p(false);
            composer.Q(-719306062);
            String encoderDescription = codec.encoderDescription;
            if (encoderDescription != null) {
                P0_2.b("Encoder Description: ".concat(encoderDescription), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, c0_2.b(composer).l, composer, 0, 0, 65534);
            }
            composer.p(false);
            composer.Q(-719301336);
            String recvFmtp = codec.recvFmtp;
            if (recvFmtp != null) {
                P0_2.b("Recv FMTP: ".concat(recvFmtp), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, c0_2.b(composer).l, composer, 0, 0, 65534);
            }
            composer.p(false);
            composer.Q(-719296920);
            String sendFmtp = codec.sendFmtp;
            if (sendFmtp != null) {
                P0_2.b("Send FMTP: ".concat(sendFmtp), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, c0_2.b(composer).l, composer, 0, 0, 65534);
            }
            composer.p(false);
            P0_2.b("Number: " + codec.number + ", Type: " + codec.type, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, c0_2.b(composer).l, composer, 0, 0, 65534);
            composer.p(true);
            composer.p(true);
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SettingsItemContent(codec, onCheckedChange, changed, 1);
        }
    }

    public static final void AudioOutputSelector(String selectedDeviceName, List availableAudioOutputs, c_2 onAudioOutputSelected, p_2 composer, int changed) {
        h_2.f(availableAudioOutputs, "availableAudioOutputs");
        h_2.f(onAudioOutputSelected, "onAudioOutputSelected");
        composer.S(-1246694593);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(selectedDeviceName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(availableAudioOutputs) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onAudioOutputSelected) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            composer.Q(1435317204);
            Object expandedValue = composer.G();
            W_2 empty = l_2.a;
            if (expandedValue == empty) {
                expandedValue = d_2.I(Boolean.FALSE, W_2.q);
                composer.a0(expandedValue);
            }
            b0_2 expanded = (b0_2) expandedValue;
            composer.p(false);
            composer.Q(1435319301);
            Object openValue = composer.G();
            if (openValue == empty) {
                openValue = new BooleanStateSetter(expanded, 2);
                composer.a0(openValue);
            }
            X4.a_2 onOpen = (X4.a_2) openValue;
            composer.p(false);
            c0_2.a(onOpen, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, null,
                    T.f_2.b(868152655, new SelectedDeviceButtonContent(0, selectedDeviceName, availableAudioOutputs), composer), composer, 805306422, 508);
            if ((Boolean) expanded.getValue()) {
                // The default output starts out selected.
                Iterator iterator = ((Iterable) availableAudioOutputs).iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!((AudioDevice2) candidate).isDefault);
                // If no entry is default, null is passed as the selection. If several are default,
                // the first one wins.
                AudioDevice2 selectedOutput = (AudioDevice2) candidate;
                composer.Q(1435332300);
                // The select handler is rebuilt only when the callback slot reports 256. The
                // expanded state is remembered and stays the same object.
                boolean selectInvalid = (dirty & 0x380) == 256;
                Object selectValue = composer.G();
                if (selectInvalid || selectValue == empty) {
                    selectValue = new SelectHandler(onAudioOutputSelected, expanded, 0);
                    composer.a0(selectValue);
                }
                c_2 onSelect = (c_2) selectValue;
                composer.p(false);
                composer.Q(1435336166);
                Object dismissValue = composer.G();
                if (dismissValue == empty) {
                    dismissValue = new BooleanStateSetter(expanded, 3);
                    composer.a0(dismissValue);
                }
                X4.a_2 onDismiss = (X4.a_2) dismissValue;
                composer.p(false);
                // >> 3 moves availableAudioOutputs from slot 1 to slot 0. 0xc00 fills slot 3 for
                // the remembered dismiss callback, and slots 1 and 2 are left zero.
                AudioOutputDialog(availableAudioOutputs, selectedOutput, onSelect, onDismiss, composer, dirty >> 3 & 0xe | 0xc00);
            }
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SettingsContentHolder(selectedDeviceName, availableAudioOutputs, onAudioOutputSelected, changed, 0);
        }
    }

    public static final void AudioOutputDialog(List availableAudioOutputs, AudioDevice2 selectedOutput, c_2 onAudioOutputSelected,
            X4.a_2 onDismissRequest, p_2 composer, int changed) {
        h_2.f(availableAudioOutputs, "availableAudioOutputs");
        h_2.f(onAudioOutputSelected, "onAudioOutputSelected");
        h_2.f(onDismissRequest, "onDismissRequest");
        composer.S(1326036788);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(availableAudioOutputs) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(selectedOutput) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onAudioOutputSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onDismissRequest) ? 2048 : 1024;
        }
        // Same test with four slots: 0x493 masks the bits, and 1170 (0x492) is the value required.
        if ((dirty & 0x493) == 1170 && composer.x()) {
            composer.L();
        } else {
            composer.Q(2027332372);
            Object labelValue = composer.G();
            if (labelValue == l_2.a) {
                labelValue = new EmptyValueCallback(5);
                composer.a0(labelValue);
            }
            c_2 itemLabel = (c_2) labelValue;
            composer.p(false);
            int shifted = dirty << 3;
            // dirty << 3 moves each slot one place right, because SelectionDialog takes the title
            // first. The outputs go from slot 0 to slot 1 (0x70), selectedOutput from 1 to 2
            // (0x380), and the callback from 2 to 3 (0x1c00). onDismissRequest moves from slot 3
            // to slot 5 through << 6 (0x70000). 0x6006 fills slot 0 for the literal title and slot
            // 4 for the remembered label callback.
            SelectionDialog("Select Audio Output", availableAudioOutputs, selectedOutput, onAudioOutputSelected, itemLabel, onDismissRequest, composer,
                    shifted & 0x1c00 | (shifted & 0x70 | 0x6006 | shifted & 0x380) | dirty << 6 & 0x70000);
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new AudioOutputDialogContent(availableAudioOutputs, selectedOutput, onAudioOutputSelected, onDismissRequest, changed, 0);
        }
    }

    public static final void AvpfSettings(SipConfiguration configuration, c_2 onConfigurationChanged, p_2 composer, int changed) {
        h_2.f(configuration, "configuration");
        h_2.f(onConfigurationChanged, "onConfigurationChanged");
        composer.S(-554733773);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(configuration) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onConfigurationChanged) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            P0_2.b("AVPF Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((V0_2) composer.k(I.W0_2.a)).f, composer, 6, 0, 65534);
            SettingsDivider(null, composer, 0);
            composer.Q(904175533);
            Object expandedValue = composer.G();
            W_2 empty = l_2.a;
            if (expandedValue == empty) {
                expandedValue = d_2.I(Boolean.FALSE, W_2.q);
                composer.a0(expandedValue);
            }
            b0_2 expanded = (b0_2) expandedValue;
            composer.p(false);
            composer.Q(904177351);
            Object openValue = composer.G();
            if (openValue == empty) {
                openValue = new BooleanStateSetter(expanded, 0);
                composer.a0(openValue);
            }
            X4.a_2 onOpen = (X4.a_2) openValue;
            composer.p(false);
            c0_2.a(onOpen, null, false, null, null, null, null, null, T.f_2.b(840902435, new AvpfContent(configuration, 0), composer), composer, 805306374,
                    510);
            composer.Q(904181922);
            boolean isExpanded = (Boolean) expanded.getValue();
            AvpfConfig avpf = configuration.avpf;
            if (isExpanded) {
                // Every AvpfMode entry is offered, with the configured mode preselected.
                R4.b_2 modes = AvpfMode.entries;
                AvpfMode currentMode = avpf.mode;
                composer.Q(904189740);
                boolean selectInvalid = (dirty & 0x70) == 32 | composer.h(configuration);
                Object selectValue = composer.G();
                if (selectInvalid || selectValue == empty) {
                    selectValue = new SettingsStateUpdater(onConfigurationChanged, configuration, expanded, 1);
                    composer.a0(selectValue);
                }
                c_2 onSelect = (c_2) selectValue;
                composer.p(false);
                composer.Q(904199638);
                Object labelValue = composer.G();
                if (labelValue == empty) {
                    labelValue = new EmptyValueCallback(0);
                    composer.a0(labelValue);
                }
                c_2 itemLabel = (c_2) labelValue;
                composer.p(false);
                composer.Q(904201064);
                Object dismissValue = composer.G();
                if (dismissValue == empty) {
                    dismissValue = new BooleanStateSetter(expanded, 1);
                    composer.a0(dismissValue);
                }
                X4.a_2 onDismiss = (X4.a_2) dismissValue;
                composer.p(false);
                // 221190 is 0x36006. It fills slots 0, 4 and 5, for the literal title, the
                // remembered label callback and the remembered dismiss callback. Slots 1 to 3 stay
                // zero.
                SelectionDialog("Select AVPF Mode", modes, currentMode, onSelect, itemLabel, onDismiss, composer, 221190);
            }
            composer.p(false);
            int rrInterval = avpf.rrInterval;
            // The RR interval slider covers 1 to 60.
            d5.d_2 intervalRange = new d5.d_2(1, 60, 1);
            composer.Q(904208086);
            boolean intervalInvalid = (dirty & 0x70) == 32 | composer.h(configuration);
            Object intervalValue = composer.G();
            if (intervalInvalid || intervalValue == empty) {
                intervalValue = new SettingsValueUpdater(2, onConfigurationChanged, configuration);
                composer.a0(intervalValue);
            }
            c_2 onIntervalChange = (c_2) intervalValue;
            composer.p(false);
            SliderSetting("AVPF RR Interval", rrInterval, intervalRange, onIntervalChange, 0, composer, 6);
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SettingsScreenContent(configuration, onConfigurationChanged, changed, 1);
        }
    }

    public static final void CameraSelector(List availableCameras, c_2 onCameraSelected, p_2 composer, int changed) {
        h_2.f(availableCameras, "availableCameras");
        h_2.f(onCameraSelected, "onCameraSelected");
        composer.S(-563038184);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(availableCameras) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onCameraSelected) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            composer.Q(-203615988);
            Object expandedValue = composer.G();
            W_2 empty = l_2.a;
            if (expandedValue == empty) {
                expandedValue = d_2.I(Boolean.FALSE, W_2.q);
                composer.a0(expandedValue);
            }
            b0_2 expanded = (b0_2) expandedValue;
            composer.p(false);
            composer.Q(-203613891);
            Object openValue = composer.G();
            if (openValue == empty) {
                openValue = new BooleanStateSetter(expanded, 12);
                composer.a0(openValue);
            }
            X4.a_2 onOpen = (X4.a_2) openValue;
            composer.p(false);
            c0_2.a(onOpen, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, null,
                    T.f_2.b(-261795288, new OptionListContent(0, availableCameras), composer), composer, 805306422, 508);
            if ((Boolean) expanded.getValue()) {
                // The camera currently in use starts out selected.
                Iterator iterator = ((Iterable) availableCameras).iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!((Camera) candidate).selected);
                // If no camera is selected, null is passed. If several are, the first one wins.
                Camera selectedCamera = (Camera) candidate;
                composer.Q(-203601857);
                boolean selectInvalid = (dirty & 0x70) == 32;
                Object selectValue = composer.G();
                if (selectInvalid || selectValue == empty) {
                    selectValue = new SelectHandler(onCameraSelected, expanded, 3);
                    composer.a0(selectValue);
                }
                c_2 onSelect = (c_2) selectValue;
                composer.p(false);
                composer.Q(-203598146);
                Object dismissValue = composer.G();
                if (dismissValue == empty) {
                    dismissValue = new BooleanStateSetter(expanded, 13);
                    composer.a0(dismissValue);
                }
                X4.a_2 onDismiss = (X4.a_2) dismissValue;
                composer.p(false);
                // The camera list already sits in slot 0 here, so its bits pass through unshifted.
                CameraDialog(availableCameras, selectedCamera, onSelect, onDismiss, composer, dirty & 0xe | 0xc00);
            }
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SettingsItemContent(availableCameras, onCameraSelected, changed, 3);
        }
    }

    public static final void CameraDialog(List availableCameras, Camera selectedCamera, c_2 onCameraSelected, X4.a_2 onDismissRequest, p_2 composer,
            int changed) {
        h_2.f(availableCameras, "availableCameras");
        h_2.f(onCameraSelected, "onCameraSelected");
        h_2.f(onDismissRequest, "onDismissRequest");
        composer.S(315975125);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(availableCameras) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(selectedCamera) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onCameraSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onDismissRequest) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.x()) {
            composer.L();
        } else {
            composer.Q(-1815324053);
            Object labelValue = composer.G();
            if (labelValue == l_2.a) {
                labelValue = new EmptyValueCallback(4);
                composer.a0(labelValue);
            }
            c_2 itemLabel = (c_2) labelValue;
            composer.p(false);
            int shifted = dirty << 3;
            // Same slot mapping as in AudioOutputDialog.
            SelectionDialog("Select Camera", availableCameras, selectedCamera, onCameraSelected, itemLabel, onDismissRequest, composer,
                    shifted & 0x1c00 | (shifted & 0x70 | 0x6006 | shifted & 0x380) | dirty << 6 & 0x70000);
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SelectionDialogContent(availableCameras, selectedCamera, onCameraSelected, onDismissRequest, changed, 2);
        }
    }

    public static final void DrawWithCallback(X.l_2 modifier, c_2 onDraw, p_2 composer, int changed) {
        composer.S(-932836462);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(onDraw) ? 32 : 16) : dirty) & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            K3.b_2.H(composer, androidx.compose.ui.draw.a_2.a(modifier, onDraw));
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new N0_2(changed, 8, modifier, onDraw);
        }
    }

    public static final void CodecPickerDialog(List audioCodecs, List videoCodecs, c_2 onAudioCodecChange, c_2 onVideoCodecChange, X4.a_2 onDismissRequest,
            p_2 composer, int changed) {
        h_2.f(audioCodecs, "audioCodecs");
        h_2.f(videoCodecs, "videoCodecs");
        h_2.f(onAudioCodecChange, "onAudioCodecChange");
        h_2.f(onVideoCodecChange, "onVideoCodecChange");
        h_2.f(onDismissRequest, "onDismissRequest");
        composer.S(-2114272464);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(audioCodecs) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(videoCodecs) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onAudioCodecChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onVideoCodecChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onDismissRequest) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.x()) {
            composer.L();
        } else {
            composer.Q(-141926623);
            Object audioValue = composer.G();
            W_2 empty = l_2.a;
            W_2 policy = W_2.q;
            if (audioValue == empty) {
                // The editable lists are seeded from the inputs only once. A new input list is not
                // copied in, but the modified flags below compare against it.
                audioValue = d_2.I(audioCodecs, policy);
                composer.a0(audioValue);
            }
            b0_2 audioState = (b0_2) audioValue;
            composer.p(false);
            composer.Q(-141924415);
            Object videoValue = composer.G();
            if (videoValue == empty) {
                videoValue = d_2.I(videoCodecs, policy);
                composer.a0(videoValue);
            }
            b0_2 videoState = (b0_2) videoValue;
            composer.p(false);
            List editedAudio = (List) audioState.getValue();
            composer.Q(-141922096);
            boolean audioInputChanged = composer.f(audioCodecs);
            boolean audioInvalid = composer.f(editedAudio) | audioInputChanged;
            Object audioModifiedValue = composer.G();
            if (audioInvalid || audioModifiedValue == empty) {
                // "Modified" means the input differs from the edited copy under List.equals, which
                // compares element by element in order. Reordering alone therefore counts as a
                // change.
                audioModifiedValue = !audioCodecs.equals((List) audioState.getValue());
                composer.a0(audioModifiedValue);
            }
            boolean audioModified = (Boolean) audioModifiedValue;
            composer.p(false);
            List editedVideo = (List) videoState.getValue();
            composer.Q(-141918352);
            boolean videoInputChanged = composer.f(videoCodecs);
            boolean videoInvalid = composer.f(editedVideo) | videoInputChanged;
            Object videoModifiedValue = composer.G();
            if (videoInvalid || videoModifiedValue == empty) {
                videoModifiedValue = !videoCodecs.equals((List) videoState.getValue());
                composer.a0(videoModifiedValue);
            }
            boolean videoModified = (Boolean) videoModifiedValue;
            composer.p(false);
            composer.Q(-141906740);
            // The confirm handler is rebuilt when either modified flag or any of the three
            // callbacks changes, so it sees the current flags.
            boolean confirmInvalid = composer.g(audioModified) | (dirty & 0x380) == 256 | composer.g(videoModified) | (dirty & 0x1c00) == 2048
                    | (dirty & 0xe000) == 16384;
            Object confirmValue = composer.G();
            if (confirmInvalid || confirmValue == empty) {
                CodecChangeHandler codecChangeHandler = new CodecChangeHandler(audioModified, onAudioCodecChange, videoModified, onVideoCodecChange, onDismissRequest, audioState, videoState, 0);
                composer.a0(codecChangeHandler);
                confirmValue = codecChangeHandler;
            }
            X4.a_2 onConfirm = (X4.a_2) confirmValue;
            composer.p(false);
            B2.b_2.b(onConfirm, null,
                    T.f_2.b(-36318521, new CodecListContent(audioCodecs, videoCodecs, audioModified, onAudioCodecChange, videoModified, onVideoCodecChange, onDismissRequest, audioState, videoState, 1), composer),
                    composer, 384, 2);
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionContent(audioCodecs, videoCodecs, onAudioCodecChange, onVideoCodecChange, onDismissRequest, changed);
        }
    }

    public static final void CodecSettings(List audioCodecs, List videoCodecs, c_2 onAudioCodecsChanged, c_2 onVideoCodecsChanged, p_2 composer, int changed) {
        h_2.f(audioCodecs, "audioCodecs");
        h_2.f(videoCodecs, "videoCodecs");
        h_2.f(onAudioCodecsChanged, "onAudioCodecsChanged");
        h_2.f(onVideoCodecsChanged, "onVideoCodecsChanged");
        composer.S(1682231773);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(audioCodecs) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(videoCodecs) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onAudioCodecsChanged) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onVideoCodecsChanged) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.x()) {
            composer.L();
        } else {
            composer.Q(401223956);
            Object audioDialogValue = composer.G();
            W_2 empty = l_2.a;
            W_2 policy = W_2.q;
            if (audioDialogValue == empty) {
                audioDialogValue = d_2.I(Boolean.FALSE, policy);
                composer.a0(audioDialogValue);
            }
            b0_2 audioDialogOpen = (b0_2) audioDialogValue;
            composer.p(false);
            composer.Q(401226068);
            Object videoDialogValue = composer.G();
            if (videoDialogValue == empty) {
                videoDialogValue = d_2.I(Boolean.FALSE, policy);
                composer.a0(videoDialogValue);
            }
            b0_2 videoDialogOpen = (b0_2) videoDialogValue;
            composer.p(false);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            B_2 rowPolicy = A_2.a(w.h_2.d, X.a_2.u, composer, 6);
            int keyHash = composer.P;
            m0_2 locals = composer.m();
            X.l_2 contentModifier = m_2.c(composer, fillWidth);
            v0.h_2.k.getClass();
            v0.f_2 nodeFactory = g.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            d_2.P(composer, g.f, rowPolicy);
            d_2.P(composer, g.e, locals);
            e_2 keyHashSetter = g.g;
            if (composer.O || !h_2.a(composer.G(), keyHash)) {
                N_2.s(keyHash, composer, keyHash, keyHashSetter);
            }
            d_2.P(composer, g.d, contentModifier);
            composer.Q(271991791);
            Object openAudioValue = composer.G();
            if (openAudioValue == empty) {
                openAudioValue = new BooleanStateSetter(audioDialogOpen, 8);
                composer.a0(openAudioValue);
            }
            X4.a_2 onOpenAudio = (X4.a_2) openAudioValue;
            composer.p(false);
            c0_2.a(onOpenAudio, w.C_2.a(), false, null, null, null, null, null, ButtonContents.audioCodecsButtonContent, composer, 805306374, 508);
            K3.b_2.H(composer, androidx.compose.foundation.layout.c_2.i(8));
            composer.Q(272000463);
            Object openVideoValue = composer.G();
            if (openVideoValue == empty) {
                openVideoValue = new BooleanStateSetter(videoDialogOpen, 9);
                composer.a0(openVideoValue);
            }
            X4.a_2 onOpenVideo = (X4.a_2) openVideoValue;
            composer.p(false);
            c0_2.a(onOpenVideo, w.C_2.a(), false, null, null, null, null, null, ButtonContents.videoCodecsButtonContent, composer, 805306374, 508);
            composer.p(true);
            composer.Q(401247052);
            boolean audioDialogShown = (Boolean) audioDialogOpen.getValue();
            L4.u_2 emptyList = L4.u_2.l;
            // While the audio dialog is open, only the audio side is live. The video slot gets
            // emptyList and a fixed callback, and dismissing goes through audioDialogOpen.
            if (audioDialogShown) {
                composer.Q(401252112);
                boolean audioChangeInvalid = (dirty & 0x380) == 256;
                Object audioChangeValue = composer.G();
                if (audioChangeInvalid || audioChangeValue == empty) {
                    audioChangeValue = new CodecListUpdater(0, onAudioCodecsChanged);
                    composer.a0(audioChangeValue);
                }
                c_2 onAudioChange = (c_2) audioChangeValue;
                composer.p(false);
                composer.Q(401256148);
                Object videoChangeValue = composer.G();
                if (videoChangeValue == empty) {
                    videoChangeValue = new EmptyValueCallback(1);
                    composer.a0(videoChangeValue);
                }
                c_2 onVideoChange = (c_2) videoChangeValue;
                composer.p(false);
                composer.Q(401257297);
                Object dismissValue = composer.G();
                if (dismissValue == empty) {
                    dismissValue = new BooleanStateSetter(audioDialogOpen, 10);
                    composer.a0(dismissValue);
                }
                X4.a_2 onDismiss = (X4.a_2) dismissValue;
                composer.p(false);
                // audioCodecs keep slot 0. 0x6c30 fills slots 1, 3 and 4 (0x30, 0xc00, 0x6000),
                // which leaves slot 2, for onAudioChange, at zero.
                CodecPickerDialog(audioCodecs, emptyList, onAudioChange, onVideoChange, onDismiss, composer, dirty & 0xe | 0x6c30);
            }
            composer.p(false);
            // Mirror of the audio case: the audio slot gets emptyList and a fixed callback, and
            // dismissing goes through videoDialogOpen.
            if ((Boolean) videoDialogOpen.getValue()) {
                composer.Q(401264308);
                Object audioChangeValue = composer.G();
                if (audioChangeValue == empty) {
                    audioChangeValue = new EmptyValueCallback(2);
                    composer.a0(audioChangeValue);
                }
                c_2 onAudioChange = (c_2) audioChangeValue;
                composer.p(false);
                composer.Q(401265584);
                boolean videoChangeInvalid = (dirty & 0x1c00) == 2048;
                Object videoChangeValue = composer.G();
                if (videoChangeInvalid || videoChangeValue == empty) {
                    videoChangeValue = new CodecListUpdater(1, onVideoCodecsChanged);
                    composer.a0(videoChangeValue);
                }
                c_2 onVideoChange = (c_2) videoChangeValue;
                composer.p(false);
                composer.Q(401269585);
                Object dismissValue = composer.G();
                if (dismissValue == empty) {
                    dismissValue = new BooleanStateSetter(videoDialogOpen, 11);
                    composer.a0(dismissValue);
                }
                X4.a_2 onDismiss = (X4.a_2) dismissValue;
                composer.p(false);
                // videoCodecs keep slot 1. 0x6186 fills slots 0, 2 and 4 (0x6, 0x180, 0x6000),
                // which leaves slot 3, for onVideoChange, at zero.
                CodecPickerDialog(emptyList, videoCodecs, onAudioChange, onVideoChange, onDismiss, composer, dirty & 0x70 | 0x6186);
            }
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SelectionDialogContent(audioCodecs, videoCodecs, onAudioCodecsChanged, onVideoCodecsChanged, changed, 0);
        }
    }

    public static final void EchoSettings(SipConfiguration configuration, c_2 onConfigurationChanged, p_2 composer, int changed) {
        h_2.f(configuration, "configuration");
        h_2.f(onConfigurationChanged, "onConfigurationChanged");
        composer.S(-1746477255);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(configuration) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onConfigurationChanged) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            P0_2.b("Echo Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((V0_2) composer.k(I.W0_2.a)).f, composer, 6, 0, 65534);
            SettingsDivider(null, composer, 0);
            EchoConfig echo = configuration.echo;
            P0_2.b(N_2.i(echo.calibration, "Cancellation Calibration: "), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070);
            String filterName = echo.filterName;
            // A null filter name shows as "N/A".
            P0_2.b("Canceller Filter Name: ".concat(filterName == null ? "N/A" : filterName), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            P0_2.b("Is Calibration Required: " + echo.calibrationRequired, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 0, 0, 131070);
            P0_2.b("Has Built-in Canceller: " + echo.builtinCanceller, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 0, 0, 131070);
            composer.Q(136351222);
            // Same rebuild rule as in AdaptiveSettings: a callback change or a configuration
            // change recreates each handler.
            int callbackBits = dirty & 0x70;
            boolean limiterInvalid = callbackBits == 32 | composer.h(configuration);
            Object limiterValue = composer.G();
            W_2 empty = l_2.a;
            if (limiterInvalid || limiterValue == empty) {
                limiterValue = new SettingsValueUpdater(0, onConfigurationChanged, configuration);
                composer.a0(limiterValue);
            }
            c_2 onLimiterChange = (c_2) limiterValue;
            composer.p(false);
            SwitchSetting("Echo Limiter Enabled", echo.limiterEnabled, onLimiterChange, composer, 6);
            composer.Q(136363353);
            boolean cancellationInvalid = callbackBits == 32 | composer.h(configuration);
            Object cancellationValue = composer.G();
            if (cancellationInvalid || cancellationValue == empty) {
                cancellationValue = new SettingsValueUpdater(1, onConfigurationChanged, configuration);
                composer.a0(cancellationValue);
            }
            c_2 onCancellationChange = (c_2) cancellationValue;
            composer.p(false);
            SwitchSetting("Echo Cancellation Enabled", echo.cancellationEnabled, onCancellationChange, composer, 6);
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SettingsScreenContent(configuration, onConfigurationChanged, changed, 0);
        }
    }

    public static final void SettingsTopBar(X4.a_2 onBackClick, p_2 composer, int changed) {
        h_2.f(onBackClick, "onBackClick");
        composer.S(-1428124919);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onBackClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            X.c_2 centerVertically = X.a_2.v;
            X.i_2 baseModifier = X.i_2.a;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            B_2 rowPolicy = A_2.a(w.h_2.a, centerVertically, composer, 48);
            int keyHash = composer.P;
            m0_2 locals = composer.m();
            X.l_2 contentModifier = m_2.c(composer, fillWidth);
            v0.h_2.k.getClass();
            v0.f_2 nodeFactory = g.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            d_2.P(composer, g.f, rowPolicy);
            d_2.P(composer, g.e, locals);
            e_2 keyHashSetter = g.g;
            if (composer.O || !h_2.a(composer.G(), keyHash)) {
                N_2.s(keyHash, composer, keyHash, keyHashSetter);
            }
            d_2.P(composer, g.d, contentModifier);
            k0.e_2 backIcon = K5.l_2.r();
            String backDescription = q3.a_2.G(2131755275, composer);
            X.l_2 iconSize = androidx.compose.foundation.layout.c_2.g(24);
            composer.Q(2020023258);
            int backClickBits = dirty & 0xe;
            // backClickBits is onBackClick's slot. When it reports 4, both the icon handler and
            // the title handler are rebuilt, and both call onBackClick.
            boolean iconClickInvalid = backClickBits == 4;
            Object iconClickValue = composer.G();
            W_2 empty = l_2.a;
            if (iconClickInvalid || iconClickValue == empty) {
                iconClickValue = new ButtonClick(onBackClick, 3);
                composer.a0(iconClickValue);
            }
            X4.a_2 onIconClick = (X4.a_2) iconClickValue;
            composer.p(false);
            I.C_2.a(backIcon, backDescription, androidx.compose.foundation.a_2.c(iconSize, onIconClick), 0L, composer, 0, 8);
            K3.b_2.H(composer, androidx.compose.foundation.layout.c_2.i(8));
            String title = q3.a_2.G(2131755276, composer);
            C_2 titleStyle = ((V0_2) composer.k(I.W0_2.a)).g;
            composer.Q(2020031322);
            boolean titleClickInvalid = backClickBits == 4;
            Object titleClickValue = composer.G();
            if (titleClickInvalid || titleClickValue == empty) {
                titleClickValue = new ButtonClick(onBackClick, 4);
                composer.a0(titleClickValue);
            }
            X4.a_2 onTitleClick = (X4.a_2) titleClickValue;
            composer.p(false);
            P0_2.b(title, androidx.compose.foundation.a_2.c(baseModifier, onTitleClick), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composer, 0, 0, 65532);
            composer.p(true);
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SettingsDialogContent(onBackClick, changed, 1);
        }
    }

    public static final void SettingsScreen(X4.a_2 onBackClick, X4.a_2 onFinish, SettingsViewModelHolder settingsViewModelHolder, p_2 composer, int changed) {
        h_2.f(onBackClick, "onBackClick");
        h_2.f(onFinish, "onFinish");
        composer.S(68414028);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onBackClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onFinish) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The third parameter is never checked. Its slot is set to 0x80 unconditionally, and
            // the paths that settle viewModel clear it again with ~0x380.
            dirty |= 0x80;
        }
        SettingsViewModelHolder viewModel;
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.L();
            viewModel = settingsViewModelHolder;
        } else {
            composer.N();
            W_2 empty = l_2.a;
            int dirtyWithDefaults;
            if ((changed & 1) != 0 && !composer.w()) {
                composer.L();
                dirtyWithDefaults = dirty & ~0x380;
                viewModel = settingsViewModelHolder;
            } else {
                composer.R(-1614864554);
                X_2 owner = G1.b_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                n_2 extras;
                if (owner instanceof j) {
                    extras = ((j) owner).c();
                } else {
                    extras = F1.a_2.m;
                }
                L.y_2 koinLocal = Z5.a_2.a;
                composer.R(1668867238);
                composer.R(-899075222);
                Object scopeValue = composer.G();
                // When no scope is remembered, it is taken from Z5.a_2.a. If that lookup raises
                // a6.a_2, a warning is logged and the scope held by d6.a_2.b is used instead. With
                // neither available, an IllegalStateException ends composition.
                if (scopeValue == empty) {
                    try {
                        if (false) {
                            throw (a6.a_2) null;
                        }
                        scopeValue = (n6.a_2) composer.k(Z5.a_2.a);
                    } catch (a6.a_2 missingContext) {
                        D3.p_2 application = d6.a_2.b;
                        if (application == null) {
                            throw new IllegalStateException("KoinApplication has not been started");
                        }
                        l3.j logger = (l3.j) application.n;
                        logger.getClass();
                        logger.q(h6.a_2.ERROR,
                                "[Warning] - No Compose Koin context setup, taking default. Use KoinContext(), KoinAndroidContext() or KoinApplication() function to setup or create Koin context and avoid such message.");
                        D3.p_2 fallbackApplication = d6.a_2.b;
                        if (fallbackApplication == null) {
                            throw new IllegalStateException("KoinApplication has not been started");
                        }
                        scopeValue = ((m6.a_2) fallbackApplication.m_3).b;
                    }
                    composer.a0(scopeValue);
                }
                n6.a_2 koinScope = (n6.a_2) scopeValue;
                composer.p(false);
                composer.p(false);
                Y4.d_2 modelClass = t_2.a(SettingsViewModelHolder.class);
                androidx.lifecycle.W_2 store = owner.d();
                h_2.f(store, "viewModelStore");
                h_2.f(extras, "extras");
                h_2.f(koinScope, "scope");
                p6.b_2 factory = new p6.b_2(modelClass, koinScope);
                D3.p_2 provider = new D3.p_2(store, factory, extras);
                if (modelClass.b() == null) {
                    modelClass.hashCode();
                }
                String className = modelClass.b();
                // Local and anonymous classes have no canonical name, so no key can be built for
                // them.
                if (className == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key prefix matches the default key of androidx.lifecycle's
                // ViewModelProvider. Any other default lookup of SettingsViewModelHolder in the
                // same store therefore returns this same instance.
                Q_2 model = provider.v(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
                composer.p(false);
                viewModel = (SettingsViewModelHolder) model;
                dirtyWithDefaults = dirty & ~0x380;
            }
            composer.q();
            composer.Q(-774537217);
            Object configurationValue = composer.G();
            // The whole configuration is read from the core only when nothing is remembered yet.
            // Later changes made in the core do not appear until this remembered value is gone.
            // Edits reach it through SaveConfigAction.
            if (configurationValue == empty) {
                // Snapshot of the core's current media settings.
                Core core = ((SettingsStoreHolder) ((SipCoreConfigurator) viewModel.coreConfigurator).storeHolder.getValue()).sipCore.core;
                if (core == null) {
                    // A missing core aborts composition. The checked Exception leaves through
                    // sneakyThrow without being declared.
                    throw sneakyThrow(new Exception("Core not initialized"));
                }
                // Sound devices are reloaded first, so the microphone and speaker lists below come
                // from a fresh scan.
                core.reloadSoundDevices();
                PayloadType[] audioPayloadTypes = core.getAudioPayloadTypes();
                h_2.e(audioPayloadTypes, "getAudioPayloadTypes(...)");
                int audioCount = audioPayloadTypes.length;
                ArrayList audioCodecs = new ArrayList<>(audioCount);
                for (PayloadType payloadType : audioPayloadTypes) {
                    Object audioCompanion = AudioCodec.Companion;
                    // The display name and the MIME type both come from getMimeType(), so a
                    // codec's name always equals its MIME type.
                    String displayName = payloadType.getMimeType();
                    h_2.e(displayName, "getMimeType(...)");
                    String mimeType = payloadType.getMimeType();
                    h_2.e(mimeType, "getMimeType(...)");
                    int channels = payloadType.getChannels();
                    int clockRate = payloadType.getClockRate();
                    String description = payloadType.getDescription();
                    String encoderDescription = payloadType.getEncoderDescription();
                    boolean usable = payloadType.isUsable();
                    boolean vbr = payloadType.isVbr();
                    int normalBitrate = payloadType.getNormalBitrate();
                    int number = payloadType.getNumber();
                    String recvFmtp = payloadType.getRecvFmtp();
                    String sendFmtp = payloadType.getSendFmtp();
                    int payloadKind = payloadType.getType();
                    boolean enabled = payloadType.enabled();
                    audioCodecs.add(new AudioCodec(displayName, mimeType, channels, clockRate, description, encoderDescription,
                            usable, vbr, normalBitrate, number, recvFmtp, sendFmtp, payloadKind, enabled));
                }
                PayloadType[] videoPayloadTypes = core.getVideoPayloadTypes();
                h_2.e(videoPayloadTypes, "getVideoPayloadTypes(...)");
                int videoCount = videoPayloadTypes.length;
                ArrayList videoCodecs = new ArrayList<>(videoCount);
                for (PayloadType payloadType : videoPayloadTypes) {
                    Object videoCompanion = VideoCodec.Companion;
                    // As for audio, the name is the MIME type.
                    String displayName = payloadType.getMimeType();
                    h_2.e(displayName, "getMimeType(...)");
                    String mimeType = payloadType.getMimeType();
                    h_2.e(mimeType, "getMimeType(...)");
                    boolean usable = payloadType.isUsable();
                    int clockRate = payloadType.getClockRate();
                    int normalBitrate = payloadType.getNormalBitrate();
                    int number = payloadType.getNumber();
                    String recvFmtp = payloadType.getRecvFmtp();
                    String sendFmtp = payloadType.getSendFmtp();
                    int payloadKind = payloadType.getType();
                    boolean enabled = payloadType.enabled();
                    String description = payloadType.getDescription();
                    String encoderDescription = payloadType.getEncoderDescription();
                    videoCodecs.add(new VideoCodec(displayName, mimeType, usable, clockRate, normalBitrate, number, recvFmtp,
                            sendFmtp, payloadKind, enabled, description, encoderDescription));
                }
                // The label is width, "x", height; a 1280 by 720 definition reads "1280x720".
                String preferredLabel = core.getPreferredVideoDefinition().getWidth() + "x"
                        + core.getPreferredVideoDefinition().getHeight();
                int width = core.getPreferredVideoDefinition().getWidth();
                int height = core.getPreferredVideoDefinition().getHeight();
                boolean undefined = core.getPreferredVideoDefinition().isUndefined();
                VideoDefinition2 preferredDefinition = new VideoDefinition2(width, height, preferredLabel, undefined);
                String videoDevice = core.getVideoDevice();
                String[] videoDevicesList = core.getVideoDevicesList();
                h_2.e(videoDevicesList, "getVideoDevicesList(...)");
                int cameraCount = videoDevicesList.length;
                ArrayList cameras = new ArrayList<>(cameraCount);
                for (String deviceName : videoDevicesList) {
                    h_2.c(deviceName);
                    // A camera counts as selected when its name equals the core's current video
                    // device. With no current device, none is selected. Two entries with the same
                    // name would both be marked.
                    boolean selected = deviceName.equals(videoDevice);
                    cameras.add(new Camera(deviceName, selected));
                }
                AudioDevice defaultInputAudioDevice = core.getDefaultInputAudioDevice();
                AudioDevice[] extendedAudioDevices = core.getExtendedAudioDevices();
                h_2.e(extendedAudioDevices, "getExtendedAudioDevices(...)");
                ArrayList recordDevices = new ArrayList<>();
                for (AudioDevice device : extendedAudioDevices) {
                    // Only devices able to record become microphones. A device that can both
                    // record and play appears in both lists.
                    if (device.hasCapability(AudioDevice.Capabilities.CapabilityRecord)) {
                        recordDevices.add(device);
                    }
                }
                int microphoneCount = L4.n_2.P(recordDevices, 10);
                ArrayList microphones = new ArrayList<>(microphoneCount);
                Iterator recordIterator = recordDevices.iterator();
                while (recordIterator.hasNext()) {
                    AudioDevice device = (AudioDevice) recordIterator.next();
                    String id = device.getId();
                    h_2.e(id, "getId(...)");
                    String deviceName = device.getDeviceName();
                    h_2.e(deviceName, "getDeviceName(...)");
                    String driverName = device.getDriverName();
                    h_2.e(driverName, "getDriverName(...)");
                    String typeName = device.getType().toString();
                    String deviceId = device.getId();
                    // Without a default input device, defaultId stays null, and each entry's
                    // default flag comes from comparing its id with null.
                    String defaultId = null;
                    if (defaultInputAudioDevice != null) {
                        defaultId = defaultInputAudioDevice.getId();
                    }
                    boolean isDefault = h_2.a(deviceId, defaultId);
                    microphones.add(new AudioDevice2(id, deviceName, driverName, typeName, isDefault, true, false));
                }
                AudioDevice defaultOutputAudioDevice = core.getDefaultOutputAudioDevice();
                AudioDevice[] outputCandidates = core.getExtendedAudioDevices();
                h_2.e(outputCandidates, "getExtendedAudioDevices(...)");
                ArrayList playDevices = new ArrayList<>();
                for (AudioDevice device : outputCandidates) {
                    if (device.hasCapability(AudioDevice.Capabilities.CapabilityPlay)) {
                        playDevices.add(device);
                    }
                }
                int speakerCount = L4.n_2.P(playDevices, 10);
                ArrayList speakers = new ArrayList<>(speakerCount);
                for (AudioDevice device : (ArrayList<AudioDevice>) playDevices) {
                    String id = device.getId();
                    h_2.e(id, "getId(...)");
                    String deviceName = device.getDeviceName();
                    h_2.e(deviceName, "getDeviceName(...)");
                    String driverName = device.getDriverName();
                    h_2.e(driverName, "getDriverName(...)");
                    String typeName = device.getType().toString();
                    String deviceId = device.getId();
                    String defaultId;
                    if (defaultOutputAudioDevice != null) {
                        defaultId = defaultOutputAudioDevice.getId();
                    } else {
                        defaultId = null;
                    }
                    boolean isDefault = h_2.a(deviceId, defaultId);
                    speakers.add(new AudioDevice2(id, deviceName, driverName, typeName, isDefault, false, true));
                }
                String captureDevice = core.getCaptureDevice();
                // A null capture device is stored as "".
                String captureDeviceName = captureDevice == null ? "" : captureDevice;
                int downloadBandwidth = core.getDownloadBandwidth();
                VideoDefinition[] recommendedVideoDefinitions = Factory.instance().getRecommendedVideoDefinitions();
                h_2.e(recommendedVideoDefinitions, "getRecommendedVideoDefinitions(...)");
                // Recommended definitions come from the Factory rather than the core, and they get
                // the same "WxH" labels.
                Iterable recommended = (Iterable) L4.k_2.Q(recommendedVideoDefinitions);
                int definitionCount = L4.n_2.P(recommended, 10);
                ArrayList definitions = new ArrayList<>(definitionCount);
                for (VideoDefinition definition : (Iterable<VideoDefinition>) recommended) {
                    String label = definition.getWidth() + "x" + definition.getHeight();
                    int definitionWidth = definition.getWidth();
                    int definitionHeight = definition.getHeight();
                    boolean definitionUndefined = definition.isUndefined();
                    definitions.add(new VideoDefinition2(definitionWidth, definitionHeight, label, definitionUndefined));
                }
                String videoDisplayFilter = core.getVideoDisplayFilter();
                String defaultVideoDisplayFilter = core.getDefaultVideoDisplayFilter();
                h_2.e(defaultVideoDisplayFilter, "getDefaultVideoDisplayFilter(...)");
                boolean videoDisplayEnabled = core.isVideoDisplayEnabled();
                VideoDisplay videoDisplay = new VideoDisplay(videoDisplayFilter, defaultVideoDisplayFilter, videoDisplayEnabled);
                int echoCancellationCalibration = core.getEchoCancellationCalibration();
                String echoCancellerFilterName = core.getEchoCancellerFilterName();
                boolean echoCancellerCalibrationRequired = core.isEchoCancellerCalibrationRequired();
                boolean echoLimiterEnabled = core.isEchoLimiterEnabled();
                boolean hasBuiltinEchoCanceller = core.hasBuiltinEchoCanceller();
                boolean echoCancellationEnabled = core.isEchoCancellationEnabled();
                EchoConfig echo = new EchoConfig(echoCancellationCalibration, echoCancellerFilterName,
                        echoCancellerCalibrationRequired, echoLimiterEnabled, hasBuiltinEchoCanceller,
                        echoCancellationEnabled);
                String videoPriorityPolicy = core.getVideoCodecPriorityPolicy().name();
                float preferredFramerate = core.getPreferredFramerate();
                boolean adaptiveRateControlEnabled = core.isAdaptiveRateControlEnabled();
                boolean videoAdaptiveJittcompEnabled = core.isVideoAdaptiveJittcompEnabled();
                boolean audioAdaptiveJittcompEnabled = core.isAudioAdaptiveJittcompEnabled();
                String adaptiveRateAlgorithm = core.getAdaptiveRateAlgorithm();
                h_2.e(adaptiveRateAlgorithm, "getAdaptiveRateAlgorithm(...)");
                int audioJittcomp = core.getAudioJittcomp();
                int videoJittcomp = core.getVideoJittcomp();
                AdaptiveConfig adaptive = new AdaptiveConfig(adaptiveRateControlEnabled, videoAdaptiveJittcompEnabled,
                        audioAdaptiveJittcompEnabled, adaptiveRateAlgorithm, audioJittcomp, videoJittcomp);
                Object avpfCompanion = AvpfConfig.Companion;
                int avpfModeValue = core.getAvpfMode().toInt();
                int encryptionIndex = -1;
                // toInt() -1, and any value other than 0 or 1, map to Default. 0 maps to Disabled
                // and 1 to Enabled.
                AvpfMode avpfMode = avpfModeValue != -1
                        ? avpfModeValue != 0 ? avpfModeValue != 1 ? AvpfMode.Default : AvpfMode.Enabled : AvpfMode.Disabled
                        : AvpfMode.Default;
                int avpfRrInterval = core.getAvpfRrInterval();
                AvpfConfig avpf = new AvpfConfig(avpfMode, avpfRrInterval);
                Object encryptionCompanion = EncryptionSettings.Companion;
                MediaEncryption mediaEncryption = core.getMediaEncryption();
                if (mediaEncryption != null) {
                    // A null encryption leaves the index at -1.
                    encryptionIndex = MediaEncryptionSwitchMap.$SwitchMap$org$linphone$core$MediaEncryption[mediaEncryption.ordinal()];
                }
                MediaEncryption2 encryption;
                // Indexes 1 to 4 map to None, SRTP, ZRTP and DTLS. -1 and every other index reach
                // the throw.
                if (encryptionIndex != 1) {
                    if (encryptionIndex != 2) {
                        if (encryptionIndex != 3) {
                            if (encryptionIndex != 4) {
                                throw new B1.z_2(0);
                            }
                            encryption = MediaEncryption2.DTLS;
                        } else {
                            encryption = MediaEncryption2.ZRTP;
                        }
                    } else {
                        encryption = MediaEncryption2.SRTP;
                    }
                } else {
                    encryption = MediaEncryption2.None;
                }
                boolean mediaEncryptionMandatory = core.isMediaEncryptionMandatory();
                EncryptionSettings encryptionSettings = new EncryptionSettings(encryption, mediaEncryptionMandatory);
                configurationValue = d_2.I(new SipConfiguration(videoCodecs, audioCodecs, preferredDefinition, definitions, cameras, microphones, speakers,
                        captureDeviceName, downloadBandwidth, videoDisplay, echo, videoPriorityPolicy, preferredFramerate, adaptive, avpf, encryptionSettings), W_2.q);
                composer.a0(configurationValue);
            }
            L.V0_2 configurationState = (b0_2) configurationValue;
            composer.p(false);
            SipConfiguration configuration = (SipConfiguration) configurationState.getValue();
            composer.Q(-774532176);
            Object changeValue = composer.G();
            if (changeValue == empty) {
                changeValue = new SaveConfigAction(0, configurationState);
                composer.a0(changeValue);
            }
            c_2 onConfigurationChanged = (c_2) changeValue;
            composer.p(false);
            composer.Q(-774529693);
            // Both handlers are rebuilt when the view model or onFinish changes, so neither keeps
            // calling an old one.
            boolean viewModelChanged = composer.h(viewModel);
            int onFinishBits = dirtyWithDefaults & 0x70;
            boolean savedInvalid = viewModelChanged | onFinishBits == 32;
            Object savedValue = composer.G();
            if (savedInvalid || savedValue == empty) {
                savedValue = new ListChangeNotifier(viewModel, onFinish);
                composer.a0(savedValue);
            }
            X4.e_2 onConfigurationSaved = (X4.e_2) savedValue;
            composer.p(false);
            composer.Q(-774523821);
            boolean resetInvalid = composer.h(viewModel) | onFinishBits == 32;
            Object resetValue = composer.G();
            if (resetInvalid || resetValue == empty) {
                resetValue = new QueuedEvent(viewModel, 1, onFinish);
                composer.a0(resetValue);
            }
            X4.a_2 onResetClick = (X4.a_2) resetValue;
            composer.p(false);
            // onBackClick's bits move from slot 0 to slot 3 through the shift of 9, matching its
            // position in SettingsContent. 0x30 fills slot 1 for the remembered change callback.
            SettingsContent(configuration, onConfigurationChanged, onConfigurationSaved, onBackClick, onResetClick, composer, dirtyWithDefaults << 9 & 0x1c00 | 0x30);
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ButtonsContent(onBackClick, onFinish, viewModel, changed, 2);
        }
    }

    public static final void SettingsContent(SipConfiguration configuration, c_2 onConfigurationChanged, X4.e_2 onConfigurationSaved, X4.a_2 onBackClick,
            X4.a_2 onResetClick, p_2 composer, int changed) {
        h_2.f(configuration, "configuration");
        h_2.f(onConfigurationChanged, "onConfigurationChanged");
        h_2.f(onConfigurationSaved, "onConfigurationSaved");
        h_2.f(onBackClick, "onBackClick");
        h_2.f(onResetClick, "onResetClick");
        composer.S(1381507251);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(configuration) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onConfigurationChanged) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onConfigurationSaved) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onBackClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onResetClick) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.x()) {
            composer.L();
        } else {
            X.l_2 listModifier = androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.c_2.b, 16);
            w.e_2 topArrangement = w.h_2.a;
            w.d_2 spacing = new w.d_2(8);
            composer.Q(532261168);
            // The list content is rebuilt when the configuration or any of the four callbacks
            // changes, so every section sees the current configuration.
            boolean invalid = (dirty & 0x1c00) == 2048 | composer.h(configuration) | (dirty & 0x70) == 32 | (dirty & 0x380) == 256
                    | (dirty & 0xe000) == 16384;
            Object contentValue = composer.G();
            if (invalid || contentValue == l_2.a) {
                SettingsUpdateHandler settingsUpdateHandler = new SettingsUpdateHandler(onBackClick, configuration, onConfigurationChanged, onConfigurationSaved, onResetClick);
                composer.a0(settingsUpdateHandler);
                contentValue = settingsUpdateHandler;
            }
            c_2 listContent = (c_2) contentValue;
            composer.p(false);
            a.a_2.b(listModifier, null, null, false, spacing, null, null, false, listContent, composer, 24582, 238);
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionContent(configuration, onConfigurationChanged, onConfigurationSaved, onBackClick, onResetClick, changed);
        }
    }

    public static final void ProvideAppLocals(J1.h_2 deviceHolder, U.g content, T.a_2 composable, p_2 composer, int changed) {
        composer.S(-1579360880);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(deviceHolder) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.h(composable) ? 256 : 128) : dirty) & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            d_2.b(new p0_2[]{G1.b_2.a.a(deviceHolder), E1.b_2.a.a(deviceHolder), AndroidCompositionLocals_androidKt.e.a(deviceHolder)},
                    T.f_2.b(-52928304, new I.h_2(content, 3, composable), composer), composer, 56);
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new K1.u_2(deviceHolder, content, composable, changed, 0);
        }
    }

    public static final void MicrophoneSelector(String selectedDeviceName, List availableMicrophones, c_2 onMicrophoneSelected, p_2 composer, int changed) {
        h_2.f(availableMicrophones, "availableMicrophones");
        h_2.f(onMicrophoneSelected, "onMicrophoneSelected");
        composer.S(1437141840);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(selectedDeviceName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(availableMicrophones) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onMicrophoneSelected) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            composer.Q(1056707527);
            Object expandedValue = composer.G();
            W_2 empty = l_2.a;
            if (expandedValue == empty) {
                expandedValue = d_2.I(Boolean.FALSE, W_2.q);
                composer.a0(expandedValue);
            }
            b0_2 expanded = (b0_2) expandedValue;
            composer.p(false);
            composer.Q(1056709624);
            Object openValue = composer.G();
            if (openValue == empty) {
                openValue = new BooleanStateSetter(expanded, 6);
                composer.a0(openValue);
            }
            X4.a_2 onOpen = (X4.a_2) openValue;
            composer.p(false);
            c0_2.a(onOpen, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, null,
                    T.f_2.b(-1681225920, new SelectedDeviceButtonContent(1, selectedDeviceName, availableMicrophones), composer), composer, 805306422, 508);
            if ((Boolean) expanded.getValue()) {
                // The default microphone starts out selected.
                Iterator iterator = ((Iterable) availableMicrophones).iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!((AudioDevice2) candidate).isDefault);
                // If no microphone is default, null is passed. If several are, the first one wins.
                AudioDevice2 selectedMicrophone = (AudioDevice2) candidate;
                composer.Q(1056722398);
                boolean selectInvalid = (dirty & 0x380) == 256;
                Object selectValue = composer.G();
                if (selectInvalid || selectValue == empty) {
                    selectValue = new SelectHandler(onMicrophoneSelected, expanded, 2);
                    composer.a0(selectValue);
                }
                c_2 onSelect = (c_2) selectValue;
                composer.p(false);
                composer.Q(1056726233);
                Object dismissValue = composer.G();
                if (dismissValue == empty) {
                    dismissValue = new BooleanStateSetter(expanded, 7);
                    composer.a0(dismissValue);
                }
                X4.a_2 onDismiss = (X4.a_2) dismissValue;
                composer.p(false);
                // Same mapping as in AudioOutputSelector: the microphone list moves to slot 0, and
                // slot 3 is filled.
                MicrophoneDialog(availableMicrophones, selectedMicrophone, onSelect, onDismiss, composer, dirty >> 3 & 0xe | 0xc00);
            }
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SettingsContentHolder(selectedDeviceName, availableMicrophones, onMicrophoneSelected, changed, 1);
        }
    }

    public static final void MicrophoneDialog(List availableMicrophones, AudioDevice2 selectedMicrophone, c_2 onMicrophoneSelected, X4.a_2 onDismissRequest,
            p_2 composer, int changed) {
        h_2.f(availableMicrophones, "availableMicrophones");
        h_2.f(onMicrophoneSelected, "onMicrophoneSelected");
        h_2.f(onDismissRequest, "onDismissRequest");
        composer.S(1882070213);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(availableMicrophones) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(selectedMicrophone) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onMicrophoneSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onDismissRequest) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.x()) {
            composer.L();
        } else {
            composer.Q(-1512036127);
            Object labelValue = composer.G();
            if (labelValue == l_2.a) {
                labelValue = new EmptyValueCallback(6);
                composer.a0(labelValue);
            }
            c_2 itemLabel = (c_2) labelValue;
            composer.p(false);
            int shifted = dirty << 3;
            // Same slot mapping as in AudioOutputDialog.
            SelectionDialog("Select Microphone", availableMicrophones, selectedMicrophone, onMicrophoneSelected, itemLabel, onDismissRequest, composer,
                    shifted & 0x1c00 | (shifted & 0x70 | 0x6006 | shifted & 0x380) | dirty << 6 & 0x70000);
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new AudioOutputDialogContent(availableMicrophones, selectedMicrophone, onMicrophoneSelected, onDismissRequest, changed, 1);
        }
    }

    public static final void ResolutionDialog(List availableResolutions, VideoDefinition2 selectedResolution, c_2 onResolutionSelected, X4.a_2 onDismissRequest,
            p_2 composer, int changed) {
        h_2.f(availableResolutions, "availableResolutions");
        h_2.f(onResolutionSelected, "onResolutionSelected");
        h_2.f(onDismissRequest, "onDismissRequest");
        composer.S(-1411862683);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(availableResolutions) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(selectedResolution) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onResolutionSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onDismissRequest) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.x()) {
            composer.L();
        } else {
            composer.Q(-814776204);
            Object labelValue = composer.G();
            if (labelValue == l_2.a) {
                labelValue = new EmptyValueCallback(3);
                composer.a0(labelValue);
            }
            c_2 itemLabel = (c_2) labelValue;
            composer.p(false);
            int shifted = dirty << 3;
            // Same slot mapping as in AudioOutputDialog.
            SelectionDialog("Select Resolution", availableResolutions, selectedResolution, onResolutionSelected, itemLabel, onDismissRequest, composer,
                    shifted & 0x1c00 | (shifted & 0x70 | 0x6006 | shifted & 0x380) | dirty << 6 & 0x70000);
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SelectionDialogContent(availableResolutions, selectedResolution, onResolutionSelected, onDismissRequest, changed, 1);
        }
    }

    public static final void ResolutionSelector(VideoDefinition2 resolution, List availableResolutions, c_2 onResolutionChanged, p_2 composer, int changed) {
        h_2.f(resolution, "resolution");
        h_2.f(availableResolutions, "availableResolutions");
        h_2.f(onResolutionChanged, "onResolutionChanged");
        composer.S(702519161);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(resolution) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(availableResolutions) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onResolutionChanged) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            composer.Q(-611813847);
            Object expandedValue = composer.G();
            W_2 empty = l_2.a;
            if (expandedValue == empty) {
                expandedValue = d_2.I(Boolean.FALSE, W_2.q);
                composer.a0(expandedValue);
            }
            b0_2 expanded = (b0_2) expandedValue;
            composer.p(false);
            composer.Q(-611811750);
            Object openValue = composer.G();
            if (openValue == empty) {
                openValue = new BooleanStateSetter(expanded, 4);
                composer.a0(openValue);
            }
            X4.a_2 onOpen = (X4.a_2) openValue;
            composer.p(false);
            c0_2.a(onOpen, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, null,
                    T.f_2.b(-2142777975, new OptionListContent(2, resolution), composer), composer, 805306422, 508);
            if ((Boolean) expanded.getValue()) {
                composer.Q(-611800481);
                boolean selectInvalid = (dirty & 0x380) == 256;
                Object selectValue = composer.G();
                if (selectInvalid || selectValue == empty) {
                    selectValue = new SelectHandler(onResolutionChanged, expanded, 1);
                    composer.a0(selectValue);
                }
                c_2 onSelect = (c_2) selectValue;
                composer.p(false);
                composer.Q(-611796677);
                Object dismissValue = composer.G();
                if (dismissValue == empty) {
                    dismissValue = new BooleanStateSetter(expanded, 5);
                    composer.a0(dismissValue);
                }
                X4.a_2 onDismiss = (X4.a_2) dismissValue;
                composer.p(false);
                // availableResolutions moves from slot 1 to slot 0, and resolution moves from slot
                // 0 to slot 1. 0xc00 fills slot 3 for the remembered dismiss callback.
                ResolutionDialog(availableResolutions, resolution, onSelect, onDismiss, composer, dirty >> 3 & 0xe | 0xc00 | dirty << 3 & 0x70);
            }
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ButtonsContent(resolution, availableResolutions, onResolutionChanged, changed, 0);
        }
    }

    public static final void SliderSetting(String label, int value, d5.d_2 range, c_2 onValueChanged, int step, p_2 composer, int changed) {
        h_2.f(onValueChanged, "onValueChanged");
        composer.S(-78616017);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(range) ? 256 : 128;
        }
        // 0x6000 is forced into slot 4, so step is never compared.
        int fullDirty = ((changed & 0xc00) == 0 ? dirty | (composer.h(onValueChanged) ? 2048 : 1024) : dirty) | 0x6000;
        if ((fullDirty & 0x2493) == 9362 && composer.x()) {
            composer.L();
        } else {
            composer.Q(172361637);
            Object sliderValue = composer.G();
            W_2 empty = l_2.a;
            if (sliderValue == empty) {
                // The slider position is seeded from value only when nothing is remembered yet. A
                // later, different value does not move it.
                sliderValue = d_2.G(value);
                composer.a0(sliderValue);
            }
            e0_2 sliderState = (e0_2) sliderValue;
            composer.p(false);
            X.i_2 baseModifier = X.i_2.a;
            w.e_2 topArrangement = w.h_2.a;
            w.q_2 columnPolicy = o_2.a(composer);
            int columnKeyHash = composer.P;
            m0_2 columnLocals = composer.m();
            X.l_2 columnContentModifier = m_2.c(composer, baseModifier);
            v0.h_2.k.getClass();
            v0.f_2 nodeFactory = g.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            e_2 policySetter = g.f;
            d_2.P(composer, policySetter, columnPolicy);
            e_2 localsSetter = g.e;
            d_2.P(composer, localsSetter, columnLocals);
            e_2 keyHashSetter = g.g;
            if (composer.O || !h_2.a(composer.G(), columnKeyHash)) {
                N_2.s(columnKeyHash, composer, columnKeyHash, keyHashSetter);
            }
            e_2 modifierSetter = g.d;
            d_2.P(composer, modifierSetter, columnContentModifier);
            // The label shows the state's value cast to int, so a position of 12.7 reads as 12.
            P0_2.b(label + ": " + (int) sliderState.h(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((V0_2) composer.k(I.W0_2.a)).j, composer, 0, 0, 65534);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            X.l_2 focusableModifier = androidx.compose.foundation.c_2.a(fillWidth, true, null);
            composer.Q(-1775999777);
            boolean rangeChanged = composer.h(range);
            int callbackBits = fullDirty & 0x1c00;
            // The key handler is rebuilt when the range or the callback changes, so it never works
            // on a stale range.
            boolean keyInvalid = rangeChanged | (0xe000 & fullDirty) == 16384 | callbackBits == 2048;
            Object keyValue = composer.G();
            if (keyInvalid || keyValue == empty) {
                keyValue = new DpadSliderKeyHandler(range, 1, onValueChanged, sliderState);
                composer.a0(keyValue);
            }
            c_2 onKey = (c_2) keyValue;
            composer.p(false);
            X.l_2 keyModifier = androidx.compose.ui.input.key.a_2.a(focusableModifier, onKey);
            E_2 boxPolicy = w.l_2.e(X.a_2.l, false);
            int boxKeyHash = composer.P;
            m0_2 boxLocals = composer.m();
            X.l_2 boxContentModifier = m_2.c(composer, keyModifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            d_2.P(composer, policySetter, boxPolicy);
            d_2.P(composer, localsSetter, boxLocals);
            if (composer.O || !h_2.a(composer.G(), boxKeyHash)) {
                N_2.s(boxKeyHash, composer, boxKeyHash, keyHashSetter);
            }
            d_2.P(composer, modifierSetter, boxContentModifier);
            float current = sliderState.h();
            int first = range.l;
            int last = range.m;
            // Example: 0..500 gives 499 steps, which is 501 positions from 0 to 500. 1..60 gives
            // 58 steps, which is positions 1 to 60. The third value given to d5.d_2 is not read
            // here.
            d5.a_2 valueRange = new d5.a_2(first, last);
            // One slider step per integer inside the range.
            int steps = last - first - 1;
            composer.Q(-204330855);
            boolean changeInvalid = callbackBits == 2048;
            Object changeValue = composer.G();
            if (changeInvalid || changeValue == empty) {
                changeValue = new SliderChangeHandler(onValueChanged, 2, sliderState);
                composer.a0(changeValue);
            }
            c_2 onSliderChange = (c_2) changeValue;
            composer.p(false);
            D0_2.b(current, onSliderChange, fillWidth, false, valueRange, steps, null, null, null, composer, 384);
            composer.p(true);
            composer.p(true);
            // Whatever step was passed in, 1 is the value stored with the other arguments below.
            step = 1;
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SliderSettingContent(label, value, range, onValueChanged, step, changed);
        }
    }

    public static final void SwitchSetting(String name, boolean checked, c_2 onCheckedChange, p_2 composer, int changed) {
        h_2.f(onCheckedChange, "onCheckedChange");
        composer.S(1075282506);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(checked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onCheckedChange) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            X.c_2 centerVertically = X.a_2.v;
            B_2 rowPolicy = A_2.a(w.h_2.a, centerVertically, composer, 48);
            int keyHash = composer.P;
            m0_2 locals = composer.m();
            X.l_2 contentModifier = m_2.c(composer, fillWidth);
            v0.h_2.k.getClass();
            v0.f_2 nodeFactory = g.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            d_2.P(composer, g.f, rowPolicy);
            d_2.P(composer, g.e, locals);
            e_2 keyHashSetter = g.g;
            if (composer.O || !h_2.a(composer.G(), keyHash)) {
                N_2.s(keyHash, composer, keyHash, keyHashSetter);
            }
            d_2.P(composer, g.d, contentModifier);
            P0_2.b(name, w.C_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((V0_2) composer.k(I.W0_2.a)).j, composer, dirty & 0xe, 0, 65532);
            // checked and onCheckedChange shift from slots 1 and 2 into slots 0 and 1 (>> 3, mask
            // 0x7e).
            androidx.compose.material3.a_2.a(checked, onCheckedChange, null, null, false, null, null, composer, dirty >> 3 & 0x7e);
            composer.p(true);
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SwitchSettingContent(name, checked, onCheckedChange, changed);
        }
    }

    public static final void SelectionDialog(String title, List items, Object selectedItem, c_2 onItemSelected, c_2 getItemLabel, X4.a_2 onDismissRequest,
            p_2 composer, int changed) {
        h_2.f(items, "items");
        h_2.f(onItemSelected, "onItemSelected");
        h_2.f(getItemLabel, "getItemLabel");
        h_2.f(onDismissRequest, "onDismissRequest");
        composer.S(1419676371);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(items) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.f(selectedItem) : composer.h(selectedItem)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onItemSelected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(getItemLabel) ? 16384 : 8192;
        }
        int fullDirty = (0x30000 & changed) == 0 ? dirty | (composer.h(onDismissRequest) ? 131072 : 65536) : dirty;
        // 0x12493 takes bit 0 plus the low bit of each of the six slots. 74898 (0x12492) is that
        // same set without bit 0.
        if ((fullDirty & 0x12493) == 74898 && composer.x()) {
            composer.L();
        } else {
            // onDismissRequest's bits move from slot 5 to slot 0 (>> 15), and 0x180 fills slot 2.
            B2.b_2.b(onDismissRequest, null, T.f_2.b(-1543462500, new SelectionDialogDeps(1, onDismissRequest, onItemSelected, getItemLabel, selectedItem, title, items), composer), composer,
                    fullDirty >> 15 & 0xe | 0x180, 2);
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SelectionDialogHolder(changed, onDismissRequest, onItemSelected, getItemLabel, selectedItem, title, items);
        }
    }

    // Start in the high 32 bits, end in the low 32 bits.
    public static final long packTextRange(int start, int end) {
        if (start < 0) {
            String message = "start cannot be negative. [start: " + start + ", end: " + end + "]";
            throw new IllegalArgumentException(message.toString());
        }
        if (end < 0) {
            String message = "end cannot be negative. [start: " + start + ", end: " + end + "]";
            throw new IllegalArgumentException(message.toString());
        }
        int companionValue = D0.B_2.c;
        // Start fills the high 32 bits and end the low 32. Both are checked non-negative above, so
        // the mask changes nothing for accepted input. Example: start 3, end 7 gives
        // 0x0000000300000007.
        return end & 4294967295L | (long) start << 32;
    }

    // Raw bits of the first float in the high 32 bits, the second in the low 32 bits.
    public static final long packFloats(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        // The mask on the low half is required. A negative float such as -1.0f has int bits
        // 0xBF800000, which would sign-extend over the high half without it. Example:
        // packFloats(1.0f, -1.0f) is 0x3F800000BF800000. Raw bits are used, so a NaN keeps its
        // exact payload.
        return Float.floatToRawIntBits(second) & 4294967295L | high << 32;
    }

    public static final void SettingsDivider(X.l_2 modifier, p_2 composer, int changed) {
        composer.S(1510545069);
        // (changed | 6) sets slot 0's bits, so only bit 0 of changed decides the first test. The
        // modifier argument is never compared.
        if (((changed | 6) & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // The passed modifier is replaced, not extended, and the replacement is also what is
            // recorded below.
            modifier = androidx.compose.foundation.layout.c_2.c(X.i_2.a, 8);
            K3.b_2.H(composer, modifier);
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SettingsBlockContent(changed, 1, modifier);
        }
    }

    public abstract InputFilter[] updateFilters(InputFilter[] filters);

    public abstract Object handleResult(Intent data, int code);

    public abstract void setEnabledState(boolean enabled);

    public abstract void setToggleState(boolean value);

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is unchecked and erased, so the throwable leaves exactly as it is, checked
        // or not. The RuntimeException return type is never produced; it only lets call sites end
        // a branch with throw.
        throw (E) thrown;
    }
}

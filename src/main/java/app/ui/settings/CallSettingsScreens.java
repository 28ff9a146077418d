/*
 * Renders the call-media settings screen of a SIP client in Jetpack Compose and carries a few
 * standalone helpers. SettingsScreen gets its view-model holder through Koin and reads the
 * linphone Core once into a SipConfiguration kept in remembered state. It hands that
 * configuration, with save, reset and back callbacks, to SettingsContent, whose LazyColumn content
 * comes from LazyListBuilder. Section composables such as AdaptiveSettings, AvpfSettings and
 * EchoSettings read the configuration and report edits through onConfigurationChanged;
 * SettingsScreen's version replaces the whole state value and so recomposes the screen. Selectors
 * keep a remembered expanded flag, show a button, and while the flag is true compose a dialog that
 * ends in the generic SelectionDialog. Each composable opens a restart group first and closes it
 * last, with replace groups and nodes paired in between, because remembered slots are matched by
 * position.
 */
package app.ui.settings;

import androidx.compose.ui.Alignment;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.CheckboxKt;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.flow.QueuedEvent;

import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.ViewModelStore;

import app.sip.config.AdaptiveSettings;
import app.sip.config.AudioCodec;
import app.sip.config.AudioDevice2;
import app.sip.config.AvpfSettings;
import app.sip.config.AvpfMode;
import app.sip.config.Camera;
import app.sip.config.EchoSettings;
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
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import app.call.ui.ComposeRetryContent;

import settingsitems.ButtonClick;
import settingsitems.SettingsItemContent;

import app.devices.ui.ComposeRenderer;
import app.devices.ui.DeviceSelectionContent;
import app.devices.ui.BooleanStateSetter;
import app.devices.ui.ComposableLambdas;
import settingsui.ButtonsContent;
import app.devices.ui.ComposeCallAdapter;
import settingsui.CodecListContent;
import settingsui.CodecListUpdater;
import app.devices.ui.DpadSliderKeyHandler;
import settingsui.EmptyValueCallback;
import app.devices.ui.ListChangeNotifier;
import app.devices.ui.CameraSelectionContent;
import app.devices.ui.SaveConfigAction;
import app.devices.ui.SectionContent;
import settingsui.SelectHandler;
import app.devices.ui.SelectedDeviceButtonContent;
import settingsui.SelectionDialogContent;
import app.devices.ui.LazyListBuilder;
import settingsui.SelectionDialogHolder;
import settingsui.SettingsBlockContent;
import settingsui.SettingsContentHolder;
import app.devices.ui.SettingsScreenContent;
import app.devices.ui.SettingsStateUpdater;
import kotlin.Unit;
import app.devices.ui.SettingsValueUpdater;
import app.devices.ui.SettingsViewModelHolder;
import settingsui.SliderSettingContent;
import settingsui.SwitchSettingContent;

import app.sip.MediaEncryptionSwitchMap;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KClass;
import org.koin.compose.ComposeContextWrapper;
import org.koin.compose.KoinApplicationKt;
import org.koin.compose.error.UnknownKoinContext;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.factory.KoinViewModelFactory;

import app.sip.listener.SipCoreConfigurator;

import sliders.SliderChangeHandler;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.FocusableKt;

import androidx.compose.ui.input.key.KeyInputModifierKt;

import androidx.compose.foundation.lazy.LazyDslKt;
import quarono.android.kiosk.R;

/**
 * Combines static composables and helpers with four abstract instance hooks. None of the static
 * code needs an instance, so the composables are called through the class.
 */
public abstract class CallSettingsScreens {
    /*
    public static volatile MedialibraryImpl mediaLibrary;
    */

    public static final void VideoCodecItem(VideoCodec codec, Function1 onCheckedChange, Composer composer, int changed) {
        // Shows one video codec as a full-width toggleable row, with a checkbox on the left and a
        // column of detail lines on the right. The checked state is copied from codec.isEnabled
        // only on the first composition of this row, so a later codec at the same position with a
        // different isEnabled keeps the old tick until the row leaves composition. A click
        // anywhere on the row runs the SettingsStateUpdater built below, which is given the
        // caller's callback, the codec and that local state.
        Intrinsics.checkNotNullParameter(codec, "codec");
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        // The restart group lets the runtime re-run just this method. It must stay balanced with
        // endRestartGroup after the else branch, which is why the skip path also falls through to
        // it.
        composer.startRestartGroup(-1661305585);
        int dirty;
        // When the caller leaves codec's two bits at zero, its change state is unknown.
        // composer.changed then compares it with the last composition and stores 4 for changed or
        // 2 for unchanged in bits 1 to 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(codec) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The callback uses the next three-bit slot, so its answers are 32 for changed and 16 for
        // unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(onCheckedChange) ? 32 : 16;
        }
        // The mask 0x13 keeps bit 0 and the low bit of each slot; 18 is 2 plus 16, meaning both
        // arguments are unchanged and no run is forced. Example: a changed codec gives 4 | 16 =
        // 20, and 20 & 0x13 = 16, so the body runs. Skipping reuses the previous output without
        // touching the slots inside.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1017842610);
            Object checkedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Composer.Companion.getEmpty() marks a slot that was never written. The state is
            // therefore created once per row and then read back on each pass through the same
            // position.
            if (checkedValue == empty) {
                checkedValue = SnapshotStateKt.mutableStateOf(codec.isEnabled, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(checkedValue);
            }
            // Reading this MutableState during composition subscribes the row, so a write from the
            // toggle handler recomposes it even when the arguments are unchanged.
            MutableState checkedState = (MutableState) checkedValue;
            composer.endReplaceGroup();
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            boolean checked = (Boolean) checkedState.getValue();
            int role = 1; // Role.Checkbox, the role value toggleable takes
            composer.startReplaceGroup(-1017836197);
            // The handler is rebuilt when the callback's slot reads 32 or the codec differs, so it
            // never captures an older codec or callback than the row shows. The non-short-circuit
            // | keeps composer.changed(codec) evaluated on every pass. That call reads and writes
            // its own slot, and skipping it would shift the slots after it.
            boolean invalid = (dirty & 0x70) == 32 | composer.changed(codec);
            Object toggleValue = composer.rememberedValue();
            if (invalid || toggleValue == empty) {
                // SettingsStateUpdater gets 2 as its last argument here, 0 in AudioCodecItem and 1
                // in AvpfSettings, each time with that method's callback, value and state.
                toggleValue = new SettingsStateUpdater(onCheckedChange, codec, checkedState, 2);
                composer.updateRememberedValue(toggleValue);
            }
            Function1 onToggle = (Function1) toggleValue;
            composer.endReplaceGroup();
            // toggleable puts the click and the checkbox semantics on the whole row. The Checkbox
            // below gets a null onCheckedChange, which leaves it without its own click handling,
            // so taps anywhere in the row reach onToggle.
            Modifier rowModifier = ComposeCalls.toggleable(fillWidth, checked, role, onToggle);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowContentModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            // A node is created on the first composition and reused afterwards. This
            // startReusableNode pairs with the second endNode at the bottom, and the column node
            // inside pairs with the first.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are written to the row
            // node in this order. The setters are kept in locals so that the column node below
            // reuses them.
            Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.set(composer, policySetter, rowPolicy);
            Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.set(composer, localsSetter, rowLocals);
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeCalls.set(composer, keyHashSetter, Integer.valueOf(rowKeyHash));
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            ComposeCalls.set(composer, modifierSetter, rowContentModifier);
            // Flags 48 mark the null onCheckedChange argument as static. The checkbox draws
            // checkedState, the same value the row's toggleable was given.
            CheckboxKt.Checkbox((Boolean) checkedState.getValue(), null, null, true, null, null, composer, 48, 60);
            Modifier columnPadding = ComposeCalls.padding(Modifier.Companion, 8, 0, 0, 0);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnContentModifier = ComposedModifierKt.materializeModifier(composer, columnPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.set(composer, policySetter, columnPolicy);
            ComposeCalls.set(composer, localsSetter, columnLocals);
            ComposeCalls.set(composer, keyHashSetter, Integer.valueOf(columnKeyHash));
            ComposeCalls.set(composer, modifierSetter, columnContentModifier);
            // The typography is consumed from LocalTypography for the body-large title, and each
            // detail line consumes it again for body-small.
            ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composer.consume(typography)).getBodyLarge();
            ComposeCalls.Text(codec.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
            // The bitrate is printed with a kbps suffix exactly as held in codec.normalBitrate;
            // SettingsScreen fills it from PayloadType.getNormalBitrate with no conversion.
            ComposeCalls.Text("MIME Type: " + codec.mimeType + ", Bitrate: " + codec.normalBitrate + " kbps, Clock Rate: " + codec.clockRate, null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typography)).getBodySmall(), composer, 0, 0, 65534);
            ComposeCalls.Text(new StringBuilder("Usable: ").append(codec.usable ? "Yes" : "No").append(", Number: ").append(codec.number).append(", Type: ").append(codec.type)
                    .toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(typography)).getBodySmall(), composer, 0, 0, 65534);
            // Each optional field sits in its own replace group, so a null field that emits no
            // Text does not shift the remembered slots of the fields after it. A non-null empty
            // string still produces a line that holds only the prefix.
            composer.startReplaceGroup(-245809617);
            String description = codec.description;
            if (description != null) {
                ComposeCalls.Text("Description: ".concat(description), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, ((Typography) composer.consume(typography)).getBodySmall(), composer, 0, 0, 65534);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-245804809);
            String encoderDescription = codec.encoderDescription;
            if (encoderDescription != null) {
                ComposeCalls.Text("Encoder Description: ".concat(encoderDescription), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, ((Typography) composer.consume(typography)).getBodySmall(), composer, 0, 0, 65534);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-245800083);
            String recvFmtp = codec.recvFmtp;
            if (recvFmtp != null) {
                ComposeCalls.Text("Recv FMTP: ".concat(recvFmtp), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, ((Typography) composer.consume(typography)).getBodySmall(), composer, 0, 0, 65534);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-245795667);
            String sendFmtp = codec.sendFmtp;
            if (sendFmtp != null) {
                ComposeCalls.Text("Send FMTP: ".concat(sendFmtp), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, ((Typography) composer.consume(typography)).getBodySmall(), composer, 0, 0, 65534);
            }
            composer.endReplaceGroup();
            // The first endNode closes the detail column and the second closes the row, mirroring
            // the two startReusableNode calls.
            composer.endNode();
            composer.endNode();
        }
        // endRestartGroup returns a scope only when the runtime may need to re-run this method.
        // The holder set on it replays the call with the original arguments and changed flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SettingsItemContent is shared with AudioCodecItem (last argument 1) and
            // CameraSelector (3); here it receives the codec, the callback and 2.
            scope.updateScope(new SettingsItemContent(codec, onCheckedChange, changed, 2));
        }
    }

    public static final void VideoDisplaySettings(SipConfiguration configuration, Composer composer, int changed) {
        // Read-only block made of a headline, an 8-high spacer and three lines from
        // configuration.videoDisplay. It takes no callback, so nothing here can change the
        // configuration.
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        composer.startRestartGroup(1193059826);
        // Same skip rule for a single argument: the configuration's slot must read 2 (unchanged)
        // and bit 0 must be clear. Example: changed 0 with an unchanged configuration gives 2, and
        // 2 & 3 = 2, so the body is skipped when the composer allows it.
        if ((((changed & 6) == 0 ? (composer.changed(configuration) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeCalls.Text("Video Display Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getHeadlineSmall(), composer, 6, 0, 65534);
            SettingsDivider(null, composer, 0);
            VideoDisplay videoDisplay = configuration.videoDisplay;
            // A null filter prints N/A. The default filter and the enabled flag go through string
            // concatenation, where a null would print as the word null.
            String filter = videoDisplay.filter;
            ComposeCalls.Text("Filter: ".concat(filter == null ? "N/A" : filter), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070);
            ComposeCalls.Text("Default Filter: " + videoDisplay.defaultFilter, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070);
            ComposeCalls.Text("Is Display Enabled: " + videoDisplay.isDisplayEnabled, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SettingsBlockContent holds the changed flags, 0 and the configuration;
            // SettingsDivider builds the same class with 1 and its modifier.
            scope.updateScope(new SettingsBlockContent(changed, 0, configuration));
        }
    }

    // Float bits in the high 32 bits, the flag in the low 32 bits.
    public static final long packFloatBoolean(float value, boolean flag) {
        // Example: 1.0f has the bits 0x3F800000, so value 1.0f with flag true packs to
        // 0x3F80000000000001. The flag reads back as bit 0 and the float as the high word.
        // floatToIntBits folds every NaN into one canonical pattern, unlike packFloats, which
        // keeps raw bits. The & 4294967295L only ever sees 0 or 1.
        return (flag ? 1L : 0L) & 4294967295L | (long) Float.floatToIntBits(value) << 32;
    }

    /*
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
    */

    /**
     * Closes closeable if there is one. With no pending cause, a failure from close() propagates.
     * With a cause, a close failure is passed to addSuppressed together with that cause and is not
     * thrown from here, so the original error stays the one that surfaces.
     */
    public static final void closeSuppressed(Closeable closeable, Throwable cause) {
        // The outer try rethrows, through sneakyThrow, any throwable raised inside, including a
        // close failure when there is no pending cause. A checked IOException from close therefore
        // leaves this method unchanged without being declared.
        try {
            // A null closeable does nothing, whether or not a cause is given.
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable closeFailure) {
                    kotlin.ExceptionsKt.addSuppressed(cause, closeFailure);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws by itself and never returns; the throw keyword only gives this
            // path an ending the language accepts.
            throw sneakyThrow(thrown);
        }
    }

    public static final boolean intsEqual(int first, int second) {
        return first == second;
    }

    /*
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
    */

    public static Set loadEmojiConsistencySet() {
        // Looks up android.text.EmojiConsistency by name and calls its static
        // getEmojiConsistencySet, with null as receiver because the method is static. On a
        // platform without that class the lookup throws ClassNotFoundException, which the catch
        // below turns into an empty set.
        try {
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke(null, new Object[0]);
            // A null return counts as no data rather than as an error.
            if (result == null) {
                return Collections.emptySet();
            }
            Set set = (Set) result;
            Iterator it = set.iterator();
            // Every element must be an int[]; a single element of another type discards the whole
            // set rather than being filtered out. Example: a set holding one int[] and one String
            // returns the empty set.
            while (it.hasNext()) {
                if (!(it.next() instanceof int[])) {
                    return Collections.emptySet();
                }
            }
            // The set returned by the platform is handed back as it is; no copy is made here.
            return set;
        } catch (Throwable failure) {
            return Collections.emptySet();
        }
    }

    /*
    public static final u5.a_2 ensureBuffered(u5.a_2 source) {
        h_2.f(source, "<this>");
        return !source.d().c() ? new P_2(source) : source;
    }
    */

    /*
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
    */

    public static final TransportType parseTransportType(String str) {
        String lower;
        if (str != null) {
            // Lower-casing with Locale.ROOT keeps the match independent of the device language, so
            // UDP, Udp and udp all reach the same case.
            lower = str.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
        } else {
            lower = null;
        }
        if (lower != null) {
            // Only these four exact words are recognized. No trimming takes place, so a value with
            // a leading space, as in ' tcp', falls through.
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
        // Null, empty and unknown names all end here as UDP. Example: sctp and TCP/IP both return
        // TransportType.Udp.
        return TransportType.Udp;
    }

    /*
    public static final void setViewOwner(View view, z_2 owner) {
        h_2.f(view, "<this>");
        view.setTag(2131362273, owner);
    }
    */

    public static void setLineSpacingPx(TextView textView, int lineHeight) {
        // A negative height throws IllegalArgumentException with no message. Zero is allowed and
        // yields negative extra spacing equal to the font's line spacing.
        if (lineHeight < 0) {
            throw new IllegalArgumentException();
        }
        // getFontMetricsInt(null) returns the font's recommended line spacing in pixels, the
        // per-line height used when the extra spacing is 0 and the multiplier is 1.
        int fontMetricsInt = textView.getPaint().getFontMetricsInt(null);
        // Only the difference is applied, with multiplier 1.0. Example: lineHeight 60 against a
        // font spacing of 48 calls setLineSpacing(12, 1.0). When the two are equal nothing is
        // called, so any spacing set earlier on the view stays in place.
        if (lineHeight != fontMetricsInt) {
            textView.setLineSpacing(lineHeight - fontMetricsInt, 1.0f);
        }
    }

    public static final void AdaptiveSettings(SipConfiguration configuration, Function1 onConfigurationChanged, Composer composer, int changed) {
        // Shows the adaptive block: three switches, a read-only algorithm line and two sliders
        // over 0 to 500. Each control gets its own SettingsValueUpdater built from the same
        // callback and configuration, with a different first argument, and reports its new value
        // through onConfigurationChanged.
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(onConfigurationChanged, "onConfigurationChanged");
        composer.startRestartGroup(2035773704);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(configuration) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(onConfigurationChanged) ? 32 : 16;
        }
        // Skipped only when both the configuration and the callback read unchanged and bit 0 is
        // clear, as in VideoCodecItem.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeCalls.Text("Adaptive Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getHeadlineSmall(), composer, 6, 0, 65534);
            SettingsDivider(null, composer, 0);
            AdaptiveSettings adaptive = configuration.adaptiveSettings;
            boolean rateControlEnabled = adaptive.isAdaptiveRateControlEnabled;
            composer.startReplaceGroup(-1992374491);
            // callbackBits holds the callback's slot; 32 there means the caller reported, or the
            // composer found, a different callback.
            int callbackBits = dirty & 0x70;
            // Each updater is rebuilt when the callback or the configuration changed, so no
            // control keeps a configuration older than the one on screen. Each of the five
            // remembers sits in its own replace group, which keeps their slots aligned.
            boolean rateControlInvalid = callbackBits == 32 | composer.changed(configuration);
            Object rateControlValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rateControlInvalid || rateControlValue == empty) {
                // First arguments run from 3 to 7 in this block, while EchoSettings uses 0 and 1
                // and AvpfSettings uses 2, so each control across the three blocks has its own
                // value.
                rateControlValue = new SettingsValueUpdater(3, onConfigurationChanged, configuration);
                composer.updateRememberedValue(rateControlValue);
            }
            Function1 onRateControlChange = (Function1) rateControlValue;
            composer.endReplaceGroup();
            // Flag 6 marks the label as static because it is a literal, so SwitchSetting does not
            // compare it. The checked value and the callback are left for SwitchSetting to
            // compare.
            SwitchSetting("Adaptive Rate Control Enabled", rateControlEnabled, onRateControlChange, composer, 6);
            composer.startReplaceGroup(-1992359481);
            boolean videoAdaptiveInvalid = callbackBits == 32 | composer.changed(configuration);
            Object videoAdaptiveValue = composer.rememberedValue();
            if (videoAdaptiveInvalid || videoAdaptiveValue == empty) {
                videoAdaptiveValue = new SettingsValueUpdater(4, onConfigurationChanged, configuration);
                composer.updateRememberedValue(videoAdaptiveValue);
            }
            Function1 onVideoAdaptiveChange = (Function1) videoAdaptiveValue;
            composer.endReplaceGroup();
            SwitchSetting("Video Adaptive Jitter Compensation Enabled", adaptive.isVideoAdaptiveJittcompEnabled, onVideoAdaptiveChange, composer, 6);
            composer.startReplaceGroup(-1992344409);
            boolean audioAdaptiveInvalid = callbackBits == 32 | composer.changed(configuration);
            Object audioAdaptiveValue = composer.rememberedValue();
            if (audioAdaptiveInvalid || audioAdaptiveValue == empty) {
                audioAdaptiveValue = new SettingsValueUpdater(5, onConfigurationChanged, configuration);
                composer.updateRememberedValue(audioAdaptiveValue);
            }
            Function1 onAudioAdaptiveChange = (Function1) audioAdaptiveValue;
            composer.endReplaceGroup();
            SwitchSetting("Audio Adaptive Jitter Compensation Enabled", adaptive.isAudioAdaptiveJittcompEnabled, onAudioAdaptiveChange, composer, 6);
            // The algorithm name is shown as text only and has no control.
            ComposeCalls.Text("Adaptive Rate Algorithm: " + adaptive.adaptiveRateAlgorithm, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 0, 0, 131070);
            // A new IntRange is created on each pass. SliderSetting compares ranges with
            // composer.changed, and IntRange equality goes by first and last, so an equal range
            // does not count as a change.
            IntRange audioRange = new IntRange(0, 500);
            composer.startReplaceGroup(-1992326336);
            boolean audioJitterInvalid = callbackBits == 32 | composer.changed(configuration);
            Object audioJitterValue = composer.rememberedValue();
            if (audioJitterInvalid || audioJitterValue == empty) {
                audioJitterValue = new SettingsValueUpdater(6, onConfigurationChanged, configuration);
                composer.updateRememberedValue(audioJitterValue);
            }
            Function1 onAudioJitterChange = (Function1) audioJitterValue;
            composer.endReplaceGroup();
            // The slider's starting position comes from audioJitterCompensation only on its first
            // composition; SliderSetting derives its step count from the range.
            SliderSetting("Audio Jitter Compensation", adaptive.audioJitterCompensation, audioRange, onAudioJitterChange, 0, composer, 6);
            IntRange videoRange = new IntRange(0, 500);
            composer.startReplaceGroup(-1992311488);
            boolean videoJitterInvalid = callbackBits == 32 | composer.changed(configuration);
            Object videoJitterValue = composer.rememberedValue();
            if (videoJitterInvalid || videoJitterValue == empty) {
                videoJitterValue = new SettingsValueUpdater(7, onConfigurationChanged, configuration);
                composer.updateRememberedValue(videoJitterValue);
            }
            Function1 onVideoJitterChange = (Function1) videoJitterValue;
            composer.endReplaceGroup();
            SliderSetting("Video Jitter Compensation", adaptive.videoJitterCompensation, videoRange, onVideoJitterChange, 0, composer, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SettingsScreenContent takes 2 here, 1 in AvpfSettings and 0 in EchoSettings, each
            // time with that method's two arguments.
            scope.updateScope(new SettingsScreenContent(configuration, onConfigurationChanged, changed, 2));
        }
    }

    public static final void ApplyResetButtons(Function0 onApplyClick, Function0 onApplyClickWithRefresh, Function0 onResetClick, Composer composer, int changed) {
        // Lays out two equal-width buttons separated by an 8-wide spacer. The first runs
        // onApplyClick and the second onResetClick, and each shows a shared content lambda from
        // ComposableLambdas.
        Intrinsics.checkNotNullParameter(onApplyClick, "onApplyClick");
        Intrinsics.checkNotNullParameter(onApplyClickWithRefresh, "onApplyClickWithRefresh");
        Intrinsics.checkNotNullParameter(onResetClick, "onResetClick");
        composer.startRestartGroup(1912782392);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(onApplyClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onResetClick is the third parameter, so its answers land in bits 7 to 9: 256 for changed
        // and 128 for unchanged.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(onResetClick) ? 256 : 128;
        }
        // The mask 0x83 keeps bit 0 and the low bits of slots 0 and 2; 130 is 2 plus 128, meaning
        // both click handlers are unchanged.
        if ((dirty & 0x83) == 130 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // SpaceBetween with two weight-1 children and a fixed spacer gives each button half of
            // the width left after the 8 units.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier contentModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeCalls.set(composer, keyHashSetter, Integer.valueOf(keyHash));
            ComposeCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), contentModifier);
            // dirty & 0xe passes onApplyClick's bits straight into Button's first slot. 0x30000000
            // sets both bits of slot 9, Button's content parameter, marking the shared lambda as
            // static so Button never compares it.
            ButtonKt.Button(onApplyClick, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), true, null, null, null, null, null, null, (Function3) ComposableLambdas.saveButtonLambda, composer, dirty & 0xe | 0x30000000, 508);
            SpacerKt.Spacer(ComposeCalls.width(Modifier.Companion, 8), composer, 0);
            // dirty >> 6 & 0xe moves onResetClick's bits from slot 2 down to Button's slot 0.
            // Example: a changed reset callback stored 256 in dirty, and 256 >> 6 = 4, which reads
            // as changed in the new slot.
            ButtonKt.Button(onResetClick, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), true, null, null, null, null, null, null, (Function3) ComposableLambdas.resetButtonLambda, composer, dirty >> 6 & 0xe | 0x30000000, 508);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ButtonsContent is shared: 1 here, 2 in SettingsScreen and 0 in ResolutionSelector,
            // each time with that method's three arguments.
            scope.updateScope(new ButtonsContent(onApplyClick, onApplyClickWithRefresh, onResetClick, changed, 1));
        }
    }

    public static final void AudioCodecItem(AudioCodec codec, Function1 onCheckedChange, Composer composer, int changed) {
        // Same row structure as VideoCodecItem, for an audio codec. The checkbox state is copied
        // from codec.isEnabled on first composition only, and the detail column adds channels and
        // VBR, with the number and type line last instead of second.
        Intrinsics.checkNotNullParameter(codec, "codec");
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        composer.startRestartGroup(-196365179);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(codec) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(onCheckedChange) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(427836425);
            Object checkedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (checkedValue == empty) {
                checkedValue = SnapshotStateKt.mutableStateOf(codec.isEnabled, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(checkedValue);
            }
            MutableState checkedState = (MutableState) checkedValue;
            composer.endReplaceGroup();
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            boolean checked = (Boolean) checkedState.getValue();
            int role = 1; // Role.Checkbox, the role value toggleable takes
            composer.startReplaceGroup(427842870);
            // Rebuilt when the callback or the codec changes; the | keeps composer.changed(codec)
            // running on every pass so the slots stay aligned.
            boolean invalid = (dirty & 0x70) == 32 | composer.changed(codec);
            Object toggleValue = composer.rememberedValue();
            if (invalid || toggleValue == empty) {
                // Last argument 0 tells this use of SettingsStateUpdater apart from the video row
                // (2) and AvpfSettings (1).
                toggleValue = new SettingsStateUpdater(onCheckedChange, codec, checkedState, 0);
                composer.updateRememberedValue(toggleValue);
            }
            Function1 onToggle = (Function1) toggleValue;
            composer.endReplaceGroup();
            Modifier rowModifier = ComposeCalls.toggleable(fillWidth, checked, role, onToggle);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowContentModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.set(composer, policySetter, rowPolicy);
            Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.set(composer, localsSetter, rowLocals);
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeCalls.set(composer, keyHashSetter, Integer.valueOf(rowKeyHash));
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            ComposeCalls.set(composer, modifierSetter, rowContentModifier);
            // The checkbox shows the local state and has no handler of its own; the row's
            // toggleable receives the clicks.
            CheckboxKt.Checkbox((Boolean) checkedState.getValue(), null, null, true, null, null, composer, 48, 60);
            Modifier columnPadding = ComposeCalls.padding(Modifier.Companion, 8, 0, 0, 0);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnContentModifier = ComposedModifierKt.materializeModifier(composer, columnPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.set(composer, policySetter, columnPolicy);
            ComposeCalls.set(composer, localsSetter, columnLocals);
            ComposeCalls.set(composer, keyHashSetter, Integer.valueOf(columnKeyHash));
            ComposeCalls.set(composer, modifierSetter, columnContentModifier);
            // MaterialTheme.getTypography reads the same theme typography that VideoCodecItem
            // consumes directly from LocalTypography; the 6 marks MaterialTheme itself as a static
            // receiver.
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyLarge();
            ComposeCalls.Text(codec.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
            ComposeCalls.Text(new StringBuilder("MIME Type: ").append(codec.mimeType).append(", Channels: ").append(codec.channels)
                    .append(", Bitrate: ").append(codec.normalBitrate).append(" kbps").toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall(), composer, 0, 0, 65534);
            // Booleans are rendered as Yes or No rather than true or false.
            String vbr = codec.vbr ? "Yes" : "No";
            String usable = codec.usable ? "Yes" : "No";
            StringBuilder builder = new StringBuilder("Clock Rate: ");
            builder.append(codec.clockRate).append(", VBR: ").append(vbr).append(", Usable: ");
            ComposeCalls.Text(builder.append(usable).toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall(), composer, 0, 0, 65534);
            // Optional fields again get one replace group each, so a missing field does not move
            // later slots.
            composer.startReplaceGroup(-719310870);
            String description = codec.description;
            if (description != null) {
                ComposeCalls.Text("Description: ".concat(description), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall(), composer, 0, 0, 65534);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-719306062);
            String encoderDescription = codec.encoderDescription;
            if (encoderDescription != null) {
                ComposeCalls.Text("Encoder Description: ".concat(encoderDescription), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall(), composer, 0, 0, 65534);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-719301336);
            String recvFmtp = codec.recvFmtp;
            if (recvFmtp != null) {
                ComposeCalls.Text("Recv FMTP: ".concat(recvFmtp), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall(), composer, 0, 0, 65534);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-719296920);
            String sendFmtp = codec.sendFmtp;
            if (sendFmtp != null) {
                ComposeCalls.Text("Send FMTP: ".concat(sendFmtp), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall(), composer, 0, 0, 65534);
            }
            composer.endReplaceGroup();
            ComposeCalls.Text("Number: " + codec.number + ", Type: " + codec.type, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall(), composer, 0, 0, 65534);
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SettingsItemContent with last argument 1 pairs this row's arguments with its
            // restart.
            scope.updateScope(new SettingsItemContent(codec, onCheckedChange, changed, 1));
        }
    }

    public static final void AudioOutputSelector(String selectedDeviceName, List availableAudioOutputs, Function1 onAudioOutputSelected, Composer composer, int changed) {
        // selectedDeviceName is not null-checked, so null is allowed and goes to
        // SelectedDeviceButtonContent for the button's label. Pressing the full-width button runs
        // a handler built around the expanded flag. While that flag is true, AudioOutputDialog
        // lists availableAudioOutputs with the first device whose isSelected is true preselected.
        Intrinsics.checkNotNullParameter(availableAudioOutputs, "availableAudioOutputs");
        Intrinsics.checkNotNullParameter(onAudioOutputSelected, "onAudioOutputSelected");
        composer.startRestartGroup(-1246694593);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(selectedDeviceName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(availableAudioOutputs) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(onAudioOutputSelected) ? 256 : 128;
        }
        // The mask 0x93 keeps bit 0 and the low bit of slots 0 to 2; 146 is 2 + 16 + 128, meaning
        // all three arguments are unchanged.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1435317204);
            Object expandedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (expandedValue == empty) {
                // The flag starts false and is remembered without keys, so it survives
                // recomposition and resets only when this selector leaves composition.
                expandedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1435319301);
            Object openValue = composer.rememberedValue();
            if (openValue == empty) {
                // The open handler is built once. It closes over the state object, not its value,
                // so it never needs rebuilding.
                openValue = new BooleanStateSetter(expanded, 2);
                composer.updateRememberedValue(openValue);
            }
            Function0 onOpen = (Function0) openValue;
            composer.endReplaceGroup();
            // Flags 805306422 are 0x30000036, marking Button's slots 0 and 1 (the remembered click
            // handler and the modifier) and slot 9 (the content) as static.
            // rememberComposableLambda keeps one lambda instance and updates its captured name and
            // list on each pass.
            ButtonKt.Button(onOpen, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), true, null, null, null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(868152655, true, new SelectedDeviceButtonContent(0, selectedDeviceName, availableAudioOutputs), composer, 54), composer, 805306422, 508);
            // The dialog and its two remembers exist only while the flag is true. They come last
            // in the method, so their coming and going shifts no later slot.
            if ((Boolean) expanded.getValue()) {
                // The default output starts out selected.
                Iterator iterator = ((Iterable) availableAudioOutputs).iterator();
                Object candidate;
                // The loop stops at the first device whose isSelected is true, so if several are
                // flagged the earliest wins. An empty list, or one with no such device, leaves
                // candidate null, which is passed on as the preselection.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!((AudioDevice2) candidate).isSelected);
                AudioDevice2 selectedOutput = (AudioDevice2) candidate;
                composer.startReplaceGroup(1435332300);
                // The selection handler is rebuilt only when onAudioOutputSelected reads changed
                // (256 in bits 7 to 9); it also receives the expanded state.
                boolean selectInvalid = (dirty & 0x380) == 256;
                Object selectValue = composer.rememberedValue();
                if (selectInvalid || selectValue == empty) {
                    selectValue = new SelectHandler(onAudioOutputSelected, expanded, 0);
                    composer.updateRememberedValue(selectValue);
                }
                Function1 onSelect = (Function1) selectValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1435336166);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new BooleanStateSetter(expanded, 3);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                composer.endReplaceGroup();
                // dirty >> 3 & 0xe moves the list's bits from slot 1 to the dialog's slot 0. 0xc00
                // marks the dismiss handler in slot 3 as static because it is remembered without
                // keys. The preselected device and the select handler keep zero bits, so the
                // dialog compares them itself.
                AudioOutputDialog(availableAudioOutputs, selectedOutput, onSelect, onDismiss, composer, dirty >> 3 & 0xe | 0xc00);
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SettingsContentHolder takes 0 here; MicrophoneSelector uses 1 with its own three
            // arguments.
            scope.updateScope(new SettingsContentHolder(selectedDeviceName, availableAudioOutputs, onAudioOutputSelected, changed, 0));
        }
    }

    public static final void AudioOutputDialog(List availableAudioOutputs, AudioDevice2 selectedOutput, Function1 onAudioOutputSelected,
            Function0 onDismissRequest, Composer composer, int changed) {
        // Wraps SelectionDialog with the title Select Audio Output and a label function from
        // EmptyValueCallback(5), built once because it takes no arguments. Beyond that, it carries
        // the four arguments and their change bits one slot to the right, since SelectionDialog
        // takes the title first.
        Intrinsics.checkNotNullParameter(availableAudioOutputs, "availableAudioOutputs");
        Intrinsics.checkNotNullParameter(onAudioOutputSelected, "onAudioOutputSelected");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        composer.startRestartGroup(1326036788);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(availableAudioOutputs) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selectedOutput) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(onAudioOutputSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(onDismissRequest) ? 2048 : 1024;
        }
        // The mask 0x493 keeps bit 0 and the low bit of slots 0 to 3; 1170 is 2 + 16 + 128 + 1024,
        // meaning all four arguments are unchanged.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(2027332372);
            Object labelValue = composer.rememberedValue();
            if (labelValue == Composer.Companion.getEmpty()) {
                labelValue = new EmptyValueCallback(5);
                composer.updateRememberedValue(labelValue);
            }
            Function1 itemLabel = (Function1) labelValue;
            composer.endReplaceGroup();
            // Shifting by 3 moves each slot up by one: the list from slot 0 to 1 (0x70), the
            // preselected device from 1 to 2 (0x380) and the select callback from 2 to 3 (0x1c00).
            // 0x6006 marks the literal title (slot 0) and the remembered label function (slot 4)
            // as static, and dirty << 6 & 0x70000 moves onDismissRequest from slot 3 to slot 5.
            // Example: a changed list stores 4, which shifts to 32 and reads as changed in slot 1.
            int shifted = dirty << 3;
            SelectionDialog("Select Audio Output", availableAudioOutputs, selectedOutput, onAudioOutputSelected, itemLabel, onDismissRequest, composer,
                    shifted & 0x1c00 | (shifted & 0x70 | 0x6006 | shifted & 0x380) | dirty << 6 & 0x70000);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ComposeRenderer takes 0 here and 1 in MicrophoneDialog.
            scope.updateScope(new ComposeRenderer(availableAudioOutputs, selectedOutput, onAudioOutputSelected, onDismissRequest, changed, 0));
        }
    }

    public static final void AvpfSettings(SipConfiguration configuration, Function1 onConfigurationChanged, Composer composer, int changed) {
        // Shows the AVPF block: a button labelled from the configuration through
        // DeviceSelectionContent, a dialog offering every AvpfMode entry while the expanded flag
        // is true, and a slider for the RR interval over 1 to 60. Both mode and interval edits go
        // through onConfigurationChanged.
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(onConfigurationChanged, "onConfigurationChanged");
        composer.startRestartGroup(-554733773);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(configuration) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(onConfigurationChanged) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeCalls.Text("AVPF Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getHeadlineSmall(), composer, 6, 0, 65534);
            SettingsDivider(null, composer, 0);
            composer.startReplaceGroup(904175533);
            Object expandedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (expandedValue == empty) {
                expandedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(904177351);
            Object openValue = composer.rememberedValue();
            if (openValue == empty) {
                // Built once around the expanded state, like the other selectors' open handlers.
                openValue = new BooleanStateSetter(expanded, 0);
                composer.updateRememberedValue(openValue);
            }
            Function0 onOpen = (Function0) openValue;
            composer.endReplaceGroup();
            // Flags 805306374 are 0x30000006, marking the click handler in slot 0 and the content
            // in slot 9 as static. The modifier is null and left to its default.
            ButtonKt.Button(onOpen, null, true, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(840902435, true, new DeviceSelectionContent(configuration, 0), composer, 54), composer, 805306374,
                    510);
            // This replace group wraps the conditional dialog. Its three remembers then exist only
            // while the dialog is shown, without moving the slider's remember that follows; the
            // group closes after the if.
            composer.startReplaceGroup(904181922);
            // Reading the flag subscribes this block, so toggling it recomposes the block and adds
            // or removes the dialog.
            boolean isExpanded = (Boolean) expanded.getValue();
            AvpfSettings avpf = configuration.avpfSettings;
            if (isExpanded) {
                // AvpfMode.entries lists every constant in declaration order, so the dialog offers
                // all modes; the current one comes from the configuration.
                EnumEntries modes = AvpfMode.entries;
                AvpfMode currentMode = avpf.avpfMode;
                composer.startReplaceGroup(904189740);
                // Rebuilt when the callback or the configuration changes, so a chosen mode is
                // applied to the configuration on screen. It is the same SettingsStateUpdater
                // class as in the codec rows, here built with 1 and the expanded state.
                boolean selectInvalid = (dirty & 0x70) == 32 | composer.changed(configuration);
                Object selectValue = composer.rememberedValue();
                if (selectInvalid || selectValue == empty) {
                    selectValue = new SettingsStateUpdater(onConfigurationChanged, configuration, expanded, 1);
                    composer.updateRememberedValue(selectValue);
                }
                Function1 onSelect = (Function1) selectValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(904199638);
                Object labelValue = composer.rememberedValue();
                if (labelValue == empty) {
                    labelValue = new EmptyValueCallback(0);
                    composer.updateRememberedValue(labelValue);
                }
                Function1 itemLabel = (Function1) labelValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(904201064);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new BooleanStateSetter(expanded, 1);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                composer.endReplaceGroup();
                // 221190 is 0x36006, marking the literal title (slot 0), the label function (slot
                // 4) and the dismiss handler (slot 5) as static. The other three arguments are
                // left for SelectionDialog to compare.
                SelectionDialog("Select AVPF Mode", modes, currentMode, onSelect, itemLabel, onDismiss, composer, 221190);
            }
            composer.endReplaceGroup();
            int rrInterval = avpf.avpfRrInterval;
            IntRange intervalRange = new IntRange(1, 60);
            composer.startReplaceGroup(904208086);
            boolean intervalInvalid = (dirty & 0x70) == 32 | composer.changed(configuration);
            Object intervalValue = composer.rememberedValue();
            if (intervalInvalid || intervalValue == empty) {
                // First argument 2 gives this slider its own updater among those in the three
                // blocks.
                intervalValue = new SettingsValueUpdater(2, onConfigurationChanged, configuration);
                composer.updateRememberedValue(intervalValue);
            }
            Function1 onIntervalChange = (Function1) intervalValue;
            composer.endReplaceGroup();
            SliderSetting("AVPF RR Interval", rrInterval, intervalRange, onIntervalChange, 0, composer, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsScreenContent(configuration, onConfigurationChanged, changed, 1));
        }
    }

    public static final void CameraSelector(List availableCameras, Function1 onCameraSelected, Composer composer, int changed) {
        // Same pattern as AudioOutputSelector, with two arguments. A full-width button is labelled
        // through CameraSelectionContent(0, list), and while expanded a CameraDialog opens with
        // the first camera whose isSelected is true preselected. SettingsScreen marks a camera
        // selected when its name equals the core's current video device.
        Intrinsics.checkNotNullParameter(availableCameras, "availableCameras");
        Intrinsics.checkNotNullParameter(onCameraSelected, "onCameraSelected");
        composer.startRestartGroup(-563038184);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(availableCameras) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(onCameraSelected) ? 32 : 16;
        }
        // Skipped only when both the list and the callback read unchanged.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-203615988);
            Object expandedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (expandedValue == empty) {
                expandedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-203613891);
            Object openValue = composer.rememberedValue();
            if (openValue == empty) {
                openValue = new BooleanStateSetter(expanded, 12);
                composer.updateRememberedValue(openValue);
            }
            Function0 onOpen = (Function0) openValue;
            composer.endReplaceGroup();
            ButtonKt.Button(onOpen, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), true, null, null, null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-261795288, true, new CameraSelectionContent(0, availableCameras), composer, 54), composer, 805306422, 508);
            // As in the audio output selector, the dialog and its remembers come last, so adding
            // or removing them shifts no later slot.
            if ((Boolean) expanded.getValue()) {
                // The camera currently in use starts out selected.
                Iterator iterator = ((Iterable) availableCameras).iterator();
                Object candidate;
                // Stops at the first selected camera; an empty list, or one with no selected
                // entry, gives null.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!((Camera) candidate).isSelected);
                Camera selectedCamera = (Camera) candidate;
                composer.startReplaceGroup(-203601857);
                // Only the callback's slot (32 in bits 4 to 6) triggers a rebuild; the expanded
                // state object itself never changes.
                boolean selectInvalid = (dirty & 0x70) == 32;
                Object selectValue = composer.rememberedValue();
                if (selectInvalid || selectValue == empty) {
                    selectValue = new SelectHandler(onCameraSelected, expanded, 3);
                    composer.updateRememberedValue(selectValue);
                }
                Function1 onSelect = (Function1) selectValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-203598146);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new BooleanStateSetter(expanded, 13);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                composer.endReplaceGroup();
                // The list keeps slot 0 (dirty & 0xe), and 0xc00 marks the remembered dismiss
                // handler in slot 3 as static.
                CameraDialog(availableCameras, selectedCamera, onSelect, onDismiss, composer, dirty & 0xe | 0xc00);
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SettingsItemContent takes the list, the callback and 3 for the restart.
            scope.updateScope(new SettingsItemContent(availableCameras, onCameraSelected, changed, 3));
        }
    }

    public static final void CameraDialog(List availableCameras, Camera selectedCamera, Function1 onCameraSelected, Function0 onDismissRequest, Composer composer,
            int changed) {
        // Like AudioOutputDialog, with the title Select Camera and a label function from
        // EmptyValueCallback(4). The change bits get the same one-slot shift into SelectionDialog.
        Intrinsics.checkNotNullParameter(availableCameras, "availableCameras");
        Intrinsics.checkNotNullParameter(onCameraSelected, "onCameraSelected");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        composer.startRestartGroup(315975125);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(availableCameras) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selectedCamera) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(onCameraSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(onDismissRequest) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1815324053);
            Object labelValue = composer.rememberedValue();
            if (labelValue == Composer.Companion.getEmpty()) {
                labelValue = new EmptyValueCallback(4);
                composer.updateRememberedValue(labelValue);
            }
            Function1 itemLabel = (Function1) labelValue;
            composer.endReplaceGroup();
            int shifted = dirty << 3;
            SelectionDialog("Select Camera", availableCameras, selectedCamera, onCameraSelected, itemLabel, onDismissRequest, composer,
                    shifted & 0x1c00 | (shifted & 0x70 | 0x6006 | shifted & 0x380) | dirty << 6 & 0x70000);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SelectionDialogContent is shared: 2 here, 1 in ResolutionDialog and 0 in
            // CodecSettings.
            scope.updateScope(new SelectionDialogContent(availableCameras, selectedCamera, onCameraSelected, onDismissRequest, changed, 2));
        }
    }

    /*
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
    */

    public static final void CodecPickerDialog(List audioCodecs, List videoCodecs, Function1 onAudioCodecChange, Function1 onVideoCodecChange, Function0 onDismissRequest,
            Composer composer, int changed) {
        // Edits working copies of the two codec lists inside a Dialog. The copies are remembered
        // states seeded from the arguments on the first composition, and audioModified and
        // videoModified compare each copy with its argument. The dialog's dismiss request is a
        // ListChangeNotifier holding both flags, all three callbacks and both states, so closing
        // the dialog by back press or an outside tap runs that handler.
        Intrinsics.checkNotNullParameter(audioCodecs, "audioCodecs");
        Intrinsics.checkNotNullParameter(videoCodecs, "videoCodecs");
        Intrinsics.checkNotNullParameter(onAudioCodecChange, "onAudioCodecChange");
        Intrinsics.checkNotNullParameter(onVideoCodecChange, "onVideoCodecChange");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        composer.startRestartGroup(-2114272464);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(audioCodecs) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(videoCodecs) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(onAudioCodecChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(onVideoCodecChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(onDismissRequest) ? 16384 : 8192;
        }
        // The mask 0x2493 keeps bit 0 and the low bit of all five slots; 9362 is 2 + 16 + 128 +
        // 1024 + 8192.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-141926623);
            Object audioValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // One structural-equality policy object serves both states, so writing an equal list
            // causes no recomposition.
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (audioValue == empty) {
                // Seeded only on the first composition. A later audioCodecs argument does not
                // replace the working copy, but the modified flag below is recomputed against it.
                audioValue = SnapshotStateKt.mutableStateOf(audioCodecs, policy);
                composer.updateRememberedValue(audioValue);
            }
            MutableState audioState = (MutableState) audioValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-141924415);
            Object videoValue = composer.rememberedValue();
            if (videoValue == empty) {
                videoValue = SnapshotStateKt.mutableStateOf(videoCodecs, policy);
                composer.updateRememberedValue(videoValue);
            }
            // The video copy follows the same rule; both state objects keep their identity for as
            // long as the dialog stays composed.
            MutableState videoState = (MutableState) videoValue;
            composer.endReplaceGroup();
            List editedAudio = (List) audioState.getValue();
            composer.startReplaceGroup(-141922096);
            // Both change checks run on every pass, input first and working copy second, so their
            // slots stay in order; a change in either one recomputes the flag.
            boolean audioInputChanged = composer.changed(audioCodecs);
            boolean audioInvalid = composer.changed(editedAudio) | audioInputChanged;
            Object audioModifiedValue = composer.rememberedValue();
            if (audioInvalid || audioModifiedValue == empty) {
                // List.equals compares element by element, in order. Example: with input [A, B], a
                // working copy in which B was replaced by an entry that is not equal to it gives
                // true, and putting back an equal entry gives false again.
                audioModifiedValue = !audioCodecs.equals((List) audioState.getValue());
                composer.updateRememberedValue(audioModifiedValue);
            }
            boolean audioModified = (Boolean) audioModifiedValue;
            composer.endReplaceGroup();
            List editedVideo = (List) videoState.getValue();
            composer.startReplaceGroup(-141918352);
            boolean videoInputChanged = composer.changed(videoCodecs);
            boolean videoInvalid = composer.changed(editedVideo) | videoInputChanged;
            Object videoModifiedValue = composer.rememberedValue();
            if (videoInvalid || videoModifiedValue == empty) {
                videoModifiedValue = !videoCodecs.equals((List) videoState.getValue());
                composer.updateRememberedValue(videoModifiedValue);
            }
            boolean videoModified = (Boolean) videoModifiedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-141906740);
            // The confirm handler depends on both flags and on the three callbacks. A flag counts
            // through composer.changed, and a callback counts when its dirty slot reads changed
            // (256, 2048 or 16384). The states need no key because the same state objects are kept
            // for the dialog's lifetime.
            boolean confirmInvalid = composer.changed(audioModified) | (dirty & 0x380) == 256 | composer.changed(videoModified) | (dirty & 0x1c00) == 2048
                    | (dirty & 0xe000) == 16384;
            Object confirmValue = composer.rememberedValue();
            if (confirmInvalid || confirmValue == empty) {
                // ListChangeNotifier receives both flags, both change callbacks, onDismissRequest
                // and both states, with 0 as its last argument.
                ListChangeNotifier codecChangeHandler = new ListChangeNotifier(audioModified, onAudioCodecChange, videoModified, onVideoCodecChange, onDismissRequest, audioState, videoState, 0);
                composer.updateRememberedValue(codecChangeHandler);
                confirmValue = codecChangeHandler;
            }
            Function0 onConfirm = (Function0) confirmValue;
            composer.endReplaceGroup();
            // 384 is 0x180, marking the content lambda in Dialog's slot 2 as static; the
            // properties argument is null and left to its default. CodecListContent receives the
            // same inputs, flags, callbacks and states, with 1.
            AndroidDialog_androidKt.Dialog(onConfirm, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-36318521, true, new CodecListContent(audioCodecs, videoCodecs, audioModified, onAudioCodecChange, videoModified, onVideoCodecChange, onDismissRequest, audioState, videoState, 1), composer, 54),
                    composer, 384, 2);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ComposeCallAdapter holds the five arguments for a restart; SettingsContent builds
            // the same class with its own five.
            scope.updateScope(new ComposeCallAdapter(audioCodecs, videoCodecs, onAudioCodecChange, onVideoCodecChange, onDismissRequest, changed));
        }
    }

    public static final void CodecSettings(List audioCodecs, List videoCodecs, Function1 onAudioCodecsChanged, Function1 onVideoCodecsChanged, Composer composer, int changed) {
        // Shows two equal buttons, one per media type, each setting its own remembered flag. While
        // the audio flag is true, a CodecPickerDialog edits audioCodecs alone, with an empty video
        // list and a fixed video callback; the video flag does the reverse. The two flags are
        // independent, so both pickers are composed at once if both are set.
        Intrinsics.checkNotNullParameter(audioCodecs, "audioCodecs");
        Intrinsics.checkNotNullParameter(videoCodecs, "videoCodecs");
        Intrinsics.checkNotNullParameter(onAudioCodecsChanged, "onAudioCodecsChanged");
        Intrinsics.checkNotNullParameter(onVideoCodecsChanged, "onVideoCodecsChanged");
        composer.startRestartGroup(1682231773);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(audioCodecs) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(videoCodecs) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(onAudioCodecsChanged) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(onVideoCodecsChanged) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(401223956);
            Object audioDialogValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (audioDialogValue == empty) {
                // Both flags start false and are remembered without keys.
                audioDialogValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(audioDialogValue);
            }
            MutableState audioDialogOpen = (MutableState) audioDialogValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(401226068);
            Object videoDialogValue = composer.rememberedValue();
            if (videoDialogValue == empty) {
                videoDialogValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(videoDialogValue);
            }
            MutableState videoDialogOpen = (MutableState) videoDialogValue;
            composer.endReplaceGroup();
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier contentModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeCalls.set(composer, keyHashSetter, Integer.valueOf(keyHash));
            ComposeCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), contentModifier);
            composer.startReplaceGroup(271991791);
            Object openAudioValue = composer.rememberedValue();
            if (openAudioValue == empty) {
                // BooleanStateSetter 8 and 9 are the two open handlers; 10 and 11 are the dialogs'
                // dismiss handlers below.
                openAudioValue = new BooleanStateSetter(audioDialogOpen, 8);
                composer.updateRememberedValue(openAudioValue);
            }
            Function0 onOpenAudio = (Function0) openAudioValue;
            composer.endReplaceGroup();
            ButtonKt.Button(onOpenAudio, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), true, null, null, null, null, null, null, (Function3) ComposableLambdas.audioCodecButtonLambda, composer, 805306374, 508);
            SpacerKt.Spacer(ComposeCalls.width(Modifier.Companion, 8), composer, 0);
            composer.startReplaceGroup(272000463);
            Object openVideoValue = composer.rememberedValue();
            if (openVideoValue == empty) {
                openVideoValue = new BooleanStateSetter(videoDialogOpen, 9);
                composer.updateRememberedValue(openVideoValue);
            }
            Function0 onOpenVideo = (Function0) openVideoValue;
            composer.endReplaceGroup();
            ButtonKt.Button(onOpenVideo, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), true, null, null, null, null, null, null, (Function3) ComposableLambdas.videoCodecButtonLambda, composer, 805306374, 508);
            // The row is closed before the dialogs, so neither dialog is composed as a child of
            // the row.
            composer.endNode();
            // The audio branch is wrapped in a replace group that ends after its if. Its remembers
            // can then appear or disappear without shifting the video branch's slots; the video
            // branch comes last and has nothing after it to shift.
            composer.startReplaceGroup(401247052);
            boolean audioDialogShown = (Boolean) audioDialogOpen.getValue();
            // One empty list instance serves as the other media type's list in each picker.
            List emptyList = CollectionsKt.emptyList();
            if (audioDialogShown) {
                composer.startReplaceGroup(401252112);
                // Rebuilt only when onAudioCodecsChanged reads changed in bits 7 to 9.
                // CodecListUpdater takes 0 here and 1 for video.
                boolean audioChangeInvalid = (dirty & 0x380) == 256;
                Object audioChangeValue = composer.rememberedValue();
                if (audioChangeInvalid || audioChangeValue == empty) {
                    audioChangeValue = new CodecListUpdater(0, onAudioCodecsChanged);
                    composer.updateRememberedValue(audioChangeValue);
                }
                Function1 onAudioChange = (Function1) audioChangeValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(401256148);
                Object videoChangeValue = composer.rememberedValue();
                if (videoChangeValue == empty) {
                    // EmptyValueCallback(1) takes no arguments and is built once; the video picker
                    // uses EmptyValueCallback(2) for its audio side.
                    videoChangeValue = new EmptyValueCallback(1);
                    composer.updateRememberedValue(videoChangeValue);
                }
                Function1 onVideoChange = (Function1) videoChangeValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(401257297);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new BooleanStateSetter(audioDialogOpen, 10);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                composer.endReplaceGroup();
                // dirty & 0xe keeps audioCodecs in slot 0. 0x6c30 marks the empty list (slot 1),
                // the fixed video callback (slot 3) and the remembered dismiss handler (slot 4) as
                // static, so the dialog compares only the audio callback in slot 2.
                CodecPickerDialog(audioCodecs, emptyList, onAudioChange, onVideoChange, onDismiss, composer, dirty & 0xe | 0x6c30);
            }
            composer.endReplaceGroup();
            if ((Boolean) videoDialogOpen.getValue()) {
                composer.startReplaceGroup(401264308);
                Object audioChangeValue = composer.rememberedValue();
                if (audioChangeValue == empty) {
                    audioChangeValue = new EmptyValueCallback(2);
                    composer.updateRememberedValue(audioChangeValue);
                }
                Function1 onAudioChange = (Function1) audioChangeValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(401265584);
                boolean videoChangeInvalid = (dirty & 0x1c00) == 2048;
                Object videoChangeValue = composer.rememberedValue();
                if (videoChangeInvalid || videoChangeValue == empty) {
                    videoChangeValue = new CodecListUpdater(1, onVideoCodecsChanged);
                    composer.updateRememberedValue(videoChangeValue);
                }
                Function1 onVideoChange = (Function1) videoChangeValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(401269585);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new BooleanStateSetter(videoDialogOpen, 11);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                composer.endReplaceGroup();
                // dirty & 0x70 keeps videoCodecs in slot 1. 0x6186 marks the empty audio list
                // (slot 0), the fixed audio callback (slot 2) and the dismiss handler (slot 4) as
                // static.
                CodecPickerDialog(emptyList, videoCodecs, onAudioChange, onVideoChange, onDismiss, composer, dirty & 0x70 | 0x6186);
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SelectionDialogContent(audioCodecs, videoCodecs, onAudioCodecsChanged, onVideoCodecsChanged, changed, 0));
        }
    }

    public static final void EchoSettings(SipConfiguration configuration, Function1 onConfigurationChanged, Composer composer, int changed) {
        // Shows four read-only echo values and two switches, one for the echo limiter and one for
        // echo cancellation. Their updaters use first arguments 0 and 1 with the shared callback
        // and configuration.
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(onConfigurationChanged, "onConfigurationChanged");
        composer.startRestartGroup(-1746477255);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(configuration) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(onConfigurationChanged) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeCalls.Text("Echo Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getHeadlineSmall(), composer, 6, 0, 65534);
            SettingsDivider(null, composer, 0);
            EchoSettings echo = configuration.echoSettings;
            // The calibration value is printed as held in the configuration; no unit is added.
            ComposeCalls.Text("Cancellation Calibration: " + echo.cancellationCalibration, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070);
            String filterName = echo.cancellerFilterName;
            // A null canceller filter name prints N/A.
            ComposeCalls.Text("Canceller Filter Name: ".concat(filterName == null ? "N/A" : filterName), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            ComposeCalls.Text("Is Calibration Required: " + echo.isCalibrationRequired, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 0, 0, 131070);
            ComposeCalls.Text("Has Built-in Canceller: " + echo.hasBuiltinCanceller, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 0, 0, 131070);
            composer.startReplaceGroup(136351222);
            int callbackBits = dirty & 0x70;
            // As in AdaptiveSettings, each updater is rebuilt when either the callback or the
            // configuration changes.
            boolean limiterInvalid = callbackBits == 32 | composer.changed(configuration);
            Object limiterValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (limiterInvalid || limiterValue == empty) {
                limiterValue = new SettingsValueUpdater(0, onConfigurationChanged, configuration);
                composer.updateRememberedValue(limiterValue);
            }
            Function1 onLimiterChange = (Function1) limiterValue;
            composer.endReplaceGroup();
            SwitchSetting("Echo Limiter Enabled", echo.isEchoLimiterEnabled, onLimiterChange, composer, 6);
            composer.startReplaceGroup(136363353);
            boolean cancellationInvalid = callbackBits == 32 | composer.changed(configuration);
            Object cancellationValue = composer.rememberedValue();
            if (cancellationInvalid || cancellationValue == empty) {
                cancellationValue = new SettingsValueUpdater(1, onConfigurationChanged, configuration);
                composer.updateRememberedValue(cancellationValue);
            }
            Function1 onCancellationChange = (Function1) cancellationValue;
            composer.endReplaceGroup();
            SwitchSetting("Echo Cancellation Enabled", echo.echoCancellationEnabled, onCancellationChange, composer, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsScreenContent(configuration, onConfigurationChanged, changed, 0));
        }
    }

    public static final void SettingsTopBar(Function0 onBackClick, Composer composer, int changed) {
        // Draws a single row: a back arrow of size 24, an 8-wide spacer and the title. Both the
        // icon and the title are clickable and run onBackClick through separate remembered
        // ButtonClick handlers (3 and 4). Both strings come from resources.
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        composer.startRestartGroup(-1428124919);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(onBackClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With one argument, the skip test needs only its unchanged value 2 and a clear bit 0.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier baseModifier = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier contentModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeCalls.set(composer, keyHashSetter, Integer.valueOf(keyHash));
            ComposeCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), contentModifier);
            // The auto-mirrored arrow flips in right-to-left layouts.
            ImageVector backIcon = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
            String backDescription = StringResources_androidKt.stringResource(R.string.settings_home_back, composer, 0);
            Modifier iconSize = ComposeCalls.size(Modifier.Companion, 24);
            composer.startReplaceGroup(2020023258);
            int backClickBits = dirty & 0xe;
            // backClickBits reads 4 when onBackClick changed; both handlers are then rebuilt, and
            // otherwise reused.
            boolean iconClickInvalid = backClickBits == 4;
            Object iconClickValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (iconClickInvalid || iconClickValue == empty) {
                iconClickValue = new ButtonClick(onBackClick, 3);
                composer.updateRememberedValue(iconClickValue);
            }
            Function0 onIconClick = (Function0) iconClickValue;
            composer.endReplaceGroup();
            // size comes before clickable in the chain, so the clickable area is the icon's 24
            // box.
            ComposeCalls.Icon(backIcon, backDescription, ComposeCalls.clickable(iconSize, onIconClick), 0L, composer, 0, 8);
            SpacerKt.Spacer(ComposeCalls.width(Modifier.Companion, 8), composer, 0);
            String title = StringResources_androidKt.stringResource(R.string.settings_home_title, composer, 0);
            TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge();
            composer.startReplaceGroup(2020031322);
            boolean titleClickInvalid = backClickBits == 4;
            Object titleClickValue = composer.rememberedValue();
            if (titleClickInvalid || titleClickValue == empty) {
                titleClickValue = new ButtonClick(onBackClick, 4);
                composer.updateRememberedValue(titleClickValue);
            }
            Function0 onTitleClick = (Function0) titleClickValue;
            composer.endReplaceGroup();
            // 65532 differs from the 65534 used elsewhere by clearing bit 1, because this Text is
            // given its own modifier, the clickable one, instead of the default.
            ComposeCalls.Text(title, ComposeCalls.clickable(baseModifier, onTitleClick), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composer, 0, 0, 65532);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ComposeRetryContent carries onBackClick and the flags for a restart, with 1.
            scope.updateScope(new ComposeRetryContent(onBackClick, changed, 1));
        }
    }

    public static final void SettingsScreen(Function0 onBackClick, Function0 onFinish, SettingsViewModelHolder settingsViewModelHolder, Composer composer, int changed) {
        // Entry composable for the screen. On a normal pass it resolves a SettingsViewModelHolder
        // through Koin; it reuses the passed holder only when re-run with defaults still valid. It
        // then builds a SipConfiguration once from the holder's linphone Core, keeps it in
        // remembered state, and passes it to SettingsContent with a state-writing change callback,
        // a save action, a reset action and onBackClick.
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        Intrinsics.checkNotNullParameter(onFinish, "onFinish");
        composer.startRestartGroup(68414028);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(onBackClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(onFinish) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The view-model parameter's slot is set to 128, unchanged, without any comparison,
            // because its value is decided by the default-argument block below rather than by the
            // caller.
            dirty |= 0x80;
        }
        SettingsViewModelHolder viewModel;
        // 0x93 with 146 means both callbacks and the view-model slot read unchanged and bit 0 is
        // clear.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // On a skip the passed holder is kept, so the restart holder at the end still gets
            // one.
            viewModel = settingsViewModelHolder;
        } else {
            // startDefaults and endDefaults bracket the default-argument block so the runtime can
            // skip it as a unit.
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            int dirtyWithDefaults;
            // When bit 0 of changed is set and defaults are still valid, the block is skipped and
            // the holder passed in is reused, so Koin is not consulted again.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // ~0x380 clears the view model's slot; only the callback slots of
                // dirtyWithDefaults are read afterwards.
                dirtyWithDefaults = dirty & ~0x380;
                viewModel = settingsViewModelHolder;
            } else {
                composer.startReplaceableGroup(-1614864554);
                // The owner comes from LocalViewModelStoreOwner. Without one in the tree the
                // screen has no store and fails with IllegalStateException.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras;
                // Owners with a default factory also supply their creation extras; other owners
                // get the empty extras.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                } else {
                    extras = CreationExtras.Empty.INSTANCE;
                }
                ProvidableCompositionLocal koinLocal = KoinApplicationKt.getLocalKoinScope();
                composer.startReplaceableGroup(1668867238);
                composer.startReplaceableGroup(-899075222);
                // The scope is remembered on first composition and not read again, so a later
                // change to LocalKoinScope does not reach this screen.
                Object scopeValue = composer.rememberedValue();
                // When no scope is remembered, it is taken from LocalKoinScope. If that lookup raises
                // UnknownKoinContext, a warning is logged and the global Koin's root scope is used instead. With
                // neither available, an IllegalStateException ends composition.
                if (scopeValue == empty) {
                    try {
                        if (false) {
                            throw (UnknownKoinContext) null;
                        }
                        scopeValue = ((ComposeContextWrapper) composer.consume(koinLocal)).getValue();
                    } catch (UnknownKoinContext missingContext) {
                        Koin application = GlobalContext.INSTANCE.getOrNull();
                        if (application == null) {
                            throw new IllegalStateException("KoinApplication has not been started");
                        }
                        Logger logger = application.getLogger();
                        logger.getClass();
                        logger.log(Level.ERROR,
                                "[Warning] - No Compose Koin context setup, taking default. Use KoinContext(), KoinAndroidContext() or KoinApplication() function to setup or create Koin context and avoid such message.");
                        Koin fallbackApplication = GlobalContext.INSTANCE.getOrNull();
                        if (fallbackApplication == null) {
                            throw new IllegalStateException("KoinApplication has not been started");
                        }
                        scopeValue = fallbackApplication.getScopeRegistry().getRootScope();
                    }
                    composer.updateRememberedValue(scopeValue);
                }
                Scope koinScope = (Scope) scopeValue;
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                KClass modelClass = Reflection.getOrCreateKotlinClass(SettingsViewModelHolder.class);
                ViewModelStore store = owner.getViewModelStore();
                Intrinsics.checkNotNullParameter(store, "viewModelStore");
                Intrinsics.checkNotNullParameter(extras, "extras");
                Intrinsics.checkNotNullParameter(koinScope, "scope");
                // The Koin factory creates the holder for this class from the resolved scope, with
                // the two trailing nulls passed for its remaining arguments.
                KoinViewModelFactory factory = new KoinViewModelFactory(modelClass, koinScope, null, null);
                // ViewModelProvider.create joins the owner's store, the Koin factory and the
                // extras. An instance already in the store under the key below is returned instead
                // of a new one.
                ViewModelProvider provider = ViewModelProvider.Companion.create(store, factory, extras);
                if (modelClass.getQualifiedName() == null) {
                    modelClass.hashCode();
                }
                // A class without a qualified name, such as a local or anonymous class, cannot
                // form the key and is rejected.
                String className = modelClass.getQualifiedName();
                if (className == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key is the lifecycle library's default-key prefix plus the class name. Other
                // default lookups of SettingsViewModelHolder in the same store therefore share
                // this instance, which lives as long as the store.
                ViewModel model = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), modelClass);
                // Closes the replaceable group opened before the owner lookup; the two Koin groups
                // were closed already.
                composer.endReplaceableGroup();
                viewModel = (SettingsViewModelHolder) model;
                dirtyWithDefaults = dirty & ~0x380;
            }
            composer.endDefaults();
            composer.startReplaceGroup(-774537217);
            Object configurationValue = composer.rememberedValue();
            // The configuration is read from the core only on the first composition of this screen
            // and is not keyed on the holder, so a different holder later keeps the snapshot
            // already taken.
            if (configurationValue == empty) {
                // Snapshot of the core's current media settings.
                Core core = ((SipCoreConfigurator) viewModel.viewModel).core;
                // A missing core ends composition with a plain Exception, thrown unchecked through
                // sneakyThrow.
                if (core == null) {
                    throw sneakyThrow(new Exception("Core not initialized"));
                }
                // Reloading sound devices first lets the device lists below include devices
                // attached since the core last scanned.
                core.reloadSoundDevices();
                PayloadType[] audioPayloadTypes = core.getAudioPayloadTypes();
                Intrinsics.checkNotNullExpressionValue(audioPayloadTypes, "getAudioPayloadTypes(...)");
                int audioCount = audioPayloadTypes.length;
                ArrayList audioCodecs = new ArrayList<>(audioCount);
                // Each payload type becomes an AudioCodec whose name and mime type are both the
                // payload's mime type; enabled() gives the initial tick shown by the audio row.
                for (PayloadType payloadType : audioPayloadTypes) {
                    Object audioCompanion = AudioCodec.Companion;
                    String displayName = payloadType.getMimeType();
                    Intrinsics.checkNotNullExpressionValue(displayName, "getMimeType(...)");
                    String mimeType = payloadType.getMimeType();
                    Intrinsics.checkNotNullExpressionValue(mimeType, "getMimeType(...)");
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
                // Video payload types are mapped the same way. VideoCodec takes its arguments in a
                // different order, with usable third and the two descriptions last.
                PayloadType[] videoPayloadTypes = core.getVideoPayloadTypes();
                Intrinsics.checkNotNullExpressionValue(videoPayloadTypes, "getVideoPayloadTypes(...)");
                int videoCount = videoPayloadTypes.length;
                ArrayList videoCodecs = new ArrayList<>(videoCount);
                for (PayloadType payloadType : videoPayloadTypes) {
                    Object videoCompanion = VideoCodec.Companion;
                    String displayName = payloadType.getMimeType();
                    Intrinsics.checkNotNullExpressionValue(displayName, "getMimeType(...)");
                    String mimeType = payloadType.getMimeType();
                    Intrinsics.checkNotNullExpressionValue(mimeType, "getMimeType(...)");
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
                // The label is the width, an x, then the height, for example 1280x720. The
                // preferred definition is fetched from the core again for each value.
                String preferredLabel = core.getPreferredVideoDefinition().getWidth() + "x"
                        + core.getPreferredVideoDefinition().getHeight();
                int width = core.getPreferredVideoDefinition().getWidth();
                int height = core.getPreferredVideoDefinition().getHeight();
                boolean undefined = core.getPreferredVideoDefinition().isUndefined();
                VideoDefinition2 preferredDefinition = new VideoDefinition2(width, height, preferredLabel, undefined);
                String videoDevice = core.getVideoDevice();
                String[] videoDevicesList = core.getVideoDevicesList();
                Intrinsics.checkNotNullExpressionValue(videoDevicesList, "getVideoDevicesList(...)");
                int cameraCount = videoDevicesList.length;
                ArrayList cameras = new ArrayList<>(cameraCount);
                // A camera is selected when its name equals the core's current video device.
                // Example: devices [A, B] with current device B give A false and B true. A null
                // current device selects none, since equals(null) is false.
                for (String deviceName : videoDevicesList) {
                    Intrinsics.checkNotNull(deviceName);
                    boolean selected = deviceName.equals(videoDevice);
                    cameras.add(new Camera(deviceName, selected));
                }
                AudioDevice defaultInputAudioDevice = core.getDefaultInputAudioDevice();
                AudioDevice[] extendedAudioDevices = core.getExtendedAudioDevices();
                Intrinsics.checkNotNullExpressionValue(extendedAudioDevices, "getExtendedAudioDevices(...)");
                ArrayList recordDevices = new ArrayList<>();
                for (AudioDevice device : extendedAudioDevices) {
                    // Only devices with the record capability become microphones; a device with
                    // both the record and play capabilities appears in both lists.
                    if (device.hasCapability(AudioDevice.Capabilities.CapabilityRecord)) {
                        recordDevices.add(device);
                    }
                }
                // collectionSizeOrDefault returns the size for a collection, so the list is sized
                // exactly; the 10 applies only to values that are not collections.
                int microphoneCount = CollectionsKt.collectionSizeOrDefault(recordDevices, 10);
                ArrayList microphones = new ArrayList<>(microphoneCount);
                Iterator recordIterator = recordDevices.iterator();
                while (recordIterator.hasNext()) {
                    AudioDevice device = (AudioDevice) recordIterator.next();
                    String id = device.getId();
                    Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                    String deviceName = device.getDeviceName();
                    Intrinsics.checkNotNullExpressionValue(deviceName, "getDeviceName(...)");
                    String driverName = device.getDriverName();
                    Intrinsics.checkNotNullExpressionValue(driverName, "getDriverName(...)");
                    String typeName = device.getType().toString();
                    String deviceId = device.getId();
                    // With no default input device, defaultId stays null; since the ids were
                    // checked non-null above, no microphone is then marked default.
                    String defaultId = null;
                    if (defaultInputAudioDevice != null) {
                        defaultId = defaultInputAudioDevice.getId();
                    }
                    boolean isDefault = Intrinsics.areEqual(deviceId, defaultId);
                    // The fifth argument is the default match. The sixth and seventh are true and
                    // false for microphones, and false and true for the speakers below.
                    microphones.add(new AudioDevice2(id, deviceName, driverName, typeName, isDefault, true, false));
                }
                AudioDevice defaultOutputAudioDevice = core.getDefaultOutputAudioDevice();
                // The extended device list is fetched a second time for outputs and filtered by
                // the play capability.
                AudioDevice[] outputCandidates = core.getExtendedAudioDevices();
                Intrinsics.checkNotNullExpressionValue(outputCandidates, "getExtendedAudioDevices(...)");
                ArrayList playDevices = new ArrayList<>();
                for (AudioDevice device : outputCandidates) {
                    if (device.hasCapability(AudioDevice.Capabilities.CapabilityPlay)) {
                        playDevices.add(device);
                    }
                }
                int speakerCount = CollectionsKt.collectionSizeOrDefault(playDevices, 10);
                ArrayList speakers = new ArrayList<>(speakerCount);
                for (AudioDevice device : (ArrayList<AudioDevice>) playDevices) {
                    String id = device.getId();
                    Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                    String deviceName = device.getDeviceName();
                    Intrinsics.checkNotNullExpressionValue(deviceName, "getDeviceName(...)");
                    String driverName = device.getDriverName();
                    Intrinsics.checkNotNullExpressionValue(driverName, "getDriverName(...)");
                    String typeName = device.getType().toString();
                    String deviceId = device.getId();
                    String defaultId;
                    if (defaultOutputAudioDevice != null) {
                        defaultId = defaultOutputAudioDevice.getId();
                    } else {
                        defaultId = null;
                    }
                    boolean isDefault = Intrinsics.areEqual(deviceId, defaultId);
                    speakers.add(new AudioDevice2(id, deviceName, driverName, typeName, isDefault, false, true));
                }
                String captureDevice = core.getCaptureDevice();
                // A null capture device becomes the empty string.
                String captureDeviceName = captureDevice == null ? "" : captureDevice;
                int downloadBandwidth = core.getDownloadBandwidth();
                // Recommended definitions come from the linphone Factory, not from the core, and
                // are labelled the same way as the preferred definition.
                VideoDefinition[] recommendedVideoDefinitions = Factory.instance().getRecommendedVideoDefinitions();
                Intrinsics.checkNotNullExpressionValue(recommendedVideoDefinitions, "getRecommendedVideoDefinitions(...)");
                Iterable recommended = (Iterable) ArraysKt.asList(recommendedVideoDefinitions);
                int definitionCount = CollectionsKt.collectionSizeOrDefault(recommended, 10);
                ArrayList definitions = new ArrayList<>(definitionCount);
                for (VideoDefinition definition : (Iterable<VideoDefinition>) recommended) {
                    String label = definition.getWidth() + "x" + definition.getHeight();
                    int definitionWidth = definition.getWidth();
                    int definitionHeight = definition.getHeight();
                    boolean definitionUndefined = definition.isUndefined();
                    definitions.add(new VideoDefinition2(definitionWidth, definitionHeight, label, definitionUndefined));
                }
                // The display filter may be null, which VideoDisplaySettings prints as N/A; the
                // default filter is checked non-null.
                String videoDisplayFilter = core.getVideoDisplayFilter();
                String defaultVideoDisplayFilter = core.getDefaultVideoDisplayFilter();
                Intrinsics.checkNotNullExpressionValue(defaultVideoDisplayFilter, "getDefaultVideoDisplayFilter(...)");
                boolean videoDisplayEnabled = core.isVideoDisplayEnabled();
                VideoDisplay videoDisplay = new VideoDisplay(videoDisplayFilter, defaultVideoDisplayFilter, videoDisplayEnabled);
                int echoCancellationCalibration = core.getEchoCancellationCalibration();
                String echoCancellerFilterName = core.getEchoCancellerFilterName();
                boolean echoCancellerCalibrationRequired = core.isEchoCancellerCalibrationRequired();
                boolean echoLimiterEnabled = core.isEchoLimiterEnabled();
                boolean hasBuiltinEchoCanceller = core.hasBuiltinEchoCanceller();
                boolean echoCancellationEnabled = core.isEchoCancellationEnabled();
                EchoSettings echo = new EchoSettings(echoCancellationCalibration, echoCancellerFilterName,
                        echoCancellerCalibrationRequired, echoLimiterEnabled, hasBuiltinEchoCanceller,
                        echoCancellationEnabled);
                // The priority policy is stored by its enum constant name.
                String videoPriorityPolicy = core.getVideoCodecPriorityPolicy().name();
                float preferredFramerate = core.getPreferredFramerate();
                boolean adaptiveRateControlEnabled = core.isAdaptiveRateControlEnabled();
                boolean videoAdaptiveJittcompEnabled = core.isVideoAdaptiveJittcompEnabled();
                boolean audioAdaptiveJittcompEnabled = core.isAudioAdaptiveJittcompEnabled();
                String adaptiveRateAlgorithm = core.getAdaptiveRateAlgorithm();
                Intrinsics.checkNotNullExpressionValue(adaptiveRateAlgorithm, "getAdaptiveRateAlgorithm(...)");
                int audioJittcomp = core.getAudioJittcomp();
                int videoJittcomp = core.getVideoJittcomp();
                AdaptiveSettings adaptive = new AdaptiveSettings(adaptiveRateControlEnabled, videoAdaptiveJittcompEnabled,
                        audioAdaptiveJittcompEnabled, adaptiveRateAlgorithm, audioJittcomp, videoJittcomp);
                Object avpfCompanion = AvpfSettings.Companion;
                int avpfModeValue = core.getAvpfMode().toInt();
                // encryptionIndex stays -1 when the core reports no media encryption.
                int encryptionIndex = -1;
                // Maps the core's integer: -1 gives Default, 0 Disabled and 1 Enabled, and any
                // other value also gives Default. Example: toInt() of 1 yields AvpfMode.Enabled.
                AvpfMode avpfMode = avpfModeValue != -1
                        ? avpfModeValue != 0 ? avpfModeValue != 1 ? AvpfMode.Default : AvpfMode.Enabled : AvpfMode.Disabled
                        : AvpfMode.Default;
                int avpfRrInterval = core.getAvpfRrInterval();
                AvpfSettings avpf = new AvpfSettings(avpfMode, avpfRrInterval);
                Object encryptionCompanion = EncryptionSettings.Companion;
                MediaEncryption mediaEncryption = core.getMediaEncryption();
                if (mediaEncryption != null) {
                    // The switch map turns the enum's ordinal into the index tested below.
                    encryptionIndex = MediaEncryptionSwitchMap.$SwitchMap$org$linphone$core$MediaEncryption[mediaEncryption.ordinal()];
                }
                MediaEncryption2 encryption;
                // Indexes 1 to 4 give None, SRTP, ZRTP and DTLS. -1, or any other index, ends in
                // NoWhenBranchMatchedException, which stops composition.
                if (encryptionIndex != 1) {
                    if (encryptionIndex != 2) {
                        if (encryptionIndex != 3) {
                            if (encryptionIndex != 4) {
                                throw new NoWhenBranchMatchedException();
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
                // The codec lists go in video first, then audio. The state uses structural
                // equality, so setting an equal configuration does not recompose.
                configurationValue = SnapshotStateKt.mutableStateOf(new SipConfiguration(videoCodecs, audioCodecs, preferredDefinition, definitions, cameras, microphones, speakers,
                        captureDeviceName, downloadBandwidth, videoDisplay, echo, videoPriorityPolicy, preferredFramerate, adaptive, avpf, encryptionSettings), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(configurationValue);
            }
            MutableState configurationState = (MutableState) configurationValue;
            composer.endReplaceGroup();
            // Reading the value here subscribes the screen, so each write by
            // onConfigurationChanged recomposes it with the new configuration.
            SipConfiguration configuration = (SipConfiguration) configurationState.getValue();
            composer.startReplaceGroup(-774532176);
            Object changeValue = composer.rememberedValue();
            if (changeValue == empty) {
                // The change callback is built once and replaces the whole configuration value in
                // the state.
                changeValue = (Function1) value -> { configurationState.setValue(value); return Unit.INSTANCE; };
                composer.updateRememberedValue(changeValue);
            }
            Function1 onConfigurationChanged = (Function1) changeValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-774529693);
            boolean viewModelChanged = composer.changed(viewModel);
            int onFinishBits = dirtyWithDefaults & 0x70;
            // The save action is rebuilt when the holder or onFinish changes; onFinishBits reads
            // 32 when onFinish changed.
            boolean savedInvalid = viewModelChanged | onFinishBits == 32;
            Object savedValue = composer.rememberedValue();
            if (savedInvalid || savedValue == empty) {
                savedValue = new SaveConfigAction(viewModel, onFinish);
                composer.updateRememberedValue(savedValue);
            }
            // SaveConfigAction is a two-argument function holding the holder and onFinish.
            Function2 onConfigurationSaved = (Function2) savedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-774523821);
            boolean resetInvalid = composer.changed(viewModel) | onFinishBits == 32;
            Object resetValue = composer.rememberedValue();
            if (resetInvalid || resetValue == empty) {
                // The reset action is a QueuedEvent built with the holder, 1 and onFinish, rebuilt
                // under the same rule as the save action.
                resetValue = new QueuedEvent(viewModel, 1, onFinish);
                composer.updateRememberedValue(resetValue);
            }
            Function0 onResetClick = (Function0) resetValue;
            composer.endReplaceGroup();
            // dirtyWithDefaults << 9 & 0x1c00 moves onBackClick's bits from slot 0 to slot 3, its
            // place in SettingsContent, and 0x30 marks the remembered change callback in slot 1 as
            // static. The configuration, save and reset slots stay zero, so SettingsContent
            // compares them itself.
            SettingsContent(configuration, onConfigurationChanged, onConfigurationSaved, onBackClick, onResetClick, composer, dirtyWithDefaults << 9 & 0x1c00 | 0x30);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The resolved holder, not the argument, goes into the restart holder, so a re-run can
            // reuse it through the defaults check above.
            scope.updateScope(new ButtonsContent(onBackClick, onFinish, viewModel, changed, 2));
        }
    }

    public static final void SettingsContent(SipConfiguration configuration, Function1 onConfigurationChanged, Function2 onConfigurationSaved, Function0 onBackClick,
            Function0 onResetClick, Composer composer, int changed) {
        // Shows the settings as a LazyColumn that fills the available size, with padding 16 and 8
        // between items. The items come from a LazyListBuilder given onBackClick, the
        // configuration and the three other callbacks.
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(onConfigurationChanged, "onConfigurationChanged");
        Intrinsics.checkNotNullParameter(onConfigurationSaved, "onConfigurationSaved");
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        Intrinsics.checkNotNullParameter(onResetClick, "onResetClick");
        composer.startRestartGroup(1381507251);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(configuration) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(onConfigurationChanged) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(onConfigurationSaved) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(onBackClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(onResetClick) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier listModifier = ComposeCalls.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 16);
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
            Arrangement.HorizontalOrVertical spacing = ComposeCalls.spacedBy(8);
            composer.startReplaceGroup(532261168);
            // The builder is rebuilt when any callback reads changed in its slot or the
            // configuration differs. A new builder gives the LazyColumn new content, so its items
            // pick up the latest configuration.
            boolean invalid = (dirty & 0x1c00) == 2048 | composer.changed(configuration) | (dirty & 0x70) == 32 | (dirty & 0x380) == 256
                    | (dirty & 0xe000) == 16384;
            Object contentValue = composer.rememberedValue();
            if (invalid || contentValue == Composer.Companion.getEmpty()) {
                LazyListBuilder settingsUpdateHandler = new LazyListBuilder(onBackClick, configuration, onConfigurationChanged, onConfigurationSaved, onResetClick);
                composer.updateRememberedValue(settingsUpdateHandler);
                contentValue = settingsUpdateHandler;
            }
            Function1 listContent = (Function1) contentValue;
            composer.endReplaceGroup();
            // 24582 is 0x6006, marking the modifier in slot 0 and the spacedBy arrangement in slot
            // 4 as static. The parameters that are not passed use their defaults, including a list
            // state that the LazyColumn remembers itself.
            LazyDslKt.LazyColumn(listModifier, null, null, false, spacing, null, null, false, null, listContent, composer, 24582, 494);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeCallAdapter(configuration, onConfigurationChanged, onConfigurationSaved, onBackClick, onResetClick, changed));
        }
    }

    /*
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
    */

    public static final void MicrophoneSelector(String selectedDeviceName, List availableMicrophones, Function1 onMicrophoneSelected, Composer composer, int changed) {
        // Mirrors AudioOutputSelector for microphones. The button label comes from
        // SelectedDeviceButtonContent with 1, the dialog is MicrophoneDialog, and the handlers are
        // BooleanStateSetter 6 and 7 and SelectHandler 2.
        Intrinsics.checkNotNullParameter(availableMicrophones, "availableMicrophones");
        Intrinsics.checkNotNullParameter(onMicrophoneSelected, "onMicrophoneSelected");
        composer.startRestartGroup(1437141840);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(selectedDeviceName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(availableMicrophones) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(onMicrophoneSelected) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1056707527);
            Object expandedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (expandedValue == empty) {
                expandedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1056709624);
            Object openValue = composer.rememberedValue();
            if (openValue == empty) {
                openValue = new BooleanStateSetter(expanded, 6);
                composer.updateRememberedValue(openValue);
            }
            Function0 onOpen = (Function0) openValue;
            composer.endReplaceGroup();
            ButtonKt.Button(onOpen, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), true, null, null, null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1681225920, true, new SelectedDeviceButtonContent(1, selectedDeviceName, availableMicrophones), composer, 54), composer, 805306422, 508);
            if ((Boolean) expanded.getValue()) {
                // The default microphone starts out selected.
                Iterator iterator = ((Iterable) availableMicrophones).iterator();
                Object candidate;
                // Finds the first microphone whose isSelected is true, or null when none is
                // flagged or the list is empty.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!((AudioDevice2) candidate).isSelected);
                AudioDevice2 selectedMicrophone = (AudioDevice2) candidate;
                composer.startReplaceGroup(1056722398);
                boolean selectInvalid = (dirty & 0x380) == 256;
                Object selectValue = composer.rememberedValue();
                if (selectInvalid || selectValue == empty) {
                    selectValue = new SelectHandler(onMicrophoneSelected, expanded, 2);
                    composer.updateRememberedValue(selectValue);
                }
                Function1 onSelect = (Function1) selectValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1056726233);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new BooleanStateSetter(expanded, 7);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                composer.endReplaceGroup();
                // Same slot moves as in the audio output selector: the list goes from slot 1 to 0,
                // and the dismiss handler is marked static.
                MicrophoneDialog(availableMicrophones, selectedMicrophone, onSelect, onDismiss, composer, dirty >> 3 & 0xe | 0xc00);
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsContentHolder(selectedDeviceName, availableMicrophones, onMicrophoneSelected, changed, 1));
        }
    }

    public static final void MicrophoneDialog(List availableMicrophones, AudioDevice2 selectedMicrophone, Function1 onMicrophoneSelected, Function0 onDismissRequest,
            Composer composer, int changed) {
        // Same wrapper as AudioOutputDialog, with the title Select Microphone and the label
        // function EmptyValueCallback(6).
        Intrinsics.checkNotNullParameter(availableMicrophones, "availableMicrophones");
        Intrinsics.checkNotNullParameter(onMicrophoneSelected, "onMicrophoneSelected");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        composer.startRestartGroup(1882070213);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(availableMicrophones) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selectedMicrophone) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(onMicrophoneSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(onDismissRequest) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1512036127);
            Object labelValue = composer.rememberedValue();
            if (labelValue == Composer.Companion.getEmpty()) {
                labelValue = new EmptyValueCallback(6);
                composer.updateRememberedValue(labelValue);
            }
            Function1 itemLabel = (Function1) labelValue;
            composer.endReplaceGroup();
            // Same one-slot shift of the change bits as in AudioOutputDialog.
            int shifted = dirty << 3;
            SelectionDialog("Select Microphone", availableMicrophones, selectedMicrophone, onMicrophoneSelected, itemLabel, onDismissRequest, composer,
                    shifted & 0x1c00 | (shifted & 0x70 | 0x6006 | shifted & 0x380) | dirty << 6 & 0x70000);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeRenderer(availableMicrophones, selectedMicrophone, onMicrophoneSelected, onDismissRequest, changed, 1));
        }
    }

    public static final void ResolutionDialog(List availableResolutions, VideoDefinition2 selectedResolution, Function1 onResolutionSelected, Function0 onDismissRequest,
            Composer composer, int changed) {
        // Same wrapper, with the title Select Resolution and the label function
        // EmptyValueCallback(3). The preselected item is the resolution passed in, not one found
        // by a search.
        Intrinsics.checkNotNullParameter(availableResolutions, "availableResolutions");
        Intrinsics.checkNotNullParameter(onResolutionSelected, "onResolutionSelected");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        composer.startRestartGroup(-1411862683);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(availableResolutions) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selectedResolution) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(onResolutionSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(onDismissRequest) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-814776204);
            Object labelValue = composer.rememberedValue();
            if (labelValue == Composer.Companion.getEmpty()) {
                labelValue = new EmptyValueCallback(3);
                composer.updateRememberedValue(labelValue);
            }
            Function1 itemLabel = (Function1) labelValue;
            composer.endReplaceGroup();
            int shifted = dirty << 3;
            SelectionDialog("Select Resolution", availableResolutions, selectedResolution, onResolutionSelected, itemLabel, onDismissRequest, composer,
                    shifted & 0x1c00 | (shifted & 0x70 | 0x6006 | shifted & 0x380) | dirty << 6 & 0x70000);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SelectionDialogContent(availableResolutions, selectedResolution, onResolutionSelected, onDismissRequest, changed, 1));
        }
    }

    public static final void ResolutionSelector(VideoDefinition2 resolution, List availableResolutions, Function1 onResolutionChanged, Composer composer, int changed) {
        // Shows the current resolution on a full-width button through CameraSelectionContent(2,
        // resolution), and while expanded opens ResolutionDialog with that same resolution
        // preselected. It does not search the list, unlike the device selectors, so a resolution
        // absent from availableResolutions is still passed as the selection.
        Intrinsics.checkNotNullParameter(resolution, "resolution");
        Intrinsics.checkNotNullParameter(availableResolutions, "availableResolutions");
        Intrinsics.checkNotNullParameter(onResolutionChanged, "onResolutionChanged");
        composer.startRestartGroup(702519161);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(resolution) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(availableResolutions) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(onResolutionChanged) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-611813847);
            Object expandedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (expandedValue == empty) {
                expandedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-611811750);
            Object openValue = composer.rememberedValue();
            if (openValue == empty) {
                openValue = new BooleanStateSetter(expanded, 4);
                composer.updateRememberedValue(openValue);
            }
            Function0 onOpen = (Function0) openValue;
            composer.endReplaceGroup();
            ButtonKt.Button(onOpen, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), true, null, null, null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-2142777975, true, new CameraSelectionContent(2, resolution), composer, 54), composer, 805306422, 508);
            // The dialog branch comes last, so its remembers can appear and disappear without
            // shifting any other slot.
            if ((Boolean) expanded.getValue()) {
                composer.startReplaceGroup(-611800481);
                boolean selectInvalid = (dirty & 0x380) == 256;
                Object selectValue = composer.rememberedValue();
                if (selectInvalid || selectValue == empty) {
                    // SelectHandler with 1, rebuilt only when onResolutionChanged reads changed
                    // (256).
                    selectValue = new SelectHandler(onResolutionChanged, expanded, 1);
                    composer.updateRememberedValue(selectValue);
                }
                Function1 onSelect = (Function1) selectValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-611796677);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new BooleanStateSetter(expanded, 5);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                composer.endReplaceGroup();
                // dirty >> 3 & 0xe moves the list from slot 1 to 0, dirty << 3 & 0x70 moves the
                // resolution from slot 0 to 1, and 0xc00 marks the dismiss handler static.
                // Example: a changed resolution stores 4, and 4 << 3 = 32 reads as changed in slot
                // 1.
                ResolutionDialog(availableResolutions, resolution, onSelect, onDismiss, composer, dirty >> 3 & 0xe | 0xc00 | dirty << 3 & 0x70);
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonsContent(resolution, availableResolutions, onResolutionChanged, changed, 0));
        }
    }

    public static final void SliderSetting(String label, int value, IntRange range, Function1 onValueChanged, int step, Composer composer, int changed) {
        // Shows a label with the current whole value, then a focusable box that handles key events
        // through DpadSliderKeyHandler and wraps a Slider over the range. The position lives in a
        // remembered float state, and both the Slider's change handler and the key handler receive
        // that state and onValueChanged.
        Intrinsics.checkNotNullParameter(onValueChanged, "onValueChanged");
        composer.startRestartGroup(-78616017);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(range) ? 256 : 128;
        }
        // 0x6000 sets both bits of the step slot, marking it static, so the step argument never
        // takes part in skipping.
        int fullDirty = ((changed & 0xc00) == 0 ? dirty | (composer.changed(onValueChanged) ? 2048 : 1024) : dirty) | 0x6000;
        // 0x2493 with 9362 means the label, value, range and callback read unchanged and bit 0 is
        // clear. The step slot always holds 0b11, so its low bit supplies the 8192 term.
        if ((fullDirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(172361637);
            Object sliderValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (sliderValue == empty) {
                // Seeded from value on the first composition only, so a later value from the
                // caller moves neither the slider nor the label. Example: a first value of 40 and
                // a later value of 60 both still show the state's 40 until the state is written.
                sliderValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
                composer.updateRememberedValue(sliderValue);
            }
            MutableFloatState sliderState = (MutableFloatState) sliderValue;
            composer.endReplaceGroup();
            Modifier baseModifier = Modifier.Companion;
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnContentModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.set(composer, policySetter, columnPolicy);
            Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.set(composer, localsSetter, columnLocals);
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeCalls.set(composer, keyHashSetter, Integer.valueOf(columnKeyHash));
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            ComposeCalls.set(composer, modifierSetter, columnContentModifier);
            // The float is truncated, so 12.7 shows as 12.
            ComposeCalls.Text(label + ": " + (int) sliderState.getFloatValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge(), composer, 0, 0, 65534);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // focusable makes the box reachable by keyboard or D-pad focus, which onKeyEvent needs
            // in order to receive keys.
            Modifier focusableModifier = FocusableKt.focusable(fillWidth, true, null);
            composer.startReplaceGroup(-1775999777);
            boolean rangeChanged = composer.changed(range);
            int callbackBits = fullDirty & 0x1c00;
            // The key handler is rebuilt when the range changes or the callback reads changed
            // (2048 in bits 10 to 12).
            boolean keyInvalid = rangeChanged | (0xe000 & fullDirty) == 16384 | callbackBits == 2048;
            Object keyValue = composer.rememberedValue();
            if (keyInvalid || keyValue == empty) {
                // DpadSliderKeyHandler receives the range, 1, the callback and the slider state.
                keyValue = new DpadSliderKeyHandler(range, 1, onValueChanged, sliderState);
                composer.updateRememberedValue(keyValue);
            }
            Function1 onKey = (Function1) keyValue;
            composer.endReplaceGroup();
            Modifier keyModifier = KeyInputModifierKt.onKeyEvent(focusableModifier, onKey);
            // A top-start box that does not pass minimum constraints on to its child.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxContentModifier = ComposedModifierKt.materializeModifier(composer, keyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.set(composer, policySetter, boxPolicy);
            ComposeCalls.set(composer, localsSetter, boxLocals);
            ComposeCalls.set(composer, keyHashSetter, Integer.valueOf(boxKeyHash));
            ComposeCalls.set(composer, modifierSetter, boxContentModifier);
            // Reading the float here subscribes the slider, so writes to the state move it.
            float current = sliderState.getFloatValue();
            int first = range.getFirst();
            int last = range.getLast();
            // Example: 0..500 gives 499 steps, which is 501 positions from 0 to 500. 1..60 gives
            // 58 steps, which is positions 1 to 60. The range's step is not read
            // here.
            ClosedFloatingPointRange valueRange = RangesKt.rangeTo((float) first, (float) last);
            // One slider step per integer inside the range.
            int steps = last - first - 1;
            composer.startReplaceGroup(-204330855);
            boolean changeInvalid = callbackBits == 2048;
            Object changeValue = composer.rememberedValue();
            if (changeInvalid || changeValue == empty) {
                // SliderChangeHandler holds the callback, 2 and the state. It is rebuilt only when
                // the callback changes, not when the range does.
                changeValue = new SliderChangeHandler(onValueChanged, 2, sliderState);
                composer.updateRememberedValue(changeValue);
            }
            Function1 onSliderChange = (Function1) changeValue;
            composer.endReplaceGroup();
            // 384 is 0x180, marking the modifier in Slider's slot 2 as static.
            SliderKt.Slider(current, onSliderChange, fillWidth, true, valueRange, steps, null, null, null, composer, 384, 456);
            composer.endNode();
            composer.endNode();
            step = 1;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SliderSettingContent replays the call with the label, value, range, callback, step
            // and flags.
            scope.updateScope(new SliderSettingContent(label, value, range, onValueChanged, step, changed));
        }
    }

    public static final void SwitchSetting(String name, boolean checked, Function1 onCheckedChange, Composer composer, int changed) {
        // Shows the name, weighted to take the row's free width, and a Switch at the end. checked
        // and onCheckedChange go straight to the Switch with no local state, so the switch shows
        // only what the caller passes, and a toggle becomes visible once the caller's
        // configuration changes.
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        composer.startRestartGroup(1075282506);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(checked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(onCheckedChange) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier contentModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeCalls.set(composer, keyHashSetter, Integer.valueOf(keyHash));
            ComposeCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), contentModifier);
            // dirty & 0xe passes the name's bits into Text's slot 0; the mask is 65532 because the
            // weight modifier is supplied.
            ComposeCalls.Text(name, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge(), composer, dirty & 0xe, 0, 65532);
            // dirty >> 3 & 0x7e moves checked from slot 1 and the callback from slot 2 down to the
            // Switch's slots 0 and 1.
            SwitchKt.Switch(checked, onCheckedChange, null, null, true, null, null, composer, dirty >> 3 & 0x7e, 124);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchSettingContent(name, checked, onCheckedChange, changed));
        }
    }

    public static final void SelectionDialog(String title, List items, Object selectedItem, Function1 onItemSelected, Function1 getItemLabel, Function0 onDismissRequest,
            Composer composer, int changed) {
        // Generic picker used by the camera, microphone, audio output, resolution and AVPF
        // choices. It shows a Dialog whose content, a SectionContent built with 1, receives the
        // title, items, current selection, label function and both callbacks. The Dialog's dismiss
        // request is onDismissRequest itself, and selectedItem is an Object that may be null.
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onItemSelected, "onItemSelected");
        Intrinsics.checkNotNullParameter(getItemLabel, "getItemLabel");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        composer.startRestartGroup(1419676371);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(items) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(selectedItem) : composer.changed(selectedItem)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(onItemSelected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(getItemLabel) ? 16384 : 8192;
        }
        // The sixth argument uses bits 16 to 18: 131072 for changed and 65536 for unchanged.
        int fullDirty = (0x30000 & changed) == 0 ? dirty | (composer.changed(onDismissRequest) ? 131072 : 65536) : dirty;
        // 0x12493 keeps bit 0 and the low bit of all six slots; 74898 is 2 + 16 + 128 + 1024 +
        // 8192 + 65536.
        if ((fullDirty & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // fullDirty >> 15 & 0xe moves onDismissRequest from slot 5 to Dialog's slot 0, and
            // 0x180 marks the content lambda as static.
            AndroidDialog_androidKt.Dialog(onDismissRequest, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1543462500, true, new SectionContent(1, onDismissRequest, onItemSelected, getItemLabel, selectedItem, title, items), composer, 54), composer,
                    fullDirty >> 15 & 0xe | 0x180, 2);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SelectionDialogHolder takes the flags first, then the arguments in an order that
            // differs from this method's.
            scope.updateScope(new SelectionDialogHolder(changed, onDismissRequest, onItemSelected, getItemLabel, selectedItem, title, items));
        }
    }

    // Start in the high 32 bits, end in the low 32 bits.
    /*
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
    }    */


    // Raw bits of the first float in the high 32 bits, the second in the low 32 bits.
    public static final long packFloats(float first, float second) {
        // Raw bits keep any NaN payload as it is. The mask keeps the second value in the low word:
        // for -1.0f the bits are 0xBF800000, which widen to 0xFFFFFFFFBF800000, and without the
        // mask those ones would overwrite the first value's bits. Example: 1.0f and -1.0f pack to
        // 0x3F800000BF800000.
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 4294967295L | high << 32;
    }

    public static final void SettingsDivider(Modifier modifier, Composer composer, int changed) {
        // Emits an empty Spacer 8 high. The modifier parameter is overwritten with that height
        // modifier before use, and that replacement is what the restart holder receives.
        composer.startRestartGroup(1510545069);
        // OR-ing 6 treats the modifier slot as static, so only bit 0 matters: the test holds when
        // bit 0 is clear and the composer allows skipping.
        if (((changed | 6) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = ComposeCalls.height(Modifier.Companion, 8);
            SpacerKt.Spacer(modifier, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsBlockContent(changed, 1, modifier));
        }
    }

    /**
     * Instance hooks that a subclass must implement; the static members in this class do not
     * depend on them.
     */
    public abstract InputFilter[] updateFilters(InputFilter[] filters);

    public abstract Object handleResult(Intent data, int code);

    public abstract void setEnabledState(boolean enabled);

    public abstract void setToggleState(boolean value);

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is unchecked and has no runtime effect, so the throwable leaves exactly as
        // given. The RuntimeException return type lets callers write throw sneakyThrow(x), as
        // closeSuppressed and SettingsScreen do.
        throw (E) thrown;
    }
}

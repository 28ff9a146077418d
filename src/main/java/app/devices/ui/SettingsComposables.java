/*
 * Supplies the fixed content drawn inside a settings UI, such as button labels, list headings and
 * a divider, with each piece picked by an integer kind stored at construction. Nine shared
 * singletons cover kinds 0 to 8, and ComposableLambdas wraps each one so that Compose can call it
 * with a receiver scope, the Composer and the changed flags. Kinds 0, 1, 5, 6, 7 and 8 expect a
 * RowScope and draw one Text label. Kinds 2, 3 and 4 expect a LazyItemScope and draw either a
 * heading followed by a spacer, or a divider.
 */
package app.devices.ui;

import androidx.compose.foundation.layout.RowScope;
import app.ui.settings.CallSettingsScreens;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.ui.settings.ComposeCalls;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.foundation.layout.SpacerKt;

public final class SettingsComposables implements Function3 {
    /**
     * Chooses the branch in invoke, and so also which receiver scope the first argument must be; a
     * mismatched scope fails the cast.
     */
    public final int kind;

    /**
     * Kinds 0 and 1 label the codec picker buttons, kinds 2 and 4 head the audio and video codec
     * lists, kind 3 is a divider item, and kinds 5 to 8 label the action buttons.
     */
    public static final SettingsComposables audioCodecButton = new SettingsComposables(0);
    public static final SettingsComposables videoCodecButton = new SettingsComposables(1);
    public static final SettingsComposables audioCodecsList = new SettingsComposables(2);
    public static final SettingsComposables emptyCodecItem = new SettingsComposables(3);
    public static final SettingsComposables videoCodecsList = new SettingsComposables(4);
    public static final SettingsComposables closeButton = new SettingsComposables(5);
    public static final SettingsComposables saveButton = new SettingsComposables(6);
    public static final SettingsComposables resetButton = new SettingsComposables(7);
    public static final SettingsComposables defaultCloseButton = new SettingsComposables(8);

    public SettingsComposables(int kind) {
        this.kind = kind;
    }

    // Each case skips its content when the changed flags report nothing new and the composer may skip.
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // The three arguments arrive untyped, as Function3 requires, so each branch casts them
        // itself: the receiver scope, then the Composer, then the changed flags as a Number.
        switch (this.kind) {
            case 0: {
                RowScope scope = (RowScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                // Throws when the receiver scope is null, before anything is drawn.
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                // Skipping needs both conditions. For changed = 16 the masked value is 16, so a
                // skipping composer jumps to the group end; for changed = 17 or 0 the masked value
                // is 17 or 0, and the label is emitted again.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The final mask 130558 differs from the 131070 used by the Close labels only
                    // in bit 512, which pairs with the tenth argument, where the centred alignment
                    // is passed.
                    ComposeCalls.Text("Select Audio Codec", null, 0L, 0L, null, null, null, 0L, null, ComposeCalls.textAlignCenter(), 0L, 0, false, 0, 0, null, null, composer, 6, 0, 130558);
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                RowScope scope = (RowScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("Select Encoder Video Codec", null, 0L, 0L, null, null, null, 0L, null, ComposeCalls.textAlignCenter(), 0L, 0, false, 0, 0, null, null, composer, 6, 0, 130558);
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 2: {
                LazyItemScope scope = (LazyItemScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The heading style is read from the current LocalTypography through the
                    // composer, so it follows the surrounding Material theme. Mask 65534 leaves
                    // bit 0 and bit 16 clear, matching the label and the style, which are the only
                    // arguments supplied.
                    ComposeCalls.Text("Select Audio Codecs", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 6, 0, 65534);
                    // Adds 8 of vertical space after the heading, inside the same list item.
                    SpacerKt.Spacer(ComposeCalls.height(Modifier.Companion, 8), composer, 0);
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 3: {
                LazyItemScope scope = (LazyItemScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 3 draws only the shared settings divider, with no label or spacer.
                    CallSettingsScreens.SettingsDivider(null, composer, 0);
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 4: {
                LazyItemScope scope = (LazyItemScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("Select Encoder Video Codecs", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 6, 0, 65534);
                    SpacerKt.Spacer(ComposeCalls.height(Modifier.Companion, 8), composer, 0);
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 5: {
                RowScope scope = (RowScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike Save and Reset, the Close label passes no alignment, which is why its
                    // mask is 131070 with bit 512 still set.
                    ComposeCalls.Text("Close", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 6: {
                RowScope scope = (RowScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("Save", null, 0L, 0L, null, null, null, 0L, null, ComposeCalls.textAlignCenter(), 0L, 0, false, 0, 0, null, null, composer, 6, 0, 130558);
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 7: {
                RowScope scope = (RowScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("Reset and reload", null, 0L, 0L, null, null, null, 0L, null, ComposeCalls.textAlignCenter(), 0L, 0, false, 0, 0, null, null, composer, 6, 0, 130558);
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            // Reached for kind 8 and for any other kind. It draws the same Close label as kind 5,
            // so two distinct singletons produce identical content.
            default: {
                RowScope scope = (RowScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("Close", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}

package app.devices.ui;

import app.compose.ListItemScope;
import app.ui.settings.CallSettingsScreens;
import base.Unit;
import checks.Intrinsics;
import functions.LazyItemContent;
import modifier.EmptyModifier;
import runtime.Composer;
import style.TextAlignment;
import ui.compose.TextComposables;
import ui.compose.TextTheme;
import ui.compose.TextThemeLocals;
import ui.rowlayout.RowWeightModifiers;
import widgets.Spacers;

/**
 * One lambda body per kind, picked by the switch in invoke. Kinds 0, 1 and 5 to 8 cast their first
 * argument to RowWeightModifiers and kinds 2 to 4 to ListItemScope. Any other receiver type fails
 * the cast with a ClassCastException.
 */
public final class SettingsComposables implements LazyItemContent {
    public final int kind;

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
        switch (this.kind) {
            case 0: {
                RowWeightModifiers scope = (RowWeightModifiers) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                // The masked value equals 16 only when bit 4 is set and bit 0 is clear, so a set
                // bit 0 always runs the content. Skipping also needs the composer to report that
                // it may skip.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The last argument marks defaulted parameters. 130558 is 0x1FDFE, so only
                    // bits 0 and 9 are clear: the label and the alignment are taken, and every
                    // other parameter keeps its default.
                    TextComposables.text("Select Audio Codec", null, 0L, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 6, 0, 130558);
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                RowWeightModifiers scope = (RowWeightModifiers) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposables.text("Select Encoder Video Codec", null, 0L, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 6, 0, 130558);
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 2: {
                ListItemScope scope = (ListItemScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // 65534 leaves bits 0 and 16 clear, so only the label and the title style are
                    // taken. The style comes from the TextTheme read through the composer, so this
                    // heading follows theme changes.
                    TextComposables.text("Select Audio Codecs", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TextTheme) composer.consume(TextThemeLocals.CURRENT)).titleStyle, composer, 6, 0, 65534);
                    // An 8-unit gap separates the heading from the rows that follow.
                    Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(EmptyModifier.INSTANCE, 8));
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 3: {
                ListItemScope scope = (ListItemScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Passes no modifier and zero changed flags.
                    CallSettingsScreens.EmptyCodecItem(null, composer, 0);
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 4: {
                ListItemScope scope = (ListItemScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposables.text("Select Encoder Video Codecs", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TextTheme) composer.consume(TextThemeLocals.CURRENT)).titleStyle, composer, 6, 0, 65534);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(EmptyModifier.INSTANCE, 8));
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 5: {
                RowWeightModifiers scope = (RowWeightModifiers) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // 131070 is 0x1FFFE, with only bit 0 clear, so only the label is set and none
                    // of the alignment the other buttons pass.
                    TextComposables.text("Close", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 6: {
                RowWeightModifiers scope = (RowWeightModifiers) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposables.text("Save", null, 0L, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 6, 0, 130558);
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 7: {
                RowWeightModifiers scope = (RowWeightModifiers) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposables.text("Reset and reload", null, 0L, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 6, 0, 130558);
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            // Kind 8 and any unknown kind land here and render the same Close label as kind 5.
            default: {
                RowWeightModifiers scope = (RowWeightModifiers) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposables.text("Close", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}

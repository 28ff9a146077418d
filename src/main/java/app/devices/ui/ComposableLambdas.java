/*
 * Wraps each SettingsComposables singleton in a Compose ComposableLambda once, when the class
 * initializes, so callers can pass the same lambda object on every composition. Each field wraps
 * the singleton with the same base name.
 */
package app.devices.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {
    /**
     * The integer is the key the runtime uses for this lambda's group, and all nine keys here
     * differ. The false argument leaves the lambda untracked, which suits wrapped objects that
     * hold nothing but their kind.
     */
    public static final ComposableLambda audioCodecsListLambda = ComposableLambdaKt.composableLambdaInstance(-24659939, false, SettingsComposables.audioCodecsList);
    public static final ComposableLambda videoCodecsListLambda = ComposableLambdaKt.composableLambdaInstance(-2097327451, false, SettingsComposables.videoCodecsList);
    public static final ComposableLambda audioCodecButtonLambda = ComposableLambdaKt.composableLambdaInstance(1963353137, false, SettingsComposables.audioCodecButton);
    public static final ComposableLambda videoCodecButtonLambda = ComposableLambdaKt.composableLambdaInstance(1317298472, false, SettingsComposables.videoCodecButton);
    public static final ComposableLambda saveButtonLambda = ComposableLambdaKt.composableLambdaInstance(-2007799412, false, SettingsComposables.saveButton);
    public static final ComposableLambda closeButtonLambda = ComposableLambdaKt.composableLambdaInstance(276756668, false, SettingsComposables.closeButton);
    public static final ComposableLambda resetButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1868308669, false, SettingsComposables.resetButton);
    public static final ComposableLambda emptyCodecItemLambda = ComposableLambdaKt.composableLambdaInstance(-1343303162, false, SettingsComposables.emptyCodecItem);
    public static final ComposableLambda defaultCloseButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1738937145, false, SettingsComposables.defaultCloseButton);
}

package app.devices.ui;

import lambdas.ComposableLambda;

/**
 * Wraps each SettingsComposables singleton once, so callers reuse one wrapper per piece of
 * content. Every wrapper here has its own distinct first argument, and changing one changes that
 * wrapper's identity.
 */
public abstract class ComposableLambdas {
    public static final ComposableLambda audioCodecsListLambda = new ComposableLambda(-24659939, SettingsComposables.audioCodecsList, false);
    public static final ComposableLambda videoCodecsListLambda = new ComposableLambda(-2097327451, SettingsComposables.videoCodecsList, false);
    public static final ComposableLambda audioCodecButtonLambda = new ComposableLambda(1963353137, SettingsComposables.audioCodecButton, false);
    public static final ComposableLambda videoCodecButtonLambda = new ComposableLambda(1317298472, SettingsComposables.videoCodecButton, false);
    public static final ComposableLambda saveButtonLambda = new ComposableLambda(-2007799412, SettingsComposables.saveButton, false);
    public static final ComposableLambda closeButtonLambda = new ComposableLambda(276756668, SettingsComposables.closeButton, false);
    public static final ComposableLambda resetButtonLambda = new ComposableLambda(-1868308669, SettingsComposables.resetButton, false);
    public static final ComposableLambda emptyCodecItemLambda = new ComposableLambda(-1343303162, SettingsComposables.emptyCodecItem, false);
    public static final ComposableLambda defaultCloseButtonLambda = new ComposableLambda(-1738937145, SettingsComposables.defaultCloseButton, false);
}

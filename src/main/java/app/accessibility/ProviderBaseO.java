/*
 * Declares an abstract subclass of CallSettingsScreens with no members of its own.
 */
package app.accessibility;

import app.ui.settings.CallSettingsScreens;

public abstract class ProviderBaseO extends CallSettingsScreens {
}

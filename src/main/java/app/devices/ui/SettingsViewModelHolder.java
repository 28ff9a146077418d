/*
 * Android ViewModel that only holds the given SipCoreConfigurator in a public final field.
 */
package app.devices.ui;

import androidx.lifecycle.ViewModel;

import app.sip.listener.SipCoreConfigurator;

public final class SettingsViewModelHolder extends ViewModel {
    public final SipCoreConfigurator viewModel;

    public SettingsViewModelHolder(SipCoreConfigurator viewModel) {
        this.viewModel = viewModel;
    }
}

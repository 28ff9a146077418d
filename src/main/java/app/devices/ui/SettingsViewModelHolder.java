package app.devices.ui;

import androidx.lifecycle.Q_2;

/**
 * Holds the viewModel given at construction; the final field is never reassigned.
 */
public final class SettingsViewModelHolder extends Q_2 {
    public final e2.c_2 viewModel;

    public SettingsViewModelHolder(e2.c_2 viewModel) {
        this.viewModel = viewModel;
    }
}

/*
 * Stateless: it draws its text from string resources and reports taps only through the two
 * callbacks, leaving navigation to the caller.
 */
package home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import quarono.android.kiosk.R

/**
 * The settings home page: a top bar with the back arrow (onBack) and the title, and the entry that
 * opens the call settings (onNavigate).
 */
@Composable
fun SettingsHomeScreen(onNavigate: () -> Unit, onBack: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // clickable comes before padding, so the 8 dp around the arrow is part of the tap
            // area.
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = stringResource(R.string.settings_home_back),
                modifier = Modifier.clickable(onClick = onBack).padding(8.dp)
            )
            // Typography() builds Material 3's default type scale on each composition, so these
            // styles don't follow a theme's own typography.
            Text(stringResource(R.string.settings_home_title), style = Typography().titleLarge)
        }
        // The same modifier order makes the 16 dp above and below the label part of its tap
        // target.
        Text(
            stringResource(R.string.settings_home_call_settings),
            modifier = Modifier.clickable(onClick = onNavigate).padding(vertical = 16.dp),
            style = Typography().bodyLarge
        )
    }
}

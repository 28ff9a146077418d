/*
 * A Compose theme wrapper that combines a content colour chosen from darkTheme with the
 * SettingsContentComposable wrapper around the content. Its text style is built once from a
 * default Typography, so it is the same for every screen and for both colour schemes.
 */
package theme

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.call.ui.SettingsContentComposable

/** The text style of the app's screens (Material's body text), provided to their content. */
@JvmField
val providedValue: TextStyle = Typography().bodyLarge

/**
 * The app's theme: light or dark content colour, and the app's text style provided in a box that
 * holds the content (SettingsContentComposable's box kind).
 */
@Composable
fun AppTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    // The cast is unchecked. SettingsContentComposable must be callable as a composable lambda
    // with no arguments, or the call below fails at run time.
    @Suppress("UNCHECKED_CAST")
    val themedContent = SettingsContentComposable(2, content) as @Composable () -> Unit
    // A dark theme gives white content and a light theme gives black. The colour is provided
    // around the whole wrapped content.
    CompositionLocalProvider(LocalContentColor provides if (darkTheme) Color.White else Color.Black) {
        themedContent()
    }
}

/*
 * Converts each platform WindowInsets to the compat type, hands it to the InsetsHandler and
 * returns the handler's result as platform insets, remembering the last insets seen. Below API 30
 * it first runs LegacyInsetsDispatcher; when the insets equal the remembered ones it returns at
 * once, otherwise it stores them, calls the handler and asks the view to reapply insets.
 */
package app.insets;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import app.ui.InsetsHandler;

public final class InsetsListener implements View.OnApplyWindowInsetsListener
{
    public final View view;
    public final InsetsCallback listener;
    public WindowInsetsCompat lastInsets;

    public InsetsListener(final View view, final InsetsCallback listener)
    {
        this.view = view;
        this.listener = listener;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(final View view, final WindowInsets windowInsets)
    {
        final WindowInsetsCompat compatInsets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view);
        final int sdkInt = Build.VERSION.SDK_INT;
        final InsetsCallback listener = this.listener;

        // Below API 30 unchanged insets are passed straight to the callback
        if (sdkInt < 30)
        {
            LegacyInsetsDispatcher.dispatch(windowInsets, this.view);
            if (compatInsets.equals(this.lastInsets))
            {
                // This early return skips both updating lastInsets and requestApplyInsets, so
                // repeated identical insets do not trigger another apply request.
                return ((InsetsHandler) listener).onApplyWindowInsets(view, compatInsets).toWindowInsets();
            }
        }
        this.lastInsets = compatInsets;
        final WindowInsetsCompat result = ((InsetsHandler) listener).onApplyWindowInsets(view, compatInsets);
        if (sdkInt >= 30)
        {
            return result.toWindowInsets();
        }
        ViewInsetsHelper.requestApplyInsets(view);
        return result.toWindowInsets();
    }
}

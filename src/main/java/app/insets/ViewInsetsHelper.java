/*
 * Static pass-throughs that forward insets dispatch, application and reapply requests to the given
 * View, returning whatever the View call returns.
 */
package app.insets;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewInsetsHelper
{
    public static WindowInsets dispatchInsets(View v, WindowInsets insets)
    {
        return v.dispatchApplyWindowInsets(insets);
    }

    public static WindowInsets applyInsets(View v, WindowInsets insets)
    {
        return v.onApplyWindowInsets(insets);
    }

    public static void requestApplyInsets(View v)
    {
        v.requestApplyInsets();
    }
}

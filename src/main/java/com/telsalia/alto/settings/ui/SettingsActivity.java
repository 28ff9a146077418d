/*
 * Shows the settings screen as edge-to-edge Compose content. onCreate lays the window behind
 * transparent status and navigation bars and wraps SettingsContentComposable in a composable
 * lambda. It then either reuses a ComposeView already at the root of the content frame or installs
 * a new one. When installing, it first registers the activity as the decor view's lifecycle,
 * view-model-store and saved-state owner, which the ComposeView looks up when it attaches.
 */
package com.telsalia.alto.settings.ui;

import app.call.ui.SettingsContentComposable;

import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.core.view.WindowCompat;

import androidx.compose.ui.platform.ComposeView;

public final class SettingsActivity extends ComponentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // With false, content is drawn under the system bars and must handle its own insets.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);

        Function2 settingsContent = (Function2) ComposableLambdaKt.composableLambdaInstance(769870952, true, new SettingsContentComposable(1, this));
        // These WRAP_CONTENT parameters are used only when a new view is added.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        // Reusing an existing ComposeView replaces its content instead of stacking a second view
        // on the content frame.
        ComposeView composeView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (composeView != null) {
            // A null parent lets the view create its own composition root.
            composeView.setParentCompositionContext(null);
            composeView.setContent(settingsContent);
        } else {
            ComposeView composeView2 = new ComposeView(this);
            composeView2.setParentCompositionContext(null);
            composeView2.setContent(settingsContent);
            View decorView = getWindow().getDecorView();
            // Register this activity as the view-tree owners of the decor view.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                // Each owner is set only when absent, so owners already attached to the decor view
                // are kept.
                ViewTreeLifecycleOwner.set(decorView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                ViewTreeViewModelStoreOwner.set(decorView, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                ViewTreeSavedStateRegistryOwner.set(decorView, this);
            }
            // The owners are registered before setContentView because attaching the ComposeView
            // looks them up in the view tree and fails without them.
            setContentView(composeView2, layoutParams);
        }
    }
}

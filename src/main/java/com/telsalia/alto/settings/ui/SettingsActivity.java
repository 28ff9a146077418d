package com.telsalia.alto.settings.ui;

import app.call.ui.SettingsContentComposable;

import Y3.u0_2;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.L_2;

import activity.ResultRegistry;

import defaults.ComposeLayoutParams;

import systembars.ProxyListFactory;

import w0.Z_2;

public final class SettingsActivity extends ResultRegistry {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        ProxyListFactory.enable(window, false);
        // Both system bars are made transparent, so whatever lies behind them shows through.
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);

        T.a_2 settingsContent = new T.a_2(769870952, new SettingsContentComposable(1, this), true);
        ViewGroup.LayoutParams layoutParams = ComposeLayoutParams.DEFAULT;
        // If the content's first child is already a compose view, it is reused and given the new
        // content. Otherwise a new one is created and installed.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        Z_2 composeView = childAt instanceof Z_2 ? (Z_2) childAt : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(settingsContent);
        } else {
            Z_2 composeView2 = new Z_2(this);
            composeView2.setParentCompositionContext(null);
            composeView2.setContent(settingsContent);
            View decorView = getWindow().getDecorView();
            // Register this activity as the view-tree owners of the decor view.
            if (L_2.f(decorView) == null) {
                L_2.i(decorView, this);
            }
            if (L_2.g(decorView) == null) {
                L_2.j(decorView, this);
            }
            if (u0_2.v(decorView) == null) {
                u0_2.H(decorView, this);
            }
            // The owners are registered before setContentView, so the new compose view finds them
            // once it is attached.
            setContentView(composeView2, layoutParams);
        }
    }
}

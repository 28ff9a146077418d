package app.call.ui;

import J1.D_2;
import J1.h_2;

import K4.z_2;

import L.l_2;
import L.p_2;

import X4.g;

import app.ui.settings.CallSettingsScreens;

import r.j;

/**
 * Composable route body that pairs a remembered kind 2 action from the controller with a
 * caller-supplied route action.
 */
public final class RouteComposableWithAction implements g {
    public final D_2 navController;
    public final X4.a_2 routeAction;

    public RouteComposableWithAction(D_2 navController, X4.a_2 routeAction) {
        this.navController = navController;
        this.routeAction = routeAction;
    }

    @Override
    public final Object g(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        j scope = (j) scopeArg;
        h_2 entry = (h_2) entryArg;
        p_2 composer = (p_2) composerArg;
        ((Number) changedArg).intValue();
        Y4.h_2.f(scope, "$this$composable");
        Y4.h_2.f(entry, "it");
        composer.Q(-2015189668);
        D_2 navController = this.navController;
        boolean controllerChanged = composer.h(navController);
        Object remembered = composer.G();
        // The action is rebuilt only when the controller changes or nothing usable is stored yet.
        if (controllerChanged || remembered == l_2.a) {
            NavigateToRouteAction navigateToRouteAction = new NavigateToRouteAction(navController, 2);
            composer.a0(navigateToRouteAction);
            remembered = navigateToRouteAction;
        }
        X4.a_2 onBack = (X4.a_2) remembered;
        composer.p(false);
        // routeAction is passed through as given and is not remembered here. The third argument is
        // always null.
        CallSettingsScreens.SettingsScreen(onBack, this.routeAction, null, composer, 0);
        return z_2.a;
    }
}

package app.call.ui;

import J1.D_2;
import J1.h_2;

import K4.z_2;

import L.l_2;
import L.p_2;

import X4.g;

import home.SettingsHomeKt;

import r.j;

/**
 * Composable route body that builds two actions from one controller: kind 0 for onNavigate and
 * kind 1 for onBack.
 */
public final class RouteComposableContent implements g {
    public final D_2 navController;

    public RouteComposableContent(D_2 navController) {
        this.navController = navController;
    }

    @Override
    public final Object g(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        j scope = (j) scopeArg;
        h_2 entry = (h_2) entryArg;
        p_2 composer = (p_2) composerArg;
        ((Number) changedArg).intValue();
        // Both the composable receiver and the back-stack entry must be non-null.
        Y4.h_2.f(scope, "$this$composable");
        Y4.h_2.f(entry, "it");
        composer.Q(-2015199891);
        D_2 navController = this.navController;
        boolean controllerChanged = composer.h(navController);
        Object remembered = composer.G();
        // The action is rebuilt when the controller changes, so it never holds an earlier
        // controller. Otherwise the stored one is reused.
        if (controllerChanged || remembered == l_2.a) {
            NavigateToRouteAction navigateToRouteAction = new NavigateToRouteAction(navController, 0);
            composer.a0(navigateToRouteAction);
            remembered = navigateToRouteAction;
        }
        X4.a_2 onNavigate = (X4.a_2) remembered;
        composer.p(false);
        composer.Q(-2015196164);
        boolean controllerChanged2 = composer.h(navController);
        Object remembered2 = composer.G();
        // Same rule as above, in its own Q/p(false) pair; the two pairs must not be merged.
        if (controllerChanged2 || remembered2 == l_2.a) {
            NavigateToRouteAction navigateToRouteAction2 = new NavigateToRouteAction(navController, 1);
            composer.a0(navigateToRouteAction2);
            remembered2 = navigateToRouteAction2;
        }
        X4.a_2 onBack = (X4.a_2) remembered2;
        composer.p(false);
        SettingsHomeKt.SettingsHomeScreen(onNavigate, onBack, composer, 0);
        return z_2.a;
    }
}

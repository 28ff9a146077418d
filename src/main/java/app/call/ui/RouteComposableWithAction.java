/*
 * Composable body for another navigation destination. It remembers a back-popping
 * NavigateToRouteAction (kind 2) keyed on the captured controller. It renders SettingsScreen with
 * that callback, the captured routeAction and null as the third argument.
 */
package app.call.ui;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import app.ui.settings.CallSettingsScreens;

public final class RouteComposableWithAction implements Function4 {
    public final NavHostController navController;
    public final Function0 routeAction;

    public RouteComposableWithAction(NavHostController navController, Function0 routeAction) {
        this.navController = navController;
        this.routeAction = routeAction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(entry, "it");
        composer.startReplaceGroup(-2015189668);
        NavHostController navController = this.navController;
        boolean controllerChanged = composer.changed(navController);
        Object remembered = composer.rememberedValue();
        // Rebuilt only on a controller change or an empty slot; otherwise the stored instance is
        // reused across recompositions.
        if (controllerChanged || remembered == Composer.Companion.getEmpty()) {
            NavigateToRouteAction navigateToRouteAction = new NavigateToRouteAction(navController, 2);
            composer.updateRememberedValue(navigateToRouteAction);
            remembered = navigateToRouteAction;
        }
        Function0 onBack = (Function0) remembered;
        composer.endReplaceGroup();
        // routeAction is forwarded as given, without being remembered, so SettingsScreen receives
        // the exact object passed to the constructor.
        CallSettingsScreens.SettingsScreen(onBack, this.routeAction, null, composer, 0);
        return Unit.INSTANCE;
    }
}

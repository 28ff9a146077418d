/*
 * Composable body for a navigation destination. It remembers two NavigateToRouteAction callbacks
 * over the captured controller, one navigating to the linphone route (kind 0) and one popping back
 * (kind 1). It then renders SettingsHomeScreen with both.
 */
package app.call.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import home.SettingsHomeKt;

public final class RouteComposableContent implements Function4 {
    public final NavHostController navController;

    public RouteComposableContent(NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // These checks throw if the navigation runtime passes a null scope or back stack entry.
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(entry, "it");
        // Each remembered callback lives in its own replace group with a distinct key, so its slot
        // is looked up independently of the other.
        composer.startReplaceGroup(-2015199891);
        NavHostController navController = this.navController;
        boolean controllerChanged = composer.changed(navController);
        Object remembered = composer.rememberedValue();
        // A callback is rebuilt only when the controller changed since the last composition or the
        // slot is still empty, so recompositions with the same controller hand SettingsHomeScreen
        // the same lambda instances.
        if (controllerChanged || remembered == Composer.Companion.getEmpty()) {
            NavigateToRouteAction navigateToRouteAction = new NavigateToRouteAction(navController, 0);
            composer.updateRememberedValue(navigateToRouteAction);
            remembered = navigateToRouteAction;
        }
        Function0 onNavigate = (Function0) remembered;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-2015196164);
        boolean controllerChanged2 = composer.changed(navController);
        Object remembered2 = composer.rememberedValue();
        if (controllerChanged2 || remembered2 == Composer.Companion.getEmpty()) {
            NavigateToRouteAction navigateToRouteAction2 = new NavigateToRouteAction(navController, 1);
            composer.updateRememberedValue(navigateToRouteAction2);
            remembered2 = navigateToRouteAction2;
        }
        Function0 onBack = (Function0) remembered2;
        composer.endReplaceGroup();
        // Passing 0 as changed flags leaves SettingsHomeScreen to compare its arguments itself.
        SettingsHomeKt.SettingsHomeScreen(onNavigate, onBack, composer, 0);
        return Unit.INSTANCE;
    }
}

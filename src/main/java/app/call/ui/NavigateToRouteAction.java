/*
 * Navigation callback over a NavHostController: kind 0 navigates to "feature_linphone_route", any
 * other kind pops the back stack, and each call returns Unit.
 */
package app.call.ui;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateToRouteAction implements Function0 {
    public final int kind;
    public final NavHostController controller;

    public NavigateToRouteAction(NavHostController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        NavHostController controller = this.controller;
        switch (this.kind) {
            case 0:
                controller.navigate("feature_linphone_route");
                return unit;
            // Kinds 1 and 2 both call controller.popBackStack() with nothing else.
            case 1:
                // The Boolean saying whether anything was popped is discarded.
                controller.popBackStack();
                return unit;
            default:
                controller.popBackStack();
                return unit;
        }
    }
}

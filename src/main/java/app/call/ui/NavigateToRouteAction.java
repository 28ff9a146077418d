package app.call.ui;

import J1.D_2;
import J1.u_2;
import J1.w_2;

import K4.z_2;

import Y4.h_2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class NavigateToRouteAction implements X4.a_2 {
    public final int kind;
    public final D_2 controller;

    public NavigateToRouteAction(D_2 controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object a() {
        z_2 unit = z_2.a;
        D_2 controller = this.controller;
        switch (this.kind) {
            case 0:
                controller.getClass();
                // Navigation needs a graph. Without one this throws IllegalArgumentException
                // rather than doing nothing.
                if (controller.c == null) {
                    StringBuilder message = new StringBuilder("Cannot navigate to feature_linphone_route. Navigation graph has not been set for NavController ");
                    message.append(controller);
                    message.append(".");
                    throw new IllegalArgumentException(message.toString().toString());
                }
                J1.z_2 graph = controller.h(controller.g);
                u_2 match = graph.m(true, graph);
                // A null match falls through to the IllegalArgumentException after this block.
                if (match != null) {
                    Bundle matchedArgs = match.m;
                    w_2 destination = match.l;
                    Bundle args = destination.b(matchedArgs);
                    // The destination may return no arguments; a fresh Bundle still lets the
                    // deep-link intent be attached.
                    if (args == null) {
                        args = new Bundle();
                    }
                    // Deep-link intent for the matched destination route.
                    Intent intent = new Intent();
                    int unused = w_2.t;
                    String route = destination.r;
                    Uri uri = Uri.parse(route != null ? "android-app://androidx.navigation/".concat(route) : "");
                    h_2.b(uri);
                    intent.setDataAndType(uri, null);
                    intent.setAction(null);
                    // Stored under the navigation library's deep-link key so the destination can
                    // read the intent that reached it.
                    args.putParcelable("android-support-nav:controller:deepLinkIntent", intent);
                    controller.j(destination, args, null);
                    return unit;
                }
                StringBuilder message2 = new StringBuilder("Navigation destination that matches route feature_linphone_route cannot be found in the navigation graph ");
                message2.append(controller.c);
                throw new IllegalArgumentException(message2.toString());
            // Kinds 1 and 2 both call controller.k() with nothing else.
            case 1:
                controller.k();
                return unit;
            default:
                controller.k();
                return unit;
        }
    }
}

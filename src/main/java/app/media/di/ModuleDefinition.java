package app.media.di;

import android.content.Context;

import Y3.u0_2;
import Y4.t_2;
import coroutines.o0_2;
import app.logging.LogcatPrinter;

/**
 * One class for several function bodies; $arity chooses the body. Cases 0 to 3 build the player
 * objects, and each one is resolved from the same scope.
 */
public final class ModuleDefinition
implements X4.e_2 {
    public final int $arity;

    public ModuleDefinition(int n) {
        this.$arity = n;
    }

    @Override
    public final Object h(Object object, Object object2) {
        switch (this.$arity) {
            case 0: {
                n6.a_2 scope = (n6.a_2)object;
                Context context = u0_2.j(scope);
                return new PlayerConfigFactory(context);
            }
            case 1: {
                n6.a_2 scope = (n6.a_2)object;
                PlayerConfigFactory playerConfigFactory = (PlayerConfigFactory)scope.c(t_2.a(PlayerConfigFactory.class), null, null);
                return new PlaybackCallbacks(playerConfigFactory);
            }
            case 2: {
                return new VlcSurfaceManager();
            }
            case 3: {
                // The media manager takes its three parts from the scope, so they are the same
                // instances the other cases provide.
                n6.a_2 scope = (n6.a_2)object;
                PlaybackCallbacks playbackCallbacks = (PlaybackCallbacks)scope.c(t_2.a(PlaybackCallbacks.class), null, null);
                VlcSurfaceManager vlcSurfaceManager = (VlcSurfaceManager)scope.c(t_2.a(VlcSurfaceManager.class), null, null);
                PlayerConfigFactory playerConfigFactory = (PlayerConfigFactory)scope.c(t_2.a(PlayerConfigFactory.class), null, null);
                VlcMediaManager vlcMediaManager = new VlcMediaManager(playbackCallbacks, vlcSurfaceManager, playerConfigFactory);
                return vlcMediaManager;
            }
            case 4: {
                Boolean isGranted = (Boolean)object;
                return isGranted;
            }
            case 5: {
                return ((O4.i_2)object).f((O4.g)object2);
            }
            case 6: {
                return ((O4.i_2)object).f((O4.g)object2);
            }
            case 7: {
                n6.a_2 scope = (n6.a_2)object;
                // Mode 0 is Context.MODE_PRIVATE.
                return u0_2.j(scope).getSharedPreferences("linphone", 0);
            }
            case 8: {
                return (Integer)object + 1;
            }
            case 9: {
                // A count of 0 becomes the element itself, and any other count goes up by one. A
                // value that is not an Integer counts as 1, so it becomes 2.
                if (object2 instanceof o0_2) {
                    Integer count = object instanceof Integer ? (Integer)object : null;
                    int value = count != null ? count : 1;
                    if (value == 0) {
                        object = object2;
                    } else {
                        object = value + 1;
                    }
                }
                return object;
            }
            case 10: {
                // Keeps the first non-null o0_2 of the two arguments, or null if neither is one.
                o0_2 found = (o0_2)object;
                if (found == null) {
                    found = object2 instanceof o0_2 ? (o0_2)object2 : null;
                }
                return found;
            }
            case 11: {
                return object;
            }
        }
        // Any other $arity returns the shared LogcatPrinter.
        return LogcatPrinter.INSTANCE;
    }
}

/*
 * One Function2 class stands for several two-argument functions, and the $arity value fixed at
 * construction picks which body invoke runs. Cases 0 to 3 are Koin definitions that read a Scope.
 * Case 1 resolves the factory built by case 0. Case 3 resolves the three objects from cases 0 to
 * 2, so those must be registered in the same scope first. The other cases are small value or
 * coroutine-context steps, and any arity without a case returns the shared LogcatPrinter instance.
 */
package app.media.di;

import android.content.Context;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.ThreadContextElement;
import app.logging.LogcatPrinter;

public final class ModuleDefinition
implements Function2 {
    /**
     * Picks the body used by every invoke call on this instance, and cannot change after
     * construction.
     */
    public final int $arity;

    public ModuleDefinition(int n) {
        this.$arity = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.$arity) {
            case 0: {
                Scope scope = (Scope)object;
                // Builds the factory from the Android context registered with Koin for this scope.
                Context context = ModuleExtKt.androidContext(scope);
                return new PlayerConfigFactory(context);
            }
            case 1: {
                Scope scope = (Scope)object;
                PlayerConfigFactory playerConfigFactory = (PlayerConfigFactory)scope.get(Reflection.getOrCreateKotlinClass(PlayerConfigFactory.class), null, null);
                return new DialogCallbacks(playerConfigFactory);
            }
            case 2: {
                return new VlcSurfaceManager();
            }
            case 3: {
                Scope scope = (Scope)object;
                DialogCallbacks playbackCallbacks = (DialogCallbacks)scope.get(Reflection.getOrCreateKotlinClass(DialogCallbacks.class), null, null);
                VlcSurfaceManager vlcSurfaceManager = (VlcSurfaceManager)scope.get(Reflection.getOrCreateKotlinClass(VlcSurfaceManager.class), null, null);
                PlayerConfigFactory playerConfigFactory = (PlayerConfigFactory)scope.get(Reflection.getOrCreateKotlinClass(PlayerConfigFactory.class), null, null);
                VlcMediaManager vlcMediaManager = new VlcMediaManager(playbackCallbacks, vlcSurfaceManager, playerConfigFactory);
                return vlcMediaManager;
            }
            case 4: {
                // Passes the Boolean through unchanged.
                Boolean isGranted = (Boolean)object;
                return isGranted;
            }
            case 5: {
                // Returns a context that holds the accumulated context plus the given element.
                return ((CoroutineContext)object).plus((CoroutineContext.Element)object2);
            }
            case 6: {
                return ((CoroutineContext)object).plus((CoroutineContext.Element)object2);
            }
            case 7: {
                Scope scope = (Scope)object;
                // Opens a named SharedPreferences file in mode 0, which is private.
                return ModuleExtKt.androidContext(scope).getSharedPreferences("linphone", 0);
            }
            case 8: {
                // The first argument must be an Integer, or the cast fails.
                return (Integer)object + 1;
            }
            case 9: {
                // An accumulator of 0 becomes the element itself, 2 becomes 3, and a non-Integer
                // becomes 2. Elements of other types leave the accumulator unchanged.
                if (object2 instanceof ThreadContextElement) {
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
                // Keeps the first non-null ThreadContextElement of the two arguments, or null if neither is one.
                ThreadContextElement found = (ThreadContextElement)object;
                if (found == null) {
                    found = object2 instanceof ThreadContextElement ? (ThreadContextElement)object2 : null;
                }
                return found;
            }
            case 11: {
                // Returns the first argument and ignores the second.
                return object;
            }
        }
        return LogcatPrinter.INSTANCE;
    }
}

/*
 * Runtime-retained annotation on a class that names its incoming channel. Runtime retention lets
 * reflection read it when the channel table is built.
 */
package quarono.android.kiosk.eventing.events;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ContainerMessage {
    String channel();
}

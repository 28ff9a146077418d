/*
 * Marker interface extending Linphone's CoreListener, adding no methods of its own.
 */
package app.voip.log;

import org.linphone.core.CoreListener;

public interface CoreEventListener extends CoreListener {

}

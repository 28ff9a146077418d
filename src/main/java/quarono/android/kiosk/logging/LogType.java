/*
 * Log-type tags; the agent appender always tags its entries mgmt_arc.
 */
package quarono.android.kiosk.logging;

public enum LogType {
  web_container,
  mgmt_arc
}

package app.diagnostics;

/**
 * Marks a class whose log lines carry its own name as source (SipCallManager).
 */
public interface Loggable {
}

/*
 * Immutable holder for one LogEntry. It has no channel, so only publishToMainProcess(Object)
 * accepts it.
 */
package quarono.android.kiosk.eventing.events.main;

import quarono.android.kiosk.models.LogEntry;

public class AddLogEntryEvent {
    private final LogEntry logEntry;

    public AddLogEntryEvent(LogEntry logEntry) {
        this.logEntry = logEntry;
    }

    public LogEntry getLogEntry() {
        return logEntry;
    }
}

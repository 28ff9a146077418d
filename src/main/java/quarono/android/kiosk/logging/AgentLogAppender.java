/*
 * Turns each Logback event into a LogEntry and posts it to the default EventBus as an
 * AddLogEntryEvent. The message text is the formatted message, followed, when a throwable is
 * attached, by its class name, its message and one indented line per stack frame. When nothing
 * subscribes to AddLogEntryEvent, the entry is not posted and that event is dropped; the agent
 * manager from AppContext is asked to register its logger instead.
 */
package quarono.android.kiosk.logging;

import ch.qos.logback.classic.spi.IThrowableProxy;
import ch.qos.logback.classic.spi.LoggingEvent;
import ch.qos.logback.classic.spi.StackTraceElementProxy;
import ch.qos.logback.core.AppenderBase;

import org.greenrobot.eventbus.EventBus;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.agent.AgentManagerAndroidImpl;
import quarono.android.kiosk.eventing.events.main.AddLogEntryEvent;
import quarono.android.kiosk.models.LogEntry;

public class AgentLogAppender<E> extends AppenderBase<E> {
  private static final String NEWLINE = "\n";
  private static final String SPACE = " ";
  private static final String TAB = "\t\t\t\t";
  private final EventBus eventBus = EventBus.getDefault();

  @Override
  protected void append(E eventObject) {
    // Assumes the appender is only attached to Logback classic, whose events are LoggingEvent; any
    // other event type fails here with ClassCastException.
    final LoggingEvent event = (LoggingEvent) eventObject;
    final StringBuilder sb = new StringBuilder(event.getFormattedMessage());

    final IThrowableProxy throwableProxy = event.getThrowableProxy();
    if (throwableProxy != null) {
      // append exception info
      sb
          .append(SPACE)
          .append(throwableProxy.getClassName())
          .append(SPACE)
          .append(throwableProxy.getMessage())
          .append(SPACE);

      // append stack trace elements
      for (final StackTraceElementProxy element : throwableProxy.getStackTraceElementProxyArray()) {
        // Each frame goes on its own line, indented by four tabs, below the exception header.
        sb.append(NEWLINE).append(TAB).append(element.getSTEAsString());
      }
    }

    // The timestamp is the event's epoch milliseconds as a decimal string, and every entry built
    // here is tagged mgmt_arc.
    final LogEntry entry = new LogEntry(
        Long.toString(event.getTimeStamp()),
        event.getLevel().toString(),
        event.getLoggerName(),
        "",
        sb.toString(),
        LogType.mgmt_arc.toString(),
        event.getThreadName());
    final AddLogEntryEvent addLogEntryEvent = new AddLogEntryEvent(entry);

    // without a subscriber, register the logger instead of posting
    if (this.eventBus.hasSubscriberForEvent(AddLogEntryEvent.class)) {
      this.eventBus.post(addLogEntryEvent);
    } else {
      ((AgentManagerAndroidImpl) AppContext.get().getManagers().getAgentManager())
          .registerLogger();
    }
  }
}

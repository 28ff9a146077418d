/*
 * Receives a log line as a numeric level, a tag and a message.
 */
package sink;

public interface MessageSink {
    void log(int level, String tag, String message);
}

/*
 * Immutable record of one log line, with its timestamp, level, source, line number, message, type
 * and thread name all kept as strings. It offers getters and a field-by-field toString for
 * debugging.
 */
package quarono.android.kiosk.models;

public class LogEntry {
    private final String timestamp;
    private final String logLevel;
    private final String source;
    private final String threadName;
    private final String linenumber;
    private final String message;
    private final String type;

    /**
     * The argument order differs from the field order: threadName comes last, after type, so
     * callers must pass it in that position. Null arguments are stored as they are.
     */
    public LogEntry(String timestamp,String level,String source, String linenumber,String message,String type, String threadName){
        this.timestamp = timestamp;
        this.logLevel = level;
        this.source = source;
        this.linenumber = linenumber;
        this.message = message;
        this.type = type;
        this.threadName = threadName;
    }

    public String getLinenumber() {
        return linenumber;
    }

    public String getLogLevel() {
        return logLevel;
    }

    public String getMessage() {
        return message;
    }

    public String getSource() {
        return source;
    }

    public String getThreadName() {
        return threadName;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString(){
        return "LogEntry{" +
                "timestamp='" + timestamp + '\'' +
                ", logLevel='" + logLevel + '\'' +
                ", source='" + source + '\'' +
                ", linenumber='" + linenumber + '\'' +
                ", message='" + message + '\'' +
                ", type='" + type + '\'' +
                ", threadName='" + threadName + '\'' +
                '}';
    }
}

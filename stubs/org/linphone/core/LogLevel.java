// Stands in for the Linphone SDK class org.linphone.core.LogLevel (not the real SDK; written from the app's callers).
package org.linphone.core;

public enum LogLevel {
    Debug, Trace, Message, Warning, Error, Fatal
}

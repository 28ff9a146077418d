package app.logging;

/**
 * The storage settings the logging configuration is built with; the Koin core module provides
 * the single instance.
 */
public final class StorageSettings {
}

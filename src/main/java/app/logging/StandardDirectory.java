/*
 * Ties each constant to the Environment directory name read through directoryType, with Documents
 * as the only entry.
 */
package app.logging;

import android.os.Environment;

/**
 * A public shared-storage directory, with the {@link Environment} type that names it.
 */
public enum StandardDirectory {
    Documents(Environment.DIRECTORY_DOCUMENTS);

    public final String directoryType;

    StandardDirectory(String directoryType) {
        this.directoryType = directoryType;
    }
}

/*
 * This is a writer contract whose name and boolean value calls each return a writer, so calls can
 * be chained.
 */
package app.io;

import java.io.IOException;

public interface StructuredWriter {
    StructuredWriter value(boolean value) throws IOException;
    StructuredWriter name(String name) throws IOException;
}

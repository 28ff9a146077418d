// Stands in for the Linphone SDK class org.linphone.core.Content (not the real SDK; written from the app's callers).
package org.linphone.core;

/** A message body (type/subtype and text). */
public class Content {
    /**
     * Fixed here: always text/plain with no text, name or file, unlike SDK contents, which carry
     * real bodies.
     */
    private final String type = "text";
    private final String subtype = "plain";
    private final String text = null;
    private final String name = null;

    Content() {
    }

    public String getType() {
        return type;
    }

    public String getSubtype() {
        return subtype;
    }

    public String getEncoding() {
        return null;
    }

    public String getName() {
        return name;
    }

    public String getUtf8Text() {
        return text;
    }

    public int getSize() {
        return text == null ? 0 : text.getBytes(java.nio.charset.StandardCharsets.UTF_8).length;
    }

    public String getFilePath() {
        return null;
    }

    public boolean isFile() {
        return false;
    }

    public boolean isFileEncrypted() {
        return false;
    }

    public boolean isText() {
        return "text".equals(type);
    }

    public Content[] getParts() {
        return new Content[0];
    }
}

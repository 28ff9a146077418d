/*
 * Plain mutable data holder with public fields and no logic; every field starts null or false
 * until the list code sets it.
 */
package app.model;

/**
 * One row of the video test page's list (History, Bookmarks or Settings). type picks the row
 * layout: "Only Text", "Text With Value" or "Text With checkbox"; category names the list.
 */
public class InfoRow {
    public String type;
    public String label;
    public String value;
    public String category;
    public boolean checked;
}

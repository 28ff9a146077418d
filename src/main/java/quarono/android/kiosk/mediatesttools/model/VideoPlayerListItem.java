/*
 * Mutable row model: each field starts null or false and holds what its setter last stored;
 * nothing checks that type or selectionName is one of the listed values, so any string is kept.
 */
package quarono.android.kiosk.mediatesttools.model;

/**
 * One row of the video test page's lists. The type is one of "Only Text", "Text With checkbox" or
 * "Text With Value"; the selection name tells the list it belongs to ("History", "Bookmarks").
 */
public class VideoPlayerListItem {
    private String type;
    private String labelName;
    private String labelValue;
    private String selectionName;
    /**
     * Defaults to false and is kept for every row, whatever its type.
     */
    private boolean checkboxChecked;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getLabelValue() {
        return labelValue;
    }

    public void setLabelValue(String labelValue) {
        this.labelValue = labelValue;
    }

    public String getSelectionName() {
        return selectionName;
    }

    public void setSelectionName(String selectionName) {
        this.selectionName = selectionName;
    }

    public boolean isCheckboxChecked() {
        return checkboxChecked;
    }

    public void setCheckboxChecked(boolean checkboxChecked) {
        this.checkboxChecked = checkboxChecked;
    }
}

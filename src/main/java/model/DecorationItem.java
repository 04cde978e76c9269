package model;

/** One row of the decoration screen: its label and the text it decorates. */
public class DecorationItem {
    private String label;
    private String text = "Preview text";

    public DecorationItem(String label) {
        this.label = label;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}

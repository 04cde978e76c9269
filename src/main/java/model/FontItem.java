package model;

/** The typed text in one font style, a row of the stylish font list. */
public class FontItem {
    private final String text;

    public FontItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}

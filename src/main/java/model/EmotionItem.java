package model;

/** One emoticon of the emotions screen. */
public class EmotionItem {
    private String text;

    public EmotionItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}

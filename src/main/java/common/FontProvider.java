package common;

import android.graphics.Typeface;

/** The one typeface that the status rows are shown in. */
public class FontProvider {
    private static FontProvider instance;

    public static synchronized FontProvider getInstance() {
        if (instance == null) {
            instance = new FontProvider();
        }
        return instance;
    }

    public Typeface getTypeface() {
        return Typeface.DEFAULT;
    }
}

package codec;

import android.icu.text.Transliterator;

import java.io.IOException;

/**
 * Turns Chinese text between its two scripts, for the app's traditional-Chinese language (id 7):
 * encode gives the traditional form of simplified text, decode the simplified form of
 * traditional text. Android's ICU does the conversion.
 */
public class StringCodec {

    private static StringCodec instance;

    private Transliterator toTraditional;
    private Transliterator toSimplified;

    public static synchronized StringCodec getInstance() {
        if (instance == null) {
            instance = new StringCodec();
        }
        return instance;
    }

    public String encode(String text) throws IOException {
        if (toTraditional == null) {
            toTraditional = Transliterator.getInstance("Hans-Hant");
        }
        return toTraditional.transliterate(text);
    }

    public String decode(String text) throws IOException {
        if (toSimplified == null) {
            toSimplified = Transliterator.getInstance("Hant-Hans");
        }
        return toSimplified.transliterate(text);
    }
}

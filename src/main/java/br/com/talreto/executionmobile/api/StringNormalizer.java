package br.com.talreto.executionmobile.api;

import java.text.Normalizer;

/**
 * Makes text safe for places that accept ASCII only, such as HTTP headers and file names.
 */
public final class StringNormalizer {

    private StringNormalizer() {
    }

    /**
     * Accented letters lose their accents ("João" gives "Joao"); any other non-ASCII character is
     * dropped.
     */
    public static String removeUnicode(String text) {
        // NFD splits an accented letter into its base letter plus a combining mark, and the regex
        // then removes the mark.
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
    }
}

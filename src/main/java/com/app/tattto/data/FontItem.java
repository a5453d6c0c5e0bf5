/*
 * Immutable pair of a font file name under assets/fonts and its sample text.
 */
package com.app.tattto.data;

public class FontItem {
    public final String name;
    public final String sample;

    public FontItem(String name, String sample) {
        this.name = name;
        this.sample = sample;
    }
}

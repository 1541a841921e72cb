// Stand-in for the maker's string decoder, which can't be had. It decodes nothing: decode returns
// the text it is given unchanged, so EntryRegistry's encoded literals are used as they stand.
package com.xmiles.game.commongamenew;

/**
 * Stand-in for the maker's StringDecoder: returns its input unchanged.
 */
public class StringDecoder {

    public static String decode(String text) {
        return text;
    }
}

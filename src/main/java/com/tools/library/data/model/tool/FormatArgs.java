/*
 * Gives a static entry point that hands an array, a selected position and two case strings to
 * Formatting.LineJoiner.join and returns its result.
 */
package com.tools.library.data.model.tool;

public abstract class FormatArgs {

    public static String formatSelected(Object[] obj, int position, String elseCase, String selectedCase) {
        return Formatting.LineJoiner.join(obj, position, elseCase, selectedCase);
    }

}

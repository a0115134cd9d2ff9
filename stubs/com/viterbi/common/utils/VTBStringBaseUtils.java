// Stand-in for the outside base library: ms as "mm:ss".
package com.viterbi.common.utils;

import java.util.Locale;

public class VTBStringBaseUtils {
    public static String formatTime2(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}

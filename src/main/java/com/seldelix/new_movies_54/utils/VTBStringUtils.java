/*
 * Formats millisecond durations as text and reads a media file's duration in ms from its metadata.
 */
package com.seldelix.new_movies_54.utils;

import android.media.MediaMetadataRetriever;

import com.viterbi.common.utils.VTBStringBaseUtils;

public class VTBStringUtils {
    public static String durationToString(int ms) {
        return VTBStringBaseUtils.formatTime2(ms);
    }

    public static int getLocalVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            retriever.release();
            // A missing duration key gives 0, and any exception, such as a non-numeric value or an
            // unreadable file, also gives 0.
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (Exception e) {
            return 0;
        }
    }
}

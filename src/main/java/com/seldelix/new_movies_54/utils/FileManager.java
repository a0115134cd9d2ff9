/*
 * Finds audio or video files by extension anywhere under external storage and turns each one into
 * an unsaved bean with its name, path and duration. Every caller gets the same instance, and the
 * context argument is ignored.
 */
package com.seldelix.new_movies_54.utils;

import android.content.Context;
import android.os.Environment;

import com.seldelix.new_movies_54.entitys.MediaBean;
import com.seldelix.new_movies_54.entitys.MusicBean;
import com.seldelix.new_movies_54.entitys.VideoBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

public class FileManager {
    private static final FileManager INSTANCE = new FileManager();

    public static FileManager getInstance(Context context) {
        return INSTANCE;
    }

    public List<MusicBean> getMusics() {
        // The regex must match the whole lowercased name, so A.MP3 counts but song.mp3.bak does
        // not.
        return find(Environment.getExternalStorageDirectory(), ".*\\.(mp3|wav|m4a|aac|flac|ogg)", MusicBean::new, new ArrayList<>());
    }

    public List<VideoBean> getVideos() {
        return find(Environment.getExternalStorageDirectory(), ".*\\.(mp4|3gp|mkv|avi|mov|webm)", VideoBean::new, new ArrayList<>());
    }

    /**
     * Depth-first walk that appends matches to list and returns it. A directory whose listing
     * fails gives null and is skipped, and each match costs one metadata read.
     */
    private <T extends MediaBean> List<T> find(File dir, String pattern, Supplier<T> factory, List<T> list) {
        File[] files = dir.listFiles();
        if (files != null) {
            // Sorting by path keeps the order stable between scans; for example, a.mp3 comes
            // before b.mp3.
            Arrays.sort(files);
            for (File file : files) {
                if (file.isDirectory()) {
                    find(file, pattern, factory, list);
                } else if (file.getName().toLowerCase().matches(pattern)) {
                    T bean = factory.get();
                    bean.setName(file.getName());
                    bean.setPath(file.getPath());
                    bean.setDuration(VTBStringUtils.getLocalVideoDuration(file.getPath()));
                    list.add(bean);
                }
            }
        }
        return list;
    }
}

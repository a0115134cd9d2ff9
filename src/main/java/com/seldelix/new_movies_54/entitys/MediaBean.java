/*
 * Holds the fields shared by the music and video Room entities: display name, file path, duration
 * in ms, and a favourite flag.
 */
package com.seldelix.new_movies_54.entitys;

import androidx.room.PrimaryKey;

public class MediaBean {
    /**
     * An id of 0 at insert lets Room assign a new one, so freshly scanned beans never clash on id.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    private String name;
    private String path;
    private long duration;
    /**
     * The adapter treats 1 as favourite and shows any other value as not favourite.
     */
    private int sclloect;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getSclloect() {
        return sclloect;
    }

    public void setSclloect(int sclloect) {
        this.sclloect = sclloect;
    }
}

/*
 * Adapter for VideoBean rows; its two nested interfaces only fix Listener's type to VideoBean and
 * declare nothing more.
 */
package com.seldelix.new_movies_54.ui.mime.adapter;

import android.content.Context;

import com.seldelix.new_movies_54.entitys.VideoBean;

import java.util.List;

public class VideoAdapter extends MediaAdapter<VideoBean> {
    public VideoAdapter(Context context, List<VideoBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    public interface Iu4e28L extends Listener<VideoBean> {
    }

    public interface I1I extends Listener<VideoBean> {
    }
}

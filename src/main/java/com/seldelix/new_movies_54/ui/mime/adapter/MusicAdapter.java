/*
 * Adapter for MusicBean rows; its two nested interfaces only fix Listener's type to MusicBean and
 * declare nothing more.
 */
package com.seldelix.new_movies_54.ui.mime.adapter;

import android.content.Context;

import com.seldelix.new_movies_54.entitys.MusicBean;

import java.util.List;

public class MusicAdapter extends MediaAdapter<MusicBean> {
    public MusicAdapter(Context context, List<MusicBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    public interface Iu4e28L extends Listener<MusicBean> {
    }

    public interface I1I extends Listener<MusicBean> {
    }
}

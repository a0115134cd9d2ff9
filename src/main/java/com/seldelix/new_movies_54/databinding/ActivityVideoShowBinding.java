/*
 * Binds the video screen's single JZVideoPlayerStandard view, found by id in the given root.
 */
package com.seldelix.new_movies_54.databinding;

import android.view.View;

import cn.jzvd.JZVideoPlayerStandard;

import com.kmbz.sgsp.R;

public class ActivityVideoShowBinding {
    public final JZVideoPlayerStandard mJC;

    private ActivityVideoShowBinding(View root) {
        mJC = root.findViewById(R.id.mJC);
    }

    public static ActivityVideoShowBinding bind(View root) {
        return new ActivityVideoShowBinding(root);
    }
}

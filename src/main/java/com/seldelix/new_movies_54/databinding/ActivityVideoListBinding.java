/*
 * Binds the video list screen the same way as the music list, but without a container. The list
 * keeps the music_rec id, and the tests also look up that id on this screen.
 */
package com.seldelix.new_movies_54.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kmbz.sgsp.R;

public class ActivityVideoListBinding {
    public final LayoutTitleBarBinding include6;
    public final RecyclerView musicRec;

    private ActivityVideoListBinding(View root) {
        include6 = LayoutTitleBarBinding.bind(root.findViewById(R.id.include6));
        musicRec = root.findViewById(R.id.music_rec);
    }

    public static ActivityVideoListBinding bind(View root) {
        return new ActivityVideoListBinding(root);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        include6.setOnClickListener(onClickListener);
    }
}

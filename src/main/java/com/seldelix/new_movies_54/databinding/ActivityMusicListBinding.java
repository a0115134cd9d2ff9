/*
 * Binds the music list screen by looking up views by id in an inflated root: the included title
 * bar, the list and a container. Clicks go only to the title bar's back icon.
 */
package com.seldelix.new_movies_54.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.kmbz.sgsp.R;

public class ActivityMusicListBinding {
    public final LayoutTitleBarBinding include6;
    public final RecyclerView musicRec;
    public final FrameLayout container;

    private ActivityMusicListBinding(View root) {
        // The include's root view is bound as its own title bar binding.
        include6 = LayoutTitleBarBinding.bind(root.findViewById(R.id.include6));
        musicRec = root.findViewById(R.id.music_rec);
        container = root.findViewById(R.id.container);
    }

    public static ActivityMusicListBinding bind(View root) {
        return new ActivityMusicListBinding(root);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        include6.setOnClickListener(onClickListener);
    }
}

/*
 * Binds the player screen's back icon, seek bar, current and total time labels, and play icon,
 * each looked up once by id in the given root.
 */
package com.seldelix.new_movies_54.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.kmbz.sgsp.R;

public class ActivityMusicPlayBinding {
    /**
     * The back icon stays private, so only setOnClickListener reaches it.
     */
    private final View icBack;
    public final SeekBar seekBar;
    public final TextView tvCurrentTotal;
    public final TextView tvDurationTotal;
    public final ImageView ivPlay;

    private ActivityMusicPlayBinding(View root) {
        icBack = root.findViewById(R.id.ic_back);
        seekBar = root.findViewById(R.id.seek_bar);
        tvCurrentTotal = root.findViewById(R.id.tv_current_total);
        tvDurationTotal = root.findViewById(R.id.tv_duration_total);
        ivPlay = root.findViewById(R.id.iv_play);
    }

    public static ActivityMusicPlayBinding bind(View root) {
        return new ActivityMusicPlayBinding(root);
    }

    /**
     * One listener serves both icons, so it must tell them apart by the clicked view, for example
     * by its id.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        icBack.setOnClickListener(onClickListener);
        ivPlay.setOnClickListener(onClickListener);
    }
}

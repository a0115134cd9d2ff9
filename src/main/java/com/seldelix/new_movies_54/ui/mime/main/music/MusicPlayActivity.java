/*
 * Plays one audio file whose path arrives in the launching intent, using a MediaPlayer that
 * initView prepares synchronously and starts at once. A one-second RxJava interval started by
 * setObservable copies the player position into the seek bar and elapsed-time label, and resets
 * them when the position equals the duration. Releasing the seek bar seeks the player and the play
 * button toggles pause and start. onDestroy disposes the timer, then stops, resets and releases
 * the player; mediaPlayer and disposable are the state these steps share.
 */
package com.seldelix.new_movies_54.ui.mime.main.music;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.kmbz.sgsp.R;
import com.seldelix.new_movies_54.databinding.ActivityMusicPlayBinding;
import com.seldelix.new_movies_54.utils.VTBStringUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VTBStringBaseUtils;
import com.viterbi.common.utils.VtbLogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class MusicPlayActivity extends BaseActivity<ActivityMusicPlayBinding, BasePresenter> {
    public MediaPlayer mediaPlayer;
    /**
     * Null until setObservable subscribes; that null check keeps a second call from starting a
     * second timer.
     */
    Disposable disposable = null;
    /**
     * 播放进度定时刷新
     */
    private void setObservable() {
        if (disposable == null){
            // The first tick fires one second after subscribing; ticks are produced on an io
            // thread and delivered on the main thread, because the callback changes views.
            disposable = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Throwable {
                            if (mediaPlayer != null) {
                                if (isPlaying()) {
                                    VtbLogUtil.e("-------------------", "定时器" + mediaPlayer.getCurrentPosition());
                                    // Progress is set in milliseconds from getCurrentPosition, the
                                    // same unit seekTo receives when the user releases the bar.
                                    binding.seekBar.setProgress(mediaPlayer.getCurrentPosition());
                                    binding.tvCurrentTotal.setText(VTBStringUtils.durationToString(mediaPlayer.getCurrentPosition()));
                                }
                                // This end check runs on every tick, playing or not, and only an
                                // exact match resets the bar, label and icon: for a 180000 ms
                                // track, position 180000 triggers it.
                                if (mediaPlayer.getCurrentPosition() == mediaPlayer.getDuration()) {
                                    binding.seekBar.setProgress(0);
                                    binding.tvCurrentTotal.setText("00:00");
                                    binding.ivPlay.setImageResource(R.mipmap.aa_play);
                                }
                            }
                        }
                    });
        }
    }
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens only when a drag ends, so the player jumps once to where the
                // thumb was dropped.
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo(seekBar.getProgress());
                }
            }
        });
    }

    @Override
    public void initView() {
        mediaPlayer = new MediaPlayer();
        Intent intent = getIntent();
        String path = intent.getStringExtra("path");
        // A missing duration extra reads as 0; this label uses the extra, while the seek bar
        // maximum is computed from the file itself.
        long duration = intent.getLongExtra("duration", 0);
        String format = VTBStringBaseUtils.formatTime2(duration);
        binding.seekBar.setMax(VTBStringUtils.getLocalVideoDuration(path));
        binding.tvDurationTotal.setText(format);
        // prepare blocks until ready. On IOException the screen says so and closes.
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort("播放失败");
            finish();
        }
         // The timer also starts after a failed prepare; finish leads to onDestroy, which disposes
         // it.
         setObservable();
    }

    /**
     * Returns false rather than throwing when no player exists.
     */
    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }
        return false;
    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.iv_play:
                // After pausing, the icon becomes aa_play, the same icon the timer restores at the
                // end of the track; after starting, it becomes aa_pause.
                if (isPlaying()){
                    binding.ivPlay.setImageResource(R.mipmap.aa_play);
                    mediaPlayer.pause();
                }else {
                    binding.ivPlay.setImageResource(R.mipmap.aa_pause);
                    mediaPlayer.start();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_music_play);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is disposed first so no later tick reads a player that has been released.
        if (disposable != null){
            disposable.dispose();
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
        }
    }
}

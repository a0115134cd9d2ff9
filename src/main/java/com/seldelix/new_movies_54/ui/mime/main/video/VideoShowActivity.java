/*
 * Plays one video in a JZVideoPlayer view, taking its path and title from the launching intent and
 * loading the first frame of the same file with Glide as the thumbnail. Back presses go to the
 * player first, and pausing the screen releases every player.
 */
package com.seldelix.new_movies_54.ui.mime.main.video;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.kmbz.sgsp.R;
import com.seldelix.new_movies_54.databinding.ActivityVideoShowBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class VideoShowActivity extends BaseActivity<ActivityVideoShowBinding, BasePresenter> {
    private String videourl;
    private String videoname;
    @Override
    public void bindEvent() {
    }

    @Override
    public void initView() {
        videourl = getIntent().getStringExtra("path");
        videoname = getIntent().getStringExtra("name");
        // The player view gets the path, the normal window mode and the name in that order.
        binding.mJC.setUp(videourl,JZVideoPlayer.SCREEN_WINDOW_NORMAL,videoname);
        // frame(0L) asks Glide for the frame at time zero of the video, center-cropped to fill the
        // thumbnail view.
        Glide.with(mContext).setDefaultRequestOptions(new RequestOptions().frame(0L).centerCrop()).load(videourl)
                .into(binding.mJC.thumbImageView);
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player handled the press itself, such as leaving
        // fullscreen, and the activity then stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_show);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause stops playback as soon as the screen leaves the foreground, rather
        // than waiting for onDestroy.
        JZVideoPlayer.releaseAllVideos();
    }
}

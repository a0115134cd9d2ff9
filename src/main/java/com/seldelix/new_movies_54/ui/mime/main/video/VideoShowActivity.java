package com.seldelix.new_movies_54.ui.mime.main.video;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.ILil_2;
import com.bumptech.glide.LlLI1.Lu4e281u4e281u4e28I;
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
        // Both extras may be null if the caller did not set them; they are passed on unchanged.
        videourl = getIntent().getStringExtra("path");
        videoname = getIntent().getStringExtra("name");
        // The player view gets the path, the int 0 and the name in that order.
        binding.mJC.I丨Ii(videourl,0,videoname);
        ILil_2.I11li1(mContext).丨l丨(new Lu4e281u4e281u4e28I().ILL(0L).I1I()).iIlLiL(videourl)
                .丨1(binding.mJC.iIilII1);
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void onBackPressed() {
        // When this returns true the back press is consumed and the activity stays open.
        if (JZVideoPlayer.ILil()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_show);
        // setStatusBarColor exists only from API 21, so the transparent status bar is applied only
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Called on every pause, so leaving the screen for any reason goes through this player
        // call.
        JZVideoPlayer.丨丨();
    }
}

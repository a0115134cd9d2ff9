/*
 * Lists local video files and lets the user open, favourite or share each one. initView passes the
 * videos FileManager finds to the video DAO's insert, then fills a vertical RecyclerView with the
 * list the DAO's ILil returns. bindEvent registers three adapter callbacks: a row tap opens
 * VideoShowActivity with the path and name, the favourite callback flips the flag and writes the
 * bean back through the DAO, and the share callback passes the path to shareFile.
 */
package com.seldelix.new_movies_54.ui.mime.main.video;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kmbz.sgsp.R;
import com.seldelix.new_movies_54.dao.DataBaseManager;
import com.seldelix.new_movies_54.databinding.ActivityVideoListBinding;
import com.seldelix.new_movies_54.entitys.VideoBean;
import com.seldelix.new_movies_54.ui.mime.adapter.VideoAdapter;
import com.seldelix.new_movies_54.utils.FileManager;
import com.viterbi.basecore.I1I;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;

import java.io.File;
import java.util.List;

/**
 * 视频列表
 */
public class VideoListActivity extends BaseActivity<ActivityVideoListBinding, BasePresenter> {
    /**
     * Created in initView; bindEvent registers its callbacks, so initView must have run first or
     * bindEvent throws NullPointerException.
     */
    private VideoAdapter videoAdapter;
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        videoAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                VideoBean entity= (VideoBean) o;
                // The keys "path" and "name" must match those VideoShowActivity reads; unlike the
                // audio list, no duration is passed.
                Intent intent=new Intent(mContext, VideoShowActivity.class);
                intent.putExtra("path",entity.getPath());
                intent.putExtra("name",entity.getName());
                startActivity(intent);
            }
        });
        videoAdapter.setOnItemClick(new VideoAdapter.Iu4e28L() {
            @Override
            public void IL1Iii(VideoBean entity, int position) {
                // Only a flag of exactly 1 counts as favourited: 1 becomes 0, and any other value,
                // including 0, becomes 1.
                if (entity.getSclloect()==1){
                    entity.setSclloect(0);
                    ToastUtils.showShort("取消收藏");
                }else {
                    entity.setSclloect(1);
                    ToastUtils.showShort("收藏成功");
                }
                // The bean is saved through the DAO's I1I before the whole list is redrawn, so the
                // stored flag and the shown flag agree.
                DataBaseManager.getLearningDatabase(mContext).getVideoDao().I1I(entity);
                videoAdapter.notifyDataSetChanged();
            }
        });
        videoAdapter.setFxItemClick(new VideoAdapter.I1I() {
            @Override
            public void IL1Iii(VideoBean entity, int position) {
                shareFile(entity.getPath());
            }
        });
    }

    @Override
    public void initView() {
        binding.include6.setTitleStr("视频播放");
        List<VideoBean> videos = FileManager.getInstance(mContext).getVideos();
        // Every launch stores the videos found; a video already stored keeps its row and favourite.
        DataBaseManager.getLearningDatabase(mContext).getVideoDao().insert(videos);
        List<VideoBean> all = DataBaseManager.getLearningDatabase(mContext).getVideoDao().ILil();
        videoAdapter=new VideoAdapter(mContext,all,R.layout.rec_item_video);
        // The video layout's list view also carries the musicRec id, which is why the binding
        // field has that name here.
        binding.musicRec.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
        binding.musicRec.setAdapter(videoAdapter);
        I1I.I丨L().ILL(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ic_back){
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_list);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public void shareFile(String path) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        Uri uri = Uri.fromFile(new File(path));
        Log.d("share", "uri:" + uri);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);//设置分享行为
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);//添加分享内
        shareIntent.setType("video/*");//设置分享内容的类型
        startActivity(Intent.createChooser(shareIntent, "分享到"));
    }
}

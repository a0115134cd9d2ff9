/*
 * Lists local audio files and lets the user open, favourite or share each one. initView passes the
 * files FileManager finds to the audio DAO's insert. It then fills a vertical RecyclerView with
 * the list the DAO's ILil returns, so the rows come from the database rather than straight from
 * the scan. bindEvent wires three adapter callbacks: a row tap opens MusicPlayActivity with the
 * file's path and duration, the favourite callback flips the row's flag and writes it back through
 * the DAO, and the share callback passes the path to shareFile.
 */
package com.seldelix.new_movies_54.ui.mime.main.music;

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
import com.seldelix.new_movies_54.databinding.ActivityMusicListBinding;
import com.seldelix.new_movies_54.entitys.MusicBean;
import com.seldelix.new_movies_54.ui.mime.adapter.MusicAdapter;
import com.seldelix.new_movies_54.utils.FileManager;
import com.viterbi.basecore.I1I;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;

import java.io.File;
import java.util.List;

/**
 * 音乐列表
 */
public class MusicListActivity extends BaseActivity<ActivityMusicListBinding, BasePresenter> {

    private int page = 1;
    private MusicAdapter musicAdapter;
    /**
     * Holds the scanned files; the adapter is given the list from the DAO instead, not this one.
     */
    private List<MusicBean> musics;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // musicAdapter is only assigned in initView, so these registrations need initView to have
        // run first or they throw NullPointerException.
        musicAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                MusicBean entity = (MusicBean) o;
                // The extra keys "path" and "duration" must match the ones MusicPlayActivity reads
                // in its initView.
                Intent intent = new Intent(MusicListActivity.this, MusicPlayActivity.class);
                intent.putExtra("path", entity.getPath());
                intent.putExtra("duration", entity.getDuration());
                startActivity(intent);
            }
        });
        musicAdapter.setOnItemClick(new MusicAdapter.Iu4e28L() {
            @Override
            public void IL1Iii(MusicBean entity, int position) {
                // Only a flag of exactly 1 counts as favourited: a stored 1 becomes 0, and any
                // other value, including 0, becomes 1.
                if (entity.getSclloect()==1){
                    entity.setSclloect(0);
                    ToastUtils.showShort("取消收藏");
                }else {
                    entity.setSclloect(1);
                    ToastUtils.showShort("收藏成功");
                }
                // The changed bean is written through the DAO's I1I on the calling thread, then
                // the whole list is redrawn rather than only the tapped position.
                DataBaseManager.getLearningDatabase(mContext).getAudioDao().I1I(entity);
                musicAdapter.notifyDataSetChanged();
            }
        });
        musicAdapter.setFxItemClick(new MusicAdapter.I1I() {
            @Override
            public void IL1Iii(MusicBean entity, int position) {
                shareFile(entity.getPath());
            }
        });
    }

    @Override
    public void initView() {
        binding.include6.setTitleStr("音乐播放");
        musics = FileManager.getInstance(mContext).getMusics();
        // Every launch stores the files found; a file already stored keeps its row and favourite.
        DataBaseManager.getLearningDatabase(mContext).getAudioDao().insert(musics);
        List<MusicBean> all = DataBaseManager.getLearningDatabase(mContext).getAudioDao().ILil();
        musicAdapter = new MusicAdapter(mContext, all, R.layout.rec_item_music);
        binding.musicRec.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
        binding.musicRec.setAdapter(musicAdapter);

        I1I.I丨L().Ll丨1(this,binding.container);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ic_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_music_list);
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
        shareIntent.setType("audio/*");//设置分享内容的类型
        // createChooser shows the system picker on every share instead of going straight to a
        // default handler.
        startActivity(Intent.createChooser(shareIntent, "分享到"));
    }
}

/*
 * Robolectric tests of the two list screens, the music player and the video screen, driven through
 * real views. Each test creates empty files with media(), which registers a duration so that both
 * the scan and playback see that length. Screens open through open(), and rows come from row()
 * after the main looper runs. Results are read from toasts, drawable resource ids, started intents
 * and the database.
 */
package com.seldelix.new_movies_54;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.*;

import com.kmbz.sgsp.R;
import com.seldelix.new_movies_54.dao.DataBaseManager;
import com.seldelix.new_movies_54.ui.mime.main.music.*;
import com.seldelix.new_movies_54.ui.mime.main.video.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @After
    public void closeDatabase() {
        db().close();
        // Clearing the static instance makes the next getLearningDatabase call build a new
        // database instead of returning the one just closed.
        ReflectionHelpers.setStaticField(DataBaseManager.class, "instance", null);
    }

    private static DataBaseManager db() {
        return DataBaseManager.getLearningDatabase(RuntimeEnvironment.getApplication());
    }

    /**
     * Creates an empty file in external storage and gives it a duration in ms, both for the
     * metadata retriever the scan reads and for the media player used in playback, then returns
     * its path.
     */
    private static String media(String name, int duration) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.createNewFile();
        String path = file.getPath();
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "" + duration);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(duration, 0));
        return path;
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static View row(Activity list, int position) {
        // Running the main looper first lets pending adapter updates and layout finish;
        // findViewByPosition gives null for a row that is not laid out.
        shadowOf(getMainLooper()).idle();
        return ((RecyclerView) list.findViewById(R.id.music_rec)).getLayoutManager().findViewByPosition(position);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static int image(View view) {
        // Gives the resource id the drawable came from, so icons compare directly with R.drawable
        // or R.mipmap ids.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    /** The title, the rows (the second by name and duration), and the back icon. */
    private static void assertList(Class<? extends Activity> type, String title, int rows, String second, String duration) {
        Activity list = open(type, null).get();
        assertEquals(title, text(list.findViewById(R.id.tv_title)));
        // This counts adapter items, not laid-out rows, so every scanned file counts.
        assertEquals(rows, ((RecyclerView) list.findViewById(R.id.music_rec)).getAdapter().getItemCount());
        assertEquals(second, text(row(list, 1).findViewById(R.id.tv_name)));
        assertEquals(duration, text(row(list, 1).findViewById(R.id.tv_duration)));
        list.findViewById(R.id.ic_back).performClick();
        assertTrue(list.isFinishing());
    }

    /**
     * The row is fetched again after the tap, so the icon is checked on the row as it is after the
     * click.
     */
    private static void tapFavourite(Activity list, String toast, int icon) {
        row(list, 0).findViewById(R.id.iv_collect).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertEquals(icon, image(row(list, 0).findViewById(R.id.iv_collect)));
    }

    private static void assertShares(Class<? extends Activity> type, String path, String mime) {
        Activity list = open(type, null).get();
        row(list, 0).findViewById(R.id.iv_share).performClick();
        // The share tap must start a chooser whose wrapped EXTRA_INTENT is a send of the given
        // MIME type with a file URI for path.
        Intent send = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(mime, send.getType());
        assertEquals(Uri.fromFile(new File(path)), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    private static Intent tapRow(Class<? extends Activity> type) {
        Activity list = open(type, null).get();
        row(list, 0).performClick();
        // The intent started by the row tap is what tests pass on to open the next screen.
        return shadowOf(list).getNextStartedActivity();
    }

    /** A second passes on the player's clock, and the real timer ticks. */
    private static void tick() throws InterruptedException {
        shadowOf(getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // Sleeping a little over a second lets a one-second real-time timer fire at least once.
        Thread.sleep(1_100);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void musicListShowsTheAudioFilesAlsoWhenAddedLater() throws Exception {
        media("a.mp3", 1_000);
        media("b.mp3", 61_000);
        media("c.txt", 0);
        // a.mp3 sorts first, so row 1 is b.mp3; 61 000 ms shows as 01:01, and c.txt is left out by
        // its extension.
        assertList(MusicListActivity.class, "音乐播放", 2, "b.mp3", "01:01");
        // d.mp3 appears only after the first screen was opened, and the next open must list it.
        media("d.mp3", 1_000);
        assertList(MusicListActivity.class, "音乐播放", 3, "b.mp3", "01:01");
    }

    @Test
    public void musicFavouriteTogglesAndIsSaved() throws Exception {
        media("a.mp3", 1_000);
        Activity list = open(MusicListActivity.class, null).get();
        tapFavourite(list, "收藏成功", R.drawable.ic_collect_on);
        assertEquals(1, db().getAudioDao().ILil().get(0).getSclloect());
        // A newly opened list must show the saved favourite, so the stored flag survives the
        // rescan.
        assertEquals(R.drawable.ic_collect_on, image(row(open(MusicListActivity.class, null).get(), 0).findViewById(R.id.iv_collect)));
        // The tap goes to the first screen again, clearing the flag it set.
        tapFavourite(list, "取消收藏", R.drawable.ic_collect_off);
        assertEquals(0, db().getAudioDao().ILil().get(0).getSclloect());
    }

    @Test
    public void musicShareOffersTheFile() throws Exception {
        assertShares(MusicListActivity.class, media("a.mp3", 1_000), "audio/*");
    }

    @Test
    public void tappedMusicRowPlaysAndTheBarFollows() throws Exception {
        media("a.mp3", 5_000);
        // The intent from the list's row tap must be enough for the player to start playing during
        // setup.
        MusicPlayActivity player = open(MusicPlayActivity.class, tapRow(MusicListActivity.class)).get();
        SeekBar bar = player.findViewById(R.id.seek_bar);
        assertTrue(player.isPlaying());
        // The bar's max is the duration in ms, and 5 000 ms shows as 00:05.
        assertEquals(5_000, bar.getMax());
        assertEquals("00:05", text(player.findViewById(R.id.tv_duration_total)));
        tick();
        // The real sleep can add extra time, so progress only has to reach 1 000 ms.
        assertTrue(bar.getProgress() >= 1_000);
        assertEquals("00:01", text(player.findViewById(R.id.tv_current_total)));
    }

    @Test
    public void playIconPausesAndResumesAndSeekAndEndReset() throws Exception {
        // The player is started directly with a path extra instead of from the list.
        ActivityController<MusicPlayActivity> controller = open(MusicPlayActivity.class, new Intent().putExtra("path", media("a.mp3", 3_000)));
        MusicPlayActivity player = controller.get();
        View play = player.findViewById(R.id.iv_play);
        SeekBar bar = player.findViewById(R.id.seek_bar);
        // Started this way, the total label must read 00:00, unlike the 00:05 shown when playback
        // starts from a row tap.
        assertEquals("00:00", text(player.findViewById(R.id.tv_duration_total)));
        play.performClick();
        assertFalse(player.isPlaying());
        assertEquals(R.mipmap.aa_play, image(play));
        play.performClick();
        assertTrue(player.isPlaying());
        assertEquals(R.mipmap.aa_pause, image(play));
        bar.setProgress(2_500);
        // setProgress alone is treated as not coming from the user, so the test calls the
        // stop-tracking callback the way a finished drag would.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        shadowOf(getMainLooper()).idle();
        assertEquals(2_500, player.mediaPlayer.getCurrentPosition());
        // From 2 500 ms, one tick passes the 3 000 ms end, so completion must reset the bar and
        // label to zero and show the play icon.
        tick();
        assertEquals(0, bar.getProgress());
        assertEquals("00:00", text(player.findViewById(R.id.tv_current_total)));
        assertEquals(R.mipmap.aa_play, image(play));
        // Destroying the activity must release the player, leaving its shadow in the END state.
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player.mediaPlayer).getState());
    }

    @Test
    public void videoListShowsTheVideoFilesAlsoWhenAddedLater() throws Exception {
        // This first open happens before any video exists, and the later open must still find both
        // new files.
        open(VideoListActivity.class, null);
        media("x.mp4", 2_000);
        media("y.mp4", 3_000);
        media("a.mp3", 1_000);
        // y.mp4 sorts after x.mp4, 3 000 ms shows as 00:03, and a.mp3 is left out by the video
        // extensions.
        assertList(VideoListActivity.class, "视频播放", 2, "y.mp4", "00:03");
    }

    @Test
    public void videoFavouriteIsSaved() throws Exception {
        media("x.mp4", 2_000);
        tapFavourite(open(VideoListActivity.class, null).get(), "收藏成功", R.drawable.ic_collect_on);
        assertEquals(1, db().getVideoDao().ILil().get(0).getSclloect());
    }

    @Test
    public void videoShareOffersTheFile() throws Exception {
        assertShares(VideoListActivity.class, media("x.mp4", 2_000), "video/*");
    }

    @Test
    public void tappedVideoRowShowsTheVideoAndBackLeavesFullscreenFirst() throws Exception {
        String path = media("x.mp4", 2_000);
        // The row tap's intent must carry the file path and let the player show the file name as
        // its title.
        VideoShowActivity show = open(VideoShowActivity.class, tapRow(VideoListActivity.class)).get();
        JZVideoPlayerStandard player = show.findViewById(R.id.mJC);
        assertEquals(path, player.getCurrentUrl());
        assertEquals("x.mp4", text(player.titleTextView));
        // A Glide tag on the thumbnail view shows that an image load was issued into it.
        assertNotNull(player.thumbImageView.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        player.startButton.performClick();
        player.fullscreenButton.performClick();
        // The player ignores a back press within 300 ms of real time after a screen change.
        Thread.sleep(400);
        // The first press only leaves fullscreen, so the activity keeps running and the
        // second-floor player is gone; only the next press finishes it.
        show.onBackPressed();
        assertFalse(show.isFinishing());
        assertNull(JZVideoPlayerManager.getSecondFloor());
        Thread.sleep(400);
        show.onBackPressed();
        assertTrue(show.isFinishing());
    }

    @Test
    public void leavingReleasesTheStartedVideo() throws Exception {
        media("x.mp4", 2_000);
        ActivityController<VideoShowActivity> controller = open(VideoShowActivity.class, tapRow(VideoListActivity.class));
        JZVideoPlayerStandard player = controller.get().findViewById(R.id.mJC);
        player.startButton.performClick();
        // Pausing the activity must release the started video, so the manager has no current
        // player left.
        controller.pause();
        assertNull(JZVideoPlayerManager.getCurrentJzvd());
    }
}

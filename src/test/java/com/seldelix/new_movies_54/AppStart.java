/*
 * Each launcher activity is found through the package manager, created by class name and brought
 * to the resumed state. Its title and list rows are then read by id and printed. Every launcher
 * screen must have tv_title and music_rec views.
 */
package com.seldelix.new_movies_54;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kmbz.sgsp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.io.File;
import java.nio.file.Files;

/** The start (README): copies the files of -Dmedia=DIR into external storage, prints the rows of each launcher screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        for (File file : new File(System.getProperty("media")).listFiles(File::isFile)) {
            // Only regular files are copied, and Files.copy throws if a file of that name already
            // exists in storage.
            Files.copy(file.toPath(), new File(Environment.getExternalStorageDirectory(), file.getName()).toPath());
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
            // setup() runs create, start, resume and visible, so the list is filled and laid out
            // before its rows are read.
            Activity screen = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
            System.out.println("== " + ((TextView) screen.findViewById(R.id.tv_title)).getText());
            ViewGroup rows = screen.findViewById(R.id.music_rec);
            // Only laid-out children are printed, so rows scrolled off screen are missing from the
            // output.
            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                System.out.println(((TextView) row.findViewById(R.id.tv_name)).getText() + "  " + ((TextView) row.findViewById(R.id.tv_duration)).getText());
            }
        }
    }
}

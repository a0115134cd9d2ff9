/*
 * Hands the toast helper the application context at process start.
 */
package com.seldelix.new_movies_54;

import android.app.Application;

import com.viterbi.common.utils.ToastUtils;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtils.init(this);
    }
}

package com.seldelix.new_movies_54;

import android.app.Application;

import com.seldelix.new_movies_54.utils.SPutils;
import com.viterbi.common.utils.ToastUtils;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SPutils.init(this);
        ToastUtils.init(this);
    }
}

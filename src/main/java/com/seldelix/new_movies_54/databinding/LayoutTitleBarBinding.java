/*
 * Binds the shared title bar used by both list screens. Its views stay private, and callers can
 * only set the title text and a back-click listener.
 */
package com.seldelix.new_movies_54.databinding;

import android.view.View;
import android.widget.TextView;

import com.kmbz.sgsp.R;

public class LayoutTitleBarBinding {
    private final View icBack;
    private final TextView tvTitle;

    /**
     * root must be the include's root view; if an id is absent, its field is null and the matching
     * setter throws.
     */
    private LayoutTitleBarBinding(View root) {
        icBack = root.findViewById(R.id.ic_back);
        tvTitle = root.findViewById(R.id.tv_title);
    }

    public static LayoutTitleBarBinding bind(View root) {
        return new LayoutTitleBarBinding(root);
    }

    public void setTitleStr(String titleStr) {
        tvTitle.setText(titleStr);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        icBack.setOnClickListener(onClickListener);
    }
}

/*
 * Base adapter for media rows. On each bind it fills the name and an mm:ss duration, picks the
 * favourite icon from the bean's flag, and sends taps on the favourite and share icons to two
 * listeners set by the caller. Inflation and whole-row taps come from the base class.
 */
package com.seldelix.new_movies_54.ui.mime.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kmbz.sgsp.R;
import com.seldelix.new_movies_54.entitys.MediaBean;
import com.seldelix.new_movies_54.utils.VTBStringUtils;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public abstract class MediaAdapter<T extends MediaBean> extends BaseRecylerAdapter<T> {
    /**
     * Both listeners must be set before any icon is tapped, because the click handlers call them
     * without a null check.
     */
    private Listener<T> onItemClick;
    private Listener<T> fxItemClick;

    public MediaAdapter(Context context, List<T> list, int layoutId) {
        super(context, list, layoutId);
    }

    public interface Listener<T> {
        void IL1Iii(T entity, int position);
    }

    public void setOnItemClick(Listener<T> onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setFxItemClick(Listener<T> fxItemClick) {
        this.fxItemClick = fxItemClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        T entity = mDatas.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(entity.getName());
        ((TextView) holder.itemView.findViewById(R.id.tv_duration)).setText(VTBStringUtils.durationToString((int) entity.getDuration()));
        ImageView collect = holder.itemView.findViewById(R.id.iv_collect);
        collect.setImageResource(entity.getSclloect() == 1 ? R.drawable.ic_collect_on : R.drawable.ic_collect_off);
        // position is captured at bind time and passed along with the bean.
        collect.setOnClickListener(v -> onItemClick.IL1Iii(entity, position));
        holder.itemView.findViewById(R.id.iv_share).setOnClickListener(v -> fxItemClick.IL1Iii(entity, position));
    }
}

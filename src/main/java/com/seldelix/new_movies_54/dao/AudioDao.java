/*
 * Room access to the MusicBean table: a bulk insert, a read of every row, and an update of one row
 * matched by its primary key.
 */
package com.seldelix.new_movies_54.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.seldelix.new_movies_54.entitys.MusicBean;

import java.util.List;

@Dao
public interface AudioDao {
    /**
     * A row whose path is already stored is skipped, so the stored row keeps its favourite flag.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(List<MusicBean> list);

    @Query("SELECT * FROM MusicBean")
    List<MusicBean> ILil();

    @Update
    void I1I(MusicBean entity);
}

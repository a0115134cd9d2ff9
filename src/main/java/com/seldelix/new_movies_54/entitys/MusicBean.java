package com.seldelix.new_movies_54.entitys;

import androidx.room.Entity;

@Entity
public class MusicBean extends MediaBean {
}

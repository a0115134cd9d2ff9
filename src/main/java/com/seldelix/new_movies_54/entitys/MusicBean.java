/*
 * Music table; its unique path index lets rescans skip files already stored.
 */
package com.seldelix.new_movies_54.entitys;

import androidx.room.Entity;
import androidx.room.Index;

@Entity(indices = @Index(value = "path", unique = true))
public class MusicBean extends MediaBean {
}

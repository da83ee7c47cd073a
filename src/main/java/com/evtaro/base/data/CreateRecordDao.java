/*
 * Room access to the create_record table.
 */
package com.evtaro.base.data;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.evtaro.base.data.entity.CreateRecord;

import java.util.List;

@Dao
public interface CreateRecordDao {
    /**
     * Returns the row id Room assigned.
     */
    @Insert
    long insert(CreateRecord record);

    @Delete
    void delete(CreateRecord record);

    /**
     * Newest first, with id breaking ties of equal time; offset 20 and limit 10 give the third
     * page of ten.
     */
    @Query("SELECT * FROM create_record ORDER BY createTime DESC, id DESC LIMIT :limit OFFSET :offset")
    List<CreateRecord> getRecords(int offset, int limit);
}

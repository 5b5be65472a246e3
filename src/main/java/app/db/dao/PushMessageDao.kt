/*
 * Reads and updates push_message rows scoped by user_key, listed newest time first, with Room
 * generating the SQL. A message is marked read by setting status to 1, either one message_id at a
 * time or for every message of a user.
 */
package app.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mz.overtime.free.repo.db.model.PushMessageModel

@Dao
interface PushMessageDao {

    /**
     * Room re-runs this query and emits a fresh list through the LiveData whenever push_message
     * changes, while getList returns the same rows once.
     */
    @Query("SELECT * FROM push_message WHERE user_key=:userKey_ ORDER BY time DESC")
    fun observeList(userKey_: String): LiveData<List<PushMessageModel>>

    @Query("SELECT * FROM push_message WHERE user_key=:userKey_ ORDER BY time DESC")
    suspend fun getList(userKey_: String): List<PushMessageModel>

    @Query("SELECT * FROM push_message WHERE task_id=:taskId")
    suspend fun queryByTaskId(taskId: String): PushMessageModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(model: List<PushMessageModel>)

    @Query("UPDATE push_message SET status=1 WHERE user_key=:userKey_")
    suspend fun updateMessageReadAll(userKey_: String)

    @Query("UPDATE push_message SET status=1 WHERE user_key=:userKey_ AND message_id=:messageId")
    suspend fun updateMessageRead(userKey_: String, messageId: String)
}

/*
 * Room data access for gold_task rows, each query filtered by a user key: a live stream of a
 * user's tasks, lookups by category or execute type, and writes that replace on conflict.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mz.overtime.free.repo.db.model.GoldTaskModel
import kotlinx.coroutines.flow.Flow

@Dao
interface GoldTaskDao {

    /**
     * Room re-runs this query and emits a new list whenever gold_task changes, so collectors see
     * rows written through the other methods.
     */
    @Query(""" SELECT * FROM gold_task  
        WHERE user_key=:userKey_ """)
    fun flowData(userKey_: String): Flow<List<GoldTaskModel>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(modelList: List<GoldTaskModel>)

    @Delete
    suspend fun delete(modelList: List<GoldTaskModel>)

    @Query(""" SELECT * FROM gold_task 
        WHERE user_key=:userKey_ AND app_task_category=:category""")
    suspend fun queryByCategory(userKey_: String, category: Int): List<GoldTaskModel>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(model: GoldTaskModel)

    @Query(""" SELECT * FROM gold_task 
        WHERE user_key=:userKey_ AND app_task_execute_type=:executeType""")
    suspend fun queryByappExecuteTaskType(userKey_: String, executeType: Int): List<GoldTaskModel>


    /**
     * Removes every task of one category for the user in a single statement.
     */
    @Query(""" DELETE FROM gold_task WHERE user_key=:userKey_
         AND app_task_category=:category  """)
    suspend fun deleteByCategory(userKey_: String, category: Int)

}

/*
 * Runs login and logout sync across a fixed registry that maps table names to presenter classes.
 * Each call builds a fresh presenter by reflection, so no presenter state carries over between
 * calls. Tables are handled one at a time, suspending on each presenter before moving to the next,
 * in the map's insertion order. getSyncItem returns a new presenter for a single named table.
 */
package app.sync.salary

class SyncPresenterImpl : SyncDataPresenter {
    /**
     * Each class needs a public no-arg constructor, or Class.newInstance throws when that table is
     * reached.
     */
    private val tableSyncPresenterMap: Map<String, Class<out SyncItemDataPresenter<out SyncModel>>> =
        mapOf(
            "overtime_record_standard" to OvertimeRecordStandardSync::class.java,
            "overtime_record_complex" to OvertimeRecordComplexSync::class.java,
            "overtime_record_hour" to OvertimeRecordHourSync::class.java,
            "salary_setting_hour" to SalarySettingHourSync::class.java,
            "salary_setting_standard" to SalarySettingStandardSync::class.java,
            "salary_setting_complex" to SalarySettingComplexSync::class.java,
            "salary_surcharge" to SurchargeStandardSync::class.java,
            "salary_surcharge_complex" to SurchargeComplexSync::class.java,
            "work_hour_month_setting" to WorkHourMonthSettingSync::class.java
        )

    override suspend fun logoutSynchronized() {
        tableSyncPresenterMap.forEach { (_, presenterClass) ->
            val presenter = presenterClass.newInstance()
            presenter.logoutSynchronized()
        }
    }

    override suspend fun loginSynchronized(clearLocal: Boolean) {
        tableSyncPresenterMap.forEach { (name, presenterClass) ->
            timber.log.Timber.tag("同步").i("同步数据库->$name")
            val presenter = presenterClass.newInstance()
            // The same clearLocal flag is passed to every registered table's presenter.
            presenter.loginSynchronized(clearLocal)
        }
    }

    fun getSyncItem(tableName: String): SyncItemDataPresenter<out SyncModel> {
        // An unregistered table name throws IllegalAccessException instead of returning null.
        val presenterClass = tableSyncPresenterMap[tableName] ?: throw IllegalAccessException("未注册表类型:$tableName")
        return presenterClass.newInstance()
    }

}

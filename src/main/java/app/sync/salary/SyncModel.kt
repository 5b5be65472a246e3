/*
 * Contract for synced rows: each row has a numeric local id and a string server id.
 */
package app.sync.salary

interface SyncModel {
    fun localId(): Long
    fun serverId(): String
}

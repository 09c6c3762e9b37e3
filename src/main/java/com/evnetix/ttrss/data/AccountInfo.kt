package com.evnetix.ttrss.data

import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Entity

/** What the server of an account told about itself. */
@Entity(tableName = "account_info", primaryKeys = ["username", "url"])
data class AccountInfo(
    val username: String,
    val url: String,
    @ColumnInfo(name = "api_level") val apiLevel: Int,
    @ColumnInfo(name = "server_version") val serverVersion: String,
    @ColumnInfo(name = "icons_url") val iconsUrl: String,
)

@Dao
interface AccountInfoDao {
    suspend fun insertAccountInfo(info: AccountInfo)
}

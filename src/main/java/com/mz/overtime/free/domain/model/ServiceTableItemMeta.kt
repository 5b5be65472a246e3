/*
 * Carries one Int version number as a table item's metadata.
 */
package com.mz.overtime.free.domain.model

data class ServiceTableItemMeta(
    val version: Int
)

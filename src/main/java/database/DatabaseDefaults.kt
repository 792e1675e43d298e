/*
 * Supplies default arguments for a call to query. Each set bit in mask replaces the matching
 * optional argument with null. The resolved values are then forwarded to SqliteDatabase.query.
 */
package database

import sqlite.SqliteDatabase

abstract class DatabaseDefaults {
    companion object {
        @JvmStatic
        fun `query$default`(
            database: Database,
            table: String,
            columns: Array<String>?,
            selection: String?,
            selectionArgs: Array<String>?,
            groupBy: String?,
            having: String?,
            orderBy: String?,
            limit: String?,
            block: (Any?) -> Any?,
            mask: Int,
            superCall: Any?
        ) {
            // A non-null superCall is rejected before any argument is resolved.
            if (superCall != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: query")
            }
            // Example: mask 0x44 sets bits 4 and 0x40, so selection and orderBy become null and
            // the other arguments pass through. Bits 1 and 0x100 are never tested, so table and
            // block always pass through unchanged.
            val queryColumns = if ((mask and 2) != 0) null else columns
            val querySelection = if ((mask and 4) != 0) null else selection
            val querySelectionArgs = if ((mask and 8) != 0) null else selectionArgs
            val queryGroupBy = if ((mask and 0x10) != 0) null else groupBy
            val queryHaving = if ((mask and 0x20) != 0) null else having
            val queryOrderBy = if ((mask and 0x40) != 0) null else orderBy
            val queryLimit = if ((mask and 0x80) != 0) null else limit
            (database as SqliteDatabase).query(
                table,
                queryColumns,
                querySelection,
                querySelectionArgs,
                queryGroupBy,
                queryHaving,
                queryOrderBy,
                queryLimit,
                block
            )
        }
    }
}

/*
 * Loads one page of a Room query at a time for the Paging library. Each load moves onto the
 * database's query executor and registers the table observer once. It then counts the rows and
 * reads the page inside one transaction, so the count and the page agree. loadPage turns the load
 * type and key into a LIMIT and OFFSET, and derives the page's keys and item counts from the rows
 * it got back.
 */
package com.zendetor.api.infrastructure.db.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

/**
 * Pages the rows of a bound DAO query with LIMIT/OFFSET. Each load counts the rows of
 * [sourceQuery] and reads one page of it in a single transaction on the database's query
 * executor; the page keys are row offsets. When any of [tables] changes, the source invalidates
 * itself so the pager reloads. Subclasses turn the rows of a page into items in [convertRows].
 */
abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {

    private val observer = object : InvalidationTracker.Observer(arrayOf(*tables)) {
        override fun onInvalidated(tables: Set<String>) {
            invalidate()
        }
    }

    /**
     * Guards the observer registration so it happens once, even when loads overlap.
     */
    private val registered = AtomicBoolean(false)

    override val jumpingSupported: Boolean
        get() = true

    /** The items of the rows under [cursor], in cursor order. */
    protected abstract fun convertRows(cursor: Cursor): List<Value>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            if (registered.compareAndSet(false, true)) {
                db.invalidationTracker.addWeakObserver(observer)
            }
            // Running the count and the page in one transaction keeps itemsAfter consistent with
            // the rows that were read.
            val result = db.runInTransaction(Callable { loadPage(params) })
            // A table change during the load invalidates the source; the page is then reported as
            // Invalid, so the pager reloads instead of showing it.
            if (invalid) LoadResult.Invalid() else result
        }

    private fun loadPage(params: LoadParams<Int>): LoadResult<Int, Value> {
        val count = countRows()
        val key = params.key ?: 0
        // A prepend near the top is cut short: key 5 with loadSize 20 reads 5 rows at offset 0.
        val limit = when (params) {
            is LoadParams.Prepend -> if (key < params.loadSize) key else params.loadSize
            else -> params.loadSize
        }
        // A refresh past the end shows the last page: count 30, key 40 and loadSize 20 give offset
        // 10.
        val offset = when (params) {
            is LoadParams.Prepend -> max(0, key - params.loadSize)
            is LoadParams.Append -> key
            is LoadParams.Refresh -> if (key >= count) max(0, count - params.loadSize) else key
        }
        val rows = queryPage(limit, offset)
        val end = offset + rows.size
        // For example, offset 20 with 10 rows and count 30 ends at 30, so there is no next page.
        val nextKey = if (rows.isEmpty() || rows.size < limit || end >= count) null else end
        val prevKey = if (rows.isEmpty() || offset <= 0) null else offset
        return LoadResult.Page(
            data = rows,
            prevKey = prevKey,
            nextKey = nextKey,
            itemsBefore = offset,
            itemsAfter = max(0, count - end),
        )
    }

    private fun countRows(): Int {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )", sourceQuery.argCount)
        query.copyArgumentsFrom(sourceQuery)
        val cursor = db.query(query, null)
        try {
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            query.release()
        }
    }

    private fun queryPage(limit: Int, offset: Int): List<Value> {
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM ( ${sourceQuery.sql} ) LIMIT $limit OFFSET $offset",
            sourceQuery.argCount,
        )
        query.copyArgumentsFrom(sourceQuery)
        val cursor = db.query(query, null)
        try {
            return convertRows(cursor)
        } finally {
            cursor.close()
            query.release()
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? {
        val anchor = state.anchorPosition ?: return null
        // Centres the reload on the anchor: anchor 50 with initialLoadSize 30 starts at 35, and
        // the result never goes below 0.
        return max(0, anchor - state.config.initialLoadSize / 2)
    }
}

package com.evnetix.ttrss.data

import androidx.room.Dao

/** The changes of articles made here and not yet sent to the server. */
@Dao
abstract class TransactionsDao {
    /** Returns the id the database gives the transaction. */
    abstract suspend fun insertTransaction(transaction: Transaction): Long

    abstract suspend fun deleteTransaction(transaction: Transaction)

    abstract suspend fun getTransactions(): List<Transaction>
}

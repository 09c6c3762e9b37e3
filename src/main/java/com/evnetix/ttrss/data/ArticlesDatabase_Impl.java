/*
 * Builds and opens the SQLite database behind ArticlesDatabase through Room's open helper.
 * createOpenHelper wires a delegate that creates the six tables, drops them on destructive
 * migration, and checks on open that each existing table has the expected columns and keys.
 * createInvalidationTracker registers the same six tables, so observers of those tables hear about
 * writes. clearAllTables empties them in one transaction, then checkpoints and compacts the file.
 * Each DAO getter builds its implementation once, on first use, and caches it in a volatile field
 * shared by all callers of this instance.
 */
package com.evnetix.ttrss.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.evnetix.ttrss.providers.PurgeArticlesDao;
import com.evnetix.ttrss.providers.PurgeArticlesDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The database as Room generates it from {@link ArticlesDatabase}; Room finds it by its name. */
public final class ArticlesDatabase_Impl extends ArticlesDatabase {
  /**
   * Each DAO field starts null and is written at most once, inside synchronized(this) in its
   * getter; volatile makes that write visible to threads that read the field without taking the
   * lock.
   */
  private volatile ArticleDao _articleDao;
  private volatile FeedsDao _feedsDao;
  private volatile ManageFeedsDao _manageFeedsDao;
  private volatile TransactionsDao _transactionsDao;
  private volatile SynchronizationDao _synchronizationDao;
  private volatile AccountInfoDao _accountInfoDao;
  private volatile PurgeArticlesDao _articlesProvidersDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Delegate(1) carries schema version 1, matching the @Database annotation; the first string
    // passed at the end of this constructor call is the identity hash that RoomOpenHelper compares
    // with the one stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Every column is NOT NULL and booleans live in INTEGER columns, so the adapters bind each
        // flag as 1 or 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `articles` (`_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `link` TEXT NOT NULL, `author` TEXT NOT NULL, `feed_id` INTEGER NOT NULL, `flavor_image_uri` TEXT NOT NULL, `tags` TEXT NOT NULL, `is_unread` INTEGER NOT NULL, `is_transient_unread` INTEGER NOT NULL, `is_starred` INTEGER NOT NULL, `is_published` INTEGER NOT NULL, `last_time_update` INTEGER NOT NULL, `is_updated` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `feeds` (`_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `unread_count` INTEGER NOT NULL, `url` TEXT NOT NULL, `cat_id` INTEGER NOT NULL, `display_title` TEXT NOT NULL, `last_time_update` INTEGER NOT NULL, `is_subscribed` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `unread_count` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `feed_fav_icon` (`_id` INTEGER NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        // transactions is the only table with AUTOINCREMENT; under SQLite's rule, ids it assigns
        // are never reused, even after rows are deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `transactions` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `article_id` INTEGER NOT NULL, `field` TEXT NOT NULL, `value` INTEGER NOT NULL)");
        // The primary key is the pair (username, url), so two rows may share a username as long as
        // their urls differ.
        db.execSQL("CREATE TABLE IF NOT EXISTS `account_info` (`username` TEXT NOT NULL, `url` TEXT NOT NULL, `api_level` INTEGER NOT NULL, `server_version` TEXT NOT NULL, `icons_url` TEXT NOT NULL, PRIMARY KEY(`username`, `url`))");
        // Room's bookkeeping table; the hash written into it must stay identical to the identity
        // hash passed to RoomOpenHelper, or Room refuses to open the database.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3cf624486735be433324dc277ff276ac')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Drops only the six entity tables and leaves room_master_table in place; on a destructive
        // migration RoomOpenHelper then rebuilds the schema through createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `articles`");
        db.execSQL("DROP TABLE IF EXISTS `feeds`");
        db.execSQL("DROP TABLE IF EXISTS `categories`");
        db.execSQL("DROP TABLE IF EXISTS `feed_fav_icon`");
        db.execSQL("DROP TABLE IF EXISTS `transactions`");
        db.execSQL("DROP TABLE IF EXISTS `account_info`");
        // The callback list is read once into a local and used for the whole loop; a null list
        // means no callbacks were registered.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The connection is stored and the invalidation tracker is set up on it before user onOpen
        // callbacks run, so those callbacks see a fully prepared database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Runs before any migration step and removes the sync triggers Room keeps for FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Each Column takes name, type affinity, notNull, primaryKeyPosition (0 means not part of
        // the key), default value and origin; _id is position 1 as the single key column.
        final HashMap<String, TableInfo.Column> _columnsArticle = new HashMap<String, TableInfo.Column>(14);
        _columnsArticle.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("feed_id", new TableInfo.Column("feed_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("flavor_image_uri", new TableInfo.Column("flavor_image_uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("is_unread", new TableInfo.Column("is_unread", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("is_transient_unread", new TableInfo.Column("is_transient_unread", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("is_starred", new TableInfo.Column("is_starred", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("is_published", new TableInfo.Column("is_published", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("last_time_update", new TableInfo.Column("last_time_update", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("is_updated", new TableInfo.Column("is_updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoArticle = new TableInfo("articles", _columnsArticle, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingArticle = TableInfo.read(db, "articles");
        // The first table that differs ends validation, and later tables are not checked; the
        // message names the table and entity class and prints both the expected and the found
        // layout.
        if (!_infoArticle.equals(_existingArticle)) {
          return new RoomOpenHelper.ValidationResult(false, "articles(com.evnetix.ttrss.data.Article).\n"
              + " Expected:\n" + _infoArticle + "\n"
              + " Found:\n" + _existingArticle);
        }
        final HashMap<String, TableInfo.Column> _columnsFeed = new HashMap<String, TableInfo.Column>(8);
        _columnsFeed.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("unread_count", new TableInfo.Column("unread_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("cat_id", new TableInfo.Column("cat_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("display_title", new TableInfo.Column("display_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("last_time_update", new TableInfo.Column("last_time_update", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("is_subscribed", new TableInfo.Column("is_subscribed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoFeed = new TableInfo("feeds", _columnsFeed, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingFeed = TableInfo.read(db, "feeds");
        if (!_infoFeed.equals(_existingFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "feeds(com.evnetix.ttrss.data.Feed).\n"
              + " Expected:\n" + _infoFeed + "\n"
              + " Found:\n" + _existingFeed);
        }
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(3);
        _columnsCategory.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("unread_count", new TableInfo.Column("unread_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoCategory = new TableInfo("categories", _columnsCategory, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingCategory = TableInfo.read(db, "categories");
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "categories(com.evnetix.ttrss.data.Category).\n"
              + " Expected:\n" + _infoCategory + "\n"
              + " Found:\n" + _existingCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsFeedFavIcon = new HashMap<String, TableInfo.Column>(2);
        _columnsFeedFavIcon.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedFavIcon.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoFeedFavIcon = new TableInfo("feed_fav_icon", _columnsFeedFavIcon, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingFeedFavIcon = TableInfo.read(db, "feed_fav_icon");
        if (!_infoFeedFavIcon.equals(_existingFeedFavIcon)) {
          return new RoomOpenHelper.ValidationResult(false, "feed_fav_icon(com.evnetix.ttrss.data.FeedFavIcon).\n"
              + " Expected:\n" + _infoFeedFavIcon + "\n"
              + " Found:\n" + _existingFeedFavIcon);
        }
        final HashMap<String, TableInfo.Column> _columnsTransaction = new HashMap<String, TableInfo.Column>(4);
        _columnsTransaction.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("article_id", new TableInfo.Column("article_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("field", new TableInfo.Column("field", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoTransaction = new TableInfo("transactions", _columnsTransaction, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingTransaction = TableInfo.read(db, "transactions");
        if (!_infoTransaction.equals(_existingTransaction)) {
          return new RoomOpenHelper.ValidationResult(false, "transactions(com.evnetix.ttrss.data.Transaction).\n"
              + " Expected:\n" + _infoTransaction + "\n"
              + " Found:\n" + _existingTransaction);
        }
        final HashMap<String, TableInfo.Column> _columnsAccountInfo = new HashMap<String, TableInfo.Column>(5);
        // username is key column 1 and url is key column 2, matching PRIMARY KEY(`username`,
        // `url`); swapping the positions would fail against tables made by createAllTables.
        _columnsAccountInfo.put("username", new TableInfo.Column("username", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("url", new TableInfo.Column("url", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("api_level", new TableInfo.Column("api_level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("server_version", new TableInfo.Column("server_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("icons_url", new TableInfo.Column("icons_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoAccountInfo = new TableInfo("account_info", _columnsAccountInfo, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingAccountInfo = TableInfo.read(db, "account_info");
        if (!_infoAccountInfo.equals(_existingAccountInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "account_info(com.evnetix.ttrss.data.AccountInfo).\n"
              + " Expected:\n" + _infoAccountInfo + "\n"
              + " Found:\n" + _existingAccountInfo);
        }
        // Reached only when all six tables matched their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3cf624486735be433324dc277ff276ac", "e9c5471fc544779e4e0b27de144fe1b0");
    // The file is named by config.name, and the factory in the configuration decides which SQLite
    // implementation opens it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views are declared, so both maps stay empty and the tracker
    // watches just the six named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "articles", "feeds", "categories", "feed_fav_icon", "transactions", "account_info");
  }

  @Override
  public void clearAllTables() {
    // Room throws here on the main thread unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The six DELETEs share one transaction, so if one fails, all tables keep their rows; the
      // tables themselves are kept and only emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `articles`");
      _db.execSQL("DELETE FROM `feeds`");
      _db.execSQL("DELETE FROM `categories`");
      _db.execSQL("DELETE FROM `feed_fav_icon`");
      _db.execSQL("DELETE FROM `transactions`");
      _db.execSQL("DELETE FROM `account_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves pending pages into the main file.
      // VACUUM runs only when no outer transaction is still open, because SQLite rejects VACUUM
      // inside a transaction. For example, when this is called inside another transaction,
      // inTransaction() stays true and the file is not compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /** None of the DAOs needs a type converter. */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ArticleDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FeedsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ManageFeedsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TransactionsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SynchronizationDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AccountInfoDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PurgeArticlesDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs and no auto-migrations are declared, which fits a schema still at
    // its first version.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public ArticleDao articleDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check
    // inside the lock makes two racing threads create only one ArticleDao_Impl. The DAO getters
    // below follow the same pattern.
    if (_articleDao != null) {
      return _articleDao;
    } else {
      synchronized (this) {
        if (_articleDao == null) {
          _articleDao = new ArticleDao_Impl(this);
        }
        return _articleDao;
      }
    }
  }

  @Override
  public FeedsDao feedsDao() {
    if (_feedsDao != null) {
      return _feedsDao;
    } else {
      synchronized (this) {
        if (_feedsDao == null) {
          _feedsDao = new FeedsDao_Impl(this);
        }
        return _feedsDao;
      }
    }
  }

  @Override
  public ManageFeedsDao manageFeedsDao() {
    if (_manageFeedsDao != null) {
      return _manageFeedsDao;
    } else {
      synchronized (this) {
        if (_manageFeedsDao == null) {
          _manageFeedsDao = new ManageFeedsDao_Impl(this);
        }
        return _manageFeedsDao;
      }
    }
  }

  @Override
  public TransactionsDao transactionsDao() {
    if (_transactionsDao != null) {
      return _transactionsDao;
    } else {
      synchronized (this) {
        if (_transactionsDao == null) {
          _transactionsDao = new TransactionsDao_Impl(this);
        }
        return _transactionsDao;
      }
    }
  }

  @Override
  public SynchronizationDao synchronizationDao() {
    if (_synchronizationDao != null) {
      return _synchronizationDao;
    } else {
      synchronized (this) {
        if (_synchronizationDao == null) {
          _synchronizationDao = new SynchronizationDao_Impl(this);
        }
        return _synchronizationDao;
      }
    }
  }

  @Override
  public AccountInfoDao accountInfoDao() {
    if (_accountInfoDao != null) {
      return _accountInfoDao;
    } else {
      synchronized (this) {
        if (_accountInfoDao == null) {
          _accountInfoDao = new AccountInfoDao_Impl(this);
        }
        return _accountInfoDao;
      }
    }
  }

  @Override
  public PurgeArticlesDao articlesProvidersDao() {
    // Same pattern as the other getters; the cached instance is a PurgeArticlesDao_Impl held in
    // _articlesProvidersDao.
    if (_articlesProvidersDao != null) {
      return _articlesProvidersDao;
    } else {
      synchronized (this) {
        if (_articlesProvidersDao == null) {
          _articlesProvidersDao = new PurgeArticlesDao_Impl(this);
        }
        return _articlesProvidersDao;
      }
    }
  }
}

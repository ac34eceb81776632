/*
 * Stores and reads blog posts in the `BlogPostEntity` table through Room, on one shared
 * `RoomDatabase`. It offers a batch upsert, a delete of every row, and a `Flow` that re-runs its
 * query whenever that table changes. Both writes are suspend calls that go through
 * `CoroutinesRoom.execute` and run inside an explicit transaction. Every column except
 * `id_product` is a nullable string copied as-is. `id_product` goes through
 * `IdProductTypeConverter`: a list of `IdProduct` becomes one string on write and is turned back
 * into a list on read.
 */
package pl.melrinex.blog_data.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import pl.melrinex.blog_data.domain.BlogPostEntity;
import pl.melrinex.blog_data.domain.IdProduct;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BlogPostDao_Impl implements BlogPostDao {
    // Shared by the insert adapter, the delete statement and the flow query; every transaction in
    // this class begins and ends on it.
    private final RoomDatabase __db;

    // Built once in the constructor and reused by every call to `insertAllBlogPost`.
    private final EntityInsertionAdapter<BlogPostEntity> __insertionAdapterOfBlogPostEntity;

    // One converter instance serves both directions: `bind` uses it to write column 14, and the
    // flow's row mapping uses it to rebuild the `id_product` list.
    private final IdProductTypeConverter __idProductTypeConverter = new IdProductTypeConverter();

    // Holds one compiled DELETE statement that is handed out for reuse, so each `acquire()` must
    // be paired with a `release()`.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Only prepares the adapter and the shared statement; no SQL reaches the database until one of
    // the methods below is called.
    public BlogPostDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBlogPostEntity = new EntityInsertionAdapter<BlogPostEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that conflicts with an existing row on a unique key
                // replace that row instead of failing, so inserting the same posts again
                // overwrites them. The 14 placeholders follow the column list, and `bind` must use
                // those same positions.
                return "INSERT OR REPLACE INTO `BlogPostEntity` (`id`,`id_simpleblog_category`,`author`,`title`,`date_add`,`date_upd`,`meta_title`,`meta_description`,`short_content`,`content`,`banner`,`banner_thumb`,`banner_wide`,`id_product`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BlogPostEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getIdSimpleBlogCategory() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getIdSimpleBlogCategory());
                }
                if (value.getAuthor() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAuthor());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTitle());
                }
                if (value.getDateAdd() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDateAdd());
                }
                if (value.getDateUpd() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDateUpd());
                }
                if (value.getMetaTitle() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getMetaTitle());
                }
                if (value.getMetaDescription() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getMetaDescription());
                }
                if (value.getShortContent() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getShortContent());
                }
                if (value.getContent() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getContent());
                }
                if (value.getBanner() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getBanner());
                }
                if (value.getBannerThumb() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getBannerThumb());
                }
                if (value.getBannerWide() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getBannerWide());
                }
                final String _tmp;
                // Collapses the whole `IdProduct` list into a single text value; whenever the
                // converter returns null, column 14 is stored as NULL.
                _tmp = __idProductTypeConverter.toString(value.getIdProduct());
                if (_tmp == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp);
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM BlogPostEntity";
                return _query;
            }
        };
    }

    // Inserts the whole list in one transaction, so if any row throws, all of them are rolled
    // back. An empty list commits a transaction that writes nothing.
    @Override
    public Object insertAllBlogPost(final List<BlogPostEntity> blogPostList,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfBlogPostEntity.insert(blogPostList);
                    // Reached only if every insert succeeded; otherwise `endTransaction` in the
                    // finally block rolls back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs on both success and exception, so the transaction is never left open.
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before the transaction begins and released in the finally block after
                // it ends, so the shared statement goes back for reuse even if the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    // The number of deleted rows is discarded; an empty table simply deletes
                    // nothing.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<BlogPostEntity>> getBlogPostFlow() {
        final String _sql = "SELECT * FROM BlogPostEntity";
        // Zero bind arguments. This pooled query object is reused on every re-run of the flow, so
        // it is released in `finalize` and not after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table-name array makes Room re-run the callable and emit a fresh list each time
        // `BlogPostEntity` is invalidated, for example after `insertAllBlogPost` or `deleteAll`.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"BlogPostEntity"}, new Callable<List<BlogPostEntity>>() {
            @Override
            public List<BlogPostEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per query, and the lookup throws
                    // if a column is missing, so renaming a column breaks reading here.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIdSimpleBlogCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "id_simpleblog_category");
                    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDateAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "date_add");
                    final int _cursorIndexOfDateUpd = CursorUtil.getColumnIndexOrThrow(_cursor, "date_upd");
                    final int _cursorIndexOfMetaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_title");
                    final int _cursorIndexOfMetaDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_description");
                    final int _cursorIndexOfShortContent = CursorUtil.getColumnIndexOrThrow(_cursor, "short_content");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
                    final int _cursorIndexOfBannerThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_thumb");
                    final int _cursorIndexOfBannerWide = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_wide");
                    final int _cursorIndexOfIdProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "id_product");
                    // Pre-sized to the row count; an empty table yields an empty list, never null.
                    final List<BlogPostEntity> _result = new ArrayList<BlogPostEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final BlogPostEntity _item;
                        final String _tmpId;
                        // Each column is checked with `isNull` first, so SQL NULL maps to a Java
                        // null instead of whatever `getString` would return.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpIdSimpleBlogCategory;
                        if (_cursor.isNull(_cursorIndexOfIdSimpleBlogCategory)) {
                            _tmpIdSimpleBlogCategory = null;
                        } else {
                            _tmpIdSimpleBlogCategory = _cursor.getString(_cursorIndexOfIdSimpleBlogCategory);
                        }
                        final String _tmpAuthor;
                        if (_cursor.isNull(_cursorIndexOfAuthor)) {
                            _tmpAuthor = null;
                        } else {
                            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpDateAdd;
                        if (_cursor.isNull(_cursorIndexOfDateAdd)) {
                            _tmpDateAdd = null;
                        } else {
                            _tmpDateAdd = _cursor.getString(_cursorIndexOfDateAdd);
                        }
                        final String _tmpDateUpd;
                        if (_cursor.isNull(_cursorIndexOfDateUpd)) {
                            _tmpDateUpd = null;
                        } else {
                            _tmpDateUpd = _cursor.getString(_cursorIndexOfDateUpd);
                        }
                        final String _tmpMetaTitle;
                        if (_cursor.isNull(_cursorIndexOfMetaTitle)) {
                            _tmpMetaTitle = null;
                        } else {
                            _tmpMetaTitle = _cursor.getString(_cursorIndexOfMetaTitle);
                        }
                        final String _tmpMetaDescription;
                        if (_cursor.isNull(_cursorIndexOfMetaDescription)) {
                            _tmpMetaDescription = null;
                        } else {
                            _tmpMetaDescription = _cursor.getString(_cursorIndexOfMetaDescription);
                        }
                        final String _tmpShortContent;
                        if (_cursor.isNull(_cursorIndexOfShortContent)) {
                            _tmpShortContent = null;
                        } else {
                            _tmpShortContent = _cursor.getString(_cursorIndexOfShortContent);
                        }
                        final String _tmpContent;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        final String _tmpBanner;
                        if (_cursor.isNull(_cursorIndexOfBanner)) {
                            _tmpBanner = null;
                        } else {
                            _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
                        }
                        final String _tmpBannerThumb;
                        if (_cursor.isNull(_cursorIndexOfBannerThumb)) {
                            _tmpBannerThumb = null;
                        } else {
                            _tmpBannerThumb = _cursor.getString(_cursorIndexOfBannerThumb);
                        }
                        final String _tmpBannerWide;
                        if (_cursor.isNull(_cursorIndexOfBannerWide)) {
                            _tmpBannerWide = null;
                        } else {
                            _tmpBannerWide = _cursor.getString(_cursorIndexOfBannerWide);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfIdProduct)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfIdProduct);
                        }
                        final List<IdProduct> _tmpIdProduct;
                        // The raw text, possibly null, is passed straight to the converter, which
                        // decides what list a missing value becomes.
                        _tmpIdProduct = __idProductTypeConverter.fromString(_tmp);
                        // Arguments are positional and must stay in the order of the
                        // `BlogPostEntity` constructor; swapping two string fields would compile
                        // but store data in the wrong field.
                        _item = new BlogPostEntity(_tmpId,_tmpIdSimpleBlogCategory,_tmpAuthor,_tmpTitle,_tmpDateAdd,_tmpDateUpd,_tmpMetaTitle,_tmpMetaDescription,_tmpShortContent,_tmpContent,_tmpBanner,_tmpBannerThumb,_tmpBannerWide,_tmpIdProduct);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally, so the cursor is freed even if mapping a row throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Gives the pooled query back once the callable is garbage-collected, because the
                // flow may run the same statement many times.
                _statement.release();
            }
        });
    }

    // Reports that this class needs no converters from outside; its own converter is created in
    // the field above.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

/*
 * Implements the note DAO over a Room database. The constructor builds one insert adapter and one
 * reusable delete statement, and every later call shares them. Each method first checks that it is
 * not being run inside a suspending transaction from another thread. The insert and the delete
 * each run in their own transaction and commit only if the statement returns normally. The read
 * builds a list of notes, highest id first, and releases its cursor and query on every path.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evvotix.largekeyboard.bigkeyskeyboard.database.model.NoteText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class NoteDao_Impl implements NoteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NoteText> __insertionAdapterOfNoteText;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  public NoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNoteText = new EntityInsertionAdapter<NoteText>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE skips a row that would break a constraint instead of replacing it or
        // raising an error. nullif(?, 0) turns an id of 0 into NULL, so a new note whose id is
        // still 0 is inserted without an explicit id, while a note with id 7 is written with 7.
        return "INSERT OR IGNORE INTO `Text Notes` (`inputText`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteText value) {
        // Parameter 1 is the text, bound as NULL when the note has none; parameter 2 is the id,
        // matching the column order of the query.
        if (value.getInputText() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInputText());
        }
        stmt.bindLong(2, value.getId());
      }
    };
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names without regard to ASCII case, so `text notes` here is the
        // same table as `Text Notes` in the insert.
        return "DELETE FROM `text notes` WHERE id = ?";
      }
    };
  }

  @Override
  public void insertTextNotes(final NoteText noteText) {
    // Room throws here if a suspending transaction is open and this is not its thread, since this
    // blocking call could not take part in it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNoteText.insert(noteText);
      // The transaction is marked successful only if insert returns; if it throws, endTransaction
      // in finally rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(final int noteId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound with the id and released in finally so the next call can reuse
    // it; an id that matches no row deletes nothing and raises no error.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, noteId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItem.release(_stmt);
    }
  }

  @Override
  public List<NoteText> getAllTextNotes() {
    // Rows come back highest id first; an empty table yields an empty list.
    final String _sql = "SELECT * FROM `text notes` ORDER by id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once before the loop, and the call throws if the result set
      // has no column of that name.
      final int _cursorIndexOfInputText = CursorUtil.getColumnIndexOrThrow(_cursor, "inputText");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<NoteText> _result = new ArrayList<NoteText>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NoteText _item;
        final String _tmpInputText;
        if (_cursor.isNull(_cursorIndexOfInputText)) {
          _tmpInputText = null;
        } else {
          _tmpInputText = _cursor.getString(_cursorIndexOfInputText);
        }
        // The constructor takes only the text, so the id is set afterwards from its own column.
        _item = new NoteText(_tmpInputText);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both are closed in finally, so the cursor and the pooled query are released even when
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The DAO uses no type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

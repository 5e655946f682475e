/*
 * Maps MessageMode objects to and from rows of the MessageMode SQLite table through DBFlow's
 * ModelAdapter contract. Saving copies a model's getter values into ContentValues or into numbered
 * statement placeholders, so each bind method's positions must follow the column order of its
 * paired SQL string further down. Loading runs the other way through loadFromCursor. The integer
 * id column, filled by SQLite's AUTOINCREMENT, is the only key used by exists, update and delete.
 */
package com.obdavex.yaoshixh.database;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class MessageMode_Table extends ModelAdapter<MessageMode> {

  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(MessageMode.class, "id");

  public static final Property<String> type = new Property<String>(MessageMode.class, "type");

  public static final Property<String> title = new Property<String>(MessageMode.class, "title");

  public static final Property<String> content = new Property<String>(MessageMode.class, "content");

  public static final Property<String> createTime = new Property<String>(MessageMode.class, "createTime");

  public static final Property<String> createUser = new Property<String>(MessageMode.class, "createUser");

  public static final Property<String> image = new Property<String>(MessageMode.class, "image");

  public static final Property<String> state = new Property<String>(MessageMode.class, "state");

  /**
   * Order matches the table definition and the full insert and update queries: id first, then the
   * seven text columns.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,type,title,content,createTime,createUser,image,state};

  public MessageMode_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<MessageMode> getModelClass() {
    return MessageMode.class;
  }

  @Override
  public final MessageMode newInstance() {
    return new MessageMode();
  }

  /**
   * quoteIfNeeded wraps a bare name in backticks first, so both "title" and "`title`" return the
   * title property; any name not in this table throws instead of returning null.
   */
  @Override
  public final Property getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`type`": {
        return type;
      }
      case "`title`": {
        return title;
      }
      case "`content`": {
        return content;
      }
      case "`createTime`": {
        return createTime;
      }
      case "`createUser`": {
        return createUser;
      }
      case "`image`": {
        return image;
      }
      case "`state`": {
        return state;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Receives the row id the database assigned after an insert; intValue narrows the Number to int
   * before it is stored on the model.
   */
  @Override
  public final void updateAutoIncrement(MessageMode model, Number id) {
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(MessageMode model) {
    return model.getId();
  }

  /**
   * The auto-increment saver works through getAutoIncrementingId and updateAutoIncrement, so a
   * freshly inserted model ends up holding the id SQLite chose.
   */
  @Override
  public final ModelSaver<MessageMode> createSingleModelSaver() {
    return new AutoIncrementModelSaver<MessageMode>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Leaves out id so that AUTOINCREMENT can assign it; keys carry backticks to match the quoted
   * column names used throughout this adapter.
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues, MessageMode model) {
    contentValues.put("`type`", model.getType());
    contentValues.put("`title`", model.getTitle());
    contentValues.put("`content`", model.getContent());
    contentValues.put("`createTime`", model.getCreateTime());
    contentValues.put("`createUser`", model.getCreateUser());
    contentValues.put("`image`", model.getImage());
    contentValues.put("`state`", model.getState());
  }

  /**
   * Puts id ahead of the seven other columns and reuses bindToInsertValues, so the two key sets
   * stay the same.
   */
  @Override
  public final void bindToContentValues(ContentValues contentValues, MessageMode model) {
    contentValues.put("`id`", model.getId());
    bindToInsertValues(contentValues, model);
  }

  /**
   * Placeholders are numbered from start + 1. With start 0 the seven values fill positions 1 to 7
   * of getInsertStatementQuery; with start 1 they fill positions 2 to 8 of
   * getCompiledStatementQuery, after the id. A null value is bound as SQL NULL.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MessageMode model, int start) {
    statement.bindStringOrNull(start + 1, model.getType());
    statement.bindStringOrNull(start + 2, model.getTitle());
    statement.bindStringOrNull(start + 3, model.getContent());
    statement.bindStringOrNull(start + 4, model.getCreateTime());
    statement.bindStringOrNull(start + 5, model.getCreateUser());
    statement.bindStringOrNull(start + 6, model.getImage());
    statement.bindStringOrNull(start + 7, model.getState());
  }

  /**
   * Binds id at position 1 and passes start 1, so the eight values line up with the eight
   * placeholders of getCompiledStatementQuery.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, MessageMode model) {
    statement.bindLong(1 , model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Positions 1 to 8 follow the SET list of getUpdateStatementQuery and position 9 is the WHERE
   * id. For a model with id 7, the row whose id is 7 is updated and 7 is written back into it.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, MessageMode model) {
    statement.bindLong(1 , model.getId());
    statement.bindStringOrNull(2 , model.getType());
    statement.bindStringOrNull(3 , model.getTitle());
    statement.bindStringOrNull(4 , model.getContent());
    statement.bindStringOrNull(5 , model.getCreateTime());
    statement.bindStringOrNull(6 , model.getCreateUser());
    statement.bindStringOrNull(7 , model.getImage());
    statement.bindStringOrNull(8 , model.getState());
    statement.bindLong(9 , model.getId());
  }

  /**
   * Fills the single WHERE id placeholder of getDeleteStatementQuery.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, MessageMode model) {
    statement.bindLong(1 , model.getId());
  }

  /**
   * Columns are read by name, so their order in the cursor does not matter; the OrDefault reads
   * fall back to a default value when a column is absent or NULL.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, MessageMode model) {
    model.setId(cursor.getIntOrDefault("id"));
    model.setType(cursor.getStringOrDefault("type"));
    model.setTitle(cursor.getStringOrDefault("title"));
    model.setContent(cursor.getStringOrDefault("content"));
    model.setCreateTime(cursor.getStringOrDefault("createTime"));
    model.setCreateUser(cursor.getStringOrDefault("createUser"));
    model.setImage(cursor.getStringOrDefault("image"));
    model.setState(cursor.getStringOrDefault("state"));
  }

  /**
   * An id of zero or below returns false without querying. Otherwise it counts rows matching the
   * id clause: id 12 asks whether any row has id 12.
   */
  @Override
  public final boolean exists(MessageMode model, DatabaseWrapper wrapper) {
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(MessageMode.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * The clause holds only the id, because id is the table's single primary key.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(MessageMode model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  /**
   * Includes id as its first placeholder and pairs with bindToStatement.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `MessageMode`(`id`,`type`,`title`,`content`,`createTime`,`createUser`,`image`,`state`) VALUES (?,?,?,?,?,?,?,?)";
  }

  /**
   * IF NOT EXISTS makes repeated creation harmless; every column except id is nullable TEXT.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `MessageMode`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT, `title` TEXT, `content` TEXT, `createTime` TEXT, `createUser` TEXT, `image` TEXT, `state` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `MessageMode` WHERE `id`=?";
  }

  /**
   * Omits id so that SQLite assigns the key, and pairs with bindToInsertStatement at start 0.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `MessageMode`(`type`,`title`,`content`,`createTime`,`createUser`,`image`,`state`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`MessageMode`";
  }

  /**
   * Its column order must stay in step with bindToUpdateStatement, which binds values by position.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `MessageMode` SET `id`=?,`type`=?,`title`=?,`content`=?,`createTime`=?,`createUser`=?,`image`=?,`state`=? WHERE `id`=?";
  }
}

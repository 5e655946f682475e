/*
 * Converts OrderMessageMode objects to and from rows of the OrderMessageMode SQLite table as a
 * DBFlow ModelAdapter. The only key is an integer id that SQLite fills in through AUTOINCREMENT.
 * The other nine columns, including the order date, commodity counts and price, are all stored as
 * nullable TEXT strings. Saving pushes getter values into ContentValues or into numbered statement
 * placeholders, whose positions must follow the column order of the matching SQL string below.
 * Loading pulls cursor values back by column name through the setters, and exists, update and
 * delete locate a row by id alone.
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

public final class OrderMessageMode_Table extends ModelAdapter<OrderMessageMode> {

  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(OrderMessageMode.class, "id");

  public static final Property<String> orderId = new Property<String>(OrderMessageMode.class, "orderId");

  public static final Property<String> orderStatus = new Property<String>(OrderMessageMode.class, "orderStatus");

  public static final Property<String> drugNames = new Property<String>(OrderMessageMode.class, "drugNames");

  public static final Property<String> orderDate = new Property<String>(OrderMessageMode.class, "orderDate");

  public static final Property<String> commodityKindNumber = new Property<String>(OrderMessageMode.class, "commodityKindNumber");

  public static final Property<String> commodityNumber = new Property<String>(OrderMessageMode.class, "commodityNumber");

  public static final Property<String> commodityPrice = new Property<String>(OrderMessageMode.class, "commodityPrice");

  public static final Property<String> orderImages = new Property<String>(OrderMessageMode.class, "orderImages");

  public static final Property<String> state = new Property<String>(OrderMessageMode.class, "state");

  /**
   * Lists the ten columns in table order, with id first. The update and full-insert queries and
   * their bind methods follow the same sequence.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,orderId,orderStatus,drugNames,orderDate,commodityKindNumber,commodityNumber,commodityPrice,orderImages,state};

  public OrderMessageMode_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<OrderMessageMode> getModelClass() {
    return OrderMessageMode.class;
  }

  @Override
  public final OrderMessageMode newInstance() {
    return new OrderMessageMode();
  }

  /**
   * The name is quoted with backticks before matching, so "orderId" and "`orderId`" both resolve
   * to the orderId property. A name from another table, or a misspelled one, throws
   * IllegalArgumentException rather than yielding null.
   */
  @Override
  public final Property getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`orderId`": {
        return orderId;
      }
      case "`orderStatus`": {
        return orderStatus;
      }
      case "`drugNames`": {
        return drugNames;
      }
      case "`orderDate`": {
        return orderDate;
      }
      case "`commodityKindNumber`": {
        return commodityKindNumber;
      }
      case "`commodityNumber`": {
        return commodityNumber;
      }
      case "`commodityPrice`": {
        return commodityPrice;
      }
      case "`orderImages`": {
        return orderImages;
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
   * Stores the row id handed back after an insert; intValue narrows whatever Number type arrives
   * to the model's int id.
   */
  @Override
  public final void updateAutoIncrement(OrderMessageMode model, Number id) {
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(OrderMessageMode model) {
    return model.getId();
  }

  /**
   * With an auto-increment saver, a newly inserted model gets the database-chosen id written back
   * through updateAutoIncrement.
   */
  @Override
  public final ModelSaver<OrderMessageMode> createSingleModelSaver() {
    return new AutoIncrementModelSaver<OrderMessageMode>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Skips id so that an insert built from these values lets AUTOINCREMENT choose the key. The nine
   * keys are backtick-quoted like the column names elsewhere in this adapter.
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues, OrderMessageMode model) {
    contentValues.put("`orderId`", model.getOrderId());
    contentValues.put("`orderStatus`", model.getOrderStatus());
    contentValues.put("`drugNames`", model.getDrugNames());
    contentValues.put("`orderDate`", model.getOrderDate());
    contentValues.put("`commodityKindNumber`", model.getCommodityKindNumber());
    contentValues.put("`commodityNumber`", model.getCommodityNumber());
    contentValues.put("`commodityPrice`", model.getCommodityPrice());
    contentValues.put("`orderImages`", model.getOrderImages());
    contentValues.put("`state`", model.getState());
  }

  /**
   * Adds id before delegating, so this set is the insert set plus the key and the two lists of
   * nine columns cannot differ.
   */
  @Override
  public final void bindToContentValues(ContentValues contentValues, OrderMessageMode model) {
    contentValues.put("`id`", model.getId());
    bindToInsertValues(contentValues, model);
  }

  /**
   * Placeholder n is start + n. Called with start 0, the nine values take positions 1 to 9 of
   * getInsertStatementQuery. Called with start 1 from bindToStatement, they take positions 2 to 10
   * of getCompiledStatementQuery. Null strings are bound as SQL NULL.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, OrderMessageMode model, int start) {
    statement.bindStringOrNull(start + 1, model.getOrderId());
    statement.bindStringOrNull(start + 2, model.getOrderStatus());
    statement.bindStringOrNull(start + 3, model.getDrugNames());
    statement.bindStringOrNull(start + 4, model.getOrderDate());
    statement.bindStringOrNull(start + 5, model.getCommodityKindNumber());
    statement.bindStringOrNull(start + 6, model.getCommodityNumber());
    statement.bindStringOrNull(start + 7, model.getCommodityPrice());
    statement.bindStringOrNull(start + 8, model.getOrderImages());
    statement.bindStringOrNull(start + 9, model.getState());
  }

  /**
   * Position 1 holds id, and the offset of 1 pushes the nine other values to positions 2 to 10,
   * matching the ten placeholders of getCompiledStatementQuery.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, OrderMessageMode model) {
    statement.bindLong(1 , model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Eleven placeholders: 1 to 10 follow the SET list of getUpdateStatementQuery in order, and 11
   * is the WHERE id. The id is bound both to SET and to WHERE, so the matched row keeps the same
   * key; a model with id 3 rewrites row 3.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, OrderMessageMode model) {
    statement.bindLong(1 , model.getId());
    statement.bindStringOrNull(2 , model.getOrderId());
    statement.bindStringOrNull(3 , model.getOrderStatus());
    statement.bindStringOrNull(4 , model.getDrugNames());
    statement.bindStringOrNull(5 , model.getOrderDate());
    statement.bindStringOrNull(6 , model.getCommodityKindNumber());
    statement.bindStringOrNull(7 , model.getCommodityNumber());
    statement.bindStringOrNull(8 , model.getCommodityPrice());
    statement.bindStringOrNull(9 , model.getOrderImages());
    statement.bindStringOrNull(10 , model.getState());
    statement.bindLong(11 , model.getId());
  }

  /**
   * The one placeholder is the id in the WHERE clause of getDeleteStatementQuery.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, OrderMessageMode model) {
    statement.bindLong(1 , model.getId());
  }

  /**
   * Looks up each column by name rather than by index, so the cursor's column order is irrelevant.
   * The OrDefault reads return a default value instead of failing when a column is missing or
   * NULL.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, OrderMessageMode model) {
    model.setId(cursor.getIntOrDefault("id"));
    model.setOrderId(cursor.getStringOrDefault("orderId"));
    model.setOrderStatus(cursor.getStringOrDefault("orderStatus"));
    model.setDrugNames(cursor.getStringOrDefault("drugNames"));
    model.setOrderDate(cursor.getStringOrDefault("orderDate"));
    model.setCommodityKindNumber(cursor.getStringOrDefault("commodityKindNumber"));
    model.setCommodityNumber(cursor.getStringOrDefault("commodityNumber"));
    model.setCommodityPrice(cursor.getStringOrDefault("commodityPrice"));
    model.setOrderImages(cursor.getStringOrDefault("orderImages"));
    model.setState(cursor.getStringOrDefault("state"));
  }

  /**
   * A model whose id is zero or negative is reported as absent without any query. Otherwise a
   * count query runs with the id clause: for id 40, it checks whether any row has id 40.
   */
  @Override
  public final boolean exists(OrderMessageMode model, DatabaseWrapper wrapper) {
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(OrderMessageMode.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Builds a one-term condition on id, the table's sole primary key, for use by exists above.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(OrderMessageMode model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  /**
   * Returned without backticks, unlike the quoted table name from getTableName.
   */
  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  /**
   * Carries id as the first of ten placeholders, for binding through bindToStatement.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `OrderMessageMode`(`id`,`orderId`,`orderStatus`,`drugNames`,`orderDate`,`commodityKindNumber`,`commodityNumber`,`commodityPrice`,`orderImages`,`state`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * IF NOT EXISTS lets the statement run again without error once the table exists; every column
   * other than id is nullable TEXT.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `OrderMessageMode`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `orderId` TEXT, `orderStatus` TEXT, `drugNames` TEXT, `orderDate` TEXT, `commodityKindNumber` TEXT, `commodityNumber` TEXT, `commodityPrice` TEXT, `orderImages` TEXT, `state` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `OrderMessageMode` WHERE `id`=?";
  }

  /**
   * Lists nine columns without id, pairing with bindToInsertStatement at start 0 so that SQLite
   * assigns the key.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `OrderMessageMode`(`orderId`,`orderStatus`,`drugNames`,`orderDate`,`commodityKindNumber`,`commodityNumber`,`commodityPrice`,`orderImages`,`state`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`OrderMessageMode`";
  }

  /**
   * The SET order and the trailing WHERE id must stay in step with bindToUpdateStatement, which
   * binds strictly by position.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `OrderMessageMode` SET `id`=?,`orderId`=?,`orderStatus`=?,`drugNames`=?,`orderDate`=?,`commodityKindNumber`=?,`commodityNumber`=?,`commodityPrice`=?,`orderImages`=?,`state`=? WHERE `id`=?";
  }
}

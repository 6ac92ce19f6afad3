/*
 * Typed view over a DataMap that holds one row assertion, with the same four-field layout as the
 * column assertion. The required standard operator and aggregation function are stored as enum
 * names, and the optional native operator and aggregation function are plain strings. The
 * aggregation enum here offers only a row count or _NATIVE_. Every accessor passes one of the four
 * Field handles, taken from the schema parsed at class load, to the RecordTemplate helpers. Fields
 * builds PathSpec paths to the same names.
 */
package com.linkedin.assertion;

import com.linkedin.data.DataMap;
import com.linkedin.data.schema.PathSpec;
import com.linkedin.data.schema.RecordDataSchema;
import com.linkedin.data.schema.SchemaFormatType;
import com.linkedin.data.template.DataTemplateUtil;
import com.linkedin.data.template.GetMode;
import com.linkedin.data.template.RecordTemplate;
import com.linkedin.data.template.SetMode;

import datahub.shaded.javax.annotation.Nonnull;
import datahub.shaded.javax.annotation.Nullable;

import java.util.List;

/**
 * Assertion on rows of a dataset
 */
public class DatasetRowsAssertion extends RecordTemplate {

  /**
   * Root path builder with no components, so fields().stdAggFunc() gives /stdAggFunc.
   */
  private final static DatasetRowsAssertion.Fields _fields = new DatasetRowsAssertion.Fields();
  /**
   * stdAggFunc accepts only ROW_COUNT or _NATIVE_ here. The operator enum symbols are written out
   * again in this text, so they must match the ones in the other assertion schemas.
   */
  private final static RecordDataSchema SCHEMA = (RecordDataSchema) DataTemplateUtil.parseSchema("namespace com.linkedin.assertion/**Assertion on rows of a dataset*/record DatasetRowsAssertion{/**Standardized assertion operator*/stdOperator:enum AssertionStdOperator{/**Value being asserted is between min_value and max_value*/BETWEEN/**Value being asserted is less than max_value*/LESS_THAN/**Value being asserted is less than or equal to max_value*/LESS_THAN_OR_EQUAL_TO/**Value being asserted is greater than min_value*/GREATER_THAN/**Value being asserted is greater than or equal to min_value*/GREATER_THAN_OR_EQUAL_TO/**Value being asserted is equal to value*/EQUAL_TO/**Value being asserted is not null*/NOT_NULL/**Value being asserted contains value*/CONTAIN/**Value being asserted ends with value*/END_WITH/**Value being asserted starts with value*/START_WITH/**Value being asserted is one of the array values*/IN/**Other*/_NATIVE_}/**Native assertion operator*/nativeOperator:optional string/**Standardized aggrgation function applied on rows*/stdAggFunc:enum DatasetRowsStdAggFunc{/**Assertion is applied on number of rows*/ROW_COUNT/**Other*/_NATIVE_}/**Native aggrgation function applied on rows*/nativeAggFunc:optional string}", SchemaFormatType.PDL);
  /**
   * Resolved from SCHEMA by name, so these must follow its declaration and match the schema's
   * field names.
   */
  private final static RecordDataSchema.Field FIELD_StdOperator = SCHEMA.getField("stdOperator");
  private final static RecordDataSchema.Field FIELD_NativeOperator = SCHEMA.getField("nativeOperator");
  private final static RecordDataSchema.Field FIELD_StdAggFunc = SCHEMA.getField("stdAggFunc");
  private final static RecordDataSchema.Field FIELD_NativeAggFunc = SCHEMA.getField("nativeAggFunc");

  public DatasetRowsAssertion() {
    // An empty record: stdOperator and stdAggFunc are required but absent until set, so their
    // strict getters throw until then.
    super(new DataMap(6, 0.75F), SCHEMA);
  }

  public DatasetRowsAssertion(DataMap data) {
    // Reads and writes go straight through the given map; its contents are not validated against
    // the schema here.
    super(data, SCHEMA);
  }

  public static DatasetRowsAssertion.Fields fields() {
    return _fields;
  }

  /**
   * Existence of 'stdOperator'
   */
  public boolean hasStdOperator() {
    return contains(FIELD_StdOperator);
  }

  /**
   * Remover for 'stdOperator'
   */
  public void removeStdOperator() {
    remove(FIELD_StdOperator);
  }

  /**
   * Getter for 'stdOperator'
   */
  public AssertionStdOperator getStdOperator(GetMode mode) {
    // An absent field gives null, the schema default or an exception, depending on mode.
    return obtainDirect(FIELD_StdOperator, AssertionStdOperator.class, mode);
  }

  /**
   * Getter for 'stdOperator'
   */
  @Nonnull
  public AssertionStdOperator getStdOperator() {
    // Throws when stdOperator was never set or has been removed.
    return obtainDirect(FIELD_StdOperator, AssertionStdOperator.class, GetMode.STRICT);
  }

  /**
   * Setter for 'stdOperator'
   */
  public DatasetRowsAssertion setStdOperator(AssertionStdOperator value, SetMode mode) {
    // Stored as the enum's name; the mode decides whether null is rejected, ignored or clears the
    // field.
    putDirect(FIELD_StdOperator, AssertionStdOperator.class, String.class, value, mode);
    return this;
  }

  /**
   * Setter for 'stdOperator'
   */
  public DatasetRowsAssertion setStdOperator(@Nonnull AssertionStdOperator value) {
    // Rejects null; call removeStdOperator to drop the value instead.
    putDirect(FIELD_StdOperator, AssertionStdOperator.class, String.class, value, SetMode.DISALLOW_NULL);
    return this;
  }

  /**
   * Existence of 'nativeOperator'
   */
  public boolean hasNativeOperator() {
    return contains(FIELD_NativeOperator);
  }

  /**
   * Remover for 'nativeOperator'
   */
  public void removeNativeOperator() {
    remove(FIELD_NativeOperator);
  }

  /**
   * Getter for 'nativeOperator'
   */
  public String getNativeOperator(GetMode mode) {
    return obtainDirect(FIELD_NativeOperator, String.class, mode);
  }

  /**
   * Getter for 'nativeOperator'
   */
  @Nullable
  public String getNativeOperator() {
    // Returns null when absent instead of throwing, because nativeOperator is optional.
    return obtainDirect(FIELD_NativeOperator, String.class, GetMode.STRICT);
  }

  /**
   * Setter for 'nativeOperator'
   */
  public DatasetRowsAssertion setNativeOperator(String value, SetMode mode) {
    // A null value with SetMode.REMOVE_IF_NULL removes nativeOperator, leaving hasNativeOperator()
    // false.
    putDirect(FIELD_NativeOperator, String.class, String.class, value, mode);
    return this;
  }

  /**
   * Setter for 'nativeOperator'
   */
  public DatasetRowsAssertion setNativeOperator(@Nonnull String value) {
    putDirect(FIELD_NativeOperator, String.class, String.class, value, SetMode.DISALLOW_NULL);
    return this;
  }

  /**
   * Existence of 'stdAggFunc'
   */
  public boolean hasStdAggFunc() {
    return contains(FIELD_StdAggFunc);
  }

  /**
   * Remover for 'stdAggFunc'
   */
  public void removeStdAggFunc() {
    remove(FIELD_StdAggFunc);
  }

  /**
   * Getter for 'stdAggFunc'
   */
  public DatasetRowsStdAggFunc getStdAggFunc(GetMode mode) {
    // A stored name other than ROW_COUNT or _NATIVE_ comes back as $UNKNOWN instead of failing.
    return obtainDirect(FIELD_StdAggFunc, DatasetRowsStdAggFunc.class, mode);
  }

  /**
   * Getter for 'stdAggFunc'
   */
  @Nonnull
  public DatasetRowsStdAggFunc getStdAggFunc() {
    // Throws when stdAggFunc is absent, because the field is required.
    return obtainDirect(FIELD_StdAggFunc, DatasetRowsStdAggFunc.class, GetMode.STRICT);
  }

  /**
   * Setter for 'stdAggFunc'
   */
  public DatasetRowsAssertion setStdAggFunc(DatasetRowsStdAggFunc value, SetMode mode) {
    putDirect(FIELD_StdAggFunc, DatasetRowsStdAggFunc.class, String.class, value, mode);
    return this;
  }

  /**
   * Setter for 'stdAggFunc'
   */
  public DatasetRowsAssertion setStdAggFunc(@Nonnull DatasetRowsStdAggFunc value) {
    // Any DatasetRowsStdAggFunc value is accepted, including _NATIVE_ without a nativeAggFunc
    // string.
    putDirect(FIELD_StdAggFunc, DatasetRowsStdAggFunc.class, String.class, value, SetMode.DISALLOW_NULL);
    return this;
  }

  /**
   * Existence of 'nativeAggFunc'
   */
  public boolean hasNativeAggFunc() {
    return contains(FIELD_NativeAggFunc);
  }

  /**
   * Remover for 'nativeAggFunc'
   */
  public void removeNativeAggFunc() {
    remove(FIELD_NativeAggFunc);
  }

  /**
   * Getter for 'nativeAggFunc'
   */
  public String getNativeAggFunc(GetMode mode) {
    return obtainDirect(FIELD_NativeAggFunc, String.class, mode);
  }

  /**
   * Getter for 'nativeAggFunc'
   */
  @Nullable
  public String getNativeAggFunc() {
    // Null when nativeAggFunc is absent.
    return obtainDirect(FIELD_NativeAggFunc, String.class, GetMode.STRICT);
  }

  /**
   * Setter for 'nativeAggFunc'
   */
  public DatasetRowsAssertion setNativeAggFunc(String value, SetMode mode) {
    putDirect(FIELD_NativeAggFunc, String.class, String.class, value, mode);
    return this;
  }

  /**
   * Setter for 'nativeAggFunc'
   */
  public DatasetRowsAssertion setNativeAggFunc(@Nonnull String value) {
    putDirect(FIELD_NativeAggFunc, String.class, String.class, value, SetMode.DISALLOW_NULL);
    return this;
  }

  @Override
  public DatasetRowsAssertion clone()
      throws CloneNotSupportedException {
    // Shallow copy of the map; with only string values the clone can be changed without affecting
    // this record.
    return ((DatasetRowsAssertion) super.clone());
  }

  @Override
  public DatasetRowsAssertion copy()
      throws CloneNotSupportedException {
    // Deep copy of the underlying data.
    return ((DatasetRowsAssertion) super.copy());
  }

  /**
   * Path builder for projections on this record; each method appends one field name to the current
   * components.
   */
  public static class Fields
      extends PathSpec
  {


    public Fields(List<String> path, String name) {
      // Carries an outer prefix: path [checks] with name rows makes nativeAggFunc() return
      // /checks/rows/nativeAggFunc.
      super(path, name);
    }

    public Fields() {
      super();
    }

    /**
     * Standardized assertion operator
     * 
     */
    public PathSpec stdOperator() {
      // A fresh PathSpec is built on every call.
      return new PathSpec(getPathComponents(), "stdOperator");
    }

    /**
     * Native assertion operator
     * 
     */
    public PathSpec nativeOperator() {
      return new PathSpec(getPathComponents(), "nativeOperator");
    }

    /**
     * Standardized aggrgation function applied on rows
     * 
     */
    public PathSpec stdAggFunc() {
      return new PathSpec(getPathComponents(), "stdAggFunc");
    }

    /**
     * Native aggrgation function applied on rows
     * 
     */
    public PathSpec nativeAggFunc() {
      return new PathSpec(getPathComponents(), "nativeAggFunc");
    }

  }

}

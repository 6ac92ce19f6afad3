/*
 * Typed view over a DataMap that holds one column assertion. The record has a required standard
 * operator and a required standard aggregation function, each stored in the map as its enum name,
 * plus optional free-form native operator and aggregation strings. The schema is parsed once from
 * the embedded PDL text. The four Field handles looked up from it are what every has, get, set and
 * remove method passes to the RecordTemplate helpers, so all accessors read and write the same
 * underlying map. The nested Fields class builds PathSpec paths to the same four field names for
 * projections.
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
 * Assertion on column of a dataset
 */
public class DatasetColumnAssertion extends RecordTemplate {

  /**
   * Shared root returned by fields(); it has no path components, so its builders yield top-level
   * paths such as /stdOperator.
   */
  private final static DatasetColumnAssertion.Fields _fields = new DatasetColumnAssertion.Fields();
  /**
   * Parsed once at class load. stdOperator and stdAggFunc carry no optional marker and so are
   * required, while the two native strings are optional. The symbol lists here must stay in step
   * with the Java enums, since stored names are matched back to enum constants by name.
   */
  private final static RecordDataSchema SCHEMA = (RecordDataSchema) DataTemplateUtil.parseSchema("namespace com.linkedin.assertion/**Assertion on column of a dataset*/record DatasetColumnAssertion{/**Standardized assertion operator*/stdOperator:enum AssertionStdOperator{/**Value being asserted is between min_value and max_value*/BETWEEN/**Value being asserted is less than max_value*/LESS_THAN/**Value being asserted is less than or equal to max_value*/LESS_THAN_OR_EQUAL_TO/**Value being asserted is greater than min_value*/GREATER_THAN/**Value being asserted is greater than or equal to min_value*/GREATER_THAN_OR_EQUAL_TO/**Value being asserted is equal to value*/EQUAL_TO/**Value being asserted is not null*/NOT_NULL/**Value being asserted contains value*/CONTAIN/**Value being asserted ends with value*/END_WITH/**Value being asserted starts with value*/START_WITH/**Value being asserted is one of the array values*/IN/**Other*/_NATIVE_}/**Native assertion operator*/nativeOperator:optional string/**Standardized aggrgation function applied on column values*/stdAggFunc:enum DatasetColumnStdAggFunc{/**Assertion is applied on individual column value*/IDENTITY/**Assertion is applied on column mean */MEAN/**Assertion is applied on column median*/MEDIAN/**Assertion is applied on number of distinct values in column*/UNIQUE_COUNT/**Assertion is applied on proportion of distinct values in column*/UNIQUE_PROPOTION/**Assertion is applied on number of null values in column*/NULL_COUNT/**Assertion is applied on proportion of null values in column*/NULL_PROPORTION/**Assertion is applied on column std deviation*/STDDEV/**Assertion is applied on column min*/MIN/**Assertion is applied on column std deviation*/MAX/**Other*/_NATIVE_}/**Native aggrgation function applied on column values*/nativeAggFunc:optional string}", SchemaFormatType.PDL);
  /**
   * Handles are looked up by name after SCHEMA is built, so these declarations must stay below it
   * and each name must match the schema text exactly, or the accessors get no handle to work with.
   */
  private final static RecordDataSchema.Field FIELD_StdOperator = SCHEMA.getField("stdOperator");
  private final static RecordDataSchema.Field FIELD_NativeOperator = SCHEMA.getField("nativeOperator");
  private final static RecordDataSchema.Field FIELD_StdAggFunc = SCHEMA.getField("stdAggFunc");
  private final static RecordDataSchema.Field FIELD_NativeAggFunc = SCHEMA.getField("nativeAggFunc");

  public DatasetColumnAssertion() {
    // Starts empty, with initial capacity 6 and load factor 0.75 for the four fields. Required
    // fields stay absent until set, so a strict getter called before its setter throws.
    super(new DataMap(6, 0.75F), SCHEMA);
  }

  public DatasetColumnAssertion(DataMap data) {
    // Wraps an existing map, such as one read from the wire, so reads and writes go through that
    // map; its contents are not checked against the schema here.
    super(data, SCHEMA);
  }

  public static DatasetColumnAssertion.Fields fields() {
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
    // The mode decides what an absent field gives back. A stored name is turned back into an
    // AssertionStdOperator, and a name the Java enum lacks comes back as $UNKNOWN rather than
    // failing.
    return obtainDirect(FIELD_StdOperator, AssertionStdOperator.class, mode);
  }

  /**
   * Getter for 'stdOperator'
   */
  @Nonnull
  public AssertionStdOperator getStdOperator() {
    // STRICT on a required field throws when stdOperator has not been set instead of returning
    // null, which is why the result is marked Nonnull.
    return obtainDirect(FIELD_StdOperator, AssertionStdOperator.class, GetMode.STRICT);
  }

  /**
   * Setter for 'stdOperator'
   */
  public DatasetColumnAssertion setStdOperator(AssertionStdOperator value, SetMode mode) {
    // Stores the enum's name as a String. With SetMode.REMOVE_IF_NULL a null value clears the
    // field, and with DISALLOW_NULL it throws.
    putDirect(FIELD_StdOperator, AssertionStdOperator.class, String.class, value, mode);
    return this;
  }

  /**
   * Setter for 'stdOperator'
   */
  public DatasetColumnAssertion setStdOperator(@Nonnull AssertionStdOperator value) {
    // Null is rejected, so this overload cannot clear the field; removeStdOperator does that.
    putDirect(FIELD_StdOperator, AssertionStdOperator.class, String.class, value, SetMode.DISALLOW_NULL);
    // Returning this lets setters chain, e.g. new
    // DatasetColumnAssertion().setStdOperator(AssertionStdOperator.BETWEEN).setStdAggFunc(DatasetColumnStdAggFunc.MEAN).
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
    // The same STRICT mode that throws for stdOperator returns null here, because nativeOperator
    // is optional in the schema.
    return obtainDirect(FIELD_NativeOperator, String.class, GetMode.STRICT);
  }

  /**
   * Setter for 'nativeOperator'
   */
  public DatasetColumnAssertion setNativeOperator(String value, SetMode mode) {
    putDirect(FIELD_NativeOperator, String.class, String.class, value, mode);
    return this;
  }

  /**
   * Setter for 'nativeOperator'
   */
  public DatasetColumnAssertion setNativeOperator(@Nonnull String value) {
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
  public DatasetColumnStdAggFunc getStdAggFunc(GetMode mode) {
    return obtainDirect(FIELD_StdAggFunc, DatasetColumnStdAggFunc.class, mode);
  }

  /**
   * Getter for 'stdAggFunc'
   */
  @Nonnull
  public DatasetColumnStdAggFunc getStdAggFunc() {
    // Throws when stdAggFunc is absent, like getStdOperator().
    return obtainDirect(FIELD_StdAggFunc, DatasetColumnStdAggFunc.class, GetMode.STRICT);
  }

  /**
   * Setter for 'stdAggFunc'
   */
  public DatasetColumnAssertion setStdAggFunc(DatasetColumnStdAggFunc value, SetMode mode) {
    // Nothing in this class ties the standard and native fields together: stdAggFunc may be
    // _NATIVE_ with nativeAggFunc unset, or the reverse.
    putDirect(FIELD_StdAggFunc, DatasetColumnStdAggFunc.class, String.class, value, mode);
    return this;
  }

  /**
   * Setter for 'stdAggFunc'
   */
  public DatasetColumnAssertion setStdAggFunc(@Nonnull DatasetColumnStdAggFunc value) {
    putDirect(FIELD_StdAggFunc, DatasetColumnStdAggFunc.class, String.class, value, SetMode.DISALLOW_NULL);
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
    // Null when nativeAggFunc is absent, since the field is optional.
    return obtainDirect(FIELD_NativeAggFunc, String.class, GetMode.STRICT);
  }

  /**
   * Setter for 'nativeAggFunc'
   */
  public DatasetColumnAssertion setNativeAggFunc(String value, SetMode mode) {
    putDirect(FIELD_NativeAggFunc, String.class, String.class, value, mode);
    return this;
  }

  /**
   * Setter for 'nativeAggFunc'
   */
  public DatasetColumnAssertion setNativeAggFunc(@Nonnull String value) {
    putDirect(FIELD_NativeAggFunc, String.class, String.class, value, SetMode.DISALLOW_NULL);
    return this;
  }

  @Override
  public DatasetColumnAssertion clone()
      throws CloneNotSupportedException {
    // clone copies only the top-level map while copy copies deeply; because all four fields hold
    // strings, both give records that can be changed independently.
    return ((DatasetColumnAssertion) super.clone());
  }

  @Override
  public DatasetColumnAssertion copy()
      throws CloneNotSupportedException {
    return ((DatasetColumnAssertion) super.copy());
  }

  /**
   * Builds PathSpec values naming this record's fields, e.g. for projections; each method appends
   * one field name to this spec's own components.
   */
  public static class Fields
      extends PathSpec
  {


    public Fields(List<String> path, String name) {
      // Used when the record sits inside another one, so paths carry the outer prefix: path [info]
      // with name columnAssertion makes stdOperator() return /info/columnAssertion/stdOperator.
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
      // A new PathSpec is built on every call; from fields() the result is /stdOperator.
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
     * Standardized aggrgation function applied on column values
     * 
     */
    public PathSpec stdAggFunc() {
      return new PathSpec(getPathComponents(), "stdAggFunc");
    }

    /**
     * Native aggrgation function applied on column values
     * 
     */
    public PathSpec nativeAggFunc() {
      return new PathSpec(getPathComponents(), "nativeAggFunc");
    }

  }

}

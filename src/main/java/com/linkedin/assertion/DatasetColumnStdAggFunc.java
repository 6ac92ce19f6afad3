/*
 * Lists the standard aggregate functions a column assertion can apply to a column before
 * comparing: identity, mean, median, distinct and null counts and proportions, std deviation, min
 * and max. It also has _NATIVE_ and $UNKNOWN, the constant that stored symbols outside this list
 * read back as. SCHEMA holds the same symbols, parsed once from PDL text when the enum loads.
 */
package com.linkedin.assertion;

import com.linkedin.data.schema.EnumDataSchema;
import com.linkedin.data.schema.SchemaFormatType;
import com.linkedin.data.template.DataTemplateUtil;

/**
 * Each constant is stored and matched by its exact name, so UNIQUE_PROPOTION must keep that
 * spelling both here and in the schema text, which the test reads and stores.
 */
public enum DatasetColumnStdAggFunc
{

  /**
   * Assertion is applied on individual column value
   */
  IDENTITY,
  /**
   * Assertion is applied on column mean
   */
  MEAN,
  /**
   * Assertion is applied on column median
   */
  MEDIAN,
  /**
   * Assertion is applied on number of distinct values in column
   */
  UNIQUE_COUNT,
  /**
   * Assertion is applied on proportion of distinct values in column
   */
  UNIQUE_PROPOTION,
  /**
   * Assertion is applied on number of null values in column
   */
  NULL_COUNT,
  /**
   * Assertion is applied on proportion of null values in column
   */
  NULL_PROPORTION,
  /**
   * Assertion is applied on column std deviation
   */
  STDDEV,
  /**
   * Assertion is applied on column min
   */
  MIN,
  /**
   * Assertion is applied on column std deviation
   */
  MAX,
  /**
   * Other
   */
  _NATIVE_,
  /**
   * $UNKNOWN is absent from the schema. Stored symbols this enum does not list read back as it.
   */
  $UNKNOWN;
  /**
   * The test compares this schema's symbols, in order, with the constant names other than
   * $UNKNOWN, so the two lists must be changed together.
   */
  private final static EnumDataSchema SCHEMA;

  static
  {
    // If this text fails to parse, the enum fails to initialize and no constant can be used.
    SCHEMA = ((EnumDataSchema) DataTemplateUtil.parseSchema("namespace com.linkedin.assertion,enum DatasetColumnStdAggFunc{/**Assertion is applied on individual column value*/IDENTITY/**Assertion is applied on column mean */MEAN/**Assertion is applied on column median*/MEDIAN/**Assertion is applied on number of distinct values in column*/UNIQUE_COUNT/**Assertion is applied on proportion of distinct values in column*/UNIQUE_PROPOTION/**Assertion is applied on number of null values in column*/NULL_COUNT/**Assertion is applied on proportion of null values in column*/NULL_PROPORTION/**Assertion is applied on column std deviation*/STDDEV/**Assertion is applied on column min*/MIN/**Assertion is applied on column std deviation*/MAX/**Other*/_NATIVE_}", SchemaFormatType.PDL));
  }

}

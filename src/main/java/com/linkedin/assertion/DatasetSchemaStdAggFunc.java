/*
 * Lists the standard aggregate functions a schema assertion applies to a dataset's columns (all
 * columns or their count), plus _NATIVE_ and the $UNKNOWN fallback for stored symbols outside this
 * list.
 */
package com.linkedin.assertion;

import com.linkedin.data.schema.EnumDataSchema;
import com.linkedin.data.schema.SchemaFormatType;
import com.linkedin.data.template.DataTemplateUtil;

public enum DatasetSchemaStdAggFunc
{

  /**
   * Assertion is applied on all columns
   */
  COLUMNS,
  /**
   * Assertion is applied on number of columns
   */
  COLUMN_COUNT,
  /**
   * Other
   */
  _NATIVE_,
  /**
   * $UNKNOWN is absent from the schema. Stored symbols this enum does not list read back as it.
   */
  $UNKNOWN;
  private final static EnumDataSchema SCHEMA;

  static
  {
    // Parsed once at class load; the test expects these symbols to match the constants other than
    // $UNKNOWN, in order.
    SCHEMA = ((EnumDataSchema) DataTemplateUtil.parseSchema("namespace com.linkedin.assertion,enum DatasetSchemaStdAggFunc{/**Assertion is applied on all columns*/COLUMNS/**Assertion is applied on number of columns*/COLUMN_COUNT/**Other*/_NATIVE_}", SchemaFormatType.PDL));
  }

}

/*
 * Lists the standard comparison operators an assertion can name, with _NATIVE_ (documented as
 * Other) and $UNKNOWN, the constant that a stored symbol outside this list reads back as. Records
 * store a constant as its name() and read a stored string back by comparing it with each name in
 * order. When the enum is first loaded, a PDL text of the same symbols is parsed into SCHEMA.
 */
package com.linkedin.assertion;

import com.linkedin.data.schema.EnumDataSchema;
import com.linkedin.data.schema.SchemaFormatType;
import com.linkedin.data.template.DataTemplateUtil;

/**
 * Constant names are the stored strings, so renaming a constant changes what gets written, and
 * maps written earlier then read back as $UNKNOWN; renaming $UNKNOWN would make such reads give
 * null, because the reader finds it by that exact name.
 */
public enum AssertionStdOperator
{

  /**
   * Value being asserted is between min_value and max_value
   */
  BETWEEN,
  /**
   * Value being asserted is less than max_value
   */
  LESS_THAN,
  /**
   * Value being asserted is less than or equal to max_value
   */
  LESS_THAN_OR_EQUAL_TO,
  /**
   * Value being asserted is greater than min_value
   */
  GREATER_THAN,
  /**
   * Value being asserted is greater than or equal to min_value
   */
  GREATER_THAN_OR_EQUAL_TO,
  /**
   * Value being asserted is equal to value
   */
  EQUAL_TO,
  /**
   * Value being asserted is not null
   */
  NOT_NULL,
  /**
   * Value being asserted contains value
   */
  CONTAIN,
  /**
   * Value being asserted ends with value
   */
  END_WITH,
  /**
   * Value being asserted starts with value
   */
  START_WITH,
  /**
   * Value being asserted is one of the array values
   */
  IN,
  /**
   * Other
   */
  _NATIVE_,
  /**
   * $UNKNOWN is absent from the schema. Stored symbols this enum does not list read back as it.
   */
  $UNKNOWN;
  /**
   * The test reads this by reflection and expects its symbols to equal the constant names without
   * $UNKNOWN, in the same order, so each new constant needs its symbol added to the text below in
   * the same place.
   */
  private final static EnumDataSchema SCHEMA;

  static
  {
    // Doc comments inside the text are skipped by the parser, and a text it rejects throws during
    // class initialization, which makes the first use of any constant fail with
    // ExceptionInInitializerError.
    SCHEMA = ((EnumDataSchema) DataTemplateUtil.parseSchema("namespace com.linkedin.assertion,enum AssertionStdOperator{/**Value being asserted is between min_value and max_value*/BETWEEN/**Value being asserted is less than max_value*/LESS_THAN/**Value being asserted is less than or equal to max_value*/LESS_THAN_OR_EQUAL_TO/**Value being asserted is greater than min_value*/GREATER_THAN/**Value being asserted is greater than or equal to min_value*/GREATER_THAN_OR_EQUAL_TO/**Value being asserted is equal to value*/EQUAL_TO/**Value being asserted is not null*/NOT_NULL/**Value being asserted contains value*/CONTAIN/**Value being asserted ends with value*/END_WITH/**Value being asserted starts with value*/START_WITH/**Value being asserted is one of the array values*/IN/**Other*/_NATIVE_}", SchemaFormatType.PDL));
  }

}

/*
 * Stand-in for com.linkedin.data.schema.SchemaFormatType of the data-template library, whose versions
 * on Maven Central lack it. Only what this project calls is here.
 */
package com.linkedin.data.schema;

/**
 * The format of a schema text.
 */
public enum SchemaFormatType {
  /**
   * Only PDL here; the library also lists PDSC.
   */
  PDL
}

/*
 * Stand-in for com.linkedin.data.schema.EnumDataSchema of the data-template library, whose versions
 * on Maven Central lack the schema parsing that the records call. Only what this project calls is here.
 */
package com.linkedin.data.schema;

import java.util.List;

/**
 * The schema of an enum: its symbols in the order of the schema text.
 */
public class EnumDataSchema extends DataSchema {

  private final List<String> _symbols;

  /**
   * Keeps no enum name or symbol docs, unlike the library's EnumDataSchema.
   */
  public EnumDataSchema(List<String> symbols) {
    _symbols = List.copyOf(symbols);
  }

  public List<String> getSymbols() {
    return _symbols;
  }
}

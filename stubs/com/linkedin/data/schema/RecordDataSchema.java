/*
 * Stand-in for com.linkedin.data.schema.RecordDataSchema of the data-template library, whose versions
 * on Maven Central lack the schema parsing that the records call. Only what this project calls is here.
 */
package com.linkedin.data.schema;

import java.util.Map;

/**
 * The schema of a record: its fields by name.
 */
public class RecordDataSchema extends DataSchema {

  private final Map<String, Field> _fields;

  public RecordDataSchema(Map<String, Field> fields) {
    _fields = Map.copyOf(fields);
  }

  /**
   * The field of that name, or null when the record has none.
   */
  public Field getField(String name) {
    return _fields.get(name);
  }

  public static class Field {

    private final String _name;
    private final boolean _optional;

    /**
     * Holds no type schema, unlike the library's field.
     */
    public Field(String name, boolean optional) {
      _name = name;
      _optional = optional;
    }

    public String getName() {
      return _name;
    }

    public boolean getOptional() {
      return _optional;
    }
  }
}

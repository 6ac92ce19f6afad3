/*
 * Stand-in for com.linkedin.data.template.RecordTemplate of the data-template library, whose versions
 * on Maven Central lack the schema parsing that the records call. Only what this project calls is here.
 */
package com.linkedin.data.template;

import com.linkedin.data.DataMap;
import com.linkedin.data.schema.RecordDataSchema;

/**
 * A typed view over a DataMap: each value lives under its field's name, and an enum is stored as its
 * symbol string.
 */
public abstract class RecordTemplate implements Cloneable {

  private DataMap _map;

  /**
   * Wraps the map as given; the fields that are read and written are those of the schema.
   */
  protected RecordTemplate(DataMap map, RecordDataSchema schema) {
    // The schema argument is ignored here, while the library's RecordTemplate keeps it; the mode
    // arguments below are likewise ignored.
    _map = map;
  }

  protected boolean contains(RecordDataSchema.Field field) {
    return _map.containsKey(field.getName());
  }

  protected void remove(RecordDataSchema.Field field) {
    _map.remove(field.getName());
  }

  /**
   * The field's value as the given class; a stored symbol that the enum does not list gives its
   * $UNKNOWN.
   */
  protected <T> T obtainDirect(RecordDataSchema.Field field, Class<T> type, GetMode mode) {
    Object value = _map.get(field.getName());
    if (value == null) {
      if (field.getOptional()) {
        return null;
      }
      throw new IllegalStateException("Field \"" + field.getName() + "\" is required but it is not present");
    }
    if (!type.isEnum()) {
      return type.cast(value);
    }
    T unknown = null;
    for (T constant : type.getEnumConstants()) {
      String symbol = ((Enum<?>) constant).name();
      if (symbol.equals(value)) {
        return constant;
      }
      if (symbol.equals("$UNKNOWN")) {
        unknown = constant;
      }
    }
    return unknown;
  }

  /**
   * Stores the value as the data class, an enum as its symbol.
   */
  protected <T> void putDirect(RecordDataSchema.Field field, Class<T> type, Class<?> dataClass, T value, SetMode mode) {
    if (value == null) {
      throw new NullPointerException("Cannot set field \"" + field.getName() + "\" to null");
    }
    _map.put(field.getName(), dataClass.cast(type.isEnum() ? ((Enum<?>) value).name() : value));
  }

  /**
   * A record of the same class over a shallow copy of the map: nested maps stay shared.
   */
  @Override
  public RecordTemplate clone() throws CloneNotSupportedException {
    return withMap(copyOf(_map, false));
  }

  /**
   * A record of the same class over a deep copy of the map: nested maps are copied too.
   */
  public RecordTemplate copy() throws CloneNotSupportedException {
    return withMap(copyOf(_map, true));
  }

  private RecordTemplate withMap(DataMap map) throws CloneNotSupportedException {
    RecordTemplate record = (RecordTemplate) super.clone();
    record._map = map;
    return record;
  }

  private static DataMap copyOf(DataMap map, boolean deep) {
    DataMap copy = (DataMap) map.clone();
    if (deep) {
      // Only nested DataMaps are copied, and any other mutable value stays shared, whereas the
      // library's deep copy also copies lists.
      copy.replaceAll((name, value) -> value instanceof DataMap ? copyOf((DataMap) value, true) : value);
    }
    return copy;
  }
}

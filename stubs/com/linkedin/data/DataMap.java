/*
 * Stand-in for com.linkedin.data.DataMap of the data-template library, whose versions on Maven
 * Central lack the schema parsing that the records call. Only what this project calls is here.
 */
package com.linkedin.data;

import java.util.HashMap;

/**
 * The map of field name to value that a record wraps.
 */
public class DataMap extends HashMap<String, Object> {

  public DataMap(int initialCapacity, float loadFactor) {
    // A plain HashMap, unlike the library's DataMap, which checks that its values are allowed data
    // types.
    super(initialCapacity, loadFactor);
  }
}

/*
 * Stand-in for com.linkedin.data.schema.PathSpec of the data-template library, whose versions on
 * Maven Central lack the schema parsing that the records call. Only what this project calls is here.
 */
package com.linkedin.data.schema;

import java.util.ArrayList;
import java.util.List;

/**
 * The path of a field from the root of a record, such as /outer/assertion/stdOperator.
 */
public class PathSpec {

  private final List<String> _path;

  public PathSpec() {
    _path = List.of();
  }

  /**
   * The given path followed by one more component.
   */
  public PathSpec(List<String> path, String component) {
    List<String> components = new ArrayList<>(path);
    components.add(component);
    _path = List.copyOf(components);
  }

  public List<String> getPathComponents() {
    return _path;
  }

  @Override
  public String toString() {
    StringBuilder text = new StringBuilder();
    for (String component : _path) {
      text.append('/').append(component);
    }
    return text.toString();
  }
}

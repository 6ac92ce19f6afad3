/*
 * Stand-in for com.linkedin.data.template.SetMode of the data-template library, whose versions on
 * Maven Central lack the schema parsing that the records call. Only what this project calls is here.
 */
package com.linkedin.data.template;

/**
 * How a setter treats a null value.
 */
public enum SetMode {
  /**
   * A null value throws and the field stays as it was.
   */
  DISALLOW_NULL
}

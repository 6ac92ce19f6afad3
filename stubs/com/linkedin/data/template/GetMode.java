/*
 * Stand-in for com.linkedin.data.template.GetMode of the data-template library, whose versions on
 * Maven Central lack the schema parsing that the records call. Only what this project calls is here.
 */
package com.linkedin.data.template;

/**
 * How a getter treats an absent field.
 */
public enum GetMode {
  /**
   * An absent required field throws; an absent optional field gives null.
   */
  STRICT
}

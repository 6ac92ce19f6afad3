/*
 * Stand-in for com.linkedin.data.schema.DataSchema of the data-template library, whose versions on
 * Maven Central lack the schema parsing that the records call. Only what this project calls is here.
 */
package com.linkedin.data.schema;

/**
 * A parsed schema: a RecordDataSchema or an EnumDataSchema.
 */
public abstract class DataSchema {
}

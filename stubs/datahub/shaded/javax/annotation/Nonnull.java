/*
 * Stand-in for the Nonnull annotation that the records import. It ships only inside a published
 * client jar, which this project does not use; this plain marker takes its place.
 */
package datahub.shaded.javax.annotation;

/**
 * Marks a value that is never null.
 */
public @interface Nonnull {
}

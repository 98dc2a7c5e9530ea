/*
 * Two severity levels; signal returns true only for WARNING.
 */
package di.gloss.partypes.utils;

@SuppressWarnings("all")
public enum ErrorSeverity {
  ERROR,
  
  WARNING;
}

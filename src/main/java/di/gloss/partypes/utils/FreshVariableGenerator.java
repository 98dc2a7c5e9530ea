/*
 * Produces distinct names _x0, _x1, _x2 and so on from a per-instance counter that goes up after
 * every call.
 */
package di.gloss.partypes.utils;

@PluginUtil
public class FreshVariableGenerator {
  /**
   * Names are unique only within one instance; a second generator starts again at _x0.
   */
  private int count = 0;
  
  public String fresh() {
    // With count 3 the result is _x3 and count becomes 4.
    return "_x" + this.count++;
  }
}

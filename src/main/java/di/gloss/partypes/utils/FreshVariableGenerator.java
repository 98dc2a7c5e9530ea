/*
 * Produces distinct names _x0, _x1, _x2 and so on from a per-instance counter that goes up after
 * every call.
 */
package di.gloss.partypes.utils;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

@PluginUtil
public class FreshVariableGenerator {
  /**
   * Names are unique only within one instance; a second generator starts again at _x0.
   */
  private int count = 0;
  
  public String fresh() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("_x");
    _builder.append(this.count, "");
    final Procedures.Procedure1<String> _function = new Procedures.Procedure1<String>() {
      @Override
      public void apply(final String it) {
        FreshVariableGenerator generator = FreshVariableGenerator.this;
        int _count = FreshVariableGenerator.this.count;
        int _plus = (_count + 1);
        generator.count = _plus;
      }
    };
    // The => operator runs the procedure on the finished string and returns that string, so with
    // count 3 the result is _x3 and count becomes 4.
    return ObjectExtensions.<String>operator_doubleArrow(_builder.toString(), _function);
  }
}

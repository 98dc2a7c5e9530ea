/*
 * A marker annotation for types, kept at runtime and placed on the helper classes ErrorManager,
 * FreshVariableGenerator and Optimizer.
 */
package di.gloss.partypes.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface PluginUtil {
}

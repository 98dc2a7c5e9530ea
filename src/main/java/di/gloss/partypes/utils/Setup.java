/*
 * Wires the plug-in's helper objects together. setup fills every public field of the given object
 * whose type is marked @PluginUtil, and then, recursively, the fields of each helper it creates.
 * Within one call each helper class is instantiated once and shared by all fields of that type,
 * which also ends cycles; every call starts with new instances.
 */
package di.gloss.partypes.utils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class Setup {

	public static void setup(Object o) {
		setup(o, new HashMap<Class<?>, Object>());
	}

	private static void setup(Object o, Map<Class<?>, Object> instances) {
		for (Field f : o.getClass().getFields()) {
			Class<?> type = f.getType();
			if (!type.isAnnotationPresent(PluginUtil.class))
				continue;
			try {
				Object helper = instances.get(type);
				if (helper == null) {
					helper = type.getDeclaredConstructor().newInstance();
					instances.put(type, helper);
					setup(helper, instances);
				}
				f.set(o, helper);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot set up " + f, e);
			}
		}
	}
}

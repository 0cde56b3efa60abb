/*
 * Converts enum constants to and from a string made of the declaring class's binary name, a dot
 * and the constant name. The module's serializers and deserializers all share it, and each
 * constant's name is computed once and then held in a weak-keyed cache.
 */
package br.com.talreto.jackson.enummodule;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.google.common.base.Enums;
import com.google.common.base.Preconditions;
import com.google.common.base.Throwables;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

@SuppressWarnings({"unchecked","rawtypes"})
public class EnumNameUtils {

    // With weak keys the cache compares keys by identity, which suits enum singletons.
    private static final LoadingCache<Enum<?>, String> qualifiedNameCache = CacheBuilder
		.newBuilder()
		.weakKeys()
		.build(new CacheLoader<Enum<?>, String>() {
		    @Override
		    public String load(Enum<?> key) {
		        // Uses getDeclaringClass so a constant with its own body still maps to its enum
		        // type. For example, Color.RED in package p gives "p.Color.RED", and a nested
		        // enum's binary name uses '$'.
		        return key.getDeclaringClass()
		        		  .getName() + "." + key.name();
		        
		    }
		});

    private EnumNameUtils() {
        throw new AssertionError();
    }


    // Resolves "enum.class.Name.CONSTANT" to the constant; returns null when the key has no dot.
    static Object parseEnumQualifiedName(String key, DeserializationContext ctxt) {

        // Splitting at the last dot keeps the package dots in the class name: "a.b.Color.RED"
        // gives class "a.b.Color" and constant "RED".
        int lastDotIndex = key.lastIndexOf(".");
        if (lastDotIndex > -1) {
            String className = key.substring(0, lastDotIndex);
            try {
                Class clazz = ctxt.findClass(className);
                {
                    Preconditions.checkState(clazz.isEnum());
                }
                // For an unknown constant name, getIfPresent is absent and get() throws
                // IllegalStateException.
                return Enums.getIfPresent(clazz, key.substring(lastDotIndex + 1))
                            .get();
            } catch (ClassNotFoundException e) {
                // An unknown class surfaces as an unchecked exception from the calling
                // deserializer.
                throw Throwables.propagate(e);
            }
        }
        return null;
    }


    static String getQualifiedName(Enum<?> en) {
        return qualifiedNameCache.getUnchecked(en);
    }
}

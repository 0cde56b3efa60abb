/*
 * Key deserializer for enum-typed map keys. It resolves qualified keys through the same parser
 * that enum values use.
 */
package br.com.talreto.jackson.enummodule;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdKeyDeserializer;

public final class EnumKeyDeserializer extends StdKeyDeserializer {

	private static final long serialVersionUID = -1106016033652468305L;

	protected EnumKeyDeserializer() {
        super(-1, Enum.class);
    }

    @Override
    protected Object _parse(String key, DeserializationContext ctxt) {
        // A key with no dot resolves to null instead of failing.
        return EnumNameUtils.parseEnumQualifiedName(key, ctxt);
    }
}

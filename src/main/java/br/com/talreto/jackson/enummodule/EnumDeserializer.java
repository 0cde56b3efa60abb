/*
 * Jackson scalar deserializer that turns a JSON string holding an enum's qualified name back into
 * the constant, using the shared name utility.
 */
package br.com.talreto.jackson.enummodule;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdScalarDeserializer;

import java.io.IOException;

final class EnumDeserializer extends StdScalarDeserializer<Enum> {

	private static final long serialVersionUID = -2938494750126530859L;

	protected EnumDeserializer() {
        super(Enum.class);
    }


    @Override
    public Enum deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        // Reads the current token's text. A value with no dot yields null, and a class that is not
        // an enum fails the state check.
        return (Enum) EnumNameUtils.parseEnumQualifiedName(p.getText(), ctxt);
    }
}

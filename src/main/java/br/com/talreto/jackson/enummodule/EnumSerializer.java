/*
 * Writes an enum value as a JSON string holding its qualified name, which EnumDeserializer parses
 * back into the constant.
 */
package br.com.talreto.jackson.enummodule;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdScalarSerializer;

import java.io.IOException;

final class EnumSerializer extends StdScalarSerializer<Enum> {

	private static final long serialVersionUID = 5743212027669967495L;

	protected EnumSerializer() {
        super(Enum.class, false);
    }

    @Override
    public void serialize(Enum en, JsonGenerator jgen, SerializerProvider provider) throws IOException, JsonGenerationException {

        // Writes a quoted string, unlike the key serializer. For example, Color.RED in package p
        // becomes "p.Color.RED".
        jgen.writeString(EnumNameUtils.getQualifiedName(en));

    }
}

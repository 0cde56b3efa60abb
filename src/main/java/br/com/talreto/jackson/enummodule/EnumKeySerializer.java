/*
 * Writes enum map keys as JSON field names in qualified form, so the key deserializer can turn
 * them back into the same constant.
 */
package br.com.talreto.jackson.enummodule;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdScalarSerializer;

import java.io.IOException;

final class EnumKeySerializer extends StdScalarSerializer<Enum> {

	private static final long serialVersionUID = -2736702054284455115L;

	public EnumKeySerializer() {
        super(Enum.class);
    }

    @Override
    public void serialize(Enum value, JsonGenerator jgen, SerializerProvider provider) throws IOException, JsonGenerationException {

        // Uses writeFieldName, not writeString, because a key serializer is called where the
        // generator expects a field name.
        jgen.writeFieldName(EnumNameUtils.getQualifiedName(value));

    }
}

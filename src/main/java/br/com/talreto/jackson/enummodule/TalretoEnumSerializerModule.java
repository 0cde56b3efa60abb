/*
 * Jackson module that bundles the value and key serializers and deserializers for Enum. Once it is
 * registered on a mapper, enums are written and read as qualified names.
 */
package br.com.talreto.jackson.enummodule;

import com.fasterxml.jackson.databind.module.SimpleModule;

public final class TalretoEnumSerializerModule extends SimpleModule {

	private static final long serialVersionUID = -2489905051678519456L;

	public TalretoEnumSerializerModule() {
        addSerializer(Enum.class, new EnumSerializer());
        addKeySerializer(Enum.class, new EnumKeySerializer());
        addDeserializer(Enum.class, new EnumDeserializer());
        addKeyDeserializer(Enum.class, new EnumKeyDeserializer());
    }

    @SuppressWarnings("deprecation")
	@Override
    public void setupModule(SetupContext context) {
        // Only delegates to SimpleModule, which installs the handlers added in the constructor.
        super.setupModule(context);
    }
}

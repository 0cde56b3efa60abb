/*
 * Builds the Jackson ObjectMapper that the app injects. It combines the enum and monitorable
 * modules with a local module that writes Joda DateTime and Duration values as millisecond numbers
 * and reads them back from either numbers or ISO-8601 text.
 */
package br.com.talreto.executionmobile.api;

import br.com.talreto.jackson.enummodule.TalretoEnumSerializerModule;
import br.com.talreto.monitoring.monitorable.model.api.serialization.MonitorablePolymorphicJsonTypeInfo;
import br.com.talreto.monitoring.monitorable.model.api.serialization.MonitorableSerializationModule;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorable;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.deser.std.StdScalarDeserializer;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.std.StdScalarSerializer;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;

import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.Duration;

/**
 * The JSON mapping shared by Retrofit and the error message parsing.
 */
@Module
public class ObjectMapperModule {

    /**
     * Enums use the qualified form of {@link TalretoEnumSerializerModule}, the monitorable
     * interfaces map to their REST types, a monitorable's subtype is read from its "typeName", and Joda instants and durations travel as epoch
     * milliseconds. Properties the app does not know are ignored.
     */
    @Provides
    @Singleton
    public ObjectMapper objectMapper() {
        // The mix-in attaches the type-info annotations of MonitorablePolymorphicJsonTypeInfo to
        // RestMonitorable without touching that class.
        return new ObjectMapper()
                .registerModule(new TalretoEnumSerializerModule())
                .registerModule(MonitorableSerializationModule.createCustomModule())
                .registerModule(createJodaModule())
                .addMixIn(RestMonitorable.class, MonitorablePolymorphicJsonTypeInfo.class)
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    /**
     * A new module, with new serializer instances, is built on every call to objectMapper.
     */
    private static SimpleModule createJodaModule() {
        final SimpleModule module = new SimpleModule("JodaMillis");
        // An instant one second after the epoch, 1970-01-01T00:00:01Z, is written as 1000 whatever
        // its zone.
        module.addSerializer(DateTime.class, new StdScalarSerializer<DateTime>(DateTime.class) {
            @Override
            public void serialize(DateTime value, JsonGenerator gen, SerializerProvider provider) throws IOException {
                gen.writeNumber(value.getMillis());
            }
        });
        // A number becomes a DateTime in the device's default zone, so only the instant of a
        // written value comes back, not its zone. A text keeps the offset written in it, after
        // surrounding spaces are trimmed.
        module.addDeserializer(DateTime.class, new StdScalarDeserializer<DateTime>(DateTime.class) {
            @Override
            public DateTime deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
                // An ISO-8601 text is accepted too, e.g. "2020-05-01T10:00:00.000-03:00".
                return p.hasToken(JsonToken.VALUE_STRING)
                        ? DateTime.parse(p.getText().trim())
                        : new DateTime(p.getLongValue());
            }
        });
        // A duration of 72.345 seconds is written as 72345.
        module.addSerializer(Duration.class, new StdScalarSerializer<Duration>(Duration.class) {
            @Override
            public void serialize(Duration value, JsonGenerator gen, SerializerProvider provider) throws IOException {
                gen.writeNumber(value.getMillis());
            }
        });
        // Any token that is neither a string nor a number makes getLongValue throw, so the read
        // fails.
        module.addDeserializer(Duration.class, new StdScalarDeserializer<Duration>(Duration.class) {
            @Override
            public Duration deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
                // An ISO-8601 text such as "PT72.345S" is accepted too.
                return p.hasToken(JsonToken.VALUE_STRING)
                        ? Duration.parse(p.getText().trim())
                        : new Duration(p.getLongValue());
            }
        });
        return module;
    }
}

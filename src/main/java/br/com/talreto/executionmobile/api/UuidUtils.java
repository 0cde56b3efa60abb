/*
 * Produces the ids used in tracing headers through a replaceable Generator. The default is
 * EmptyGenerator, which returns random UUID strings.
 */
package br.com.talreto.executionmobile.api;

import java.util.UUID;

public class UuidUtils {

    private static Generator generator = EmptyGenerator.INSTANCE;

    public static String generate() {
        return generator.generate();
    }

    public static synchronized void setGenerator(Generator generator) {
        UuidUtils.generator = generator;
    }

    /**
     * reset() restores the random-UUID EmptyGenerator, undoing any replacement installed through
     * setGenerator.
     */
    public static void reset() {
        UuidUtils.setGenerator(EmptyGenerator.INSTANCE);
    }

    private enum EmptyGenerator implements Generator {
        INSTANCE;

        @Override
        public String generate() {
            return UUID.randomUUID().toString();
        }
    }

    public interface Generator {

        String generate();
    }
}

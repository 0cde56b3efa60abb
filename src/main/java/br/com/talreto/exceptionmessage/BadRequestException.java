/*
 * Unchecked exception that carries keyed messages instead of free text. Every static factory ends
 * in fromMessages(Iterable), which wraps the messages in an ExceptionMessages for the constructor.
 * Bare string keys become parameterless ExceptionMessage instances, and an empty input still
 * yields an exception, just with an empty message list.
 */
package br.com.talreto.exceptionmessage;

import java.util.Arrays;
import java.util.Collection;
import java.util.stream.Collectors;

public class BadRequestException extends RuntimeException {

    private final ExceptionMessages messages;

    public static BadRequestException fromBundles(String... keyBundles) {
        return fromBundles(Arrays.asList(keyBundles));
    }

    public static BadRequestException fromBundles(Collection<String> keyBundles) {
        return fromMessages(
                keyBundles
                        .stream()
                        .map(ExceptionMessage::new)
                        .collect(Collectors.toList())
        );
    }

    public static BadRequestException fromMessages(ExceptionMessage... messages) {
        return fromMessages(Arrays.asList(messages));
    }

    public static BadRequestException fromMessages(Iterable<ExceptionMessage> messages) {
        return new BadRequestException(new ExceptionMessages(messages));
    }

    public BadRequestException(final ExceptionMessages messages) {
        // The detail message embeds the ExceptionMessages toString, so logs show keys and
        // parameters without calling getMessages.
        super("BadRequestException: " + messages);
        this.messages = messages;
    }

    public ExceptionMessages getMessages() {
        return messages;
    }
}

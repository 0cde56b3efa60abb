package br.com.talreto.executionmobile.api;

import com.google.common.base.MoreObjects;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nullable;

/**
 * MediatorLiveData is LiveData that reissues all the latest values to all of the observes registered.
 * Sometimes we actually don't want a value to be issued to all of the observers, only a particular one
 * Therefore, for those values that requires to be issued only once, we use EventWrapper
 */
public class EventWrapper<T>
{

    public static <T> T getIfNotHandled(@Nullable EventWrapper<T> eventWrapper) {
        return eventWrapper == null ? null : eventWrapper.getIfNotHandled();
    }

    /**
     * Atomic flag so that with concurrent callers only one ever receives the event.
     */
    private final AtomicBoolean hasBeenHandled = new AtomicBoolean(false);
    private final T event;

    public EventWrapper(T event)
    {
        this.event = event;
    }

    public T getIfNotHandled()
    {
        // The first call returns the event and later calls return null; a null event is
        // indistinguishable from already handled.
        return hasBeenHandled.compareAndSet(false, true) ? event : null;
    }

    /**
     * Should only be used for testing or in case to notification of an state change like error.<br>
     * If you need to have access to the value, always use {@link #getIfNotHandled()}
     * @return inner object
     */
    public T peek()
    {
        return event;
    }


    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .omitNullValues()
                .add("hasBeenHandled", hasBeenHandled.get())
                .add("event", event)
                .toString();
    }
}

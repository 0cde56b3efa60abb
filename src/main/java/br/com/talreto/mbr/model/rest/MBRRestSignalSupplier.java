/*
 * Pairs a signal with a lazily computed value of any type and exposes the signal through the
 * Signal interface by passing each getter on to the wrapped MBRRestSignal. The supplier is wrapped
 * with Guava's memoize, so get runs the underlying computation on its first successful call and
 * returns the cached result after that.
 */
package br.com.talreto.mbr.model.rest;

import br.com.talreto.tracking.model.api.SensorData;
import br.com.talreto.tracking.model.api.Signal;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.List;

import org.joda.time.DateTime;

public class MBRRestSignalSupplier<E> implements Signal {

    private final MBRRestSignal mbrRestSignal;
    private final Supplier<E> supplier;

    /**
     * A null supplier makes this throw NullPointerException; the signal is not checked, so a null
     * signal fails only when a getter is called.
     */
    private MBRRestSignalSupplier(MBRRestSignal mbrRestSignal, Supplier<E> supplier) {
        Preconditions.checkNotNull(supplier);
        this.mbrRestSignal = mbrRestSignal;
        this.supplier = Suppliers.memoize(supplier);
    }

    public static <E> MBRRestSignalSupplier<E> of(MBRRestSignal signal, Supplier<E> supplier) {
        return new MBRRestSignalSupplier<E>(signal, supplier);
    }

    @Override
    public String getDeviceId() {
        return mbrRestSignal.getDeviceId();
    }

    @Override
    public String getProviderId() {
        return mbrRestSignal.getProviderId();
    }

    @Override
    public Double getLatitude() {
        return mbrRestSignal.getLatitude();
    }

    @Override
    public Double getLongitude() {
        return mbrRestSignal.getLongitude();
    }

    @Override
    public String getPositionDescription() {
        return mbrRestSignal.getPositionDescription();
    }

    @Override
    public DateTime getSignalTime() {
        return mbrRestSignal.getSignalTime();
    }

    @Override
    public Float getVelocity() {
        return mbrRestSignal.getVelocity();
    }

    @Override
    public List<? extends SensorData> getSensorData() {
        return mbrRestSignal.getSensorData();
    }

    /**
     * Not declared by Signal; like the interface getters, it reads from the wrapped signal.
     */
    public List<Integer> getMonitorableIds() {
        return mbrRestSignal.getMonitorableIds();
    }

    /**
     * Every call after the first returns the same cached instance, so a mutable result is shared
     * among all callers.
     */
    public E get() {
        return supplier == null ? null : supplier.get();
    }

    @Override
    public String toString() {
        // Prints the memoizing wrapper rather than the cached value, and leaves out a null signal.
        return MoreObjects.toStringHelper(this)
                .add("mbrRestSignal", mbrRestSignal)
                .add("supplier", supplier)
                .omitNullValues()
                .toString();
    }
}

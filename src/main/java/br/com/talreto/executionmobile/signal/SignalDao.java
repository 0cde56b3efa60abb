/*
 * Storage operations for Signal. The LiveData methods return observable results, and the other
 * lookups return lists directly. The retry-aware queries take the retry ceiling, and one also
 * takes a result limit.
 */
package br.com.talreto.executionmobile.signal;

import androidx.lifecycle.LiveData;

import java.util.List;

import org.joda.time.DateTime;

public interface SignalDao {

    void insert(Signal signal);

    void update(Signal signal);

    void delete(Signal signal);

    void delete(List<Signal> signals);

    List<Signal> findAll();

    LiveData<List<Signal>> findAllLiveData();

    List<Signal> findAllWhereServerIdIsNullOrderBySignalTimeAndCanRetry(long maxRetry, long limit);

    LiveData<Signal> findLast();

    void deleteOlderThan(DateTime time);

    boolean existsSignalWhereServerIdIsNullAndCanRetry(long maxRetry);
}

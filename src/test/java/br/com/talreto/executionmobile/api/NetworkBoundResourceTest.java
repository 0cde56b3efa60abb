package br.com.talreto.executionmobile.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.talreto.exceptionmessage.ExceptionMessages;
import br.com.talreto.executionmobile.AppTestSupport;
import br.com.talreto.executionmobile.executor.AppExecutors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * The Resource states an observer of NetworkBoundResource sees: loading with the database's data
 * while the call runs, then success with the saved response or an error with the database's data;
 * success straight from the database when no fetch is needed.
 */
public class NetworkBoundResourceTest extends AppTestSupport {

    /** A resource whose database holds "db" and whose call answers with the given response. */
    private static List<Resource<String>> states(boolean fetch, ApiResponse<String> response) throws Exception {
        // A one-element array lets the anonymous class change the database value.
        final String[] db = {"db"};
        final NetworkBoundResource<String, String> resource = new NetworkBoundResource<String, String>(graph(AppExecutors.class)) {
            @Override
            protected void saveCallResult(@NonNull String item) {
                db[0] = "saved " + item;
            }

            @Override
            protected boolean shouldFetch(String data) {
                return fetch;
            }

            @NonNull
            @Override
            protected LiveData<String> loadFromDb() {
                // A fresh LiveData on each load, so the reload after saveCallResult sees the saved
                // value.
                return new MutableLiveData<>(db[0]);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                final MutableLiveData<ApiResponse<String>> call = new MutableLiveData<>();
                // postValue delivers on the main looper after this returns, so the loading state
                // is recorded first.
                call.postValue(response); // answers later, as a call from the network thread does
                return call;
            }
        };
        final List<Resource<String>> states = new ArrayList<>();
        // Every emitted state is kept in order; the assertions compare the whole sequence.
        resource.asLiveData().observeForever(states::add);
        // Waits until the latest state is no longer LOADING, that is, the final success or error.
        waitFor(() -> states.get(states.size() - 1).getStatus() != Resource.Status.LOADING);
        return states;
    }

    @Test
    public void loadingFromDatabaseThenSuccessWithTheSavedResponseOrErrorWithTheDatabaseData() throws Exception {
        assertEquals(Arrays.asList(Resource.loading("db"), Resource.success("saved net")),
                states(true, ApiResponse.success(200, "net")));
        // A success with no body, such as 204, saves nothing and reloads the database's data.
        assertEquals(Arrays.asList(Resource.loading("db"), Resource.success("db")),
                states(true, ApiResponse.success(204, null)));

        // A server error (500) carrying one message key and no arguments.
        final ApiResponse<String> failure = ApiResponse.fail(500, ExceptionMessages.from("server.error", Collections.emptyList()));
        final List<Resource<String>> failed = states(true, failure);
        assertEquals(Arrays.asList(Resource.loading("db"), Resource.error(failure.getErrorMessage(), "db")), failed);
        // The error carries the response's own message object.
        assertSame(failure.getErrorMessage(), failed.get(1).getMessage());

        // Without a fetch there is no loading state, and the null response is never used.
        assertEquals(Arrays.asList(Resource.success("db")), states(false, null));
    }
}

package br.com.talreto.executionmobile.transition.finalized;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

/**
 * A transition finalized on the device whose finalization has not been sent yet; the row is
 * removed once the server has it.
 */
@Entity(tableName = "transition_finalized")
public class TransitionFinalized {

    /**
     * The transition's own id, so a transition is queued at most once.
     */
    @PrimaryKey
    private final int id;

    /**
     * The id is final with no setter, so Room fills rows through this constructor.
     */
    public TransitionFinalized(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TransitionFinalized that = (TransitionFinalized) o;
        // Equality and hash use only the id, like the primary key, so two instances for the same
        // transition are equal and queue as one row.
        return id == that.id;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("id", id)
                .toString();
    }
}

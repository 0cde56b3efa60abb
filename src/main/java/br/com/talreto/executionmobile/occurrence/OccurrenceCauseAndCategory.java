/*
 * Pairs a cause with its category, both filled by Room from one result row. Room reads the cause
 * from the unprefixed columns and the category from columns named cat_ plus the category's own
 * column name. A query that returns this type must therefore alias each category column, for
 * example cat_id and cat_name.
 */
package br.com.talreto.executionmobile.occurrence;

import androidx.room.Embedded;

import br.com.talreto.executionmobile.occurrence.cause.OccurrenceCause;
import br.com.talreto.executionmobile.occurrence.category.OccurrenceCategory;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

/**
 * A cause read together with its category in one row; the category columns carry the cat_
 * prefix so they do not clash with the cause's own columns.
 */
public class OccurrenceCauseAndCategory {

    @Embedded
    private final OccurrenceCause occurrenceCause;

    @Embedded(prefix = "cat_")
    private final OccurrenceCategory occurrenceCategory;

    public OccurrenceCauseAndCategory(OccurrenceCause occurrenceCause, OccurrenceCategory occurrenceCategory) {
        this.occurrenceCause = occurrenceCause;
        this.occurrenceCategory = occurrenceCategory;
    }

    public OccurrenceCause getOccurrenceCause() {
        return occurrenceCause;
    }

    public OccurrenceCategory getOccurrenceCategory() {
        return occurrenceCategory;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OccurrenceCauseAndCategory that = (OccurrenceCauseAndCategory) o;
        // The pair is equal only when both the cause and the category are equal; two null parts
        // count as equal.
        return Objects.equal(occurrenceCause, that.occurrenceCause) &&
                Objects.equal(occurrenceCategory, that.occurrenceCategory);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(occurrenceCause, occurrenceCategory);
    }

    @Override
    public String toString() {
        // Unlike the embedded value types, there is no omitNullValues here, so a missing part
        // prints as null.
        return MoreObjects.toStringHelper(this)
                .add("occurrenceCause", occurrenceCause)
                .add("occurrenceCategory", occurrenceCategory)
                .toString();
    }
}

/*
 * Pairs one occurrence with one comment. The from method converts both sides through
 * RestOccurrence.from and RestComment.from and returns null for a null source. equals and hashCode
 * both rest on the same two values, so instances behave consistently as set members or map keys.
 */
package br.com.talreto.monitoring.monitorable.model.rest.occurrence;

import br.com.talreto.monitoring.monitorable.model.api.occurrence.OccurrenceComment;
import br.com.talreto.monitoring.monitorable.model.rest.comment.RestComment;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

public class RestOccurrenceComment implements OccurrenceComment
{
    private RestOccurrence occurrence;
    private RestComment    comment;

    public RestOccurrenceComment()
    {
    }

    public RestOccurrenceComment(RestOccurrence occurrence, RestComment comment)
    {
        this.occurrence = occurrence;
        this.comment = comment;
    }

    public static RestOccurrenceComment from(OccurrenceComment comment)
    {
        if (comment == null)
        {
            return null;
        }

        return new RestOccurrenceComment(RestOccurrence.from(comment.getOccurrence()),
                RestComment.from(comment.getComment()));
    }

    @Override
    public RestOccurrence getOccurrence()
    {
        return occurrence;
    }

    @Override
    public RestComment getComment()
    {
        return comment;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Uses instanceof, so a subclass instance with the same occurrence and comment compares
        // equal to this class.
        if (!(o instanceof RestOccurrenceComment))
        {
            return false;
        }
        RestOccurrenceComment comment = (RestOccurrenceComment) o;
        return Objects.equal(getOccurrence(), comment.getOccurrence()) &&
                Objects.equal(getComment(), comment.getComment());
    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode(getOccurrence(), getComment());
    }

    @Override
    public String toString()
    {
        // Null fields are printed rather than omitted, so a default-constructed instance shows
        // both occurrence and comment as null.
        return MoreObjects.toStringHelper(this)
                .add("occurrence", occurrence)
                .add("comment", comment)
                .toString();
    }
}

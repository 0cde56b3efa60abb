/*
 * Static helpers that work on the source ids of ExternalizableEntity objects. The comparator, find
 * and getUniqueSourceIds all reuse the shared getSourceId function. The two map conversions call
 * getSourceId directly.
 */
package br.com.talreto.identifiable;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Ordering;

import java.util.Comparator;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

public final class ExternalizableEntities {
    public static final Function<? super ExternalizableEntity, String> getSourceId = new Function<ExternalizableEntity, String>() {
        @Override
        public String apply(@Nonnull ExternalizableEntity entity) {
            return entity.getSourceId();
        }
    };

    /**
     * Throwing here, even when the constructor is reached through reflection, keeps the class a
     * holder of static members only.
     */
    private ExternalizableEntities() {
        throw new AssertionError();
    }

    /**
     * Uses natural String order of source ids; a null source id on either side makes compare throw
     * NullPointerException.
     */
    private static final Comparator<? super ExternalizableEntity> sourceIdComparator = Ordering.natural().onResultOf(getSourceId);

    public static <T extends ExternalizableEntity> Comparator<? super T> comparatorBySourceId() {
        return sourceIdComparator;
    }

    /**
     * Returns the first element in iteration order whose source id equals sourceId, or null if
     * none matches; a null sourceId fails at once with NullPointerException.
     */
    public static <T extends ExternalizableEntity> T find(Iterable<T> iterable, String sourceId) {
        Predicate<? super T> predicate = Predicates.compose(Predicates.equalTo(Preconditions.checkNotNull(sourceId)), getSourceId);
        return Iterables.tryFind(iterable, predicate).orNull();
    }

    /**
     * ImmutableMap.Builder.build throws IllegalArgumentException when two keys share a source id.
     * put rejects a null source id or value with NullPointerException.
     */
    public static <K extends ExternalizableEntity, V> Map<String, V> turnMapKeyToSourceId(Map<K, V> source) {
        ImmutableMap.Builder<String, V> builder = new ImmutableMap.Builder<String, V>();
        for (Map.Entry<K, V> entry : source.entrySet()) {
            String sourceId = entry.getKey().getSourceId();
            builder.put(sourceId, entry.getValue());
        }
        return builder.build();
    }

    /**
     * Keys and values both become source ids; duplicate keys and nulls fail as in
     * turnMapKeyToSourceId.
     */
    public static <K extends ExternalizableEntity, V extends ExternalizableEntity> Map<String, String> turnMapToSourceId(Map<K, V> source) {
        ImmutableMap.Builder<String, String> builder = new ImmutableMap.Builder<String, String>();
        for (Map.Entry<K, V> entry : source.entrySet()) {
            String key = entry.getKey().getSourceId();
            String value = entry.getValue().getSourceId();
            builder.put(key, value);
        }
        return builder.build();
    }

    /**
     * Duplicate source ids collapse into one; the ImmutableSet keeps first-seen order.
     */
    public static Set<String> getUniqueSourceIds(Iterable<? extends ExternalizableEntity> entities) {
        return FluentIterable.from(entities).transform(getSourceId).toSet();
    }
}

package br.com.talreto.identifiable;

import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.collect.Collections2;
import com.google.common.collect.Sets;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Utility class to support objects implementing {@Identifiable} interface and getting
 * their elements by id.
 *
 */
public final class Identifiables {

    /**
     * Throws so that reflection cannot create an instance either.
     */
    private Identifiables() {
        throw new UnsupportedOperationException();
    }

    /**
     * Objeto usado para garantir que funções pré-definidas possam ser serializáveis.
     */
    private interface SerializableFunction<F, T> extends Function<F, T>, Serializable {
    }

    /**
     * Return the ids of the collection of {@Identifiable}
     *
     * @param identifiables
     *            generic collection of {@Identifiable}
     * @param <T> type
     * @return unique set with ids.
     */
    public static <T extends Identifiable> Set<Integer> getIds(final Collection<T> identifiables) {
        // Equal ids collapse into one entry; the set has no defined order.
        return getProperties(identifiables, ID_KEY_FUNCTION);
    }

    /**
     * Return the source id of the collection of {@Identifiable}
     *
     * @param identifiables
     *            generic collection of {@Identifiable}
     * @param <T> type
     * @return unique set with source ids.
     */
    public static <T extends Identifiable> Set<String> getSourceIds(final Collection<T> identifiables) {
        return getProperties(identifiables, SOURCE_ID_KEY_FUNCTION);
    }

    /**
     * Return the names of the collection of {@Identifiable}
     *
     * @param identifiables
     *            generic collection of {@Identifiable}
     * @param <T> type
     * @return unique set with names.
     */
    public static <T extends Identifiable> Set<String> getNames(final Collection<T> identifiables) {
        return getProperties(identifiables, NAME_KEY_FUNCTION);
    }

    /**
     * Return the descriptions of the collection of {@Identifiable}
     *
     * @param identifiables
     *            generic collection of {@Identifiable}
     * @param <T> type
     * @return unique set with descriptions.
     */
    public static <T extends Identifiable> Set<String> getDescriptions(final Collection<T> identifiables) {
        return getProperties(identifiables, DESCRIPTION_KEY_FUNCTION);
    }

    /**
     * Return the specified property of the collection of {@Identifiable}
     *
     * @param identifiables
     *            generic collection of {@Identifiable}
     * @param propertyFunction
     *            function that returns the property
     * @param <K> property type
     * @param <T> type
     * @return unique set with the property values.
     */
    public static <K, T extends Identifiable> Set<K> getProperties(
            final Collection<T> identifiables,
            final Function<? super Identifiable, K> propertyFunction) {
        // Collections2.transform returns a lazy view, so copying it into a HashSet applies the
        // function once per element; null property values are kept as a single null entry.
        return Sets.newHashSet(Collections2.transform(identifiables, propertyFunction));
    }

    /**
     * Return a map containing the ids as keys,
     * and the values of the input collection as values
     *
     * @param identifiables
     *            generic collection of {@Identifiable}
     * @param <T> type
     * @return a new map containing the ids as keys,
     *         and the values of the input collection as values
     */
    public static <T extends Identifiable> Map<Integer, Set<T>> getIdentifiablesByIdMap(
            final Collection<T> identifiables) {
        // Entities that share an id are grouped in one set.
        return getIdentifiablesByPropertyMap(identifiables, ID_KEY_FUNCTION);
    }

    /**
     * Return a map containing the source ids as keys,
     * and the values of the input collection as values
     *
     * @param identifiables
     *            generic collection of {@Identifiable}
     * @param <T> type
     * @return a new map containing the source ids as keys,
     *         and the values of the input collection as values
     */
    public static <T extends Identifiable> Map<String, Set<T>> getIdentifiablesBySourceIdMap(
            final Collection<T> identifiables) {
        return getIdentifiablesByPropertyMap(identifiables, SOURCE_ID_KEY_FUNCTION);
    }

    /**
     * Return a map containing the names as keys,
     * and the values of the input collection as values
     *
     * @param identifiables
     *            generic collection of {@Identifiable}
     * @param <T> type
     * @return a new map containing the names as keys,
     *         and the values of the input collection as values
     */
    public static <T extends Identifiable> Map<String, Set<T>> getIdentifiablesByNameMap(
            final Collection<T> identifiables) {
        return getIdentifiablesByPropertyMap(identifiables, NAME_KEY_FUNCTION);
    }

    /**
     * Return a map containing the descriptions as keys,
     * and the values of the input collection as values
     *
     * @param identifiables
     *            generic collection of {@Identifiable}.
     * @param <T> type
     * @return a new map containing the descriptions as keys,
     *         and the values of the input collection as values
     */
    public static <T extends Identifiable> Map<String, Set<T>> getIdentifiablesByDescriptionMap(
            final Collection<T> identifiables) {
        return getIdentifiablesByPropertyMap(identifiables, DESCRIPTION_KEY_FUNCTION);
    }

    /**
     * Return a map containing the values of the specified property
     * of Identifiables, and the values of the input collection as values
     *
     * @param identifiables
     *            generic collection of {@Identifiable}.
     * @param propertyFunction
     *            function that returns the property
     * @param <T> type
     * @return a new map containing the property values as keys,
     *         and the values of the input collection as values
     */
    public static <K, T extends Identifiable> Map<K, Set<T>> getIdentifiablesByPropertyMap(
            final Collection<T> identifiables,
            Function<? super Identifiable, K> propertyFunction) {
        // HashMap allows a null key, so entities whose property is null are grouped under null.
        final Map<K, Set<T>> map = new HashMap<K, Set<T>>();
        for (T identifiable : identifiables) {
            final K key = propertyFunction.apply(identifiable);
            Set<T> identifiablesCollection = map.get(key);
            if (identifiablesCollection == null) {
                // LinkedHashSet keeps the input order within each group and drops elements that
                // are equal to one already added.
                identifiablesCollection = new LinkedHashSet<T>();
                map.put(key, identifiablesCollection);
            }
            identifiablesCollection.add(identifiable);
        }
        return map;
    }

    /**
     * Get the Identifiable from the generic collection with the specified id.
     *
     * @param identifiables
     *            generic collection of Identifiables.
     * @param id
     *            id to be searched.
     * @param <T> type
     * @return the {@link Identifiable} in the collection that matches the id, or null if none.
     */
    public static <T extends Identifiable> T getIdentifiableById(final Collection<T> identifiables,
                                                                 final Integer id) {
        // Returns the first match in iteration order; a null id matches an entity whose id is
        // null.
        return getIdentifiableByProperty(identifiables, id, ID_KEY_FUNCTION);
    }

    /**
     * Get the Identifiable from the generic collection with the specified source id.
     *
     * @param identifiables
     *            generic collection of Identifiables.
     * @param sourceId
     *            id to be searched.
     * @param <T> type
     * @return the {@link Identifiable} in the collection that matches the id, or null if none.
     */
    public static <T extends Identifiable> T getIdentifiableBySourceId(final Collection<T> identifiables,
                                                                       final String sourceId) {
        // Returns the first match in iteration order; a null source id matches an entity whose
        // source id is null.
        return getIdentifiableByProperty(identifiables, sourceId, SOURCE_ID_KEY_FUNCTION);
    }

    /**
     * Get the Identifiable from the generic collection with the specified name.
     *
     * @param identifiables
     *            generic collection of Identifiables.
     * @param name
     *            name to be searched.
     * @param <T> type
     * @return the {@link Identifiable} in the collection that matches the name, or null if none.
     */
    public static <T extends Identifiable> T getIdentifiableByName(final Collection<T> identifiables, final String name) {
        // Returns the first match in iteration order; a null name matches an entity whose name is
        // null.
        return getIdentifiableByProperty(identifiables, name, NAME_KEY_FUNCTION);
    }

    /**
     * Get from the generic collection an Identifiable with the specified description.
     *
     * @param identifiables
     *            generic collection of Identifiables.
     * @param description
     *            description to be searched.
     * @param <T> type
     * @return the {@link Identifiable} in the collection that matches the description, or null if none.
     */
    public static <T extends Identifiable> T getIdentifiableByDescription(
            final Collection<T> identifiables,
            final String description) {
        // Returns the first match in iteration order; a null description matches an entity whose
        // description is null.
        return getIdentifiableByProperty(identifiables, description, DESCRIPTION_KEY_FUNCTION);
    }

    /**
     * Gets the first Identifiable found on the collection matching the specified property
     *
     * @param identifiables
     *            generic collection of Identifiables.
     * @param propertyKey
     *            property to be searched.
     * @param propertyFunction
     *            property function
     * @param <K> property type
     * @param <T> type
     * @return the {@link Identifiable} in the collection that matches the property
     */
    public static <K, T extends Identifiable> T getIdentifiableByProperty(
            final Collection<T> identifiables,
            final K propertyKey,
            Function<? super Identifiable, K> propertyFunction) {
        T result = null;
        for (T identifiable : identifiables) {
            final K idKey = propertyFunction.apply(identifiable);
            // Objects.equal treats two nulls as equal, so a null key finds an entity whose
            // property is null.
            if (Objects.equal(idKey, propertyKey)) {
                result = identifiable;
                // Stops at the first hit; for an unordered collection, which duplicate is returned
                // is not defined.
                break;
            }
        }
        return result;
    }

    /**
     * Get from on the collection Identifiables with the specified ids.
     *
     * @param identifiables
     *            generic collection of Identifiables.
     * @param firstPropertyKey
     *            first property to search.
     * @param otherPropertyKeys
     *            other properties to search.
     * @param <T> type
     * @return the set of {@link Identifiable}'s with the same properties
     */
    public static <T extends Identifiable> Set<T> getIdentifiableByIds(
            final Collection<T> identifiables,
            final Integer firstPropertyKey,
            final Integer... otherPropertyKeys) {
        // Delegates to the varargs overload; see getIdentifiableByProperties for the single-key
        // shortcut.
        return getIdentifiableByProperties(identifiables, ID_KEY_FUNCTION, firstPropertyKey, otherPropertyKeys);
    }

    /**
     * Get from on the collection Identifiables with the specified source ids.
     *
     * @param identifiables
     *            generic collection of Identifiables.
     * @param firstPropertyKey
     *            first property to search.
     * @param otherPropertyKeys
     *            other properties to search.
     * @param <T> type
     * @return the set of {@link Identifiable}'s with the same properties
     */
    public static <T extends Identifiable> Set<T> getIdentifiableBySourceIds(
            final Collection<T> identifiables,
            final String firstPropertyKey,
            final String... otherPropertyKeys) {
        return getIdentifiableByProperties(identifiables, SOURCE_ID_KEY_FUNCTION, firstPropertyKey, otherPropertyKeys);
    }

    /**
     * Get from on the collection Identifiables with the specified names.
     *
     * @param identifiables
     *            generic collection of Identifiables.
     * @param firstPropertyKey
     *            first property to search.
     * @param otherPropertyKeys
     *            other properties to search.
     * @param <T> type
     * @return the set of {@link Identifiable}'s with the same properties
     */
    public static <T extends Identifiable> Set<T> getIdentifiableByNames(
            final Collection<T> identifiables,
            final String firstPropertyKey,
            final String... otherPropertyKeys) {
        return getIdentifiableByProperties(identifiables, NAME_KEY_FUNCTION, firstPropertyKey, otherPropertyKeys);
    }

    /**
     * Get from on the collection Identifiables with the specified descriptions.
     *
     * @param identifiables
     *            generic collection of Identifiables.
     * @param firstPropertyKey
     *            first property to search.
     * @param otherPropertyKeys
     *            other properties to search.
     * @param <T> type
     * @return the set of {@link Identifiable}'s with the same properties
     */
    public static <T extends Identifiable> Set<T> getIdentifiableByDescriptions(
            final Collection<T> identifiables,
            final String firstPropertyKey,
            final String... otherPropertyKeys) {
        return getIdentifiableByProperties(identifiables, DESCRIPTION_KEY_FUNCTION, firstPropertyKey, otherPropertyKeys);
    }

    /**
     * Get from on the collection Identifiables with the specified properties.
     *
     * @param identifiables
     *            generic collection of Identifiables.
     * @param propertyFunction
     *            function that returns the property
     * @param propertyKey
     *            first property to search.
     * @param otherPropertyKeys
     *            other properties to search.
     * @param <K> property type
     * @param <T> type
     * @return the set of {@link Identifiable}'s with the same properties
     */
    public static <K, T extends Identifiable> Set<T> getIdentifiableByProperties(
            final Collection<T> identifiables,
            Function<? super Identifiable, K> propertyFunction,
            final K propertyKey,
            final K... otherPropertyKeys) {
        // Every matching entity is returned, whether one key or several are given.
        if (otherPropertyKeys.length == 0) {
            // save some time if there are no other elements
            return getIdentifiableByProperties(identifiables, Collections.singleton(propertyKey), propertyFunction);

        }
        // Keys are collected in a HashSet so that each containment check below is constant time.
        // For example, keys 1, 2 and 2 become the set {1, 2}.
        final Set<K> elementsToBeSearched = new HashSet<K>(Arrays.asList(otherPropertyKeys));
        elementsToBeSearched.add(propertyKey);
        return getIdentifiableByProperties(identifiables, elementsToBeSearched, propertyFunction);
    }

    /**
     * Get from on the collection Identifiables that matches one of the input ids.
     *
     * @param identifiables
     *            generic collection of Identifiables.
     * @param ids
     *            identifiers to be searched.
     * @param <T> type
     * @return the set of {@link Identifiable}'s with the same properties
     */
    public static <T extends Identifiable> Set<T> getIdentifiableByIds(
            final Collection<T> identifiables,
            final Collection<Integer> ids) {
        // Returns every entity whose id is in ids; how fast the check runs depends on the kind of
        // collection passed in.
        return getIdentifiableByProperties(identifiables, ids, ID_KEY_FUNCTION);
    }

    /**
     * Get from on the collection Identifiables that matches one of the source ids.
     *
     * @param identifiables
     *            generic collection of Identifiables.
     * @param sourceIds
     *            source identifiers to be searched.
     * @param <T> type
     * @return the set of {@link Identifiable}'s with the same properties
     */
    public static <T extends Identifiable> Set<T> getIdentifiableBySourceIds(
            final Collection<T> identifiables,
            final Collection<String> sourceIds) {
        return getIdentifiableByProperties(identifiables, sourceIds, SOURCE_ID_KEY_FUNCTION);
    }

    /**
     * Get from on the collection Identifiables that matches one of the input names.
     *
     * @param identifiables
     *            generic collection of Identifiables.
     * @param names
     *            names to be searched.
     * @param <T> type
     * @return the set of {@link Identifiable}'s with the same properties
     */
    public static <T extends Identifiable> Set<T> getIdentifiableByNames(
            final Collection<T> identifiables,
            final Collection<String> names) {
        return getIdentifiableByProperties(identifiables, names, NAME_KEY_FUNCTION);
    }

    /**
     * Get from on the collection Identifiables that matches one of the input descriptions.
     *
     * @param identifiables
     *            generic collection of Identifiables.
     * @param descriptions
     *            descriptions to be searched.
     * @param <T> type
     * @return the set of {@link Identifiable}'s with the same properties
     */
    public static <T extends Identifiable> Set<T> getIdentifiableByDescriptions(
            final Collection<T> identifiables,
            final Collection<String> descriptions) {
        return getIdentifiableByProperties(identifiables, descriptions, DESCRIPTION_KEY_FUNCTION);
    }

    /**
     * Get from on the collection Identifiables that matches one of the input properties.
     *
     * @param identifiables
     *            generic collection of Identifiables.
     * @param properties
     *            properties to be searched.
     * @param propertyFunction
     *            function that returns the property
     * @param <K> property type
     * @param <T> type
     * @return the set of {@link Identifiable}'s with the same properties
     */
    public static <K, T extends Identifiable> Set<T> getIdentifiableByProperties(
            final Collection<T> identifiables,
            final Collection<? extends K> properties,
            Function<? super Identifiable, K> propertyFunction) {
        final Set<T> foundSet = new HashSet<T>();
        for (T identifiable : identifiables) {
            final K idKey = propertyFunction.apply(identifiable);
            // contains is called once per entity, so a List of n keys costs O(n) per check, while
            // a HashSet costs O(1).
            if (properties.contains(idKey)) {
                foundSet.add(identifiable);
            }
        }
        // The result is a HashSet, so its iteration order is not the input order.
        return foundSet;
    }

    /**
     * A function which returns the canonical string representation of the input object.
     *
     * @return a function of {@link CanonicallyIdentifiable}s or subclasses of it that return the canonical string
     */
    public static Function<CanonicallyIdentifiable, String> canonicalString() {
        // All of these accessors return the shared serializable constants below.
        return CANONICALLY_IDENTIFIABLE_FUNCTION;
    }

    /**
     * A function which returns the code of the input object.
     *
     * @return a function of {@link Codifiable}s or subclasses of it that return the code of the identifiable
     */
    public static Function<Codifiable, String> code() {
        return CODIFIABLE_FUNCTION;
    }

    /**
     * A function which returns the description of the input object.
     *
     * @return a function of {@link Describable}s or subclasses of it that return the description of the identifiable
     */
    public static Function<Describable, String> description() {
        return DESCRIBABLE_FUNCTION;
    }

    /**
     * A function which returns the source id of the input object.
     *
     * @return a function of {@link ExternalizableEntity}s or subclasses of it that return the source id of the entity
     */
    public static Function<ExternalizableEntity, String> sourceId() {
        return EXTERNALIZABLE_ENTITY_FUNCTION;
    }

    /**
     * A function which returns the id of the input object.
     *
     * @return a function of {@link Identifiable}s or subclasses of it that return the id of the identifiable
     */
    public static Function<Identifiable, Integer> id() {
        return ID_KEY_FUNCTION;
    }

    /**
     * A function which returns the name of the input object.
     *
     * @return a function of {@link Nameable}s or subclasses of it that return the name
     */
    public static Function<Nameable, String> name() {
        return NAMEABLE_FUNCTION;

    }

    /**
     * Each function is serializable through SerializableFunction, so classes that hold one can be
     * serialized too.
     */
    public static final Function<Identifiable, Integer> ID_KEY_FUNCTION = new SerializableFunction<Identifiable, Integer>() {

        // Keep this at 1 unless the serialized form is meant to change.
        private static final long serialVersionUID = 1L;


        @Override
        public Integer apply(final Identifiable input) {
            // A null input throws NullPointerException.
            return input.getId();
        }
    };

    public static final Function<ExternalizableEntity, String> EXTERNALIZABLE_ENTITY_FUNCTION = new SerializableFunction<ExternalizableEntity, String>() {

        private static final long serialVersionUID = 1L;


        @Override
        public String apply(final ExternalizableEntity input) {
            return input.getSourceId();
        }
    };

    /**
     * This function differs from EXTERNALIZABLE_ENTITY_FUNCTION only in its input type; it exists
     * to fit Function<? super Identifiable, K> parameters.
     */
    public static final Function<Identifiable, String> SOURCE_ID_KEY_FUNCTION = new SerializableFunction<Identifiable, String>() {
        private static final long serialVersionUID = 1L;

        @Override
        public String apply(final Identifiable input) {
            return input.getSourceId();
        }
    };

    public static final Function<Nameable, String> NAMEABLE_FUNCTION = new SerializableFunction<Nameable, String>() {

        private static final long serialVersionUID = 1L;


        @Override
        public String apply(final Nameable input) {
            return input.getName();
        }
    };

    /**
     * Typed on Identifiable rather than Nameable so that it fits the property-function parameters.
     */
    public static final Function<Identifiable, String> NAME_KEY_FUNCTION = new SerializableFunction<Identifiable, String>() {

        private static final long serialVersionUID = 1L;


        @Override
        public String apply(final Identifiable input) {
            return input.getName();
        }
    };

    public static final Function<Describable, String> DESCRIBABLE_FUNCTION = new SerializableFunction<Describable, String>() {

        private static final long serialVersionUID = 1L;

        @Override
        public String apply(final Describable input) {
            return input.getDescription();
        }
    };

    /**
     * Typed on Identifiable rather than Describable so that it fits the property-function
     * parameters.
     */
    public static final Function<Identifiable, String> DESCRIPTION_KEY_FUNCTION = new SerializableFunction<Identifiable, String>() {

        private static final long serialVersionUID = 1L;

        @Override
        public String apply(final Identifiable input) {
            return input.getDescription();
        }
    };

    public static final Function<Codifiable, String> CODIFIABLE_FUNCTION = new SerializableFunction<Codifiable, String>() {

        private static final long serialVersionUID = 1L;


        @Override
        public String apply(final Codifiable input) {
            return input.getCode();
        }
    };

    public static final Function<CanonicallyIdentifiable, String> CANONICALLY_IDENTIFIABLE_FUNCTION = new SerializableFunction<CanonicallyIdentifiable, String>() {

        private static final long serialVersionUID = 1L;

        @Override
        public String apply(final CanonicallyIdentifiable input) {
            return input.getCanonicalString();
        }
    };
}

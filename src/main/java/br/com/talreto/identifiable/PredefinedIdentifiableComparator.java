/*
 * Identifiable comparators, one per constant, each ordering by a single property through that
 * property's own compareTo.
 */
package br.com.talreto.identifiable;

import java.util.Comparator;

/**
 * Identifiable comparator.
 *
 */
public enum PredefinedIdentifiableComparator implements Comparator<Identifiable> {
    /**
     * Compares Integer ids numerically; a null id on either side throws NullPointerException.
     */
    ID {
        @Override
        public int compare(Identifiable left, Identifiable right) {
            return left.getId().compareTo(right.getId());
        }
    },
    SOURCE_ID {
        @Override
        public int compare(Identifiable left, Identifiable right) {
            return left.getSourceId().compareTo(right.getSourceId());
        }
    },
    /**
     * Uses case-sensitive String order, so "Z" sorts before "a".
     */
    NAME {
        @Override
        public int compare(Identifiable left, Identifiable right) {
            return left.getName().compareTo(right.getName());
        }
    },
    DESCRIPTION {
        @Override
        public int compare(Identifiable left, Identifiable right) {
            return left.getDescription().compareTo(right.getDescription());
        }
    }
}

package br.com.talreto.executionmobile.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Lists {

	/**
	 * Particiona uma lista em sub-listas respeitando um tamanho mínimo. A cada subconjunto, o último item será repetido novamente
	 *
	 * @param list a lista completa
	 * @param partitionSize tamanho de cada partição
	 * @param <T> o tipo da alista
	 * @return uma cadeia de listas
	 */
	public static <T> List<List<T>> continuousPartition(List<T> list, int partitionSize) {
		// Consecutive chunks share one element, so each step advances partitionSize - 1; a size
		// below 2 would make the step zero or negative.
		if (partitionSize < 2) {
			throw new IllegalArgumentException("partitionSize of " + partitionSize + " must be greater than 1");
		} else if (list.size() < 2) {
			// An empty or one-element list comes back as a single chunk holding the list itself.
			return Collections.singletonList(list);
		} else {
			final List<List<T>> result = new ArrayList<>(list.size() / partitionSize);
			// Example: 5 items with partitionSize 3 give [0..2], [2..4]; the loop stops before the
			// last index so no one-item tail is produced.
			for (int i = 0; i < list.size() - 1; i += partitionSize - 1) {
				// Sub-lists are views of the input list, not copies.
				result.add(list.subList(i, Math.min(i + partitionSize, list.size())));
			}
			return result;
		}
	}

}

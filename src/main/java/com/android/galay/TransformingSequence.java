/*
 * Pairs a source Iterable with a Transformer; TransformingIterator pulls from the source's
 * iterator and applies the transformer one element per next(), so nothing is computed ahead of
 * use.
 */
package com.android.galay;

import java.util.Iterator;

/**
 * Sequence whose elements are those of another passed lazily through a transformer.
 */
public final class TransformingSequence<T, R> {
    public final Iterable<T> sequence;
    public final Transformer<? super T, ? extends R> transformer;

    public TransformingSequence(Iterable<T> sequence, Transformer<? super T, ? extends R> transformer) {
        this.sequence = sequence;
        this.transformer = transformer;
    }

    /**
     * Transforms each element only when next() reaches it.
     */
    public static final class TransformingIterator<T, R> implements Iterator<R> {
        private final Iterator<T> iterator;
        private final Transformer<? super T, ? extends R> transformer;

        public TransformingIterator(TransformingSequence<T, R> sequence) {
            // A new source iterator is taken for each TransformingIterator, so each one starts
            // again from the source's first element.
            this.iterator = sequence.sequence.iterator();
            this.transformer = sequence.transformer;
        }

        @Override
        public boolean hasNext() {
            // The transformer never filters, so there are exactly as many results as source
            // elements.
            return iterator.hasNext();
        }

        @Override
        public R next() {
            return transformer.invoke(iterator.next());
        }
    }
}
